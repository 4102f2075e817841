package com.draroria.totalbabycare;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that starts Add_Vaccine with no extras. Domparser is not finished, so it stays
 * beneath the new screen.
 */
class OpenAddVaccineListener implements OnClickListener {
	final Domparser domparser;

	OpenAddVaccineListener(Domparser domparser) {
		this.domparser = domparser;
	}

	public void onClick(View v) {
		Intent intent = new Intent(domparser, Add_Vaccine.class);
		domparser.startActivity(intent);
	}
}
