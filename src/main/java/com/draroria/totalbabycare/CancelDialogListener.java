/*
 * Dialog button handler that only cancels the dialog, leaving the Solid_option screen open
 * underneath.
 */
package com.draroria.totalbabycare;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final private Solid_option solidOption;

    CancelDialogListener(Solid_option solid_option) {
        solidOption = solid_option;
    }

    public void onClick(DialogInterface dialog, int id) {
    	dialog.cancel();
        }
    }
