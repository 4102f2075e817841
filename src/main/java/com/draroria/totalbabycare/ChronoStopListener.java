package com.draroria.totalbabycare;

import android.util.Log;
import android.view.View;

/**
 * Stop button handler; it swaps the button states that ChronoStartListener set.
 */
class ChronoStopListener implements View.OnClickListener {
    final private Feeds_option outerClass;

    ChronoStopListener(Feeds_option feeds_option) {
        outerClass = feeds_option;
    }

    public void onClick(View v) {
    	// Stopping keeps the base, so the logged text is the time elapsed since the last start.
    	outerClass.chronometer.stop();
		Log.v(" mChronometer.getText().toString()", outerClass.chronometer.getText().toString());
		// As on start, the buttons change state only under the pink or blue theme.
		if (outerClass.prefs.getString("color", "").equals("pink")) {
			outerClass.startButton.setEnabled(true);
			outerClass.stopButton.setEnabled(false);
			outerClass.startButton.setBackgroundResource(R.drawable.pink_btn);
			outerClass.stopButton.setBackgroundResource(R.drawable.dull_pink_btn);
		}
		if (outerClass.prefs.getString("color", "").equals("blue")) {
			outerClass.startButton.setEnabled(true);
			outerClass.stopButton.setEnabled(false);
			outerClass.startButton.setBackgroundResource(R.drawable.dark_blue_btn);
			outerClass.stopButton.setBackgroundResource(R.drawable.light_blue_btn);
		}
    }
}
