package com.draroria.totalbabycare;

import android.os.SystemClock;
import android.view.View;

/**
 * Start button handler for the Feeds_option chronometer.
 */
class ChronoStartListener implements View.OnClickListener {
    final private Feeds_option outerClass;

    ChronoStartListener(Feeds_option feeds_option) {
        outerClass = feeds_option;
    }

    public void onClick(View v) {
    	// Setting the base to now makes the chronometer count from zero on every start.
    	outerClass.chronometer.setBase(SystemClock.elapsedRealtime());    	
    	outerClass.chronometer.start();
    	// Start is disabled and stop enabled only under the pink or blue theme, each with its own
    	// dull and bright backgrounds.
    	if (outerClass.prefs.getString("color", "").equals("pink")) {
    		outerClass.startButton.setBackgroundResource(R.drawable.dull_pink_btn);
    		outerClass.startButton.setEnabled(false);
    		outerClass.stopButton.setEnabled(true);
    		outerClass.stopButton.setBackgroundResource(R.drawable.pink_btn);
    	}
    	if (outerClass.prefs.getString("color", "").equals("blue")) {
    		outerClass.startButton.setBackgroundResource(R.drawable.light_blue_btn);
    		outerClass.startButton.setEnabled(false);
    		outerClass.stopButton.setEnabled(true);
    		outerClass.stopButton.setBackgroundResource(R.drawable.dark_blue_btn);
    	}
    }
}
