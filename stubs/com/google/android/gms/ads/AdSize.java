// Stand-in for Google's ads SDK, which no registry here serves: a banner size constant.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Carries no width or height in this stub, unlike the SDK's constant.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}
