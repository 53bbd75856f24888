// Stand-in for the ad SDK's banner, which no registry here serves: an empty view that logs each
// load, so a run can see it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i(InterstitialAd.TAG, "Banner loaded");
	}
}
