package com.draroria.totalbabycare;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class RegistrationDateSetListener implements DatePickerDialog.OnDateSetListener {
	final Baby_Registration registration;

	RegistrationDateSetListener(Baby_Registration context) {
		this.registration = context;
	}

	/**
	 * Writes the picked birth date as dd/MM/yyyy, the form in which it is parsed for reminders.
	 */
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, monthOfYear, dayOfMonth);
		registration.dobEdit.setText(registration.dateFormat.format(cal.getTime()));
	}
}
