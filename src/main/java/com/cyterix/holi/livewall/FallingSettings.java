/*
 * Shows the wallpaper's settings screen, built from the wallpaper_setting XML, with a banner ad
 * and an interstitial that appears as soon as it loads. Five list preferences are looked up by
 * key. Each gets a summary made of a prefix string, a colon and a label chosen from its stored
 * value. The activity listens to the default shared preferences from onCreate until onDestroy, so
 * any change rewrites the matching summary. Changes to the balloon count or the background also
 * load and show a new interstitial.
 */
package com.cyterix.holi.livewall;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class FallingSettings extends PreferenceActivity implements
SharedPreferences.OnSharedPreferenceChangeListener,
Preference.OnPreferenceClickListener
{
	
	private InterstitialAd interstitialAd;
	private ListPreference amount;
	private ListPreference speed;
	private ListPreference move;
	private ListPreference color;
	private ListPreference backg;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Preferences must be added before the findPreference calls below; otherwise those lookups
		// return null and the summary setters fail.
		addPreferencesFromResource(R.xml.wallpaper_setting);
		setContentView(R.layout.preference_main);
		AdView adView = this.findViewById(R.id.adViewId);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Create the interstitial.
		final InterstitialAd ad = interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				ad.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});

		// Begin loading your interstitial.
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialRequest);
		

		
	
		LinearLayout ll = this.findViewById(R.id.main_layout);
	    ll.post(new Runnable() {

	        @Override
	        public void run() {
	            }
	        });
	    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// This registration pairs with the removal in onDestroy, so the activity stops getting
		// change callbacks once it is destroyed.
		pref.registerOnSharedPreferenceChangeListener(this);
	
		amount = (ListPreference) findPreference("ballon_number");
		speed = (ListPreference) findPreference("ballon_speed");
		move = (ListPreference) findPreference("balloon_move");
		color = (ListPreference) findPreference("balloon_color");
		backg = (ListPreference)findPreference("main_background");
			
	    
		// These defaults match values the setters recognize: speed "20" gives the medium label and
		// count "50" the normal one. A value the setters don't recognize yields a summary that
		// ends in ": " with no label.
		setBalloonFallingSpeedSummary(pref.getString("ballon_speed", "20"));
		setBalloonNumberSummary(pref.getString("ballon_number", "50"));
		setBalloonMovingDirectionSummary(pref.getString("balloon_move", "0"));
		setBalloonColorSummary(pref.getString("balloon_color", "0"));
		setBackgroundSummary(pref.getString("main_background","0"));
		
	
	}

	String save_location;
	   String str;
	   Boolean gallery;
	   String save_location1;
	   String str1;
	   File f = null;
	   int width;
	   int height;
	   protected boolean scale = true;
	   SharedPreferences pref;
	   File tempFile;
	   File tempFile1;
	   String jj;
	public static String TEMP_PHOTO_FILE;
	public static String TEMP_PHOTO_FILE1;
	
	static boolean click=false;
	static boolean click1=false;
	
	
	@Override
	protected void onDestroy() {
				PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
				super.onDestroy();
	}

	@Override
	public boolean onPreferenceClick(final Preference preference) {
	// Returning false leaves the preference's normal click handling in place.
	return false;
	}
	
		
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Each known key refreshes only its own summary; any other key is ignored.
		if (key.equals("ballon_number")) {
			setBalloonNumberSummary(amount.getValue());
		    // Changing the balloon count, like changing the background below, starts a new
		    // interstitial that shows once it loads.
		    loadInterstitial();
		}else if (key.equals("ballon_speed")){
			setBalloonFallingSpeedSummary(speed.getValue());
		}else if (key.equals("balloon_move")){
			setBalloonMovingDirectionSummary(move.getValue());
		}else if (key.equals("balloon_color")){
			setBalloonColorSummary(color.getValue());
		}else if (key.equals("main_background")){
			setBackgroundSummary(backg.getValue());
		    loadInterstitial();
		}
		}
	/**
	 * Each call builds a new interstitial and replaces the field. The final local ties each load
	 * callback to its own ad, so overlapping loads each show the ad they created.
	 */
	public void loadInterstitial(){
		 final InterstitialAd ad = interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
			interstitialAd.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
					ad.show();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});

			// Begin loading your interstitial.
			AdRequest interstitialRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(interstitialRequest);
	}

	/**
	 * "100" maps to many, "50" to normal and "20" to few. For example, "50" gives the prefix, then
	 * ": ", then the normal text. Any other value leaves the label empty.
	 */
	private void setBalloonNumberSummary(String val) {
		String txt = "";
		if (val.equals("100")) {
			txt = getString(R.string.balloon_number_many);
		} else if (val.equals("50")) {
			txt = getString(R.string.balloon_number_normal);
		} else if (val.equals("20")) {
			txt = getString(R.string.balloon_number_few);
		}
		
		amount.setSummary(getString(R.string.balloon_number_summary_prefix) + ": " + txt);
	}
	
	/**
	 * Smaller stored values carry the faster labels: "10" is fast, "20" medium and "50" slow. Any
	 * other value leaves the label empty.
	 */
	private void setBalloonFallingSpeedSummary(String val){
		String txt = "";
		if (val.equals("10")){ 
			txt = getString(R.string.balloon_speed_fast);
		} else if (val.equals("20")) {
			txt = getString(R.string.balloon_speed_medium);
		} else if (val.equals("50")) {
			txt = getString(R.string.balloon_speed_slow);
		}
		
		speed.setSummary(getString(R.string.balloon_falling_speed_summary_prefix) + ": " + txt);
	}
	
	/**
	 * "0" means downward and "1" upward; anything else leaves the label empty.
	 */
	private void setBalloonMovingDirectionSummary(String val){
		String txt = "";
		if (val.equals("0")) {
			txt = getString(R.string.balloon_direction_downward);
		} else if (val.equals("1")) {
			txt = getString(R.string.balloon_direction_upward);
		}
		
		move.setSummary(getString(R.string.balloon_moving_direction_summary_prefix) + ": " + txt);
	}
	
	/**
	 * "0" picks the random-color label and "1" to "5" pick the matching color strings; any other
	 * value leaves the label empty.
	 */
	private void setBalloonColorSummary(String val){
		String txt = "";
		if (val.equals("0")) {
			txt = getString(R.string.balloon_color_random);
		} else if (val.equals("1")) {
			txt = getString(R.string.balloon_color_1);
		} else if (val.equals("2")){ 
			txt = getString(R.string.balloon_color_2);
		}else if (val.equals("3")){ 
			txt = getString(R.string.balloon_color_3);
		}else if (val.equals("4")){ 
			txt = getString(R.string.balloon_color_4);
		}else if (val.equals("5")){ 
			txt = getString(R.string.balloon_color_5);
		}
		
		
		color.setSummary(getString(R.string.balloon_color_summary_prefix) + ": " + txt);
	}
	
	/**
	 * Values "0" to "4" select main_back_1 to main_back_5, offset by one, so "2" shows
	 * main_back_3.
	 */
	private void setBackgroundSummary(String val){
		String txt = "";
		if (val.equals("0")) {
			txt = getString(R.string.main_back_1);
		} else if (val.equals("1")) {
			txt = getString(R.string.main_back_2);
		} else if (val.equals("2")){ 
			txt = getString(R.string.main_back_3);
		}else if (val.equals("3")){ 
			txt = getString(R.string.main_back_4);
		}else if (val.equals("4")){ 
			txt = getString(R.string.main_back_5);
		}
		
		
		backg.setSummary(getString(R.string.main_back_summary_prefix) + ": " + txt);
	}

	

}
