/*
 * Shows the add-dose screen's datePickerOne dialog when the attached view is clicked.
 */
package com.draroria.totalbabycare;

import android.view.View;

class ShowFirstDialogListener implements View.OnClickListener {
	final Add_dose addDose;

	ShowFirstDialogListener(Add_dose context) {
		this.addDose = context;
	}

	@Override
	public void onClick(View v) {
		addDose.datePickerOne.show();

	}
}
