/*
 * Two-choice exit screen whose buttons both end with finish(), so it never stays on the back
 * stack; only No starts another screen.
 */
package com.cyterix.holi.livewall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Asks whether to leave. Yes finishes this screen, which leaves the app; No goes back to
 * Activity_Main.
 */
public class Exit_Activity extends Activity {

	Button yesBtn;
	Button noBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);

		yesBtn = findViewById(R.id.yesBtn);
		noBtn = findViewById(R.id.noBtn);

		yesBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		noBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Exit_Activity.this, Activity_Main.class);
				startActivity(i);
				// Finishing after starting Activity_Main keeps this screen from coming back when
				// Back is pressed on the main screen.
				finish();
			}
		});
	}
}
