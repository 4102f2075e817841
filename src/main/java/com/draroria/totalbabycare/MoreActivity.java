/*
 * Shows a grid of other apps, each an icon with a name, under a banner ad and a themed header.
 * onCreate builds the two arrays and hands them to AppIconAdapter. It attaches
 * MoreItemClickListener for taps and CloseMoreListener to the back button, then applies the theme
 * once all views are found.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MoreActivity extends Activity
{   
	private GridView gridView;
	LinearLayout header,topLayout;
	SharedPreferences prefs;
	
	
	ImageButton backButton;
   	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.more_app);
		
		// This is the MyPref file used by the other screens; only the color key is read here.
		prefs= getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);	
		
			LinearLayout layout = (LinearLayout)findViewById(R.id.banner);
		 AdView mAdView = new AdView(this);
			mAdView.setAdSize(AdSize.BANNER);
			mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");		
			layout.addView(mAdView,0);
			mAdView.loadAd(new AdRequest.Builder().build());
		
		backButton=(ImageButton)findViewById(R.id.backbtn);
		backButton.setOnClickListener(new CloseMoreListener(this));
		
		header=(LinearLayout)findViewById(R.id.header);
		topLayout=(LinearLayout)findViewById(R.id.top_lay);
		
	        // Icons and names are listed in matching order, one name per icon. Adding an app means
	        // adding to both arrays at the same position.
	        gridView = (GridView) findViewById(R.id.moreGrid); // initialize the GridView Object         
	        
	      //icons of the listed apps
	        Integer[] mThumbIds={
	        		 R.drawable.animalsound, 			 R.drawable.bmi_calci, 
	                 R.drawable.heart_app, 			 R.drawable.calculatorappicon, 	
	                 R.drawable.scribblenote, 			 R.drawable.justconverter };  
	     
	  //names shown for the listed apps
	    String[] mThumbNames = {"Animal Sounds", 			"BMI Calculator",
	                "Blood Pressure Logger", 		"Calculator",
	                "Type and Scribble notes", 			"Just Converter"};
	    	     
	   AppIconAdapter gridAdapter=new AppIconAdapter(this, MoreActivity.this, mThumbIds, mThumbNames); // create the grid adapter
				  
	   gridView.setAdapter(gridAdapter); // set the adapter to the GridView Object 
		
	   //set the Listener(Itemclick) to the gridView Object
		gridView.setOnItemClickListener(new MoreItemClickListener(this));
		
		applyTheme();
	}
   	/**
   	 * Only pink and blue change anything; other values keep the layout's default backgrounds. It
   	 * needs header, topLayout and backButton already bound, so onCreate calls it last.
   	 */
   	void applyTheme()
   	{
   		if(prefs.getString("color", "").equals("pink"))
   		{
   			header.setBackgroundResource(R.drawable.pink_header);
   			topLayout.setBackgroundResource(R.drawable.pink_bg);
   			backButton.setBackgroundResource(R.drawable.backbtn_selector);
   			
   		}
   		if(prefs.getString("color", "").equals("blue"))
   		{
   			header.setBackgroundResource(R.drawable.blue_header);
   			topLayout.setBackgroundResource(R.drawable.blue_bg);
   			backButton.setBackgroundResource(R.drawable.backbtn_selector);
   			
   		}
   	}
}
