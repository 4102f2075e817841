/*
 * Starts the Feeds_option chronometer from zero and flips the start and stop buttons so that only
 * stop can be pressed. The button drawables match the stored theme color.
 */
package com.draroria.totalbabycare;

import android.os.SystemClock;
import android.view.View;

class ChronoStartListener implements View.OnClickListener {
    final private Feeds_option feedsOption;

    ChronoStartListener(Feeds_option feeds_option) {
        feedsOption = feeds_option;
    }

    public void onClick(View v) {
    	// Setting the base to the current elapsed realtime makes the display restart at 00:00
    	// instead of continuing from an earlier run.
    	feedsOption.chronometer.setBase(SystemClock.elapsedRealtime());    	
    	feedsOption.chronometer.start();
    	// The buttons are enabled and disabled only inside the color branches, so without a "pink"
    	// or "blue" preference they keep their current state.
    	if (feedsOption.prefs.getString("color", "").equals("pink")) {
    		feedsOption.startButton.setBackgroundResource(R.drawable.dull_pink_btn);
    		feedsOption.startButton.setEnabled(false);
    		feedsOption.stopButton.setEnabled(true);
    		feedsOption.stopButton.setBackgroundResource(R.drawable.pink_btn);
    	}
    	if (feedsOption.prefs.getString("color", "").equals("blue")) {
    		feedsOption.startButton.setBackgroundResource(R.drawable.light_blue_btn);
    		feedsOption.startButton.setEnabled(false);
    		feedsOption.stopButton.setEnabled(true);
    		feedsOption.stopButton.setBackgroundResource(R.drawable.dark_blue_btn);
    	}
    }
}
