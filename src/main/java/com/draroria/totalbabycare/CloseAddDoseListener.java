package com.draroria.totalbabycare;

import android.view.View;

/**
 * Listener for the add dose activity button to close the activity.
 * 
 * 
 */
class CloseAddDoseListener implements View.OnClickListener {
	final Add_dose addDose;

	CloseAddDoseListener(Add_dose context) {
		this.addDose = context;
	}

	@Override
	public void onClick(View v) {
		// Finishes Add_dose directly, without clearing the input fields as saving does.
		addDose.finish();
	}
}
