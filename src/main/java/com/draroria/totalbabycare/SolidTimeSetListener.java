/*
 * Time picker callback for the solid-food screen. It keeps the Solid_option it reports to and does
 * no formatting of its own.
 */
package com.draroria.totalbabycare;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Passes the picked hour (0 to 23) and minute to Solid_option.setTimetext.
 */
class SolidTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final private Solid_option solidOption;

    SolidTimeSetListener(Solid_option solid_option) {
        solidOption = solid_option;
    }

    public void onTimeSet(TimePicker view, int hour, int minute) {
    	solidOption.setTimetext(hour, minute);
    }
}
