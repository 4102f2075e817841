/*
 * Records one feeding entry. The user picks a left or right side, then a date and a time of day
 * through picker dialogs that refuse future values. A chronometer times the feed, and side, date,
 * time and the chronometer's text are saved through BabyCareDatabase. onCreate binds the views,
 * fills date and time with the present moment, builds the pickers and applies the colour theme
 * last. The date picker and setTime share selectedTime, every time pick passes through setTime for
 * formatting and checking, and onClick handles back, side choice and save, then clears the form
 * for the next entry.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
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

public class Feeds_option extends Activity implements View.OnClickListener
{
	SharedPreferences prefs;
	BabyCareDatabase dbHelper;
	ImageButton backButton, saveButton;
	Button startButton, stopButton, leftButton, rightButton;
	LinearLayout topLayout,timerBg,header;
	EditText dateField, timeField;
	DatePickerDialog datePickerDialog;
	TimePickerDialog timePickerDialog;
	/**
	 * Pattern dd/MM/yyyy, used both to show the date and to compare a picked day with today.
	 */
	SimpleDateFormat dateFormat;
	Date selectedTime; // this variable is used to store the selected date or time
	String side; // this variable is used to hold the selected side i.e right or left
	TextView saveText,childName; // this is header save text and child name
	Chronometer chronometer; //  variable will be used to bind the Chronometer View
	 /**
	  * Pattern hh:mm a; parsing with it yields only a time of day on one fixed base date, which
	  * the comparison in setTime relies on.
	  */
	 private SimpleDateFormat timeFormat;
	 /**
	  * Current time of day parsed through timeFormat; it is refreshed on each setTime call.
	  */
	 Date now;
	 
	 
