package com.cyterix.holi.livewall;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows only the holi_main layout.
 */
public class HoliLiveWallpaperActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.holi_main);
	}
}
