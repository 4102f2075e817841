/*
 * Drives the vaccine list, the add vaccine form, the dose list, the dose edit dialog and the add
 * dose form through Robolectric, and checks what they show and store. Each test starts from a
 * fresh registration via openVaccines or register, then moves screen to screen through the started
 * intents. Returned controllers let a test pause and resume a screen, so that it reloads from the
 * database. One test checks stored doses through BabyCareDatabase directly, and the final test
 * runs under a changed default time zone.
 */
package com.draroria.totalbabycare;

import static com.draroria.totalbabycare.Screens.click;
import static com.draroria.totalbabycare.Screens.next;
import static com.draroria.totalbabycare.Screens.nextScreen;
import static com.draroria.totalbabycare.Screens.pickDate;
import static com.draroria.totalbabycare.Screens.prefs;
import static com.draroria.totalbabycare.Screens.register;
import static com.draroria.totalbabycare.Screens.text;
import static com.draroria.totalbabycare.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.dto.Dose;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The vaccine list, adding a vaccine, the dose list, recording and adding a dose. */
@RunWith(RobolectricTestRunner.class)
public class VaccineTest {

	/**
	 * Returns the controller, not the activity, so that callers can pause and resume the list
	 * after data changes.
	 */
	static ActivityController<Domparser> openVaccines() {
		Care_options home = register(R.id.pink);
		click(home, R.id.vaccine);
		return nextScreen(home, Domparser.class);
	}

	static View row(ListView list, int position) {
		// A null convertView makes the adapter inflate a new row every time.
		return list.getAdapter().getView(position, null, list);
	}

	/** Taps a vaccine in the list and opens its doses. */
	static ActivityController<DoseDetails> openDoses(Domparser vaccines, int position) {
		ListView list = (ListView) vaccines.findViewById(R.id.vaccine_list);
		// The item id passed is 0, so the screen goes by the position alone.
		list.performItemClick(row(list, position), position, 0);
		return nextScreen(vaccines, DoseDetails.class);
	}

	static List<?> storedDoses(Context context, String vaccineId) {
		// Opens its own connection and closes it before returning, so the activity's database use
		// is not disturbed.
		BabyCareDatabase db = new BabyCareDatabase(context).open();
		ArrayList<?> doses = db.getDosesForVaccine(vaccineId);
		db.close();
		return doses;
	}

	@Test
	public void scheduleIsLoadedOnceAndEachVaccineOpensItsDoses() {
		Care_options home = register(R.id.pink);
		click(home, R.id.vaccine);
		Domparser vaccines = next(home, Domparser.class);
		ListView list = (ListView) vaccines.findViewById(R.id.vaccine_list);
		assertEquals(5, list.getAdapter().getCount());
		View hepatitis = row(list, 1);
		assertEquals("Hepatitis B", text(hepatitis, R.id.tv1));
		assertEquals("3", text(hepatitis, R.id.tv2));
		assertEquals("At birth", text(hepatitis, R.id.tv3));

		// After the first load the "key" preference reads "false", and opening the list again
		// still gives 5 vaccines, so the schedule is not loaded a second time.
		assertEquals("false", prefs().getString("key", ""));
		click(home, R.id.vaccine);
		ListView again = (ListView) next(home, Domparser.class).findViewById(R.id.vaccine_list);
		assertEquals(5, again.getAdapter().getCount());

		DoseDetails doses = openDoses(vaccines, 1).get();
		// Tapping position 1 stores vaccine id "2" for the dose screen.
		assertEquals("2", prefs().getString("v_id", ""));
		assertEquals("Hepatitis B", text(doses, R.id.vacc_name));
		ListView doseList = (ListView) doses.findViewById(R.id.dose_list);
		assertEquals(3, doseList.getAdapter().getCount());
		assertEquals("Hepatitis B 2", text(row(doseList, 1), R.id.dosse_name));
		assertEquals("6 weeks", text(row(doseList, 1), R.id.sgst_age));
	}

