/*
 * Handles a tap on a vaccine in Domparser's list. It looks up the vaccine id by the tapped entry's
 * dose name and stores the id and name as "v_id" and "vaccine_name" in preferences. It then opens
 * DoseDetails, whose listeners read v_id from those preferences.
 */
package com.draroria.totalbabycare;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.dto.DoseHolder;

class VaccineItemClickListener implements OnItemClickListener {
	final Domparser domparser;

	VaccineItemClickListener(Domparser domparser) {
		this.domparser = domparser;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		String id;
		Intent intent;
		domparser.dbHelper.open();
		id = domparser.dbHelper.getVaccineId(((DoseHolder) domparser.vaccineEntries.get(position))
				.getDose().getName());
		// The log call queries the id a second time, so the database must stay open until after
		// it.
		Log.v("database.get_vacc_id(vaccine1.get(arg2).getNameOfVaccine()",
				domparser.dbHelper
						.getVaccineId(((DoseHolder) domparser.vaccineEntries.get(position))
								.getDose().getName()));

		domparser.dbHelper.close();
		intent = new Intent(domparser, DoseDetails.class);
		domparser.prefsEditor.putString("v_id", id);
		domparser.prefsEditor.commit();
		domparser.prefsEditor.putString("vaccine_name", ((DoseHolder) domparser.vaccineEntries
				.get(position)).getDose().getName());
		domparser.prefsEditor.commit();
		domparser.startActivity(intent);
	}
}
