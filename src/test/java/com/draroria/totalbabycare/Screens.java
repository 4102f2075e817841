package com.draroria.totalbabycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: drives the app's screens the way a user moves through them. */
final class Screens {

	static final String DOB = "05/03/2026";

	/** The app's date format. */
	static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy");

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
	}

	/** Starts the activity that {@code from} started last, checking that it is {@code screen}. */
	static <T extends Activity> ActivityController<T> nextScreen(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup();
	}

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		return nextScreen(from, screen).get();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Types into a field as a user does: the field takes the focus first. */
	static void type(View root, int id, String text) {
		EditText field = (EditText) root.findViewById(id);
		field.requestFocus();
		field.setText(text);
	}

	static void type(Activity screen, int id, String text) {
		type(screen.getWindow().getDecorView(), id, text);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	/** Sets the date picker dialog that shows now and presses its OK button. */
	static void pickDate(int year, int month, int day) {
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Sets the time picker dialog that shows now and presses its OK button. */
	static void pickTime(int hour, int minute) {
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Whether the drawable was loaded from the given drawable resource. */
	static boolean is(Drawable shown, int drawable) {
		Drawable expected = RuntimeEnvironment.getApplication().getDrawable(drawable);
		return shown.getConstantState() == expected.getConstantState();
	}

	/** First run: picks the theme, registers a baby born on {@link #DOB} and lands on the home screen. */
	static Care_options register(int theme) {
		Theme_Option themes = Robolectric.buildActivity(Theme_Option.class).setup().get();
		click(themes, theme);
		click(themes, R.id.submit);
		Baby_Registration registration = next(themes, Baby_Registration.class);
		fill(registration);
		click(registration, R.id.submit);
		return next(registration, Care_options.class);
	}

	/** Fills every field of the registration form for a baby born on {@link #DOB}. */
	static void fill(Baby_Registration registration) {
		type(registration, R.id.edchild_name, "Mia");
		type(registration, R.id.dob, DOB);
		type(registration, R.id.ed_time, "9:30 AM");
		type(registration, R.id.kg_weight, "3");
		type(registration, R.id.ed_height, "50");
		type(registration, R.id.ed_bloodgrup, "O+");
		type(registration, R.id.hospital, "City Hospital");
	}

	private Screens() {
	}
}
