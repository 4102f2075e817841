/*
 * Presents a form for a vaccine's name, dose count and suggested first dose, with the baby's name
 * in the header, a banner ad and save and back buttons. onCreate inflates the layout, loads the
 * ad, creates the database wrapper and preferences, and looks up the views. It then hands saving
 * to SaveVaccineListener and closing to CloseAddVaccineListener, and applies the pink or blue
 * theme last.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class Add_Vaccine extends Activity {

	EditText vaccineNameField;
	EditText doseCountField;
	EditText firstDoseField;

	BabyCareDatabase database;
	SharedPreferences prefs;

	TextView childNameView;
	ImageButton saveButton;
	ImageButton backButton;
	TextView saveLabel;
	LinearLayout topLayout;

	LinearLayout headerLayout;

	/**
	 * Acts only on the exact values "pink" and "blue"; an unset preference reads as "" and keeps
	 * the layout's own backgrounds. Every view touched here must already be looked up, which is
	 * why onCreate calls this at its end.
	 */
	void applyColorTheme() {

		if (prefs.getString("color", "").equals("pink")) {
			saveLabel.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			saveButton.setBackgroundResource(R.drawable.savebtn_selector);
			vaccineNameField.setBackgroundResource(R.drawable.pink_fullwidth_input);
			doseCountField.setBackgroundResource(R.drawable.pink_fullwidth_input);
			firstDoseField.setBackgroundResource(R.drawable.pink_fullwidth_input);
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			headerLayout.setBackgroundResource(R.drawable.pink_header);
			
			
		}		
		if (prefs.getString("color", "").equals("blue")) {
			saveLabel.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			saveButton.setBackgroundResource(R.drawable.savebtn_selector);
			vaccineNameField.setBackgroundResource(R.drawable.blue_fullwidth_input);
			doseCountField.setBackgroundResource(R.drawable.blue_fullwidth_input);
			firstDoseField.setBackgroundResource(R.drawable.blue_fullwidth_input);
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			headerLayout.setBackgroundResource(R.drawable.blue_header);
		
		}

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hide title
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Hide status bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.add_vaccine);

		// The AdView is built in code and inserted at index 0, so it sits before any children the
		// banner layout already holds; the request is built with no extra options.
		LinearLayout ad = (LinearLayout) findViewById(R.id.banner);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		ad.addView(adView, 0);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Only the wrapper object is constructed here; this method does not call its open().
		database = new BabyCareDatabase(this);

		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

		topLayout = (LinearLayout) findViewById(R.id.top_lay);

		headerLayout = (LinearLayout) findViewById(R.id.header);

		
		saveLabel = (TextView) findViewById(R.id.save_txt);
		
		vaccineNameField = (EditText) findViewById(R.id.vacc_name);
		doseCountField = (EditText) findViewById(R.id.no_dose);
		firstDoseField = (EditText) findViewById(R.id.sgst_firstdose);

		childNameView = (TextView) findViewById(R.id.child_name);

		childNameView.setText(prefs.getString("baby_name", ""));

		saveButton = (ImageButton) findViewById(R.id.save_btn);
		// Both listeners receive this activity, and the package-access fields below are reachable
		// from classes in the same package.
		saveButton.setOnClickListener(new SaveVaccineListener(this));

		backButton = (ImageButton) findViewById(R.id.backbtn);
		backButton.setOnClickListener(new CloseAddVaccineListener(this));

		
		applyColorTheme();

	}

}
