/*
 * When the toggle is switched on, saves "valis" as "true", loads every dose through secondDbHelper
 * and sets one alarm per dose at babyDetails.dob plus that dose's day count. Each alarm broadcasts
 * to MyReceiver with the dose name, its list index and its vaccine id. When switched off, it saves
 * "false" and clears the app's shown notifications.
 */
package com.draroria.totalbabycare;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.CompoundButton;

import com.dto.Dose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

class AlarmToggleListener implements CompoundButton.OnCheckedChangeListener {

	final Baby_Details babyDetails;

	AlarmToggleListener(Baby_Details context) {

		this.babyDetails = context;

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// State is read from babyDetails.toggleButton, and calling setChecked with the value it
		// already has does not fire this listener again.
		if (babyDetails.toggleButton.isChecked()) {
			babyDetails.prefsEditor.putString("valis", "true");
			babyDetails.prefsEditor.commit();
			Log.v("on", "on");
			babyDetails.toggleButton.setChecked(true);

			babyDetails.secondDbHelper.open();
			babyDetails.historyList = babyDetails.secondDbHelper.getAllDoses();
			babyDetails.secondDbHelper.close();

			for (int i = 0; i < babyDetails.historyList.size(); i++) {
				Log.v("in for loop",
						babyDetails.historyList.size() + "");
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				java.util.Calendar cal = java.util.Calendar.getInstance();
				try {
					// If dob fails to parse, the dose has no day to fall on and gets no alarm.
					cal.setTime(sdf.parse(babyDetails.dob));

				} catch (ParseException e) {
					e.printStackTrace();
					continue;
				}

				// getDays must parse as an int; e.g. a dob of 01/01/2020 plus 42 days gives an
				// alarm at midnight on 12/02/2020.
				cal.add(Calendar.DATE,
						Integer.parseInt(((Dose) babyDetails.historyList.get(i))
								.getDays()));

				final java.util.Date resultdate = new java.util.Date(
						cal.getTimeInMillis());
				Log.v("resultdate is" + i, resultdate + "");
				Intent myIntent = new Intent(babyDetails,
						MyReceiver.class);
				myIntent.putExtra("status_message", ((Dose) babyDetails.historyList
						.get(i)).getDoseName());
				myIntent.putExtra("id", i);
				myIntent.putExtra("v_id", ((Dose) babyDetails.historyList.get(i))
						.getVaccineId());

				System.err.println("test....." + cal.toString());

				// Request code i keeps one PendingIntent per list index, and FLAG_UPDATE_CURRENT
				// refreshes its extras, so switching on again replaces these alarms rather than
				// adding more.
				babyDetails.pendingIntent = PendingIntent.getBroadcast(
						babyDetails, i, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				AlarmManager am = (AlarmManager) babyDetails
						.getSystemService(Context.ALARM_SERVICE);
				am.set(AlarmManager.RTC, cal.getTimeInMillis(),
						babyDetails.pendingIntent);
			}
		} else {
			babyDetails.prefsEditor.putString("valis", "false");
			babyDetails.prefsEditor.commit();
			babyDetails.toggleButton.setChecked(false);
			Log.v("off", "off");
			NotificationManager notManager = (NotificationManager) babyDetails
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notManager.cancelAll();

		}

	}

}
