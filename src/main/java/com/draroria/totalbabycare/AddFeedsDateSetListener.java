/*
 * Takes the date picked in a DatePickerDialog and writes it, formatted with AddFeeds.dateFormat,
 * into the AddFeeds date field and into the static AddFeeds.selectedDate. It then selects a
 * different tab and switches straight back, so the current tab's content is built again.
 */
package com.draroria.totalbabycare;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.util.Calendar;

class AddFeedsDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final AddFeeds addFeeds;

    AddFeedsDateSetListener(AddFeeds addFeeds) {
        this.addFeeds = addFeeds;
    }

    public void onDateSet(DatePicker view, int year,
            int month, int day) {
        Calendar calender = Calendar.getInstance();
        // Calendar months start at zero, and DatePicker passes the month the same way, so no
        // adjustment is needed.
        calender.set(year, month, day);
    
    		addFeeds.dateField.setText(addFeeds.dateFormat.format(calender.getTime()));
    		AddFeeds.selectedDate=addFeeds.dateFormat.format(calender.getTime());
    		Log.v("date", AddFeeds.selectedDate);
    	// switching tabs away and back reloads the current tab for the new date
    	String tabtag = AddFeeds.tabHost.getCurrentTabTag();
    	// Tags are matched by substring. A tag containing "home" is treated as index 0, "trailer"
    	// as 1 and "new" as 2. A tag matching none of them leaves the tabs untouched.
    	if (tabtag.contains("home")) {
    		addFeeds.getTabHost().setCurrentTab(1);
			addFeeds.getTabHost().setCurrentTab(0);
		}
		if (tabtag.contains("trailer")) {
			addFeeds.getTabHost().setCurrentTab(0);
			addFeeds.getTabHost().setCurrentTab(1);
		}
		if (tabtag.contains("new")) {
			addFeeds.getTabHost().setCurrentTab(1);
			addFeeds.getTabHost().setCurrentTab(2);
		}
    }
}
