/*
 * Stops the chronometer and re-enables Start while disabling Stop, undoing StartTimerListener,
 * with pink or blue backgrounds chosen by the "color" preference. Stopping only freezes the shown
 * time; the next start resets the base to zero. For any other color value the buttons are left
 * unchanged.
 */
package com.draroria.totalbabycare;

import android.util.Log;
import android.view.View;

class StopTimerListener implements View.OnClickListener {
	final Bottle_option bottleOption;

	StopTimerListener(Bottle_option context) {
		this.bottleOption = context;
	}

	@Override
	public void onClick(View v) {

		bottleOption.timer.stop();
		Log.v(" mChronometer.getText().toString()",
				bottleOption.timer.getText().toString());
		if (bottleOption.prefs.getString("color", "").equals("pink")) {
			bottleOption.startButton.setEnabled(true);
			bottleOption.stopButton.setEnabled(false);
			bottleOption.startButton.setBackgroundResource(R.drawable.pink_btn);
			bottleOption.stopButton
					.setBackgroundResource(R.drawable.dull_pink_btn);

		}
		if (bottleOption.prefs.getString("color", "").equals("blue")) {
			bottleOption.startButton.setEnabled(true);
			bottleOption.stopButton.setEnabled(false);
			bottleOption.startButton
					.setBackgroundResource(R.drawable.dark_blue_btn);
			bottleOption.stopButton
					.setBackgroundResource(R.drawable.light_blue_btn);

		}

	}
}
