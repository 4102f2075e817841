/*
 * Saves the edits from the dose dialog built by DoseItemClickListener. A click first checks that
 * the date, height and both weight fields are filled. It then updates the dose at the tapped
 * position under the vaccine id held in preferences. Last, it dismisses the dialog and replaces
 * the DoseDetails activity with a new instance.
 */
package com.draroria.totalbabycare;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.dto.Dose;

class SaveDoseListener implements OnClickListener {
	private final EditText text_height, text_kg, text_pounds;
	private final int position;
	private final Dialog dialog;
	final DoseItemClickListener clicklistener;

	SaveDoseListener(DoseItemClickListener clicklistener, EditText text_height,
			EditText text_kg, EditText text_pounds, int position, Dialog dialog) {
		this.clicklistener = clicklistener;
		this.text_height = text_height;
		this.text_kg = text_kg;
		this.text_pounds = text_pounds;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// All four fields must be non-empty.
		if (clicklistener.details.dateField.getText().toString().equals("")
				|| text_height.getText().toString().equals("")
				|| text_kg.getText().toString().equals("")
				|| text_pounds.getText().toString().equals("")) {
			Toast.makeText(clicklistener.details, "Enter all fileds",
					Toast.LENGTH_SHORT).show();
		} else {
			clicklistener.details.dbHelper.open();
			// The row is matched by v_id and by the dose name read from the list at click time.
			// The height and weights are passed as the typed strings, unparsed.
			clicklistener.details.dbHelper.updateDose(
					clicklistener.details.prefs.getString("v_id", ""),
					clicklistener.details.dateField.getText().toString(),
					((Dose) clicklistener.details.doses.get(position)).getDoseName(), text_height
							.getText().toString(), text_kg.getText().toString(),
					text_pounds.getText().toString());
			// The database is opened only for this single update and closed straight after it.
			clicklistener.details.dbHelper.close();
			dialog.dismiss();
			// Finishing comes before the restart, so the old DoseDetails does not stay on the back
			// stack under the new one.
			clicklistener.details.finish();
			Intent intent = new Intent(clicklistener.details, DoseDetails.class);
			clicklistener.details.startActivity(intent);
		}
	}
}
