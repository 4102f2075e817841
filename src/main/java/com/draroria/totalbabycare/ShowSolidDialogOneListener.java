/*
 * Click handler that shows the dialog held in Solid_option's dpd field.
 */
package com.draroria.totalbabycare;

import android.view.View;

class ShowSolidDialogOneListener implements View.OnClickListener {
    final private Solid_option solidOption;

    ShowSolidDialogOneListener(Solid_option solid_option) {
        solidOption = solid_option;
    }

    public void onClick(View v) {
    	solidOption.dpd.show();
    }
}
