/*
 * Click handler that shows the dialog held in Solid_option's tpd field.
 */
package com.draroria.totalbabycare;

import android.view.View;

class ShowSolidDialogTwoListener implements View.OnClickListener {
    final private Solid_option solidOption;

    ShowSolidDialogTwoListener(Solid_option solid_option) {
        solidOption = solid_option;
    }

    public void onClick(View v) {
    	solidOption.tpd.show();
    }
}
