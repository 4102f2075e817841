package com.draroria.totalbabycare;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Writes the picked date into the actual-date field of the open edit-dose dialog.
 */
class DoseDateSetListener implements DatePickerDialog.OnDateSetListener {
	final DoseDetails details;

	DoseDateSetListener(DoseDetails details) {
		this.details = details;
	}

	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, monthOfYear, dayOfMonth);
		details.dateField.setText(details.dateFormat.format(cal.getTime()));
	}
}
