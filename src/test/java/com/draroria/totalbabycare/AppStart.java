package com.draroria.totalbabycare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as the Android host: launches SpleshActivity as the launcher
 * does and prints the screen it hands on to. Run by the README's start command, not by the tests;
 * -Dregistered=true starts with a baby registered in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		if (Boolean.getBoolean("registered")) {
			Screens.prefs().edit().putBoolean("status", true).commit();
		}
		String screen = FirstRunTest.launch();
		System.out.println("SpleshActivity handed on to " + screen.substring(screen.lastIndexOf('.') + 1));
	}
}
