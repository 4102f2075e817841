package com.draroria.totalbabycare;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Fills the pounds field from the kilograms typed into the kg field.
 */
class KgToPoundsWatcher implements TextWatcher {
	private final EditText kgField;
	private final EditText poundsField;
	final DoseItemClickListener clicklistener;

	KgToPoundsWatcher(DoseItemClickListener clicklistener, EditText kg,
			EditText pounds) {
		this.clicklistener = clicklistener;
		this.kgField = kg;
		this.poundsField = pounds;
	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			// Whole and decimal numbers convert. 5 gives about 11.02 (5 × 2.20462). Text such as
			// "12 kg" throws, and the exception is ignored, so pounds is left unchanged. The kg
			// that PoundsToKgWatcher writes while pounds has the focus is not converted back.
			if (kgField.isFocused()) {
				clicklistener.details.kgWeight = Double.valueOf(kgField
						.getText().toString());
				poundsField.setText(""
						+ (clicklistener.details.kgWeight * 2.20462));
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		clicklistener.details.kgWeight = 0;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Clearing kg also clears pounds. The inner check avoids a needless setText and another
		// watcher call.
		if (kgField.getText().toString().equals("")) {
			if (!poundsField.getText().toString().equals("")) {
				poundsField.setText("");
			}
		}
	}

}
