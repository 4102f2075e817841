/*
 * Click handler that finishes the DoseDetails activity, so the screen beneath it on the back stack
 * shows again.
 */
package com.draroria.totalbabycare;

import android.view.View;
import android.view.View.OnClickListener;

class CloseDoseDetailsListener implements OnClickListener {
	final DoseDetails details;

	CloseDoseDetailsListener(DoseDetails details) {
		this.details = details;
	}

	public void onClick(View v) {
		details.finish();
	}
}
