package com.draroria.totalbabycare;

import android.text.Editable;
import android.text.TextWatcher;

class WeightToPoundsWatcher implements TextWatcher {
	final Baby_Registration registration;

	WeightToPoundsWatcher(Baby_Registration context) {
		this.registration = context;
	}

	@Override
	public void afterTextChanged(Editable s) {

		try {
			// Whole and decimal kilograms convert, e.g. 3 kg gives 6.61386; empty text throws and
			// is ignored. Only text typed into kg converts: the kg that PoundsToWeightWatcher
			// writes while pounds has the focus is not turned back into pounds.
			if (registration.kgWeightEdit.isFocused()) {
				registration.kgWeight = Double.valueOf(registration.kgWeightEdit
						.getText().toString());
				registration.poundWeightEdit.setText(registration.kgWeight * 2.20462
						+ "");
			}

		} catch (Exception e) {
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// This is reset before each edit, so a failed parse leaves it at zero.
		registration.kgWeight = 0;

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Clearing kg also clears pounds; the check avoids calling setText when pounds is already
		// empty.
		if (registration.kgWeightEdit.getText().toString().equals("")) {
			if(!registration.poundWeightEdit.getText().toString().equals(""))
			registration.poundWeightEdit.setText("");
			
		}

	}

}
