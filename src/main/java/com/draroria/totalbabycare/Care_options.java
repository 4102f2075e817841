/*
 * Shows the main care menu: three image buttons each start another screen (Domparser's vaccine
 * list, AddFeeds and Baby_Details), and a fourth opens a small popup with rate-us and more-apps
 * entries. onCreate builds the full-screen layout and a banner ad, opens the preferences, finds
 * the views and only then applies the colour theme, because the theme code needs both. The saved
 * "color" preference picks pink or blue backgrounds for the screen and for the popup alike.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Care_options extends Activity implements View.OnClickListener
{
	ImageButton vaccineButton, dietPlanButton, settingButton, menuButton;
	LinearLayout topLayout, header;
	TextView heading;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	BabyCareDatabase vaccineDb;
	
	ArrayList items;
	BabyCareDatabase doseDb;
	ArrayList alist;
	ArrayList pending = new ArrayList();
	String dob;
	
	/**
	 * Sets the heading colour and the backgrounds of the top layout and header from the "color"
	 * preference. Any other value, including the empty default, leaves the layout's own styling in
	 * place. The two checks are independent but cannot both match.
	 */
	void applyColorTheme()
	{
		if(prefs.getString("color", "").equals("pink"))
		{
			heading.setTextColor(getResources().getColor(R.color.white));
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			header.setBackgroundResource(R.drawable.pink_header);
		}
		if(prefs.getString("color", "").equals("blue"))
		{
			heading.setTextColor(getResources().getColor(R.color.white));
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			header.setBackgroundResource(R.drawable.blue_header);
		}
		
	}

	@Override
	public void onClick(View view) 
	{
		// Each branch compares the clicked view's id with one button id, and the ids differ, so at
		// most one branch runs per click.
		if(view.getId()==R.id.vaccine)
		{
			startActivity(new Intent(this, Domparser.class));  
		}
		if(view.getId()==R.id.diet_plan)
		{
			startActivity(new Intent(this, AddFeeds.class));  
		}
		if(view.getId()==R.id.setting)
		{
			startActivity(new Intent(this, Baby_Details.class));  
		}
		if(view.getId()==R.id.menu)
		{
			// A new popup is built on every menu tap. Making it cancelable lets back or an outside
			// touch dismiss it.
			Dialog settingsDialog = new Dialog(Care_options.this);
	         settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
	         settingsDialog.setContentView(R.layout.dialog);
	         settingsDialog.setCancelable(true);
	         // A transparent window background lets the shape of the themed popup drawable show
	         // instead of the default dialog frame.
	         settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	         WindowManager.LayoutParams wmlp = settingsDialog.getWindow().getAttributes();
	        // Window margins are fractions of the screen, so 0.040 is 4% of the width and .063 is
	        // 6.3% of the height. They are measured from the top-right corner chosen by the
	        // gravity below, and setAttributes applies margins and gravity together.
	        settingsDialog.getWindow().getAttributes().horizontalMargin=0.040f;
	        settingsDialog.getWindow().getAttributes().verticalMargin=.063f;
	         wmlp.gravity =Gravity.TOP| Gravity.RIGHT;
	          settingsDialog.getWindow().setAttributes(wmlp);
	        
	          TextView rateUs = (TextView) settingsDialog.findViewById(R.id.rate_us);
	        TextView moreApps = (TextView) settingsDialog.findViewById(R.id.more_apps);
	       LinearLayout dialog_bg = (LinearLayout) settingsDialog.findViewById(R.id.dialog_bg);
	       
	          // With no colour saved, the popup keeps the background from its layout.
	          if(prefs.getString("color", "").equals("pink"))
			    {
	        	  dialog_bg.setBackgroundResource(R.drawable.pink_popup_new);
	        	  
			    }
	          if(prefs.getString("color", "").equals("blue"))
			    {
	        	  dialog_bg.setBackgroundResource(R.drawable.blue_popup_new);
	        	  
			    }
	           
	       
	        moreApps.setOnClickListener(new OpenMoreListener(this));
	        rateUs.setOnClickListener(new RateUsClickListener(this));
	         
	         settingsDialog.show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.care_options);
		
		LinearLayout bannerContainer = (LinearLayout)findViewById(R.id.banner);
	    AdView adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    // Index 0 makes the ad the first child even if the layout already holds other views in
	    // that container.
	    bannerContainer.addView(adView, 0); // banner at top
	    adView.loadAd(new AdRequest.Builder().build());
		
		// Every screen here reads the same "MyPref" file.
		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		doseDb = new BabyCareDatabase(this);
		// dob is read only once, here, so a change saved on another screen is not seen until this
		// activity is created again.
		dob = prefs.getString("dob", "");
		vaccineDb = new BabyCareDatabase(this);
		alist = new ArrayList();
		items = new ArrayList();
		

		topLayout = (LinearLayout) findViewById(R.id.top_lay);
		header= (LinearLayout) findViewById(R.id.header);
		heading = (TextView) findViewById(R.id.heading);
		
		vaccineButton = (ImageButton) findViewById(R.id.vaccine);
		vaccineButton.setOnClickListener(this);
		
		dietPlanButton = (ImageButton) findViewById(R.id.diet_plan);
		dietPlanButton.setOnClickListener(this);
		
		settingButton = (ImageButton) findViewById(R.id.setting);
		settingButton.setOnClickListener(this);
		
		menuButton = (ImageButton) findViewById(R.id.menu);
		menuButton.setOnClickListener(this);
		
		
		Log.v("in on create alist size ", ""+alist.size());
		
		// This call comes last because it reads prefs and the heading, top and header views
		// assigned above.
		applyColorTheme();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
	}

}
