/*
 * Shows the doses stored for one vaccine, selected by the "v_id" preference, in a themed list with
 * a banner ad. When the activity is started with a "true" extra, onCreate first copies the v_id
 * and v_name extras into preferences. Later openings without extras, and every onResume reload,
 * therefore keep showing the last chosen vaccine. The dose list is read from the database in
 * onCreate and again in each onResume, so changes made on other screens show on return. The back
 * button, add button, item taps and date picks go to separate listener classes given this
 * activity. The remaining lifecycle overrides only log.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DoseDetails extends Activity 
{
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	    
	TextView vaccineNameView, heading, childName;
	LinearLayout header, topLayout;
	
	ListView doseList;
	BabyCareDatabase dbHelper;
	
	/**
	 * This is filled by getDosesForVaccine and replaced, not merged, on each reload.
	 */
	ArrayList doses;
	DoseAdapter adapter;
	
	/**
	 * The picker is created in onCreate, starting on today's date. Picked dates are delivered to
	 * DoseDateSetListener.
	 */
	DatePickerDialog datePicker;
	ImageButton backButton, addButton;
	
	/**
	 * The pattern is fixed as day/month/four-digit year in the US locale, so formatting does not
	 * change with the device language.
	 */
	SimpleDateFormat dateFormat;
	
	double kgWeight = 0, poundWeight=0;
	EditText dateField;
	
	/**
	 * Works like the other screens' theme switch, but also turns the vaccine name white. With no
	 * colour saved, the layout's defaults stay.
	 */
	void applyColorTheme()
	{
		if(prefs.getString("color", "").equals("pink"))
		{
			heading.setTextColor(getResources().getColor(R.color.white));
			vaccineNameView.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			addButton.setBackgroundResource(R.drawable.plusbtn_selector);
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			header.setBackgroundResource(R.drawable.pink_header);
		}
		if(prefs.getString("color", "").equals("blue"))
		{
			heading.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			addButton.setBackgroundResource(R.drawable.plusbtn_selector);
			vaccineNameView.setTextColor(getResources().getColor(R.color.white));
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			header.setBackgroundResource(R.drawable.blue_header);
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.dose_details);
	    
	    LinearLayout bannerContainer = (LinearLayout)findViewById(R.id.banner);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        bannerContainer.addView(adView, 0); // banner at top
        adView.loadAd(new AdRequest.Builder().build());
	    
	    dbHelper = new BabyCareDatabase(this);
	    dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
	    
	    prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		
		topLayout = (LinearLayout) findViewById(R.id.top_lay);
		header = (LinearLayout) findViewById(R.id.header);
		childName = (TextView) findViewById(R.id.child_name);
		childName.setText(prefs.getString("baby_name", ""));
	    
	    // Logs the vaccine id left from an earlier visit, before any new extras overwrite it.
	    Log.v("vacc_id in dose_details", prefs.getString("v_id",""));
	    
	    // Only the presence of a non-null "true" extra is tested; its value is never examined.
	    if(getIntent().getStringExtra("true")!=null)
		{
	    	// Each value is committed at once, so the reads of "v_id" and "vaccine_name" further
	    	// down already see the new selection.
	    	prefsEditor.putString("v_id",getIntent().getStringExtra("v_id"));
			prefsEditor.commit();
			prefsEditor.putString("vaccine_name",getIntent().getStringExtra("v_name"));
			prefsEditor.commit();
		}
	    

	    Calendar c = Calendar.getInstance();
	    // The picker opens on the current year, month (0-based, as Calendar gives it) and day.
	    datePicker = new DatePickerDialog(this, new DoseDateSetListener(this), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
	    
	    vaccineNameView = (TextView) findViewById(R.id.vacc_name);
	    heading = (TextView) findViewById(R.id.heading);
	    doseList = (ListView) findViewById(R.id.dose_list); 
		
		backButton = (ImageButton) findViewById(R.id.backbtn);
		backButton.setOnClickListener(new CloseDoseDetailsListener(this));
		
		addButton	 = (ImageButton) findViewById(R.id.add_dose);
		addButton.setOnClickListener(new OpenAddDoseListener(this));
		
		// The name comes from preferences rather than the intent, so it also shows when the
		// activity is opened without extras.
		vaccineNameView.setText(prefs.getString("vaccine_name", ""));
		
		doses = new ArrayList();
		
		if(doses!=null)
		{
			dbHelper.open();
			// If no v_id was ever saved, the empty default is passed unchanged to the query.
			doses = dbHelper.getDosesForVaccine(prefs.getString("v_id", ""));
			dbHelper.close();
			
		adapter = new DoseAdapter(this, this, doses);
		doseList.setAdapter(adapter);

		}
		applyColorTheme();
		doseList.setOnItemClickListener(new DoseItemClickListener(this));
	}
	
	@Override
	protected void onPause() 
	{
	    super.onPause();
	    Log.v("onPause","onPause");
	}
	
	@Override
	protected void onRestart() 
	{
	    super.onRestart();
	    Log.v("onRestart","onRestart");
	}
	
	@Override
	protected void onResume() {
	    super.onResume();	    
		
		dbHelper.open();
		// Reloads by the saved v_id, so doses changed on another screen appear when the user
		// returns here.
		doses = dbHelper.getDosesForVaccine(prefs.getString("v_id", ""));
		dbHelper.close();
	    
	    adapter = new DoseAdapter(this, DoseDetails.this, doses);
		doseList.setAdapter(adapter);
	}
	
	@Override
	protected void onStart() 
	{
	    super.onStart();
	    Log.v("onStart","onStart");
	}
}
