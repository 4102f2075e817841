/*
 * Splash screen that shows its layout and, after three seconds, runs LoginRedirectTask on a Timer
 * thread. It reads the "status" login flag from preferences into loggedIn before the timer starts.
 * Any pause finishes the activity. The timer is cancelled both on back press and in onDestroy, so
 * the redirect cannot fire once the splash is gone.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.util.Timer;

public class SpleshActivity extends Activity {

	Timer t;
	SharedPreferences prefs;
	boolean loggedIn;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Cancelling stops the pending redirect. onDestroy cancels again, and a second cancel of a
		// Timer has no effect.
		t.cancel();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splesh);
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float density = metrics.density;
		Log.i("density", "" + density);

		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		loggedIn = prefs.getBoolean("status", false);
		Log.v("Splash activity login value", "" + loggedIn);
		
		t = new Timer();
		// The delay is given in milliseconds.
		t.schedule(new LoginRedirectTask(this), 3000);// 3 second
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving by home or another app finishes the splash in onPause; the redirect must not
		// open a screen after that.
		t.cancel();
	}

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
}
