/*
 * Robolectric tests that start the manifest's launcher activity and check that it is Backgrounds,
 * with a Cinzel-font title, an ad banner and thirty equal tiles. Tapping tile n must store
 * drawable back_n's resource id under CHK_THEME in the default preferences and finish the
 * activity. Every check goes through launch, which builds a new activity each time.
 */
package telviza.love.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundsTest {

	/** Starts the activity that the launcher entry of the manifest names, as the device does. */
	private Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolved from the manifest's MAIN/LAUNCHER entry, so the instanceof check below fails if
		// another activity takes that entry.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(start, intent).setup().get();
		// Runs tasks posted during setup, such as the stub interstitial's onAdLoaded, before any
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void launcherOpensBackgroundsWithTitleBannerAndTiles() throws Exception {
		Activity activity = launch();
		assertTrue(activity instanceof Backgrounds);

		TextView title = activity.findViewById(R.id.txtNavText);
		assertEquals("Backgrounds", title.getText().toString());
		assertEquals(Typeface.createFromAsset(activity.getAssets(), "Cinzel.ttf"), title.getTypeface());

		ViewGroup banner = activity.findViewById(R.id.adView);
		assertTrue(banner.getChildAt(0) instanceof AdView);

		// For example, heightPixels 800 gives 320.0, cast to 320.
		int tileHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels / 2.5);
		for (int n = 1; n <= 30; n++) {
			// A missing id gives 0, so findViewById returns null and this tile fails.
			int id = activity.getResources().getIdentifier("backs" + n, "id", activity.getPackageName());
			assertEquals("tile " + n, tileHeight, activity.findViewById(id).getHeight());
		}
		assertTrue(activity.findViewById(R.id.backs1).getGlobalVisibleRect(new Rect()));
	}

	@Test
	public void tappingEachTileSavesItsBackgroundAndCloses() throws Exception {
		for (int n = 1; n <= 30; n++) {
			// A new launch per tile, since each tap finishes the activity.
			Activity activity = launch();
			String pkg = activity.getPackageName();
			activity.findViewById(activity.getResources().getIdentifier("backs" + n, "id", pkg)).performClick();

			// Default 0 never equals an existing drawable id, so an unsaved tap fails.
			int saved = PreferenceManager.getDefaultSharedPreferences(activity).getInt("CHK_THEME", 0);
			assertEquals("tile " + n, activity.getResources().getIdentifier("back_" + n, "drawable", pkg), saved);
			assertTrue("tile " + n, activity.isFinishing());
		}
	}
}
