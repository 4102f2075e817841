/*
 * Shows a full-screen, read-only view of the stored baby details, with a banner ad on top.
 * onCreate opens the database, loads all baby records, closes it again, and fills the text views
 * from the first record only. It then restores the alarm toggle from the "valis" preference and
 * applies the "pink" or "blue" theme. The back button and toggle changes are handed to listener
 * objects that receive this activity.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.dto.BabyDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class Baby_Details extends Activity {
	ToggleButton toggleButton;

	TextView childNameView;
	TextView dobView;
	TextView timeView;
	TextView heightView;
	TextView weightKgView;
	TextView weightPoundView;
	TextView bloodGroupView;
	TextView hospitalView;
	TextView headingView;

	ImageButton backButton;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	LinearLayout topLayout;
	LinearLayout headerLayout;
	/**
	 * Raw list whose elements are cast to BabyDetails wherever they are read.
	 */
	ArrayList babyList;
	BabyCareDatabase dbHelper;

	ArrayList historyList;
	BabyCareDatabase secondDbHelper;

	PendingIntent pendingIntent;
	String dob;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.baby_detail);
		LinearLayout layout=(LinearLayout)findViewById(R.id.banner);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		layout.addView(adView,0);
		adView.loadAd(new AdRequest.Builder().build());
		historyList = new ArrayList();
		secondDbHelper = new BabyCareDatabase(this);
		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		dob=prefs.getString("dob", "");

		babyList=new ArrayList();
		dbHelper = new BabyCareDatabase(this);
		// The records are read between open and close, so the database is not held open while the
		// screen is shown.
		dbHelper.open();
		babyList = dbHelper.getAllBabyDetails();
		dbHelper.close();
		topLayout=(LinearLayout) findViewById(R.id.top_lay);
		headerLayout=(LinearLayout) findViewById(R.id.header);
		toggleButton=(ToggleButton) findViewById(R.id.toggle_btn);
		headingView=(TextView)findViewById(R.id.heading);
		childNameView=(TextView) findViewById(R.id.edchild_name);
		dobView=(TextView) findViewById(R.id.dob);
		timeView=(TextView) findViewById(R.id.ed_time);
		weightKgView=(TextView) findViewById(R.id.ed_weight_kg);
		weightPoundView=(TextView) findViewById(R.id.ed_weight_pound);
		bloodGroupView=(TextView) findViewById(R.id.ed_bloodgrup);
		hospitalView=(TextView) findViewById(R.id.hospital);
		heightView=(TextView) findViewById(R.id.ed_height);
		// Needs at least one stored record, because an empty list makes get(0) throw and onCreate
		// stop here. Any records after the first are not shown.
		childNameView.setText(((BabyDetails) babyList.get(0)).getName());
		dobView.setText(((BabyDetails) babyList.get(0)).getDob());
		timeView.setText(((BabyDetails) babyList.get(0)).getTime());
		heightView.setText(((BabyDetails) babyList.get(0)).getHeight());
		// Only the two weight values get unit suffixes appended. The other fields are shown
		// exactly as stored.
		weightKgView.setText(((BabyDetails) babyList.get(0)).getWeightKg()+" kg");
		weightPoundView.setText(((BabyDetails) babyList.get(0)).getWeightPound()+" Ibs");
		bloodGroupView.setText(((BabyDetails) babyList.get(0)).getBloodGroup());
		hospitalView.setText(((BabyDetails) babyList.get(0)).getHospital());
		heightView.setText(((BabyDetails) babyList.get(0)).getHeight());
		// Only the exact strings "true" and "false" change the toggle. Any other stored value,
		// including none, leaves the checked state the layout gives it.
		if(prefs.getString("valis", "").equals("true")){
			toggleButton.setChecked(true);
		}
		if(prefs.getString("valis", "").equals("false")){
			toggleButton.setChecked(false);
		}

		backButton=(ImageButton)findViewById(R.id.backbtn);
		backButton.setOnClickListener(new CloseDetailsListener(this));
		// Runs after backButton is assigned, because the theme also sets that button's background.
		applyTheme();

		// Attached after the saved state is restored, so the setChecked calls above do not reach
		// the listener.
		toggleButton.setOnCheckedChangeListener(new AlarmToggleListener(this));




	}
	//change app color on themes
	void applyTheme(){
		if(prefs.getString("color", "").equals("pink")){
			headingView.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			childNameView.setBackgroundResource(R.drawable.pink_fullwidth_input);
			dobView.setBackgroundResource(R.drawable.pink_fullwidth_input);
			timeView.setBackgroundResource(R.drawable.pink_fullwidth_input);
			weightKgView.setBackgroundResource(R.drawable.pink_fullwidth_input);
			weightPoundView.setBackgroundResource(R.drawable.pink_fullwidth_input);
			heightView.setBackgroundResource(R.drawable.pink_fullwidth_input);
			bloodGroupView.setBackgroundResource(R.drawable.pink_fullwidth_input);
			hospitalView.setBackgroundResource(R.drawable.pink_fullwidth_input);
			toggleButton.setBackgroundResource(R.drawable.pink_btn);
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			headerLayout.setBackgroundResource(R.drawable.pink_header);
		}
		if(prefs.getString("color", "").equals("blue")){
			headingView.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			childNameView.setBackgroundResource(R.drawable.blue_fullwidth_input);
			dobView.setBackgroundResource(R.drawable.blue_fullwidth_input);
			timeView.setBackgroundResource(R.drawable.blue_fullwidth_input);
			weightKgView.setBackgroundResource(R.drawable.blue_fullwidth_input);
			weightPoundView.setBackgroundResource(R.drawable.blue_fullwidth_input);
			heightView.setBackgroundResource(R.drawable.blue_fullwidth_input);
			bloodGroupView.setBackgroundResource(R.drawable.blue_fullwidth_input);
			hospitalView.setBackgroundResource(R.drawable.blue_fullwidth_input);
			toggleButton.setBackgroundResource(R.drawable.light_blue_btn);
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			headerLayout.setBackgroundResource(R.drawable.blue_header);
		}

	}

}
