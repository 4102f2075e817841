/*
 * Forwards the hour (0 to 23) and the minute chosen in a TimePickerDialog to Feeds_option.setTime.
 */
package com.draroria.totalbabycare;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class FeedsTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final private Feeds_option feedsOption;

    FeedsTimeSetListener(Feeds_option feeds_option) {
        feedsOption = feeds_option;
    }

    public void onTimeSet(TimePicker view, int hour, int minute) {
    	feedsOption.setTime(hour, minute);
    }
}
