package com.draroria.totalbabycare;

import android.view.View;

/**
 * Shows the Solid_option date picker dialog on click.
 */
class ShowSolidDialogOneListener implements View.OnClickListener {
    final private Solid_option outerClass;

    ShowSolidDialogOneListener(Solid_option solid_option) {
        outerClass = solid_option;
    }

    public void onClick(View v) {
    	outerClass.dpd.show();
    }
}
