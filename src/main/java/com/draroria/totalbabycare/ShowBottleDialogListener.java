package com.draroria.totalbabycare;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that shows the time picker owned by Bottle_option. That picker must already be
 * built before the first click.
 */
class ShowBottleDialogListener implements OnClickListener {
	final Bottle_option option;

	ShowBottleDialogListener(Bottle_option option) {
		this.option = option;
	}

	public void onClick(View v) {
		option.timePicker.show();
	}
}
