/*
 * Starts bottleOption's chronometer and disables Start while enabling Stop, the reverse of what
 * StopTimerListener does. The button backgrounds follow the "color" preference. For a value other
 * than "pink" or "blue", the timer still starts but both buttons keep their state and look.
 */
package com.draroria.totalbabycare;

import android.os.SystemClock;
import android.view.View;

class StartTimerListener implements View.OnClickListener {
	final Bottle_option bottleOption;

	StartTimerListener(Bottle_option context) {
		this.bottleOption = context;
	}

	@Override
	public void onClick(View v) {

		// Setting the base to the current elapsed time makes each start count from 00:00 instead
		// of resuming.
		bottleOption.timer.setBase(SystemClock.elapsedRealtime());
		bottleOption.timer.start();

		if (bottleOption.prefs.getString("color", "").equals("pink")) {
			bottleOption.startButton
					.setBackgroundResource(R.drawable.dull_pink_btn);
			bottleOption.startButton.setEnabled(false);
			bottleOption.stopButton.setEnabled(true);
			bottleOption.stopButton.setBackgroundResource(R.drawable.pink_btn);

		}
		if (bottleOption.prefs.getString("color", "").equals("blue")) {
			bottleOption.startButton
					.setBackgroundResource(R.drawable.light_blue_btn);
			bottleOption.startButton.setEnabled(false);
			bottleOption.stopButton.setEnabled(true);
			bottleOption.stopButton
					.setBackgroundResource(R.drawable.dark_blue_btn);

		}

	}
}
