package com.draroria.totalbabycare;

import android.content.Intent;
import android.util.Log;

import java.util.TimerTask;

/**
 * Timer task for SpleshActivity: opens Care_options when loggedIn is true, otherwise Theme_Option.
 */
class LoginRedirectTask extends TimerTask {
    final private SpleshActivity outerClass;

    LoginRedirectTask(SpleshActivity spleshActivity) {
        outerClass = spleshActivity;
    }

    /**
     * run executes on the Timer's thread rather than the main thread, and startActivity is called
     * from there.
     */
    public void run() {
        Intent intent;
        if (outerClass.loggedIn) {
        	Log.v("in iffffffflogin val issss", outerClass.loggedIn+"");
           
            intent = new Intent(outerClass, Care_options.class);
            outerClass.startActivity(intent);
        } else if (!outerClass.loggedIn) {
        	Log.v("in elseeeee login val issss", outerClass.loggedIn+"");
           
            intent = new Intent(outerClass, Theme_Option.class);
            outerClass.startActivity(intent);
        }
    }
}