@Override
protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.feeds_option);
		
		// The banner ad goes in at index 0, so it sits before any child the banner layout already
		// holds.
		AdView mAdView = new AdView(this);
		LinearLayout layout = (LinearLayout)findViewById(R.id.banner);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		layout.addView(mAdView,0);
		mAdView.loadAd(new AdRequest.Builder().build());
		// The MyPref file supplies baby_name here and the color key read by applyTheme and
		// onClick.
		prefs= getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		dateFormat = new SimpleDateFormat("dd/MM/yyyy",
				 Locale.US);
		timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
		
		dbHelper= new BabyCareDatabase(Feeds_option.this);
		
		 topLayout=(LinearLayout)findViewById(R.id.top_lay);
		 header=(LinearLayout)findViewById(R.id.header);
		 saveText=(TextView)findViewById(R.id.save_txt);
		 timerBg=(LinearLayout)findViewById(R.id.timer_bg);
		 startButton=(Button)findViewById(R.id.start);
		 startButton.setOnClickListener(this);
		 stopButton=(Button)findViewById(R.id.stop);	 
		 stopButton.setOnClickListener(this);
		 leftButton=(Button)findViewById(R.id.left);
		 leftButton.setOnClickListener(this);
		 rightButton=(Button)findViewById(R.id.right);
		 rightButton.setOnClickListener(this);
		 childName=(TextView)findViewById(R.id.child_name);
		 childName.setText(prefs.getString("baby_name", ""));
		 
		 chronometer=(Chronometer)findViewById(R.id.chronometer);
		 
		 dateField=(EditText)findViewById(R.id.select_date);
		 timeField=(EditText)findViewById(R.id.select_time);
		 saveButton=(ImageButton)findViewById(R.id.save_btn);
		 saveButton.setOnClickListener(this);
		 backButton=(ImageButton)findViewById(R.id.backbtn);
		 backButton.setOnClickListener(this);
		 
		 dateField.setText(dateFormat.format(new Date()));
		 // TYPE_NULL keeps the keyboard from opening, so date and time change only through the
		 // dialogs opened on click.
		 dateField.setInputType(InputType.TYPE_NULL);
	     dateField.requestFocus();
	     timeField.setText(timeFormat.format(new Date()));
	     timeField.setInputType(InputType.TYPE_NULL);
	     timeField.requestFocus();
	 
	     dateField.setOnClickListener(new View.OnClickListener() {
	      @Override
	      public void onClick(View v) 
	      {
	       datePickerDialog.show();
	      }
	     });
	 
	     timeField.setOnClickListener(new View.OnClickListener() {
	      @Override
	      public void onClick(View v) 
	   {
		   // The field is empty after a save or after setTime refuses a time; the dialog then
		   // opens at the current hour and minute instead of parsing the text.
		   if (timeField.getText().toString().equals("") || timeField.getText().toString() == null) {
				Calendar mcurrentTime = Calendar.getInstance();
				int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
				int minute = mcurrentTime.get(Calendar.MINUTE);

				// A new dialog is built on each click so that it opens at the time shown; it
				// replaces the one made later in onCreate.
				timePickerDialog = new TimePickerDialog(
						Feeds_option.this, new TimePickerDialog.OnTimeSetListener() {

							@Override
							public void onTimeSet(
									TimePicker timePicker,
									int selectedHour, int selectedMinute) {
								setTime(selectedHour, selectedMinute);
							}
						}, hour, minute, false);
				timePickerDialog.show();
			} else {
				// Expects "h:mm AM" or "hh:mm PM", as written by timeFormat and setTime. For
				// example, "03:45 PM" splits into "03" and "45 PM", then "45" and "PM", giving
				// hour 3 + 12 = 15 and minute 45; 12 AM is hour 0 and 12 PM hour 12.
				String hoursmins[] = timeField.getText().toString()
						.split(":");
				String selectedmins[] = hoursmins[1].split(" ");
				int hours = Integer.parseInt(hoursmins[0]);
				int hour = 0;
				if (selectedmins[1].equals("AM")) {
					hour = hours % 12;
				} else {
					hour = hours % 12 + 12;
				}
				int minuite = Integer.parseInt(selectedmins[0]);

				timePickerDialog = new TimePickerDialog(
						Feeds_option.this, new TimePickerDialog.OnTimeSetListener() {

							@Override
							public void onTimeSet(
									TimePicker timePicker,
									int selectedHour, int selectedMinute) {
								setTime(selectedHour, selectedMinute);

							}

						}, hour, minuite, false);
				timePickerDialog.show();
			}
		}
	        
	    });
	 
	     //date picker, limited to today at the latest
	     
	     Calendar newCalendar = Calendar.getInstance();
	        // The picked day is formatted and parsed back, so selectedTime holds that day at
	        // midnight. Today therefore passes the after-now test and is accepted, while tomorrow
	        // fails it and the field keeps its old date.
	        datePickerDialog = new DatePickerDialog(Feeds_option.this, new DatePickerDialog.OnDateSetListener() {
	 
	            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
	 
	                Calendar newDate = Calendar.getInstance(); 
	                newDate.set(year, monthOfYear, dayOfMonth); 
	                
	                String date= dateFormat.format(newDate.getTime());
	                try {
						selectedTime=dateFormat.parse(date);
					} catch (ParseException e) {
						e.printStackTrace();
					}
	                Date now = new Date();
	                if(selectedTime.after(now))
	                {
	                	// future dates are ignored
	                }
	                else
	                {
	                	dateField.setText(dateFormat.format(newDate.getTime()));
	                }
	                
	            }
	 
	        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
	 
	 
	       
	        // setMaxDate exists from Honeycomb on and greys out later days in the picker; the
	        // check in onDateSet covers every device.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				datePickerDialog.getDatePicker().setMaxDate(
						System.currentTimeMillis());
			}
	        //Date pickerEnd
	        
	      //Time picker start here
	        
	        Calendar newTime=Calendar.getInstance();
	        // First time dialog, at the present hour and minute in 12-hour display; its result
	        // goes through setTime like the dialogs built on each click.
	        timePickerDialog=new TimePickerDialog(Feeds_option.this,new TimePickerDialog.OnTimeSetListener() 
	        {
				
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minute) 
				{	
					setTime(hourOfDay, minute);
				}
			},newTime.get(Calendar.HOUR_OF_DAY),newTime.get(Calendar.MINUTE),false);
	        
	        //Time picker end here
	        
	        
	    Button start_btn = (Button) findViewById(R.id.start);
	    // A view holds a single click listener, so this replaces the activity set for start
	    // earlier; stop is handled the same way below. onClick has no branch for either id.
	    start_btn.setOnClickListener(new ChronoStartListener(this));
	    
	    Button stop_btn = (Button) findViewById(R.id.stop);
	    stop_btn.setOnClickListener(new ChronoStopListener(this));
	    
	    applyTheme();
	}
