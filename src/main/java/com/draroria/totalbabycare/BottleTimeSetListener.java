/*
 * Relays the hour and minute chosen in a TimePickerDialog to the Bottle_option screen that this
 * listener was built for.
 */
package com.draroria.totalbabycare;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Forwards the picked hour (0-23) and minute to Bottle_option.setTimeText.
 */
class BottleTimeSetListener implements TimePickerDialog.OnTimeSetListener {

	final Bottle_option option;

	BottleTimeSetListener(Bottle_option option) {
		this.option = option;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		option.setTimeText(hourOfDay, minute);
	}
}
