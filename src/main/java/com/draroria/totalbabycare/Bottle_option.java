/*
 * Logs one bottle feeding as a date, a start time and a duration taken from an on-screen
 * chronometer. onCreate fills the date and time fields with the current moment and limits the date
 * picker to past days. It also wires the start and stop buttons to listener objects that get this
 * activity, and styles the screen from the "color" preference last. setTimeText rejects a picked
 * time later than now when the date field is empty or holds today. Saving needs all three values,
 * writes them through BabyCareDatabase and resets the form for the next entry.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public class Bottle_option extends Activity implements View.OnClickListener 
{  
	Chronometer timer;	
    Button startButton, stopButton;
    
    TextView saveLabel, childNameText;    
    LinearLayout topLayout, headerLayout, timerBackground;     
   
	EditText dateEdit, timeEdit;
	
	ImageButton saveButton, backButton;
	
	BabyCareDatabase babyDb;
	
	SharedPreferences prefs;
	
	SimpleDateFormat dateFormat;
	
	DatePickerDialog datePicker;
	TimePickerDialog timePicker;
	
	/**
	 * Set by setTimeText; both hold times of day parsed by frmt on the same base date, so
	 * comparing them compares clock times.
	 */
	Date currentTime,selectedTime;
	
	/**
	 * Pattern "hh:mm a" in Locale.US, used both to fill the time field and to parse the built
	 * string back.
	 */
	private SimpleDateFormat frmt;
	
	/**
	 * Formats the picked time as "h:mm AM/PM" and clears the field if it is later than now on
	 * today's date.
	 */
	final void setTimeText(int hour, int minute) 
	{
		String AM_PM ;
		if(hour > 12) 
		{
			hour=hour-12;
			AM_PM = "PM";
			
		} 
		else if(hour==0) 
		{
			hour=hour+12;
			AM_PM = "AM";
		} 
		else if(hour==12) 
		{
			AM_PM = "PM";
			
		} 
		else 
		{
			AM_PM = "AM";
		}
		
		
		String min = null;
		if(minute<10) 
		{
			min = "0"+minute;
		}
		else 
		{
			min = String.valueOf(minute);
		}

		String aTime = new StringBuilder().append(hour).append(':')
			   .append(min).append(" ").append(AM_PM).toString();
		
		      try 
			        {
				  // frmt carries no date, so both values are compared by time of day only. The
				  // date field decides below whether that comparison applies.
				  selectedTime = frmt.parse(aTime);
				} 
			        catch (ParseException e) 
				{
					
					e.printStackTrace();
				}
		 
		 try 
			        {
				  
				  // Formatting and then parsing drops the date and seconds from now, matching how
				  // selectedTime was built. A pick equal to the current minute is not after it, so
				  // it is accepted.
				  currentTime = frmt.parse(frmt.format(new Date()));
				} 
			        catch (ParseException e) 
				{
					e.printStackTrace();
				}
		 
		 // Only times up to the current time are accepted, unless an earlier day is picked
		 String day = dateEdit.getText().toString();
		 // Example: at 10:00 AM with today's date, picking 11:30 gives "11:30 AM", which is after
		 // now, so the field is cleared; with yesterday's date it is kept.
		 if(selectedTime.after(currentTime) && (day.equals("") || day.equals(dateFormat.format(new Date()))))
			{
				System.out.println("timeeee end ");
				Toast.makeText(this, "Please select before time", Toast.LENGTH_SHORT).show();
				timeEdit.setText("");
			}
		
		 else 
		 {
			 timeEdit.setText(aTime);
		 }
		
	}
		   
	/**
	 * Styles the screen for "pink" or "blue"; any other value keeps the layout's look. Every view
	 * it touches must already be looked up, which is why onCreate calls it last.
	 */
	void applyColorTheme()
	{
		if(prefs.getString("color", "").equals("pink"))
		{
			saveLabel.setTextColor(getResources().getColor(R.color.white));

			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			saveButton.setBackgroundResource(R.drawable.savebtn_selector);
			
			
			
			timerBackground.setBackgroundResource(R.drawable.pink_diet_time_bg);
			
			dateEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);
			timeEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);

			startButton.setBackgroundResource(R.drawable.pink_btn);			
			stopButton.setBackgroundResource(R.drawable.dull_pink_btn);		
			
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			headerLayout.setBackgroundResource(R.drawable.pink_header);
		}
		if(prefs.getString("color", "").equals("blue"))
		{
			saveLabel.setTextColor(getResources().getColor(R.color.white));

			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			saveButton.setBackgroundResource(R.drawable.savebtn_selector);
			
			
			
			timerBackground.setBackgroundResource(R.drawable.blue_diet_time_bg);
			
			dateEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);
			timeEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);

			startButton.setBackgroundResource(R.drawable.dark_blue_btn);			
			stopButton.setBackgroundResource(R.drawable.light_blue_btn);		
			
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			headerLayout.setBackgroundResource(R.drawable.blue_header);
		}
	}
	
	/**
	 * Created during field initialization, before onCreate runs, with this activity; they are
	 * attached to the start and stop buttons in onCreate.
	 */
	View.OnClickListener startClickListener = new StartTimerListener(this);
	View.OnClickListener stopClickListener = new StopTimerListener(this);
	
    @Override
	public void onClick(View view) 
	{
    	if(view.getId() == R.id.backbtn)
    	{
    		finish();
    	}
    	 
		if(view.getId() == R.id.save_btn)
		{
			// Date, time and the chronometer's shown text must be non-empty; the duration is saved
			// as that displayed text.
			if(!dateEdit.getText().toString().equals("") && !timeEdit.getText().toString().equals("") && !timer.getText().toString().equals(""))
			{
				babyDb.open();
				
				babyDb.insertBottleDiet(dateEdit.getText().toString(), timeEdit.getText().toString(), timer.getText().toString());
				
				babyDb.close();
				
				// Clearing date and time means the next save fails until both are picked again.
				// Setting the base to now restarts the chronometer's count from zero.
				dateEdit.setText("");
				timeEdit.setText("");
				timer.setBase(SystemClock.elapsedRealtime());
			}
			else
			{
				Toast.makeText(this, "Please enter all fields", Toast.LENGTH_SHORT).show();
			}		
		}
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.bottle_option);
	
		LinearLayout banner= (LinearLayout)this.findViewById(R.id.banner);
		AdView adView = new AdView(this); 
		adView.setAdSize(AdSize.BANNER); 
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		banner.addView(adView, 0);
		adView.loadAd(new AdRequest.Builder().build());
		
		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		
		dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		frmt = new SimpleDateFormat("hh:mm a", Locale.US);
		babyDb = new BabyCareDatabase(this);
			
		topLayout = (LinearLayout)findViewById(R.id.top_lay);	
		headerLayout = (LinearLayout)findViewById(R.id.header); 		
		saveLabel = (TextView)findViewById(R.id.save_txt);
		
		timerBackground = (LinearLayout)findViewById(R.id.timer_bg);
	    
        startButton = (Button) findViewById(R.id.start);
        stopButton = (Button) findViewById(R.id.stop);
        
        childNameText = (TextView)findViewById(R.id.child_name);
        // Shows the name saved at registration, or nothing if none was saved.
        childNameText.setText(prefs.getString("baby_name", ""));
        
        timer = (Chronometer) findViewById(R.id.chronometer);
    	
    	dateEdit = (EditText)findViewById(R.id.select_date);
    	timeEdit = (EditText)findViewById(R.id.select_time);

        saveButton = (ImageButton)findViewById(R.id.save_btn);
    	saveButton.setOnClickListener(this);
    	
    	backButton = (ImageButton)findViewById(R.id.backbtn);
    	backButton.setOnClickListener(this); 
    	
    	// Both fields default to now, so a feed that just ended can be saved without opening the
    	// pickers.
    	dateEdit.setText(dateFormat.format(new Date()));
        dateEdit.setInputType(InputType.TYPE_NULL);
        dateEdit.requestFocus();
        timeEdit.setText(frmt.format(new Date()));
        timeEdit.setInputType(InputType.TYPE_NULL);
        timeEdit.requestFocus();
        dateEdit.setOnClickListener(new ShowBottleDialogListener2(this));
        timeEdit.setOnClickListener(new ShowBottleDialogListener(this));
        Calendar calendar = Calendar.getInstance();
        // Both pickers start at the moment the screen opened, not at the field's current text.
        datePicker = new DatePickerDialog(this, new BottleDateSetListener(this),
      calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
        	// getDatePicker() is only available from API level 11
        	datePicker.getDatePicker().setMaxDate(System.currentTimeMillis()); //disables future dates
        }
        
        Calendar calendar1 = Calendar.getInstance();
        // The false flag selects 12-hour display, matching frmt.
        timePicker = new TimePickerDialog(this, new BottleTimeSetListener(this),
      calendar1.get(Calendar.HOUR_OF_DAY), calendar1.get(Calendar.MINUTE),
		false);
    	
    	// These are the same views as startButton and stopButton, looked up again by id.
    	Button start = (Button) findViewById(R.id.start);
        start.setOnClickListener(startClickListener);
        Button stop = (Button) findViewById(R.id.stop);
        stop.setOnClickListener(stopClickListener);
        
		// Runs last because it needs every view assigned above.
		applyColorTheme();
	}	
}