/**
 * Turns a 24-hour pick into the 12-hour text the time field holds, then refuses a time later than
 * now when the date field shows today or is empty. For example 0:05 gives "12:05 AM", 12:30 gives
 * "12:30 PM" and 15:07 gives "3:07 PM"; the hour is not zero-padded, and timeFormat still parses
 * it.
 */
final void  setTime(int selectedHour, int selectedMinute)
{
	
	String amOrpm = "";
	int hour;
	if (selectedHour > 12) {
		hour = selectedHour - 12;
		amOrpm = "PM";
	} else if (selectedHour == 0) {
		hour = selectedHour + 12;
		amOrpm = "AM";
	} else {
		if (selectedHour == 12) {
			amOrpm = "PM";
		} else {
			amOrpm = "AM";
		}
		hour = selectedHour;
	}
	
	String min="";
	// Minutes below 10 get a leading zero, so 7 becomes "07" and the text matches the mm part of
	// timeFormat.
	if(selectedMinute<10)
		min="0"+selectedMinute;
	else
		min=""+selectedMinute;
	
    String selctTime = hour + ":" + min + " "
            + amOrpm;
    
    try {
		// Parsing back through timeFormat puts the pick on the same base date as now below, so
		// after() compares only times of day.
		selectedTime=timeFormat.parse(selctTime);
	} catch (ParseException e) {
		e.printStackTrace();
	}
    
    // Both sides are parsed through timeFormat, so each carries only hours and minutes on the same
    // base date. A later time of day is refused only for today, or while no date is picked.
    try {
		now=timeFormat.parse(timeFormat.format(new Date()));
	} catch (ParseException e) {
		e.printStackTrace();
	}
    String day = dateField.getText().toString();
    if(selectedTime.after(now) && (day.equals("") || day.equals(dateFormat.format(new Date()))))
    {
    	System.out.println("timeeee end ");
    	 Toast.makeText(Feeds_option.this, "Please select before time", Toast.LENGTH_SHORT).show();
    	 // Clearing the field makes the next click on it open the dialog at the current time.
    	 timeField.setText("");
    	 
    }
   
    else
    {
    timeField.setText(selctTime);
    }
   
}
/**
 * Sets backgrounds for the pink or blue theme stored under color; any other value, a missing key
 * included, keeps the layout's own look. Stop starts in the dull or light style, while start and
 * both sides use the strong one.
 */
