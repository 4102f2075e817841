/*
 * Stand-in for the Google Mobile Ads SDK's ad size, which can't be had here: a plain marker.
 */
package com.google.android.gms.ads;

public class AdSize {

	/** The banner size, under the SDK's short name. */
	public static final AdSize g = new AdSize();
}
