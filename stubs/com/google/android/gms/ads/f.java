/*
 * Stand-in for the Google Mobile Ads SDK: its banner view under the SDK's other name.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class f extends AdView {

	public f(Context context) {
		super(context);
	}
}