	@Test
	public void addedVaccineIsListedAndAnEmptyFieldIsRefused() {
		ActivityController<Domparser> vaccines = openVaccines();
		click(vaccines.get(), R.id.add_vacc);
		Add_Vaccine add = next(vaccines.get(), Add_Vaccine.class);
		type(add, R.id.vacc_name, "Rotavirus");
		type(add, R.id.no_dose, "2");
		click(add, R.id.save_btn);
		// The first-dose field is still empty, so saving shows a toast and the form stays open.
		assertEquals("Please Enter All Fields", ShadowToast.getTextOfLatestToast());
		assertFalse(add.isFinishing());

		type(add, R.id.sgst_firstdose, "6 weeks");
		click(add, R.id.save_btn);
		assertTrue(add.isFinishing());
		// Pausing and resuming makes the list reload, and the new vaccine appears last, at
		// position 5.
		vaccines.pause().resume();
		ListView list = (ListView) vaccines.get().findViewById(R.id.vaccine_list);
		assertEquals(6, list.getAdapter().getCount());
		assertEquals("Rotavirus", text(row(list, 5), R.id.tv1));
		assertEquals("2", text(row(list, 5), R.id.tv2));
		assertEquals("6 weeks", text(row(list, 5), R.id.tv3));
	}

	@Test
	public void doseListShowsRecordedValuesAndHighlightsTodaysDose() {
		ActivityController<DoseDetails> screen = openDoses(openVaccines().get(), 1);
		String today = Screens.DAY.format(new Date());
		BabyCareDatabase db = new BabyCareDatabase(screen.get()).open();
		// Writes a recording for the first dose dated today: height 24, 3 kg and 6.6 pounds, under
		// vaccine id "2".
		db.updateDose("2", today, "Hepatitis B 1", "24", "3", "6.6");
		db.close();
		screen.pause().resume();

		ListView list = (ListView) screen.get().findViewById(R.id.dose_list);
		View recorded = row(list, 0);
		assertEquals(today, text(recorded, R.id.actual_date));
		assertEquals("24 inch", text(recorded, R.id.height));
		assertEquals("3 kg", text(recorded, R.id.weightkg));
		assertEquals("6.6 Ibs", text(recorded, R.id.weightpound));
		// Today's recorded dose uses the grey selected background, and a pending dose uses the
		// pink theme's background.
		assertTrue(Screens.is(recorded.findViewById(R.id.listrow_bg).getBackground(), R.drawable.grey_vaccin_bg_select));
		View pending = row(list, 1);
		assertEquals(View.GONE, pending.findViewById(R.id.height).getVisibility());
		assertTrue(Screens.is(pending.findViewById(R.id.listrow_bg).getBackground(), R.drawable.pink_vaccin_bg));
		// Reuses the pending row, whose height field is GONE, for the recorded dose. The adapter
		// must make the hidden fields visible again.
		View recycled = list.getAdapter().getView(0, pending, list);
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.height).getVisibility());
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.weightkg).getVisibility());
	}

	static Dialog tapDose(DoseDetails screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.dose_list);
		list.performItemClick(row(list, position), position, 0);
		// Tapping a dose opens the edit dialog, which the caller then gets as the latest dialog.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void recordedDoseIsSavedAndShownAgainAsPlainNumbers() {
		DoseDetails doses = openDoses(openVaccines().get(), 1).get();
		Dialog edit = tapDose(doses, 0);
		edit.findViewById(R.id.save_btn).performClick();
		assertEquals("Enter all fileds", ShadowToast.getTextOfLatestToast());

		edit.findViewById(R.id.actual_date).performClick();
		// DatePicker months start at 0, so month 3 with day 16 gives "16/04/2026".
		pickDate(2026, 3, 16);
		assertEquals("16/04/2026", text(edit.findViewById(R.id.dialog_bg), R.id.actual_date));
		View form = edit.findViewById(R.id.dialog_bg);
		type(form, R.id.height, "24");
		type(form, R.id.weightkg, "3");
		// Typing kilograms fills in the pounds as kg × 2.20462, and typing pounds fills in the
		// kilograms as pounds ÷ 2.20462. The last field typed is the one whose value is kept.
		assertEquals(3 * 2.20462 + "", text(form, R.id.weightpound));
		type(form, R.id.weightkg, "3.5");
		assertEquals(3.5 * 2.20462 + "", text(form, R.id.weightpound));
		type(form, R.id.weightpound, "7.5");
		assertEquals(7.5 / 2.20462 + "", text(form, R.id.weightkg));
		edit.findViewById(R.id.save_btn).performClick();
		// Saving finishes this screen and starts a new DoseDetails, which shows the saved values
		// with units.
		assertTrue(doses.isFinishing());

		DoseDetails reopened = next(doses, DoseDetails.class);
		View recorded = row((ListView) reopened.findViewById(R.id.dose_list), 0);
		assertEquals("16/04/2026", text(recorded, R.id.actual_date));
		assertEquals("24 inch", text(recorded, R.id.height));
		assertEquals("7.5 Ibs", text(recorded, R.id.weightpound));
		View again = tapDose(reopened, 0).findViewById(R.id.dialog_bg);
		// The dialog shows the stored values again without their units.
		assertEquals("24", text(again, R.id.height));
		assertEquals("7.5", text(again, R.id.weightpound));
	}

	@Test
	public void addedDoseIsStoredWithAReminderOnItsSuggestedDate() throws Exception {
		// A zone whose clocks go forward between the birth date and the suggested date.
		TimeZone zone = TimeZone.getDefault();
		// British clocks go forward in late March, between the 05/03 birth date and the 16/04
		// dose. The old zone is put back in finally, so other tests keep theirs.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
		try {
			addDoseOnItsSuggestedDate();
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	private static void addDoseOnItsSuggestedDate() throws Exception {
		DoseDetails doses = openDoses(openVaccines().get(), 1).get();
		click(doses, R.id.add_dose);
		Add_dose add = next(doses, Add_dose.class);
		type(add, R.id.dose_name, "Hepatitis B booster");
		click(add, R.id.save_btn);
		assertEquals("Please Enter All Fields", ShadowToast.getTextOfLatestToast());
		type(add, R.id.sgst_age, "6 weeks");
		// Dates typed as text are not enough: saving still leaves the form open, and the dates
		// must be set through the pickers below.
		type(add, R.id.actual_date, "17/04/2026");
		click(add, R.id.save_btn);
		assertFalse(add.isFinishing());

		click(add, R.id.sgst_age);
		pickDate(2026, 3, 16);
		click(add, R.id.actual_date);
		pickDate(2026, 3, 17);
		assertEquals("16/04/2026", text(add, R.id.sgst_age));
		assertEquals("17/04/2026", text(add, R.id.actual_date));
		click(add, R.id.save_btn);
		assertTrue(add.isFinishing());

		List<?> stored = storedDoses(add, "2");
		assertEquals(4, stored.size());
		Dose added = (Dose) stored.get(3);
		assertEquals("Hepatitis B booster", added.getDoseName());
		// 26 days remain in March after the 5th, and 16 more lead to 16/04, which gives 42. Across
		// the clock change that span is an hour short of 42 whole days, yet the count must still
		// come out as 42.
		assertEquals("42", added.getDays());
		List<ScheduledAlarm> alarms = shadowOf((AlarmManager) add.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
		assertEquals(1, alarms.size());
		// A new SimpleDateFormat takes the London zone now in force. DAY may have been built under
		// the old default zone.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").parse("16/04/2026").getTime(), alarms.get(0).triggerAtTime);
	}
}
