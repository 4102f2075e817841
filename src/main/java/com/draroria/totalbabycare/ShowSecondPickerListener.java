/*
 * Shows the registration screen's time picker dialog when the attached view is clicked.
 */
package com.draroria.totalbabycare;

import android.view.View;

class ShowSecondPickerListener implements View.OnClickListener {
	final Baby_Registration registration;

	ShowSecondPickerListener(Baby_Registration context) {
		this.registration = context;
	}

	@Override
	public void onClick(View v) {
		registration.timePicker.show();

	}
}
