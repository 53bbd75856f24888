/*
 * Runs the app's start screen. It loads a banner ad and an interstitial that shows as soon as it
 * finishes loading, then wires up three image buttons. Start opens the system live wallpaper
 * screen, rate opens a link taken from resources, and settings opens FallingSettings. A back key
 * press opens Exit_Activity and closes this screen.
 */
package com.cyterix.holi.livewall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Main extends Activity {

	ImageView startBtn;
	ImageView settingBtn;
	ImageView rateusBtn;
	/**
	 * Kept in a field so the load listener below can show the same instance it was created from.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AdView adView = this.findViewById(R.id.adViewId);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				// The ad is shown the moment it loads, so it appears over this screen whenever the
				// request succeeds; a failed load does nothing.
				interstitialAd.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});

		// Begin loading your interstitial.
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialRequest);

		startBtn = findViewById(R.id.startBtn);
		settingBtn = findViewById(R.id.settingBtn);
		rateusBtn = findViewById(R.id.rateBtn);
		
		
		startBtn.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				 

				// The action and the preselected wallpaper component are set only above API 15. On
				// older versions the intent opens the live wallpaper chooser.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
					intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					// Naming FallingWallpaperService by its package and canonical class name makes
					// the system screen open with this wallpaper already selected.
					intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
							new ComponentName(FallingWallpaperService.class.getPackage()
									.getName(), FallingWallpaperService.class.getCanonicalName()));
				} else {
					intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				}
				
				// Request code 0 tags this launch if the system returns a result.
				startActivityForResult(intent, 0);
			
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				Toast toast = new Toast(getApplicationContext());
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

			
				
			}
		});

		rateusBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The address comes from the ratelink_main string resource and opens in whatever
				// app handles ACTION_VIEW for that URI.
				Intent i = new Intent(android.content.Intent.ACTION_VIEW,
						Uri.parse(getResources()
								.getString(R.string.ratelink_main)));
				startActivity(i);
			}
		});

		settingBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Activity_Main.this,
						FallingSettings.class);
				startActivity(intent);

			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			// The code is changed before the super call, so the base class never sees a back key
			// and does not start its own back handling for this press.
			keyCode = KeyEvent.KEYCODE_1;
			Intent i = new Intent(getApplicationContext(),
					Exit_Activity.class);
			startActivity(i);
			finish();

		default:
			break;
		}

		// The key press is always reported as handled
		super.onKeyDown(keyCode, event);
		return true;
	}

	@Override
	public void onBackPressed() {
		// The base call finishes this activity; Exit_Activity is then started to take its place.
		super.onBackPressed();
		Intent i = new Intent(Activity_Main.this,Exit_Activity.class);
		startActivity(i);
		Activity_Main.this.finish();
	}

}
