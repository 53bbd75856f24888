/*
 * Checks that FallingSettings shows each list's summary as a label plus the chosen entry, both for
 * values stored before opening and for values set while open, and that only some changes show an
 * ad.
 */
package com.cyterix.holi.livewall;

import static org.junit.Assert.assertEquals;

import android.preference.ListPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FallingSettingsTest {

	private static String summary(FallingSettings settings, String key) {
		return settings.findPreference(key).getSummary().toString();
	}

	@Test
	public void reopenedScreenShowsTheStoredLabels() {
		// commit() writes synchronously, so the values are stored before the activity builds its
		// summaries.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("ballon_number", "100").putString("ballon_speed", "10").putString("balloon_move", "1").putString("balloon_color", "5")
				.putString("main_background", "4").commit();

		FallingSettings settings = Robolectric.buildActivity(FallingSettings.class).setup().get();
		assertEquals("Number of balloons: Many", summary(settings, "ballon_number"));
		assertEquals("Speed: Fast", summary(settings, "ballon_speed"));
		assertEquals("Direction: Upward", summary(settings, "balloon_move"));
		assertEquals("Balloon colour: Purple", summary(settings, "balloon_color"));
		assertEquals("Background: Slate", summary(settings, "main_background"));
	}

	@Test
	public void choosingAValueUpdatesItsSummaryAndSomeShowAnAd() {
		FallingSettings settings = Robolectric.buildActivity(FallingSettings.class).setup().get();
		// With nothing stored, the number list shows Normal.
		assertEquals("Number of balloons: Normal", summary(settings, "ballon_number"));
		// Ads log count before any change; the checks below compare against it, so logs written
		// while opening don't matter.
		int shown = ShadowLog.getLogsForTag("Ads").size();

		((ListPreference) settings.findPreference("ballon_speed")).setValue("50");
		assertEquals("Speed: Slow", summary(settings, "ballon_speed"));
		assertEquals(shown, ShadowLog.getLogsForTag("Ads").size());

		((ListPreference) settings.findPreference("ballon_number")).setValue("20");
		assertEquals("Number of balloons: Few", summary(settings, "ballon_number"));
		assertEquals(shown + 1, ShadowLog.getLogsForTag("Ads").size());

		((ListPreference) settings.findPreference("main_background")).setValue("2");
		assertEquals("Background: Meadow", summary(settings, "main_background"));
		assertEquals(shown + 2, ShadowLog.getLogsForTag("Ads").size());
	}
}
