/*
 * Date-picker callback held by Add_dose: the picked year, zero-based month and day are set on a
 * Calendar of the current instant and formatted with Add_dose's dateFormat into ageInput.
 */
package com.draroria.totalbabycare;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Writes the date picked in datePickerOne into Add_dose's suggested-age field.
 */
class FirstDateSetListener implements DatePickerDialog.OnDateSetListener {
	final Add_dose addDose;

	FirstDateSetListener(Add_dose context) {
		this.addDose = context;
	}

	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, monthOfYear, dayOfMonth);
		addDose.ageInput.setText(addDose.dateFormat.format(cal.getTime()));
	}
}
