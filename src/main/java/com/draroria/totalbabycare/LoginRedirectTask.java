/*
 * Timer task for the splash screen. It opens Care_options when SpleshActivity.loggedIn is true and
 * Theme_Option otherwise.
 */
package com.draroria.totalbabycare;

import android.content.Intent;
import android.util.Log;

import java.util.TimerTask;

class LoginRedirectTask extends TimerTask {
    final private SpleshActivity spleshActivity;

    LoginRedirectTask(SpleshActivity spleshActivity) {
        this.spleshActivity = spleshActivity;
    }

    public void run() {
        Intent intent;
        // run executes on the Timer's background thread and reads loggedIn at that moment, so
        // loggedIn must already be set when the timer fires.
        if (spleshActivity.loggedIn) {
        	Log.v("in iffffffflogin val issss", spleshActivity.loggedIn+"");
           
            intent = new Intent(spleshActivity, Care_options.class);
            spleshActivity.startActivity(intent);
        } else if (!spleshActivity.loggedIn) {
        	Log.v("in elseeeee login val issss", spleshActivity.loggedIn+"");
           
            intent = new Intent(spleshActivity, Theme_Option.class);
            spleshActivity.startActivity(intent);
        }
    }
}
