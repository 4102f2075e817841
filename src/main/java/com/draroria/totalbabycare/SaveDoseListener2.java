package com.draroria.totalbabycare;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class SaveDoseListener2 implements View.OnClickListener {
	final Add_dose addDose;

	SaveDoseListener2(Add_dose context) {
		this.addDose = context;
	}

	public void onClick(View v) {
		// All three fields must be non-empty; otherwise a toast is shown and nothing is saved.
		if (!addDose.doseNameInput.getText().toString().equals("")
				&& !addDose.ageInput.getText().toString().equals("")
				&& !addDose.dateInput.getText().toString().equals("")) {

			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"dd/MM/yyyy");
			// In UTC every day has 24 hours, so a daylight-saving change between the two dates
			// does not cost the count a day.
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

			Date date = new Date();
			String date1 = dateFormat.format(date);
			Log.v("date", date1);
			Date birthDate = null;
			Date suggestedDate = null;

			try {
				// Days are counted from the birth date, as the schedule's calday is, so the
				// reminder falls on the suggested date. Both dates sit at midnight.
				birthDate = dateFormat.parse(addDose.dob);
				suggestedDate = dateFormat.parse(addDose.ageInput.getText()
						.toString());
				Log.v("date2", suggestedDate + "");
			} catch (ParseException e) {
				e.printStackTrace();
				// Without both dates there is no day count, so nothing is saved.
				Toast.makeText(addDose, "Please Enter All Fields",
						Toast.LENGTH_SHORT).show();
				return;
			}

			// ageInput is parsed as a dd/MM/yyyy date, so a later date gives a positive
			// difference.
			long difference = (suggestedDate.getTime() - birthDate.getTime());

			// There are 86,400,000 ms in a day and the division truncates, so 36 hours gives 1.
			long days = (difference / (1000 * 60 * 60 * 24));

			// Dates before the birth date are clamped to zero days.
			if (days >= 0) {
				Log.v("date diff is...", days + "");

			} else
				days = 0;

			addDose.dbHelper.open();
			// scheduleNotification steps alarmCount up by one to the new dose's place.
			addDose.alarmCount = addDose.dbHelper.getAllDoses().size() - 1;
			addDose.dbHelper.insertDose(
					addDose.getIntent().getStringExtra("v_id"),
					addDose.doseNameInput.getText().toString(),
					addDose.ageInput.getText().toString(),
					days + "", "", addDose.dateInput.getText().toString(),
					"", "", "");
			addDose.dbHelper.close();
			// The notification is scheduled after the row is written and uses the same day count.
			addDose.scheduleNotification(
					Integer.parseInt(days + ""), addDose.doseNameInput
							.getText().toString());

			addDose.doseNameInput.setText("");
			addDose.ageInput.setText("");
			addDose.dateInput.setText("");

			addDose.finish();
		} else
			Toast.makeText(addDose, "Please Enter All Fields",
					Toast.LENGTH_SHORT).show();
	}
}
