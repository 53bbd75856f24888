// Stand-in for the ad SDK's interstitial, which no registry here serves: a load reports success to
// its listener at once, and show() logs one line naming the ad unit instead of showing an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	static final String TAG = "Ads";

	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Loads even with no ad unit id set; the SDK's class throws IllegalStateException then.
	 */
	public void loadAd(AdRequest request) {
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public void show() {
		Log.i(TAG, "Interstitial shown: " + adUnitId);
	}
}
