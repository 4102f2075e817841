/*
 * Stand-in for the Google Mobile Ads SDK's ad size, which can't be had here: a plain marker.
 */
package com.google.android.gms.ads;

public class AdSize {

	/** The standard banner size. */
	public static final AdSize BANNER = new AdSize();
}
