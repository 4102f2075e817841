/*
 * Click handler that starts a view intent through the Care_options activity it holds.
 */
package com.draroria.totalbabycare;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens this app's own page in the app store.
 */
class RateUsClickListener implements OnClickListener {
	final Care_options options;

	RateUsClickListener(Care_options options) {
		this.options = options;
	}

	public void onClick(View view) {
		// The store link is built from the running package name, read again at each click.
		options.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + options.getPackageName())));
	}
}
