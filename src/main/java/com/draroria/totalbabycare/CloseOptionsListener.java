/*
 * Click handler that finishes the Options_list screen, returning to whichever screen started it.
 */
package com.draroria.totalbabycare;

import android.view.View;

class CloseOptionsListener implements View.OnClickListener {
    final private Options_list optionsList;

    CloseOptionsListener(Options_list options_list) {
        optionsList = options_list;
    }

    public void onClick(View v) {
    	optionsList.finish();
    }
}
