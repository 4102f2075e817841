/*
 * Date-picker callback for Bottle_option: the picked year, zero-based month and day go into a
 * fresh Calendar, which the activity's dateFormat turns into the text of dateEdit.
 */
package com.draroria.totalbabycare;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Writes the picked date into Bottle_option's date field.
 */
class BottleDateSetListener implements DatePickerDialog.OnDateSetListener {
	final Bottle_option option;

	BottleDateSetListener(Bottle_option option) {
		this.option = option;
	}

	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, monthOfYear, dayOfMonth);
		option.dateEdit.setText(option.dateFormat.format(cal.getTime()));
	}
}
