/*
 * Caches the three text views and the background of one list_row, so VaccineListAdapter can rebind
 * a recycled row without looking its views up again.
 */
package com.draroria.totalbabycare;

import android.widget.LinearLayout;
import android.widget.TextView;

class VaccineRowHolder {

	final VaccineListAdapter adapter;
	public TextView nameView;
	public TextView detailView;
	public TextView infoView;
	LinearLayout rowBackground;

	VaccineRowHolder(VaccineListAdapter adapter) {
		this.adapter = adapter;
	}
}
