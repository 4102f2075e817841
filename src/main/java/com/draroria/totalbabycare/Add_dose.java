/*
 * Shows a full-screen form for adding a dose entry, with a banner ad on top, and reads the child's
 * name, birth date and color theme from the "MyPref" preferences. Clicks on the two date fields,
 * the save button and the back button go to separate listener objects, each given this activity.
 * Three date pickers are built up front, each set to today's date. scheduleNotification turns a
 * day offset from the birth date into a one-shot broadcast alarm for MyReceiver. Each call takes
 * the next alarmCount as its request code, so alarms set from one instance of this screen do not
 * replace each other.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Add_dose extends Activity {
	EditText doseNameInput;
	EditText ageInput;
	EditText dateInput;
	ImageButton backButton;
	ImageButton saveButton;
	LinearLayout topLayout;
	LinearLayout headerLayout;
	TextView saveText;
	TextView childNameView;

	DatePickerDialog datePickerOne;
	private DatePickerDialog datePickerTwo;
	DatePickerDialog datePickerThree;

	/**
	 * Fixed day/month/year pattern with a US locale. scheduleNotification does not use it and
	 * builds its own default-locale formatter with the same pattern instead.
	 */
	SimpleDateFormat dateFormat;
	SharedPreferences prefs;

	BabyCareDatabase dbHelper;

	String dob;

	/**
	 * Holds only the most recent alarm's PendingIntent, because each scheduleNotification call
	 * replaces it.
	 */
	PendingIntent pendingAlarm;

	/**
	 * Goes up by one before each alarm and is used as both the PendingIntent request code and the
	 * "id" extra. SaveDoseListener2 sets it so that the alarm takes the new dose's place in
	 * getAllDoses, the code AlarmToggleListener gives that dose, and replaces no other dose's alarm.
	 */
	int alarmCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.add_dose);
		LinearLayout layout=(LinearLayout)findViewById(R.id.banner);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Index 0 puts the ad before any views already inside the banner layout.
		layout.addView(adView,0);
		adView.loadAd(new AdRequest.Builder().build());
		prefs=getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		dateFormat=new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		dbHelper = new BabyCareDatabase(this);
		// Holds an empty string when no birth date was stored. SaveDoseListener2 and
		// scheduleNotification then cannot parse it, and no dose or alarm is set.
		dob=prefs.getString("dob", "");
		childNameView=(TextView)findViewById(R.id.child_name);
		childNameView.setText(prefs.getString("baby_name", ""));
		topLayout=(LinearLayout) findViewById(R.id.top_lay);
		headerLayout=(LinearLayout) findViewById(R.id.header);
		saveText=(TextView)findViewById(R.id.save_txt);

		doseNameInput=(EditText)findViewById(R.id.dose_name);
		ageInput=(EditText)findViewById(R.id.sgst_age);
		dateInput=(EditText)findViewById(R.id.actual_date);

		// TYPE_NULL keeps the soft keyboard from opening, so these fields are not filled by
		// typing.
		ageInput.setInputType(InputType.TYPE_NULL);
		ageInput.requestFocus();

		dateInput.setInputType(InputType.TYPE_NULL);
		// Of the two focus requests, this later one takes effect, leaving focus on the date field.
		dateInput.requestFocus();

		ageInput.setOnClickListener(new ShowFirstDialogListener(this));
		dateInput.setOnClickListener(new ShowSecondDialogListener(this));

		// All three pickers start on today's date as read once here. They are created but stay
		// hidden until something calls show on them.
		Calendar calendar = Calendar.getInstance();
		datePickerOne = new DatePickerDialog(this, new FirstDateSetListener(this),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		datePickerTwo = new DatePickerDialog(this, new DoseDateSetListener2(this),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));

		datePickerThree = new DatePickerDialog(this, new ThirdDateSetListener(this),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));

		saveButton=(ImageButton)findViewById(R.id.save_btn);
		saveButton.setOnClickListener(new SaveDoseListener2(this));

		backButton=(ImageButton)findViewById(R.id.backbtn);
		backButton.setOnClickListener(new CloseAddDoseListener(this));

		// Must run after every view field above is assigned, because applyTheme dereferences them.
		applyTheme();

	}
	//change app color on themes 
	void applyTheme(){
		if(prefs.getString("color", "").equals("pink")){
			saveText.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			saveButton.setBackgroundResource(R.drawable.savebtn_selector);
			doseNameInput.setBackgroundResource(R.drawable.pink_fullwidth_input);
			ageInput.setBackgroundResource(R.drawable.pink_fullwidth_input);
			dateInput.setBackgroundResource(R.drawable.pink_fullwidth_input);
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			headerLayout.setBackgroundResource(R.drawable.pink_header);
		}
		if(prefs.getString("color", "").equals("blue")){
			saveText.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			saveButton.setBackgroundResource(R.drawable.savebtn_selector);
			doseNameInput.setBackgroundResource(R.drawable.blue_fullwidth_input);
			ageInput.setBackgroundResource(R.drawable.blue_fullwidth_input);
			dateInput.setBackgroundResource(R.drawable.blue_fullwidth_input);
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			headerLayout.setBackgroundResource(R.drawable.blue_header);
		}

	}
	//set alarm notification 
	void scheduleNotification(int days,String msg)
	{
		// Incremented before the birth date is parsed, so a failed parse still uses up a number.
		alarmCount++;
		Log.v("in notificationset", days+"and"+msg);
		// Uses the device's default locale. The parsed time is midnight of the birth date in the
		// default time zone, so every reminder is set for midnight.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(sdf.parse(dob));
		} catch (ParseException e) {
			e.printStackTrace();
			// Without a birth date the reminder has no day to fall on, so none is set.
			return;
		}
		// Adds whole calendar days and rolls the month and year as needed. For example, days 0
		// keeps midnight of the birth date, and days 30 lands at midnight 30 days later.
		c.add(Calendar.DATE, days);
		Log.v("resultdate is1", ""+new Date(c.getTimeInMillis()));
		Intent intent = new Intent(Add_dose.this, MyReceiver.class);
		intent.putExtra("status_message", msg);
		intent.putExtra("id", alarmCount);
		// Passes on the "v_id" extra this activity was started with. It is null if the starting
		// intent carried none.
		intent.putExtra("v_id", getIntent().getStringExtra("v_id"));
		System.err.println("test....."+c.toString());
		// With FLAG_UPDATE_CURRENT, if a matching PendingIntent already exists for this request
		// code, its extras are replaced and no second one is created.
		pendingAlarm = PendingIntent.getBroadcast(Add_dose.this, alarmCount, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager =  (AlarmManager) Add_dose.this.getSystemService(ALARM_SERVICE);
		// RTC does not wake a sleeping device, so the alarm is delivered when the device next
		// wakes. A trigger time already in the past is delivered right away. Setting again with
		// the same PendingIntent replaces the earlier alarm.
		alarmManager.set(AlarmManager.RTC, c.getTimeInMillis(), pendingAlarm );
	}

}
