/*
 * Click handler that shows the date picker dialog held by Feeds_option.
 */
package com.draroria.totalbabycare;

import android.view.View;

class OpenFirstDialogListener implements View.OnClickListener {
    final private Feeds_option feedsOption;

    OpenFirstDialogListener(Feeds_option feeds_option) {
        feedsOption = feeds_option;
    }

    public void onClick(View v) {
    	feedsOption.datePickerDialog.show();
    }
}
