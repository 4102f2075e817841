/*
 * Click handler that opens the Add_dose screen. It passes the vaccine id stored under "v_id" in
 * the activity's preferences as an extra of the same name, or an empty string when none is stored.
 */
package com.draroria.totalbabycare;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

class OpenAddDoseListener implements OnClickListener {
	final DoseDetails details;

	OpenAddDoseListener(DoseDetails details) {
		this.details = details;
	}

	public void onClick(View v) {
		Intent intent = new Intent(details, Add_dose.class);
		intent.putExtra("v_id", details.prefs.getString("v_id",""));
		Log.v("in DoseDetails v_id isss", details.prefs.getString("v_id",""));
		details.startActivity(intent);
	}
}
