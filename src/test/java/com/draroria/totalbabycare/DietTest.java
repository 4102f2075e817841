/*
 * Robolectric tests for the feeding diary: rows are put into BabyCareDatabase directly or through
 * the Feed, Bottle and Solid forms, then read back from the database or from the diary's three
 * tabs. Dates and times are chosen through the Screens picker helpers, and saved rows are looked
 * up by the day text that DAY formats.
 */
package com.draroria.totalbabycare;

import static com.draroria.totalbabycare.Screens.DAY;
import static com.draroria.totalbabycare.Screens.click;
import static com.draroria.totalbabycare.Screens.next;
import static com.draroria.totalbabycare.Screens.pickDate;
import static com.draroria.totalbabycare.Screens.pickTime;
import static com.draroria.totalbabycare.Screens.prefs;
import static com.draroria.totalbabycare.Screens.register;
import static com.draroria.totalbabycare.Screens.text;
import static com.draroria.totalbabycare.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.dto.VaccineRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The diet diary, its options and the three feed forms. */
@RunWith(RobolectricTestRunner.class)
public class DietTest {

	/**
	 * Returns the current moment moved back one calendar day; Calendar.add rolls month and year,
	 * so on 1 March it gives the last day of February.
	 */
	static Calendar yesterday() {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, -1);
		return day;
	}

	/**
	 * Passes the Calendar's zero-based MONTH straight on, the same numbering a DatePicker callback
	 * receives.
	 */
	static void pickDay(Calendar day) {
		pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
	}

	/** The rows that the diary's shown tab lists, each as its three texts. */
	static String shownTab(TabHost tabs) {
		ListView list = (ListView) tabs.getCurrentView().findViewById(R.id.vaccine_list);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter build a fresh row for each position; a list
			// with no rows gives an empty string.
			View row = list.getAdapter().getView(i, null, list);
			rows.append(text(row, R.id.tv1)).append('|').append(text(row, R.id.tv2)).append('|').append(text(row, R.id.tv3)).append(';');
		}
		return rows.toString();
	}

	@Test
	public void diaryListsTheDaysEntriesPerTabAndReloadsForAPickedDate() {
		// Rows are inserted before the diary opens, so its first load already lists them; the
		// Right feed is dated yesterday and must stay hidden until that day is picked.
		Care_options home = register(R.id.pink);
		String today = DAY.format(new Date());
		String before = DAY.format(yesterday().getTime());
		BabyCareDatabase db = new BabyCareDatabase(home).open();
		db.insertFeedDiet("Left", today, "9:00 AM", "00:10");
		db.insertFeedDiet("Right", before, "8:00 AM", "00:05");
		db.insertBottleDiet(today, "10:00 AM", "00:03");
		db.insertSolidDiet(today, "11:00 AM", "Rice");
		db.close();

		click(home, R.id.diet_plan);
		AddFeeds diary = next(home, AddFeeds.class);
		TabHost tabs = diary.getTabHost();
		assertEquals(3, tabs.getTabWidget().getTabCount());
		assertEquals("Feed", ((TextView) tabs.getTabWidget().getChildTabViewAt(0).findViewById(R.id.tabLabel)).getText().toString());
		assertEquals(today, text(diary, R.id.selectid));
		// The three tabs order their texts differently: Feed shows side, duration and time with
		// date, Bottle shows duration, date and time, Solid shows food, date and time.
		assertEquals("Left|00:10|9:00 AM " + today + ";", shownTab(tabs));
		tabs.setCurrentTab(1);
		assertEquals("00:03|" + today + "|10:00 AM;", shownTab(tabs));
		tabs.setCurrentTab(2);
		assertEquals("Rice|" + today + "|11:00 AM;", shownTab(tabs));

		tabs.setCurrentTab(0);
		// Picking another day reloads the tab that is shown, here Feed, which now lists only
		// yesterday's Right entry.
		click(diary, R.id.selectid);
		pickDay(yesterday());
		assertEquals(before, text(diary, R.id.selectid));
		assertEquals("Right|00:05|8:00 AM " + before + ";", shownTab(tabs));

		click(diary, R.id.add_btn);
		next(diary, Options_list.class);
	}

	@Test
	public void optionsOpenTheirForms() {
		Options_list options = Robolectric.buildActivity(Options_list.class).setup().get();
		ListView list = (ListView) options.findViewById(R.id.opt_list);
		// The forms array follows the list's row order, so row i must both read names[i] and open
		// forms[i].
		Class<?>[] forms = {Feeds_option.class, Bottle_option.class, Solid_option.class};
		String[] names = {"Feed", "Bottle", "Solid"};
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], text(row, R.id.row_txt));
			list.performItemClick(row, i, 0);
			next(options, forms[i].asSubclass(Activity.class));
		}
	}

	/**
	 * Picks times on a form that shows today's date: one after now, which is refused today but kept
	 * once the earlier {@code day} is picked, then midnight.
	 */
	static void pickTimes(Activity form, Calendar day) {
		click(form, R.id.select_time);
		pickTime(23, 59);
		// At 23:59 a time on today's date lies in the future, so the form refuses it with a toast
		// and leaves the field empty.
		assertEquals("Please select before time", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(form, R.id.select_time));
		click(form, R.id.select_date);
		// Once the earlier day is shown, the same 23:59 is accepted and shown in 12-hour form.
		pickDay(day);
		click(form, R.id.select_time);
		pickTime(23, 59);
		assertEquals("11:59 PM", text(form, R.id.select_time));
		click(form, R.id.select_time);
		// Hour 0 is shown as 12 AM, not 0 AM; this midnight value is what the callers later find
		// stored.
		pickTime(0, 0);
		assertEquals("12:00 AM", text(form, R.id.select_time));
	}

	static ArrayList<?> stored(Activity form, String kind, String day) {
		BabyCareDatabase db = new BabyCareDatabase(form).open();
		ArrayList<?> rows = kind.equals("feed") ? db.getFeedDiet(day)
				: kind.equals("bottle") ? db.getBottleDiet(day) : db.getSolidDiet(day);
		db.close();
		return rows;
	}

	@Test
	public void breastFeedIsStoredWithSideTimeAndDuration() {
		prefs().edit().putString("color", "blue").commit();
		Feeds_option form = Robolectric.buildActivity(Feeds_option.class).setup().get();
		click(form, R.id.left);
		assertFalse(form.findViewById(R.id.right).isEnabled());
		click(form, R.id.select_date);
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		pickDay(tomorrow);
		assertEquals(DAY.format(new Date()), text(form, R.id.select_date));
		pickTimes(form, yesterday());
		// Start and stop toggle each other's enabled state; the chronometer text at stop is the
		// duration that gets saved.
		click(form, R.id.start);
		assertFalse(form.findViewById(R.id.start).isEnabled());
		click(form, R.id.stop);
		assertTrue(form.findViewById(R.id.start).isEnabled());
		assertFalse(form.findViewById(R.id.stop).isEnabled());
		String duration = text(form, R.id.chronometer);
		click(form, R.id.save_btn);

		String before = DAY.format(yesterday().getTime());
		ArrayList<?> feeds = stored(form, "feed", before);
		assertEquals(1, feeds.size());
		VaccineRecord feed = (VaccineRecord) feeds.get(0);
		// Feed rows come back as VaccineRecord: the side is in getVaccineId, the time in
		// getDoseDate and the duration in getStatus.
		assertEquals("Left", feed.getVaccineId());
		assertEquals("12:00 AM", feed.getDoseDate());
		assertEquals(duration, feed.getStatus());
		// A second save on the same form shows the all-fields toast.
		click(form, R.id.save_btn);
		assertEquals("Please enter all fields", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedTimeFieldReopensItsPickerAtTheShownHour() {
		Feeds_option form = Robolectric.buildActivity(Feeds_option.class).setup().get();
		// The picker's starting hour is parsed back from the 12-hour text: 12:20 AM opens at hour
		// 0, 12:20 PM at hour 12.
		type(form, R.id.select_time, "12:20 AM");
		click(form, R.id.select_time);
		assertEquals(0, shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog()).getHourOfDay());
		type(form, R.id.select_time, "12:20 PM");
		click(form, R.id.select_time);
		assertEquals(12, shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog()).getHourOfDay());
	}

	@Test
	public void bottleFeedIsStoredFromItsPickers() {
		prefs().edit().putString("color", "pink").commit();
		Bottle_option form = Robolectric.buildActivity(Bottle_option.class).setup().get();
		// The bottle form has no side buttons; the same date and time steps apply, and start then
		// stop supply its duration.
		pickTimes(form, yesterday());
		click(form, R.id.start);
		click(form, R.id.stop);
		click(form, R.id.save_btn);

		ArrayList<?> bottles = stored(form, "bottle", DAY.format(yesterday().getTime()));
		assertEquals(1, bottles.size());
		assertEquals("12:00 AM", ((VaccineRecord) bottles.get(0)).getDoseDate());
		click(form, R.id.save_btn);
		assertEquals("Please enter all fields", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void solidFoodIsStoredForThePickedDayAndListedInTheDiary() {
		prefs().edit().putString("color", "pink").commit();
		Solid_option form = Robolectric.buildActivity(Solid_option.class).setup().get();
		Calendar day = Calendar.getInstance();
		// Month 2 is March in Calendar's zero-based numbering, so 5 March 2026 is shown day first
		// as 05/03/2026.
		day.set(2026, 2, 5);
		pickTimes(form, day);
		assertEquals("05/03/2026", text(form, R.id.select_date));
		type(form, R.id.select_solid, "Mashed banana");
		// With food typed in, the back button asks before leaving; the positive button saves and
		// then finishes the form.
		click(form, R.id.backbtn);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		assertEquals("Do you want to save this feed ?", shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs pending main-looper tasks before the database is read, so any work the click queued
		// has finished.
		ShadowLooper.idleMainLooper();
		assertEquals(1, stored(form, "solid", "05/03/2026").size());
		assertTrue(form.isFinishing());

		// A fresh diary opened on the Solid tab and moved to the saved day lists the new row, with
		// midnight as its time.
		AddFeeds diary = Robolectric.buildActivity(AddFeeds.class).setup().get();
		diary.getTabHost().setCurrentTab(2);
		click(diary, R.id.selectid);
		pickDate(2026, 2, 5);
		assertEquals("Mashed banana|05/03/2026|12:00 AM;", shownTab(diary.getTabHost()));
	}

	@Test
	public void solidBackWithAnEmptyFieldLeavesWithoutAsking() {
		Solid_option form = Robolectric.buildActivity(Solid_option.class).setup().get();
		// With the food field empty there is nothing to save, so back finishes the form at once
		// without a dialog.
		click(form, R.id.backbtn);
		assertTrue(form.isFinishing());
	}

	@Test
	public void datePickedOnTheBottleTabReloadsThatTab() {
		Care_options home = register(R.id.blue);
		String before = DAY.format(yesterday().getTime());
		BabyCareDatabase db = new BabyCareDatabase(home).open();
		db.insertBottleDiet(before, "7:00 AM", "00:04");
		db.close();
		AddFeeds diary = Robolectric.buildActivity(AddFeeds.class).setup().get();
		TabHost tabs = diary.getTabHost();
		tabs.setCurrentTab(1);
		assertEquals("", shownTab(tabs));
		click(diary, R.id.selectid);
		pickDay(yesterday());
		// Picking a date keeps the Bottle tab selected and reloads it for that day.
		assertEquals(1, tabs.getCurrentTab());
		assertEquals("00:04|" + before + "|7:00 AM;", shownTab(tabs));
	}
}
