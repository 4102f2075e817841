/*
 * Click handler for the dose-edit dialog built by DoseItemClickListener. It dismisses the dialog
 * without writing anything to the database.
 */
package com.draroria.totalbabycare;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class CloseDialogListener implements OnClickListener {
	private final Dialog dialog;
	final DoseItemClickListener clicklistener;

	CloseDialogListener(DoseItemClickListener clicklistener, Dialog dialog) {
		this.clicklistener = clicklistener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
