package com.draroria.totalbabycare;

import android.view.View;

/**
 * Listener for the baby details activity button to close the activity.
 * 
 * 
 */
class CloseDetailsListener implements View.OnClickListener {
	final Baby_Details babyDetails;

	CloseDetailsListener(Baby_Details context) {
		this.babyDetails = context;
	}

	@Override
	public void onClick(View v) {
		// Only the activity finishes here; no preferences or alarms are touched.
		babyDetails.finish();
	}
}
