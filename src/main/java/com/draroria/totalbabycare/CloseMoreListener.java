/*
 * Click handler that finishes the MoreActivity screen, returning to the screen below it.
 */
package com.draroria.totalbabycare;

import android.view.View;

class CloseMoreListener implements View.OnClickListener {
	final private MoreActivity moreActivity;

	CloseMoreListener(MoreActivity moreActivity) {
		this.moreActivity = moreActivity;
	}

	public void onClick(View v) {
		moreActivity.finish();
	}

}
