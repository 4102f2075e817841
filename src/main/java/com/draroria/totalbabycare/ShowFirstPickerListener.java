/*
 * Shows the registration screen's date picker dialog when the attached view is clicked.
 */
package com.draroria.totalbabycare;

import android.view.View;

class ShowFirstPickerListener implements View.OnClickListener {
	final Baby_Registration registration;

	ShowFirstPickerListener(Baby_Registration context) {
		this.registration = context;
	}

	@Override
	public void onClick(View v) {
		registration.datePicker.show();

	}
}
