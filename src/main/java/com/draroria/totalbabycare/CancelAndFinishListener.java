package com.draroria.totalbabycare;

import android.content.DialogInterface;

/**
 * Cancels the dialog first, then finishes Solid_option as well.
 */
class CancelAndFinishListener implements DialogInterface.OnClickListener {
    final private Solid_option outerClass;

    CancelAndFinishListener(Solid_option solid_option) {
        outerClass = solid_option;
    }

    public void onClick(DialogInterface dialog, int id) {
    	dialog.cancel();
    	outerClass.finish();
    }
}
