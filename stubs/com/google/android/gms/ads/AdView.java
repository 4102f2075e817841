/*
 * Stand-in for the Google Mobile Ads SDK's banner view, which can't be had here. It is an empty
 * view: it loads and shows no ads and makes no network call.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
		// No ad is shown, so the view takes no room in the banner.
		setVisibility(GONE);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}
}
