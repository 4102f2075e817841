package com.draroria.totalbabycare;

import android.content.DialogInterface;

/**
 * Dialog button that only cancels the dialog; the activity stays open.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final private Solid_option outerClass;

    CancelDialogListener(Solid_option solid_option) {
        outerClass = solid_option;
    }

    public void onClick(DialogInterface dialog, int id) {
    	dialog.cancel();
        }
    }
