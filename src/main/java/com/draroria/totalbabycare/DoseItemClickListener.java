/*
 * Opens an edit dialog for the dose tapped in the DoseDetails list and wires up the dialog's
 * controls. The Dose at the tapped position fills the name and suggested age, and also the height,
 * weights and date once they have been recorded. ShowActualDateListener, the two weight watchers,
 * SaveDoseListener and CloseDialogListener each receive this listener and reach the activity
 * through its details field. Through that field they share the date field, the preferences, the
 * dose list and the database helper.
 */
package com.draroria.totalbabycare;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dto.Dose;

class DoseItemClickListener implements OnItemClickListener {
	final DoseDetails details;

	DoseItemClickListener(DoseDetails details) {
		this.details = details;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A new dialog is inflated on each tap, so no views or listeners carry over from an
		// earlier tap.
		final Dialog dialog = new Dialog(details);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.edit_dose);

		// The date field is stored on the activity rather than kept locally, so code outside this
		// method can reach it. Each tap replaces it with the field of the new dialog.
		details.dateField = (EditText) dialog
				.findViewById(R.id.actual_date);
		TextView dose_name = (TextView) dialog
				.findViewById(R.id.dose_name);
		TextView sgst_age = (TextView) dialog
				.findViewById(R.id.sgst_age);
		final EditText text_height = (EditText) dialog
				.findViewById(R.id.height);
		final EditText text_kg = (EditText) dialog
				.findViewById(R.id.weightkg);
		final EditText text_pounds = (EditText) dialog
				.findViewById(R.id.weightpound);
		LinearLayout popup_bg = (LinearLayout) dialog
				.findViewById(R.id.dialog_bg);

		// The tapped position indexes details.doses directly, so that list must hold Dose objects
		// in the order the list shows them.
		dose_name.setText(((Dose) details.doses.get(position)).getDoseName());
		sgst_age.setText(((Dose) details.doses.get(position)).getSuggestedAge());
		// An empty height marks a dose with nothing recorded yet, and then all four fields stay
		// blank. Otherwise they show the stored values, plain numbers without units.
		if (!((Dose) details.doses.get(position)).getHeight().equals("")) {
			text_height.setText(((Dose) details.doses.get(position))
					.getHeight());
			text_kg.setText(((Dose) details.doses.get(position))
					.getWeightKg());
			text_pounds.setText(((Dose) details.doses.get(position))
					.getWeightPound());
			details.dateField.setText(((Dose) details.doses.get(position)).getActualDate());
		}

		// TYPE_NULL keeps the keyboard away, so the date is set only through the picker.
		details.dateField.setInputType(InputType.TYPE_NULL);
		details.dateField.requestFocus();
		details.dateField.setOnClickListener(new ShowActualDateListener(this));
		// The two watchers mirror each other: each rewrites the other field, which fires the other
		// watcher. The round ends there, because each converts only the field that has the focus.
		text_kg.addTextChangedListener(new KgToPoundsWatcher(this, text_kg,
				text_pounds));
		text_pounds.addTextChangedListener(new PoundsToKgWatcher(this,
				text_pounds, text_kg));

		ImageButton save_btn = (ImageButton) dialog
				.findViewById(R.id.save_btn);
		// The save listener gets the fields themselves, not their text, so it reads what is typed
		// at click time.
		save_btn.setOnClickListener(new SaveDoseListener(this, text_height,
				text_kg, text_pounds, position, dialog));

		ImageButton back_btn = (ImageButton) dialog
				.findViewById(R.id.backbtn);
		back_btn.setOnClickListener(new CloseDialogListener(this, dialog));

		// to apply selected theme
		if (details.prefs.getString("color", "").equals("pink")) {
			back_btn.setBackgroundResource(R.drawable.pink_back_btn);
			save_btn.setBackgroundResource(R.drawable.pink_save_btn);
			dose_name.setBackgroundResource(R.drawable.pink_fullwidth_input);
			sgst_age.setBackgroundResource(R.drawable.pink_fullwidth_input);
			text_height.setBackgroundResource(R.drawable.pink_fullwidth_input);
			details.dateField.setBackgroundResource(R.drawable.pink_fullwidth_input);
			popup_bg.setBackgroundResource(R.drawable.pink_popup_bg);
		}
		if (details.prefs.getString("color", "").equals("blue")) {
			save_btn.setBackgroundResource(R.drawable.blue_save_btn);
			back_btn.setBackgroundResource(R.drawable.blue_back_btn);
			dose_name.setBackgroundResource(R.drawable.blue_fullwidth_input);
			sgst_age.setBackgroundResource(R.drawable.blue_fullwidth_input);
			text_height.setBackgroundResource(R.drawable.blue_fullwidth_input);
			details.dateField.setBackgroundResource(R.drawable.blue_fullwidth_input);
			popup_bg.setBackgroundResource(R.drawable.blue_popup_bg);
		}
		dialog.show();
	}
}
