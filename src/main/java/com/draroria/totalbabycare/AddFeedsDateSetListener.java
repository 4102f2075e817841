package com.draroria.totalbabycare;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Applies a picked date to AddFeeds and reloads the tab currently shown.
 */
class AddFeedsDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final AddFeeds outerClass;

    AddFeedsDateSetListener(AddFeeds addFeeds) {
        outerClass = addFeeds;
    }

    public void onDateSet(DatePicker view, int year,
            int month, int day) {
        // Calendar.set takes the zero-based month as the picker passes it, e.g. month 0 is
        // January; the time of day stays at now.
        Calendar calender = Calendar.getInstance();
        calender.set(year, month, day);
    
    		outerClass.dateField.setText(outerClass.dateFormat.format(calender.getTime()));
    		// The static selectedDate holds the same formatted text as the field, so tabs read the
    		// new date.
    		AddFeeds.selectedDate=outerClass.dateFormat.format(calender.getTime());
    		Log.v("date", AddFeeds.selectedDate);
    	// switching tabs away and back reloads the current tab for the new date
    	String tabtag = AddFeeds.tabHost.getCurrentTabTag();
    	// Tags are matched with contains; in each pair the first index is only a detour, e.g.
    	// "home" goes to 1 and back to 0.
    	if (tabtag.contains("home")) {
    		outerClass.getTabHost().setCurrentTab(1);
			outerClass.getTabHost().setCurrentTab(0);
		}
		if (tabtag.contains("trailer")) {
			outerClass.getTabHost().setCurrentTab(0);
			outerClass.getTabHost().setCurrentTab(1);
		}
		if (tabtag.contains("new")) {
			outerClass.getTabHost().setCurrentTab(1);
			outerClass.getTabHost().setCurrentTab(2);
		}
    }
}
