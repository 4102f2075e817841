/*
 * Stops the Feeds_option chronometer and reverses ChronoStartListener's button states, enabling
 * start and disabling stop with drawables for the theme color.
 */
package com.draroria.totalbabycare;

import android.util.Log;
import android.view.View;

class ChronoStopListener implements View.OnClickListener {
    final private Feeds_option feedsOption;

    ChronoStopListener(Feeds_option feeds_option) {
        feedsOption = feeds_option;
    }

    public void onClick(View v) {
    	// Stopping only halts display updates and leaves the base unchanged, so the shown time
    	// stays on screen until the next start resets it.
    	feedsOption.chronometer.stop();
		Log.v(" mChronometer.getText().toString()", feedsOption.chronometer.getText().toString());
		if (feedsOption.prefs.getString("color", "").equals("pink")) {
			feedsOption.startButton.setEnabled(true);
			feedsOption.stopButton.setEnabled(false);
			feedsOption.startButton.setBackgroundResource(R.drawable.pink_btn);
			feedsOption.stopButton.setBackgroundResource(R.drawable.dull_pink_btn);
		}
		if (feedsOption.prefs.getString("color", "").equals("blue")) {
			feedsOption.startButton.setEnabled(true);
			feedsOption.stopButton.setEnabled(false);
			feedsOption.startButton.setBackgroundResource(R.drawable.dark_blue_btn);
			feedsOption.stopButton.setBackgroundResource(R.drawable.light_blue_btn);
		}
    }
}
