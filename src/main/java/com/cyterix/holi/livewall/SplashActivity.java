/*
 * Shows a title-less splash layout, waits two seconds on a background thread, then opens
 * Activity_Main and closes itself.
 */
package com.cyterix.holi.livewall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplashActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_splash);

		Thread splash_thread = new Thread() {
			@Override
			public void run() {
				try {
					sleep(2000);
				} catch (Exception e) {
					return;
				} finally {
					// The finally block runs even after an interrupted sleep returns from the
					// catch, so the main activity still starts.
					Intent i = new Intent(SplashActivity.this, Activity_Main.class);
					startActivity(i);
					finish();
				}
			}
		};
		splash_thread.start();
	}
}
