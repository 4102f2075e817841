/*
 * Date-picker callback held by Add_dose: the picked date is set on a Calendar, formatted with
 * Add_dose's dateFormat and written into dateInput, replacing any text there.
 */
package com.draroria.totalbabycare;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Writes the date picked in datePickerThree into Add_dose's actual-date field.
 */
class ThirdDateSetListener implements DatePickerDialog.OnDateSetListener {
	final Add_dose addDose;

	ThirdDateSetListener(Add_dose context) {
		this.addDose = context;
	}

	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, monthOfYear, dayOfMonth);
		addDose.dateInput.setText(addDose.dateFormat.format(cal.getTime()));
	}
}
