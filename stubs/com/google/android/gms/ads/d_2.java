/*
 * Stand-in for the Google Mobile Ads SDK: its ad request builder under the SDK's other name.
 */
package com.google.android.gms.ads;

public class d_2 extends AdRequest.Builder {

	/** Builds the request, as build() does. */
	public AdRequest a() {
		return build();
	}
}
