package com.draroria.totalbabycare;

import android.view.View;

/**
 * Finishes MoreActivity on click.
 */
class CloseMoreListener implements View.OnClickListener {
	final private MoreActivity outerClass;

	CloseMoreListener(MoreActivity moreActivity) {
		outerClass = moreActivity;
	}

	public void onClick(View v) {
		outerClass.finish();
	}

}
