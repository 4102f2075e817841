/*
 * Receives the date picked in the add-dose dialog and builds a local Calendar from it; the
 * Calendar is not stored anywhere.
 */
package com.draroria.totalbabycare;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class DoseDateSetListener2 implements DatePickerDialog.OnDateSetListener {
	final Add_dose addDose;

	DoseDateSetListener2(Add_dose context) {
		this.addDose = context;

	}

	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {

		Calendar cal = Calendar.getInstance();
		cal.set(year, monthOfYear, dayOfMonth);

	}

}
