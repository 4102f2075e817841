/*
 * Activity that records a solid-food entry (a date, a time and a food name) through
 * BabyCareDatabase.insertSolidDiet. onCreate adds a banner ad, loads preferences, fills the date
 * and time with now, and builds both pickers. A picked time passes through setTimetext, which
 * rejects a time later than now when the date is today or empty. A single onClick serves both
 * buttons. Save inserts the entry and clears the fields, while Back offers to save first if all
 * three fields are filled.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.TimePickerDialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Solid_option extends Activity implements OnClickListener{

	TextView save_txt,child_name;
	/**
	 * The date and time fields hold text in dateformat and timeformat, and that text is what gets
	 * stored.
	 */
	EditText select_date,select_time,select_solid;
	BabyCareDatabase database;
	ImageButton backbtn,save_btn;
	SharedPreferences prefs;
	SimpleDateFormat dateformat;
	/**
	 * This is a 12-hour pattern with an AM/PM marker. Locale.US keeps the markers as "AM" and
	 * "PM", which setTimetext builds by hand and then parses.
	 */
	private SimpleDateFormat timeformat;
	DatePickerDialog dpd;
	TimePickerDialog tpd;
	
	Date CurrentTime;
	Date SelectedTime;
	LinearLayout top_lay, header;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.solid_option);
		
		// The ad view is inserted at index 0, ahead of any child the banner layout already holds.
		LinearLayout layout = (LinearLayout) findViewById(R.id.banner);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		layout.addView(adView, 0);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		database = new BabyCareDatabase(this);
		// This preference file also supplies the baby name and the theme color read below.
		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		dateformat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		timeformat = new SimpleDateFormat("hh:mm a", Locale.US);
		save_txt=(TextView)findViewById(R.id.save_txt);
		child_name = (TextView)findViewById(R.id.child_name);
		child_name.setText(prefs.getString("baby_name", ""));
		select_date=(EditText)findViewById(R.id.select_date);
		select_time=(EditText)findViewById(R.id.select_time);
		select_solid=(EditText)findViewById(R.id.select_solid);
		backbtn=(ImageButton)findViewById(R.id.backbtn);
		backbtn.setOnClickListener(this);
		save_btn=(ImageButton)findViewById(R.id.save_btn);
		save_btn.setOnClickListener(this);
		top_lay = (LinearLayout)findViewById(R.id.top_lay);
		header = (LinearLayout)findViewById(R.id.header);
		
		
		select_date.setText(dateformat.format(new Date()));
		// TYPE_NULL keeps the keyboard from opening, so these fields change only through the
		// pickers.
		select_date.setInputType(InputType.TYPE_NULL);
		select_date.requestFocus();
		select_time.setText(timeformat.format(new Date()));
		select_time.setInputType(InputType.TYPE_NULL);
		// The focus ends up on the time field, because this second request takes it from the date
		// field.
		select_time.requestFocus();
		
		//date and time pickers
		select_date.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dpd.show();
			}
		});
		
		select_time.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tpd.show();
			}
		});
		
		
		// The date picker opens on today's date.
		Calendar c=Calendar.getInstance();
		dpd=new DatePickerDialog(this, new OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// The month arrives zero-based, as Calendar takes it. The day is written with
				// dateformat, like the default text, so "05/03/" stays padded as the diary queries it.
				Calendar picked = Calendar.getInstance();
				picked.set(year, monthOfYear, dayOfMonth);
				select_date.setText(dateformat.format(picked.getTime()));
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		
		// Because the maximum is now, future dates cannot be picked. Future times on today's date
		// are caught by setTimetext.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
		{
			// only for honeycomb and newer versions
			dpd.getDatePicker().setMaxDate(
					System.currentTimeMillis());
		}
		
		// The time picker starts at the current hour and minute. Passing false selects the 12-hour
		// view, which matches timeformat.
		Calendar c2=Calendar.getInstance();
		tpd=new TimePickerDialog(this, new OnTimeSetListener() {
			
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				setTimetext(hourOfDay,minute);
			}
		}, c2.get(Calendar.HOUR_OF_DAY), c2.get(Calendar.MINUTE), false);
		
		
		// The theme runs last because it needs every view above to have been looked up.
		themeApply();
		
	}

	
	/* Shows the picked time, or clears the field when it lies after the current time today */
	
	final void setTimetext(int hourOfDay,int minute)
	{
		// Converts 24-hour input to the text timeformat parses. Hour 0 becomes 12 AM, 12 stays 12
		// PM, 13 to 23 drop by 12 as PM, and 1 to 11 stay AM. For example, 14:05 gives "2:05 PM"
		// and 0:30 gives "12:30 AM". The hour is not padded, unlike the default text "02:05 PM"
		// that timeformat writes.
		String am_pm = "AM";
		int hour = hourOfDay;
		if (hour > 12) 
		{
			hour = hour - 12;
			am_pm = "PM";
		} 
		else if (hour == 0)
		{
			hour = hour + 12;
			am_pm = "AM";
		} 
		else if (hour == 12) 
		{
			am_pm = "PM";
		} 
		else 
		{
			am_pm = "AM";
		}
		String m = null;
		// Minutes below 10 get a leading zero, so 5 becomes "05".
		if (minute < 10) {
			m = "0" + minute;
		} else {
			m = String.valueOf(minute);
		}
		String total_time = hour + ":" + m + " " + am_pm;
		
		try 
		{
			SelectedTime = timeformat.parse(total_time);
		} 
		catch (ParseException e) 
		{
			e.printStackTrace();
		}
		try 
		{
			// Now is formatted and then parsed back, so both values hold only hour, minute and
			// AM/PM on the same base day. Only the clock time is compared, and only when the
			// chosen date is today or not picked.
			CurrentTime = timeformat.parse(timeformat.format(new Date()));
		}
		catch (ParseException e) 
		{
			e.printStackTrace();
		}

		// A time later than the current clock time on today's date is rejected and the field is
		// cleared, which also blocks saving until a new time is picked.
		String day = select_date.getText().toString();
		// Example at 3:00 PM today: picking 4:15 PM clears the field and shows the toast. Picking
		// 2:00 PM, or 4:15 PM with yesterday's date, is written to the field.
		if (SelectedTime.after(CurrentTime) && (day.equals("") || day.equals(dateformat.format(new Date()))))
		{
			System.out.println("timeeee end ");
			Toast.makeText(Solid_option.this, "Please select before time",Toast.LENGTH_SHORT).show();
			select_time.setText("");
		} 
		else 
		{
			select_time.setText(total_time);
		}
	}

	
	/**
	 * Only "pink" and "blue" change anything. Both set the same button selectors and a white save
	 * label, and they differ only in the input, background and header drawables. Any other stored
	 * color leaves the views as inflated.
	 */
	void themeApply()
	{
		//for pink theme
		if(prefs.getString("color", "").equals("pink"))
		{
			save_txt.setTextColor(getResources().getColor(R.color.white));
			backbtn.setBackgroundResource(R.drawable.backbtn_selector);
			save_btn.setBackgroundResource(R.drawable.savebtn_selector);
			select_date.setBackgroundResource(R.drawable.pink_fullwidth_input);
			select_time.setBackgroundResource(R.drawable.pink_fullwidth_input);
			select_solid.setBackgroundResource(R.drawable.pink_fullwidth_input);
			top_lay.setBackgroundResource(R.drawable.pink_bg);
			header.setBackgroundResource(R.drawable.pink_header);
		 }
		
		//for blue theme
		if(prefs.getString("color", "").equals("blue"))
		{
			save_txt.setTextColor(getResources().getColor(R.color.white));
			backbtn.setBackgroundResource(R.drawable.backbtn_selector);
			save_btn.setBackgroundResource(R.drawable.savebtn_selector);
			select_date.setBackgroundResource(R.drawable.blue_fullwidth_input);
			select_time.setBackgroundResource(R.drawable.blue_fullwidth_input);
			select_solid.setBackgroundResource(R.drawable.blue_fullwidth_input);
			top_lay.setBackgroundResource(R.drawable.blue_bg);
			header.setBackgroundResource(R.drawable.blue_header);
		}
	}
	
	/**
	 * A single handler serves both buttons, which are told apart by view id.
	 */
	@Override
	public void onClick(View v) {

		if(v.getId()==R.id.backbtn)
		{
			// With all three fields filled, Back asks before leaving. If any field is empty it
			// finishes at once, and partial input is dropped.
			if(!select_date.getText().toString().equals("") && !select_time.getText().toString().equals("") && !select_solid.getText().toString().equals(""))
			{
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(Solid_option.this);
				alertDialog.setTitle("Notificaton");
				alertDialog.setMessage("Do you want to save this feed ?")
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// "Yes" stores the entry as Save does, then closes the screen.
								Solid_option.this.onClick(save_btn);
								finish();
							}
						});
				alertDialog.setNegativeButton("NO",new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
				AlertDialog alert = alertDialog.create();
				alert.show();
		   }
			else
			{
				finish();
			}
		}
		else if(v.getId()==R.id.save_btn)
		{
			// Save needs all three fields. The texts are stored exactly as shown.
			if(!select_date.getText().toString().equals("") && !select_time.getText().toString().equals("") && !select_solid.getText().toString().equals(""))
			{
				database.open();
				database.insertSolidDiet(select_date.getText().toString(),select_time.getText().toString(),select_solid.getText().toString());
				database.close();
				// Clearing the fields keeps the screen open for another entry. With the fields
				// empty, Back then closes without asking.
				select_date.setText("");
				select_time.setText("");
				select_solid.setText("");
			}
			else
			{
				Toast.makeText(Solid_option.this, "Please enter all fields", Toast.LENGTH_SHORT).show();
			}		
		}
	}

}
