/*
 * Constant ad unit id strings, read where the banner and interstitial ads are set up.
 */
package telviza.love.lock.screen;

/** Ad unit ids of the app's banner and interstitial (Google's sample ad units). */
public class addid {
	public static final String BANNER_AD_PUB_ID = "ca-app-pub-3940256099942544/6300978111";
	public static final String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-3940256099942544/1033173712";
}
