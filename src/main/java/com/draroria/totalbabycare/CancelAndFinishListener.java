/*
 * Dialog button handler that dismisses the dialog and then finishes the owning Solid_option
 * screen, closing both.
 */
package com.draroria.totalbabycare;

import android.content.DialogInterface;

class CancelAndFinishListener implements DialogInterface.OnClickListener {
    final private Solid_option solidOption;

    CancelAndFinishListener(Solid_option solid_option) {
        solidOption = solid_option;
    }

    public void onClick(DialogInterface dialog, int id) {
    	dialog.cancel();
    	solidOption.finish();
    }
}
