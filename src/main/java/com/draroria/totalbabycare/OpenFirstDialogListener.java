package com.draroria.totalbabycare;

import android.view.View;

/**
 * Shows the Feeds_option date picker dialog on click.
 */
class OpenFirstDialogListener implements View.OnClickListener {
    final private Feeds_option outerClass;

    OpenFirstDialogListener(Feeds_option feeds_option) {
        outerClass = feeds_option;
    }

    public void onClick(View v) {
    	outerClass.datePickerDialog.show();
    }
}
