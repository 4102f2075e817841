/*
 * Click handler that shows the time picker dialog held by Feeds_option.
 */
package com.draroria.totalbabycare;

import android.view.View;

class OpenSecondDialogListener implements View.OnClickListener {
    final private Feeds_option feedsOption;

    OpenSecondDialogListener(Feeds_option feeds_option) {
        feedsOption = feeds_option;
    }

    public void onClick(View v) {
    	feedsOption.timePickerDialog.show();
    }
}