void applyTheme()
{
	if(prefs.getString("color", "").equals("pink"))
	{
		saveText.setTextColor(getResources().getColor(R.color.white));
		backButton.setBackgroundResource(R.drawable.backbtn_selector);
		saveButton.setBackgroundResource(R.drawable.savebtn_selector);
		timerBg.setBackgroundResource(R.drawable.pink_diet_time_bg);
		dateField.setBackgroundResource(R.drawable.pink_fullwidth_input);
		timeField.setBackgroundResource(R.drawable.pink_fullwidth_input);
		startButton.setBackgroundResource(R.drawable.pink_btn);
		stopButton.setBackgroundResource(R.drawable.dull_pink_btn);
		leftButton.setBackgroundResource(R.drawable.pink_btn);
		rightButton.setBackgroundResource(R.drawable.pink_btn);
		topLayout.setBackgroundResource(R.drawable.pink_bg);
		header.setBackgroundResource(R.drawable.pink_header);
	}
	if(prefs.getString("color", "").equals("blue"))
	{
		saveText.setTextColor(getResources().getColor(R.color.white));
		backButton.setBackgroundResource(R.drawable.backbtn_selector);
		saveButton.setBackgroundResource(R.drawable.savebtn_selector);
		timerBg.setBackgroundResource(R.drawable.blue_diet_time_bg);
		dateField.setBackgroundResource(R.drawable.blue_fullwidth_input);
		timeField.setBackgroundResource(R.drawable.blue_fullwidth_input);
		startButton.setBackgroundResource(R.drawable.dark_blue_btn);
		stopButton.setBackgroundResource(R.drawable.light_blue_btn);
		leftButton.setBackgroundResource(R.drawable.dark_blue_btn);
		rightButton.setBackgroundResource(R.drawable.dark_blue_btn);
		topLayout.setBackgroundResource(R.drawable.blue_bg);
		header.setBackgroundResource(R.drawable.blue_header);
	}
}
/**
 * Each id is tested in turn, and a view matches at most one branch.
 */
@Override
public void onClick(View v) {
if(v.getId()==R.id.backbtn)
	finish(); // closing the activity
if(v.getId()==R.id.left)
{
	// Choosing a side enables start and disables the other side, so only one side can be chosen
	// until a save enables both again. The chosen side is drawn strong and the other dull.
	side="Left";
	startButton.setEnabled(true);
	rightButton.setEnabled(false);
	//applying the theme to the button
	if(prefs.getString("color", "").equals("pink"))
	{
		leftButton.setBackgroundResource(R.drawable.pink_btn);
		rightButton.setBackgroundResource(R.drawable.dull_pink_btn);
	}
	if(prefs.getString("color", "").equals("blue"))
	{
		leftButton.setBackgroundResource(R.drawable.dark_blue_btn);
		rightButton.setBackgroundResource(R.drawable.light_blue_btn);
	}
}
if(v.getId()==R.id.right)
{
	side="Right";
	startButton.setEnabled(true);
	leftButton.setEnabled(false);
	//applying the theme to the button
	if(prefs.getString("color", "").equals("pink"))
	{
		rightButton.setBackgroundResource(R.drawable.pink_btn);
		leftButton.setBackgroundResource(R.drawable.dull_pink_btn);
	}
	if(prefs.getString("color", "").equals("blue"))
	{
		rightButton.setBackgroundResource(R.drawable.dark_blue_btn);
		leftButton.setBackgroundResource(R.drawable.light_blue_btn);
	}
}
if(v.getId()==R.id.save_btn)
{
	// All four values must be non-empty. The chronometer's displayed text, such as "05:12", is
	// what gets stored.
	if(side==null||dateField.getText().toString().equals("")||timeField.getText().toString().equals("")||chronometer.getText().toString().equals(""))
	{
		Toast.makeText(Feeds_option.this, "Please enter all fields", Toast.LENGTH_SHORT).show();
	}
	else
	{
		// The database is opened only for this insert and closed right after it.
		dbHelper.open();
		dbHelper.insertFeedDiet(side, dateField.getText().toString(), timeField.getText().toString(), chronometer.getText().toString());
		dbHelper.close();
		rightButton.setEnabled(true);
		leftButton.setEnabled(true);
		dateField.setText("");
		timeField.setText("");
		// Moving the base to the present makes the display read 00:00; a running chronometer keeps
		// counting from there.
		chronometer.setBase(SystemClock.elapsedRealtime());
	}
}
}
/**
 * Zeroes and starts the chronometer. stopListener below halts it and leaves the elapsed text in
 * place for save to read.
 */
View.OnClickListener startListener = new View.OnClickListener() {
    public void onClick(final View v) {
      // Counting starts from zero, not from when the screen opened.
      chronometer.setBase(SystemClock.elapsedRealtime());
      chronometer.start();
    }
  };
View.OnClickListener stopListener = new View.OnClickListener() {
    public void onClick(final View v) {
      chronometer.stop();
    }
  };

}
