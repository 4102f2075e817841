package com.draroria.totalbabycare;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Mirror of KgToPoundsWatcher: fills kg from the pounds typed into the pounds field.
 */
class PoundsToKgWatcher implements TextWatcher {
	private final EditText kgField;
	private final EditText poundsField;
	final DoseItemClickListener clicklistener;

	PoundsToKgWatcher(DoseItemClickListener clicklistener, EditText pounds,
			EditText kg) {
		this.clicklistener = clicklistener;
		this.poundsField = pounds;
		this.kgField = kg;

	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			// 10 pounds gives about 4.536 kg (10 / 2.20462). Text that is not a number throws and
			// is ignored. The pounds that the kg watcher writes while kg has the focus are not
			// converted back.
			if (poundsField.isFocused()) {
				clicklistener.details.poundWeight = Double.valueOf(poundsField
						.getText().toString());
				kgField.setText(clicklistener.details.poundWeight / 2.20462 + "");
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		clicklistener.details.poundWeight = 0;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Emptying pounds also empties kg.
		if (poundsField.getText().toString().equals("")) {
			if (!kgField.getText().toString().equals("")) {
				kgField.setText("");
			}
		}
	}

}
