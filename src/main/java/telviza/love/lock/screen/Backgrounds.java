/*
 * Lets the user pick a background image from a grid of tiles and saves the choice. onCreate first
 * sets up a banner ad and an interstitial that shows as soon as it has loaded. It then makes each
 * tile view a fixed fraction of the screen height and gives it a click listener. A click writes
 * that tile's drawable resource ID into the default SharedPreferences under CHK_THEME and closes
 * the activity, so the choice reaches other code only through that preference key. The sharedPrefs
 * field is assigned in onCreate before any listener can run, and it is the only state the
 * listeners share.
 */
package telviza.love.lock.screen;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Has no public methods of its own; all of its behaviour is set up in onCreate and then driven by
 * tile clicks.
 */
public class Backgrounds extends Activity {

	/**
	 * Kept as a field rather than a local so the anonymous AdListener below can read it when the
	 * load callback arrives.
	 */
	private InterstitialAd interstitial;
	/**
	 * Shared by every tile listener; each click opens its own Editor on it, so no editor is held
	 * between clicks.
	 */
	SharedPreferences sharedPrefs;

	/**
	 * Runs in a fixed order: layout, ads inside a catch-all, preferences, screen metrics, title
	 * font, then the tiles. Each tile ID must exist in R.layout.backgrounds, because
	 * getLayoutParams() is called on the findViewById result without a null check.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backgrounds);

		try {
			// Create the adView
			AdView adView = new AdView(this);
			// SMART_BANNER lets the ad library choose the banner height to suit the device width
			// and orientation.
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(addid.BANNER_AD_PUB_ID);

			// Container for the banner in the layout
			RelativeLayout layout = findViewById(R.id.adView);

			// Add the adView to it
			layout.addView(adView);

			// Initiate a generic request to load it with an ad
			AdRequest adRequest = new AdRequest.Builder().build();
			// The same AdRequest object is reused for the interstitial below, so both ads are
			// requested with identical targeting.
			adView.loadAd(adRequest);

			// Everything from here to the end of the try block is inside the catch, so a failure
			// in ad setup skips the remaining ad steps but still lets the background picker below
			// be built.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(addid.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(adRequest);

			// Showing the interstitial from onAdLoaded makes it appear as soon as it arrives, on
			// top of the picker, rather than at a chosen moment.
			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					// The isLoaded check means show() is only called when the ad is really ready,
					// even though this callback already signals a load.
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}

				// A failed load does nothing, so the picker stays usable with no interstitial and
				// no retry.
				public void onAdFailedToLoad(int errorCode) {
				}
			});
		} catch (Exception e) {
		}

		// Must be assigned before the tile listeners can fire; it is, because clicks can only
		// reach this activity after onCreate returns.
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		// The display size is read once, here, and the same height is used to size every tile.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Full display height in pixels, used only to derive the tile height below.
		int height = dm.heightPixels;

		TextView txtTitle = findViewById(R.id.txtNavText);
		// Loaded from the app's assets folder on every creation of this screen; only the title
		// text uses it.
		Typeface face = Typeface.createFromAsset(getAssets(), "Cinzel.ttf");
		txtTitle.setTypeface(face);

		// Tile height is the screen height divided by 2.5, truncated by the int cast. For example,
		// 1920 px gives 768 and 1001 px gives 400 (400.4 truncated). Setting layout params in
		// onCreate works without requestLayout, because the first layout pass has not run yet.
		findViewById(R.id.backs1).getLayoutParams().height = (int) (height / 2.5);
		// Each tile listener has the same shape. Only the drawable stored differs, and the tile
		// number matches the back_ number.
		findViewById(R.id.backs1).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh Editor per click; its changes exist only in the editor until commit() is
				// called.
				SharedPreferences.Editor editor = sharedPrefs.edit();
				// The stored value is the generated drawable resource ID itself, not a position
				// number, so code reading CHK_THEME gets something it can pass straight to
				// drawable APIs.
				editor.putInt("CHK_THEME", R.drawable.back_1);
				// commit() writes synchronously and blocks until the write finishes, so the new
				// value is stored before finish() closes the screen.
				editor.commit();
				// Closing right after saving means a single tap both chooses and returns; the
				// picker never shows which tile is currently selected.
				finish();
			}
		});

		// The pattern repeats for each tile: same height rule, and a listener that saves that
		// tile's drawable and closes.
		findViewById(R.id.backs2).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs2).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_2);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs3).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs3).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_3);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs4).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs4).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_4);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs5).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs5).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_5);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs6).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs6).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_6);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs7).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs7).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_7);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs8).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs8).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_8);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs9).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs9).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_9);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs10).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs10).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_10);
				editor.commit();
				finish();
			}
		});
		// 10 - 20
		findViewById(R.id.backs11).getLayoutParams().height = (int) (height / 2.5);
		// Later selections overwrite the single CHK_THEME key, so only the most recently tapped
		// tile is remembered.
		findViewById(R.id.backs11).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_11);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs12).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs12).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_12);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs13).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs13).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_13);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs14).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs14).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_14);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs15).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs15).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_15);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs16).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs16).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_16);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs17).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs17).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_17);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs18).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs18).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_18);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs19).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs19).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_19);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs20).getLayoutParams().height = (int) (height / 2.5);
		// Tapping any tile, in any order, leaves exactly one stored value, because each listener
		// calls putInt on the same key.
		findViewById(R.id.backs20).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_20);
				editor.commit();
				finish();
			}
		});
		// 20 - 30
		findViewById(R.id.backs21).getLayoutParams().height = (int) (height / 2.5);
		// Tiles in this group follow the same rule, each storing the back_ drawable whose number
		// matches its view ID.
		findViewById(R.id.backs21).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_21);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs22).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs22).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_22);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs23).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs23).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_23);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs24).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs24).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_24);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs25).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs25).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_25);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs26).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs26).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_26);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs27).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs27).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_27);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs28).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs28).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_28);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs29).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs29).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_29);
				editor.commit();
				finish();
			}
		});

		findViewById(R.id.backs20).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs20).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt("CHK_THEME", R.drawable.back_20);
				editor.commit();
				finish();
			}
		});

		// Last tile set up here. Adding a background means adding a view with a new backs ID in
		// R.layout.backgrounds, a matching back_ drawable, and a block like this one.
		findViewById(R.id.backs30).getLayoutParams().height = (int) (height / 2.5);
		findViewById(R.id.backs30).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				// As with every tile, the value written is a resource ID that exists in this
				// build, so a stored choice always names a drawable in the app.
				editor.putInt("CHK_THEME", R.drawable.back_30);
				editor.commit();
				finish();
			}
		});

	}

}
