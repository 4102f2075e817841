/*
 * Shows the bottle screen's date picker dialog when the attached view is clicked.
 */
package com.draroria.totalbabycare;

import android.view.View;

class ShowBottleDialogListener2 implements View.OnClickListener {

	final Bottle_option bottleOption;

	ShowBottleDialogListener2(Bottle_option context) {

		this.bottleOption = context;

	}

	@Override
	public void onClick(View v) {

		bottleOption.datePicker.show();

	}

}
