package com.draroria.totalbabycare;

import android.view.View;

/**
 * Finishes Options_list on click.
 */
class CloseOptionsListener implements View.OnClickListener {
    final private Options_list outerClass;

    CloseOptionsListener(Options_list options_list) {
        outerClass = options_list;
    }

    public void onClick(View v) {
    	outerClass.finish();
    }
}
