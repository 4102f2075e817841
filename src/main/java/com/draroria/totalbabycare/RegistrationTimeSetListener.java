/*
 * Passes the hour and minute chosen in the registration time dialog straight to
 * registration.setTimeText; nothing is kept here.
 */
package com.draroria.totalbabycare;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class RegistrationTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	final Baby_Registration registration;

	RegistrationTimeSetListener(Baby_Registration context) {
		this.registration = context;
	}

	public void onTimeSet(TimePicker view, int hour, int minute) {
		registration.setTimeText(hour, minute);
	}

}
