/*
 * Shows the add-dose screen's datePickerThree dialog when the attached view is clicked.
 */
package com.draroria.totalbabycare;

import android.view.View;

class ShowSecondDialogListener implements View.OnClickListener {
	final Add_dose addDose;

	ShowSecondDialogListener(Add_dose context) {
		this.addDose = context;
	}

	@Override
	public void onClick(View v) {
		addDose.datePickerThree.show();

	}
}
