/*
 * Drives the app through Robolectric to check two things: the baby details screen shows what
 * registration stored, and its toggle schedules one alarm per dose. The alarm and notification
 * tests follow one reminder from its alarm, to the service it starts, to the notification it
 * posts, to the dose screen that the notification opens. Each test registers a baby born on DOB
 * through Screens first. The vaccine screen is opened before the toggle is pressed, so that the
 * dose schedule exists.
 */
package com.draroria.totalbabycare;

import static com.draroria.totalbabycare.Screens.DOB;
import static com.draroria.totalbabycare.Screens.click;
import static com.draroria.totalbabycare.Screens.next;
import static com.draroria.totalbabycare.Screens.pickDate;
import static com.draroria.totalbabycare.Screens.prefs;
import static com.draroria.totalbabycare.Screens.register;
import static com.draroria.totalbabycare.Screens.text;
import static com.draroria.totalbabycare.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** The baby's details and the dose reminders. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	@Test
	public void detailsShowTheRegisteredBaby() {
		Care_options home = register(R.id.blue);
		click(home, R.id.setting);
		Baby_Details details = next(home, Baby_Details.class);
		assertEquals("Mia", text(details, R.id.edchild_name));
		assertEquals(DOB, text(details, R.id.dob));
		assertEquals("9:30 AM", text(details, R.id.ed_time));
		assertEquals("50", text(details, R.id.ed_height));
		assertEquals("3 kg", text(details, R.id.ed_weight_kg));
		// The expected pounds come from the same double arithmetic as the app's, so the string
		// matches digit for digit.
		assertEquals(3 * 2.20462 + " Ibs", text(details, R.id.ed_weight_pound));
		assertEquals("O+", text(details, R.id.ed_bloodgrup));
		assertEquals("City Hospital", text(details, R.id.hospital));
	}

	@Test
	public void toggleSetsOneAlarmPerDoseWhoseNotificationOpensItsVaccine() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Care_options home = register(R.id.pink);
		click(home, R.id.vaccine);
		next(home, Domparser.class);
		click(home, R.id.setting);
		Baby_Details details = next(home, Baby_Details.class);

		// Turning the toggle on stores "valis" as "true" and sets 13 alarms, one per dose in the
		// schedule.
		click(details, R.id.toggle_btn);
		assertEquals("true", prefs().getString("valis", ""));
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(13, scheduled.size());
		// DAY parses in the default zone, so the earliest alarm is due at local midnight on the
		// birth date.
		assertEquals(Screens.DAY.parse(DOB).getTime(), alarms.peekNextScheduledAlarm().triggerAtTime);
		// The alarm at index 12, the last one, is for the second measles dose, due on 04/06/2027.
		ScheduledAlarm measles = scheduled.get(12);
		Intent reminder = shadowOf(measles.operation).getSavedIntent();
		assertEquals("Measles 2", reminder.getStringExtra("status_message"));
		assertEquals(Screens.DAY.parse("04/06/2027").getTime(), measles.triggerAtTime);

		// Robolectric only records the service that the fired alarm starts, so the test builds and
		// starts it by hand before it looks for the notification.
		alarms.fireAlarm(measles);
		ShadowLooper.idleMainLooper();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(MyAlarmService.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(MyAlarmService.class, service).create().startCommand(0, 1);
		ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		Notification posted = notifications.getAllNotifications().get(0);
		assertEquals("Pending Dose", posted.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Measles 2", posted.extras.getString(Notification.EXTRA_TEXT));

		Intent open = shadowOf(posted.contentIntent).getSavedIntent();
		// Opening the notification's intent makes DoseDetails store vaccine id "5" and list that
		// vaccine's two doses.
		DoseDetails doses = Robolectric.buildActivity(DoseDetails.class, open).setup().get();
		assertEquals("5", prefs().getString("v_id", ""));
		assertEquals(2, ((ListView) doses.findViewById(R.id.dose_list)).getAdapter().getCount());

		// Turning the toggle off stores "false" and clears every posted notification.
		click(details, R.id.toggle_btn);
		assertEquals("false", prefs().getString("valis", ""));
		assertTrue(notifications.getAllNotifications().isEmpty());

		// Without a stored birth date no dose has a day, and the alarms set above stay as they are.
		prefs().edit().remove("dob").commit();
		click(home, R.id.setting);
		click(next(home, Baby_Details.class), R.id.toggle_btn);
		// The earliest alarm is still the one from the first toggle.
		assertEquals(Screens.DAY.parse(DOB).getTime(), alarms.peekNextScheduledAlarm().triggerAtTime);
	}

	/** Adds a dose to the shown vaccine on Add_dose. */
	static void addDose(DoseDetails doses, String name) {
		click(doses, R.id.add_dose);
		Add_dose add = next(doses, Add_dose.class);
		type(add, R.id.dose_name, name);
		click(add, R.id.sgst_age);
		pickDate(2026, 3, 16);
		click(add, R.id.actual_date);
		pickDate(2026, 3, 17);
		click(add, R.id.save_btn);
	}

	/** The dose that the alarm with the given request code names. */
	static String alarm(ShadowAlarmManager alarms, int code) {
		// Holds the last match, so if no alarm has the code the method returns null.
		String named = null;
		for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
			// The request code of each alarm's PendingIntent tells the alarms apart.
			if (shadowOf(alarm.operation).getRequestCode() == code) {
				named = shadowOf(alarm.operation).getSavedIntent().getStringExtra("status_message");
			}
		}
		return named;
	}

	@Test
	public void eachAlarmNamesTheDoseItIsSetFor() {
		Care_options home = register(R.id.pink);
		click(home, R.id.vaccine);
		DoseDetails doses = VaccineTest.openDoses(next(home, Domparser.class), 1).get();
		addDose(doses, "Hepatitis B booster");
		click(home, R.id.setting);
		Baby_Details details = next(home, Baby_Details.class);

		click(details, R.id.toggle_btn);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) details.getSystemService(Context.ALARM_SERVICE));
		// There are 13 schedule doses plus the added booster. Request code 1 names "Hepatitis B
		// 1", and code 13 names the new dose.
		assertEquals(14, alarms.getScheduledAlarms().size());
		assertEquals("Hepatitis B 1", alarm(alarms, 1));
		assertEquals("Hepatitis B booster", alarm(alarms, 13));
		// While the toggle is on, adding a dose adds its alarm, with the next code, 14. The
		// earlier codes keep their doses.
		addDose(doses, "Hepatitis B second booster");
		assertEquals(15, alarms.getScheduledAlarms().size());
		assertEquals("Hepatitis B 1", alarm(alarms, 1));
		assertEquals("Hepatitis B second booster", alarm(alarms, 14));
	}
}
