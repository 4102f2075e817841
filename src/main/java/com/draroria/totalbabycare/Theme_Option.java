/*
 * First-run screen where the user picks a pink or blue theme, stored as "color" in the MyPref
 * preferences that the other screens read. If the "status" flag is already true, onCreate sends
 * the user straight to Care_options. Otherwise Submit stores the checked choice and moves on to
 * Baby_Registration. With nothing checked, Submit only shows a toast.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Theme_Option extends Activity implements OnClickListener
{
	RadioGroup radio_group;
	RadioButton radio_pink,radio_blue;
	ImageButton submit;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	/**
	 * This stays empty until Submit matches a checked button. Its emptiness is how a missing
	 * choice is detected.
	 */
	String radiotext = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.theme_page);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.banner);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		layout.addView(adView, 0);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		//for SharedPreferences
		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		editor = prefs.edit();
	
		//to check if user is logged in or not
		if(prefs.getBoolean("status", false)==true)
			{
				startActivity(new Intent(this,Care_options.class));
				finish();
			}
			
		//initialise widgets
		radio_group=(RadioGroup)findViewById(R.id.radiogrup);
		radio_blue=(RadioButton)findViewById(R.id.blue);
		radio_pink=(RadioButton)findViewById(R.id.pink);
		submit=(ImageButton)findViewById(R.id.submit);
		submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		if(view.getId()==R.id.submit)
		{
			//get selected radio button from radioGroup
			
			int selectedId = radio_group.getCheckedRadioButtonId();
			Log.v("selectedId",""+selectedId);
			
			// store the theme of the selected radio button
	        switch(selectedId)
			{
			case(R.id.pink):
				radiotext="Pink";
				Log.v("radiotext",radiotext);
				editor.putString("color", "pink");
				// commit writes synchronously, so the color is stored before the next screen
				// starts.
				editor.commit();
				break;
				
			case(R.id.blue):
				radiotext="Blue";
				Log.v("radiotext",radiotext);
				editor.putString("color", "blue");
				editor.commit();
				break;
			}
			
			if(!radiotext.equals(""))
			{
				startActivity(new Intent(this,Baby_Registration.class));
			    finish();
			}
			else
			{
				Toast.makeText(Theme_Option.this, "Select Theme", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
