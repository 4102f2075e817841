/*
 * Click handler for the date field of the dose dialog. It shows the date picker held by the
 * DoseDetails activity, which it reaches through DoseItemClickListener.
 */
package com.draroria.totalbabycare;

import android.view.View;
import android.view.View.OnClickListener;

class ShowActualDateListener implements OnClickListener {
	final DoseItemClickListener clicklistener;

	ShowActualDateListener(DoseItemClickListener clicklistener) {
		this.clicklistener = clicklistener;
	}

	public void onClick(View v) {
		clicklistener.details.datePicker.show();
	}
}
