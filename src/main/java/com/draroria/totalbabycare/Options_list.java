/*
 * Lists three diet choices, Feed, Bottle and Solid, below a banner ad, with the child's name and a
 * themed header. ColoredOptionAdapter draws the rows using the option_row layout. Taps go to
 * OptionsItemClickListener and the back button to CloseOptionsListener.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Options_list extends Activity {

	ListView optionList;
	ArrayAdapter adapter;
	/**
	 * Order here is row order, so positions 0, 1 and 2 are Feed, Bottle and Solid.
	 */
	String options[] = { "Feed", "Bottle", "Solid" };
	SharedPreferences prefs;
	LinearLayout topLayout,contentLayout,headerLayout;
	TextView heading,childName;
	ImageButton backButton;

	/**
	 * Called at the end of onCreate because it uses heading, backButton and both layouts, which
	 * stay null until they are found there. Color values other than pink and blue leave the layout
	 * unchanged.
	 */
	void applyTheme() {
		if (prefs.getString("color", "").equals("pink")) {
			heading.setTextColor(getResources().getColor(R.color.white));
			backButton
					.setBackgroundResource(R.drawable.backbtn_selector);
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			headerLayout.setBackgroundResource(R.drawable.pink_header);
		}
		if (prefs.getString("color", "").equals("blue")) {
			heading.setTextColor(getResources().getColor(R.color.white));
			backButton
					.setBackgroundResource(R.drawable.backbtn_selector);
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			headerLayout.setBackgroundResource(R.drawable.blue_header);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.option_list);

		LinearLayout layout = (LinearLayout) findViewById(R.id.banner);
		AdView mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		layout.addView(mAdView, 0);
		mAdView.loadAd(new AdRequest.Builder().build());

		prefs = getApplicationContext().getSharedPreferences("MyPref",
				MODE_PRIVATE);
		
		 childName=(TextView)findViewById(R.id.child_name);
		 // An unset baby_name shows as empty text.
		 childName.setText(prefs.getString("baby_name", ""));
	  
		topLayout=(LinearLayout)findViewById(R.id.top_lay);
		headerLayout=(LinearLayout)findViewById(R.id.header);
		heading=(TextView)findViewById(R.id.heading);
		backButton = (ImageButton) findViewById(R.id.backbtn);
		backButton.setOnClickListener(new CloseOptionsListener(this));

		optionList = (ListView) findViewById(R.id.opt_list);

		adapter = new ColoredOptionAdapter(this, Options_list.this,
				R.layout.option_row, options);
		optionList.setAdapter(adapter);
		optionList
				.setOnItemClickListener(new OptionsItemClickListener(Options_list.this));
		
		applyTheme();

	}
}
