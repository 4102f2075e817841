package com.draroria.totalbabycare;

import android.text.Editable;
import android.text.TextWatcher;

class PoundsToWeightWatcher implements TextWatcher {
	final Baby_Registration registration;

	PoundsToWeightWatcher(Baby_Registration context) {
		this.registration = context;
	}

	@Override
	public void afterTextChanged(Editable s) {

		try {

			// Whole and decimal pounds convert, e.g. 10 lb gives about 4.5359 kg; any other text
			// is ignored. Only text typed into pounds converts, as in WeightToPoundsWatcher.
			if (registration.poundWeightEdit.isFocused()) {
				registration.poundWeight = Double
						.valueOf(registration.poundWeightEdit.getText().toString());
				registration.kgWeightEdit
						.setText((registration.poundWeight / 2.20462) + "");
			}

		} catch (Exception e) {
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// This is reset before each edit, so a failed parse leaves it at zero.
		registration.poundWeight = 0;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Clearing pounds also clears kg, but only when kg still holds text.
		if (registration.poundWeightEdit.getText().toString().equals("")) {
			if (!registration.kgWeightEdit.getText().toString().equals(""))
				registration.kgWeightEdit.setText("");

		}
	}

}
