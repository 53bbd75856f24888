/*
 * Robolectric tests of Activity_Main: opening shows an interstitial, the three buttons start the
 * live wallpaper preview, FallingSettings and the store page, and both back paths open
 * Exit_Activity and finish.
 */
package com.cyterix.holi.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Activity_MainTest {

	private static Activity_Main open() {
		return Robolectric.buildActivity(Activity_Main.class).setup().get();
	}

	@Test
	public void buttonsOpenWallpaperSettingsAndRating() throws Exception {
		Activity_Main main = open();
		ShadowActivity shadow = shadowOf(main);
		// InterstitialAd.show() logs its ad unit under tag Ads; the interstitial's line is
		// expected as the second Ads entry after opening.
		assertEquals("Interstitial shown: ca-app-pub-3940256099942544/1033173712",
				ShadowLog.getLogsForTag("Ads").get(1).msg);

		main.findViewById(R.id.startBtn).performClick();
		ShadowActivity.IntentForResult start = shadow.getNextStartedActivityForResult();
		assertEquals(0, start.requestCode);
		ComponentName service = start.intent
				.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals("com.cyterix.holi.livewall.FallingWallpaperService", service.getClassName());
		// Throws NameNotFoundException unless the named service is declared in the manifest, so
		// this checks that the preview names a real component.
		main.getPackageManager().getServiceInfo(service, 0);

		main.findViewById(R.id.settingBtn).performClick();
		assertEquals(FallingSettings.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());

		main.findViewById(R.id.rateBtn).performClick();
		Intent rate = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.cyterix.holi.livewall", rate.getDataString());

		// With SDK_INT 15 and checkActivities on, startActivity throws unless its intent resolves;
		// only the live wallpaper chooser is registered, so the last click passes only if the
		// start button launches that chooser.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
		shadowOf(main.getApplication()).checkActivities(true);
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(
				new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), new ResolveInfo());
		main.findViewById(R.id.startBtn).performClick();
	}

	@Test
	public void backOpensTheExitScreen() {
		Activity_Main byKey = open();
		// Back arrives both as a key event and through onBackPressed; each must finish the screen
		// and start Exit_Activity.
		byKey.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Activity_Main byBack = open();
		byBack.onBackPressed();
		for (Activity_Main main : new Activity_Main[] { byKey, byBack }) {
			assertTrue(main.isFinishing());
			assertEquals(Exit_Activity.class.getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
