/*
 * Checks that SplashActivity starts Activity_Main and finishes only after a delay, and that
 * HoliLiveWallpaperActivity shows the app name.
 */
package com.cyterix.holi.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void opensTheMainScreenAfterTwoSeconds() throws InterruptedException {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertNull(shadowOf(splash).getNextStartedActivity());

		// Waits in real time, half a second past the two-second delay, without advancing
		// Robolectric's clock.
		Thread.sleep(2500);
		assertEquals(Activity_Main.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void holiLiveWallpaperActivityShowsHoliMain() {
		HoliLiveWallpaperActivity holi = Robolectric.buildActivity(HoliLiveWallpaperActivity.class)
				.setup().get();
		// The app name is expected on a TextView that is the first child of the content frame.
		ViewGroup content = holi.findViewById(android.R.id.content);
		assertEquals(holi.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText());
	}
}
