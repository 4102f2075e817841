package com.draroria.totalbabycare;

import android.view.View;

/**
 * Shows the Solid_option time picker dialog on click.
 */
class ShowSolidDialogTwoListener implements View.OnClickListener {
    final private Solid_option outerClass;

    ShowSolidDialogTwoListener(Solid_option solid_option) {
        outerClass = solid_option;
    }

    public void onClick(View v) {
    	outerClass.tpd.show();
    }
}
