/*
 * Click handler that finishes the Domparser activity, so the screen beneath it on the back stack
 * shows again.
 */
package com.draroria.totalbabycare;

import android.view.View;
import android.view.View.OnClickListener;

class CloseDomparserListener implements OnClickListener {
	final Domparser domparser;

	CloseDomparserListener(Domparser domparser) {
		this.domparser = domparser;
	}

	public void onClick(View v) {
		domparser.finish();
	}
}
