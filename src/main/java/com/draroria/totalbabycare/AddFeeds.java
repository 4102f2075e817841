/*
 * Shows a screen of three tabs (Feed, Bottle, Solid) under a header with the baby's name, an add
 * button and a read-only date field. Each tab hosts Solid_diet_list, started with a different
 * "diet" extra. onCreate builds the views, seeds the date field and the static selectedDate with
 * today's date, prepares a DatePickerDialog, wires the click, date-set and tab-change listeners,
 * and then colors the tabs and header from the "color" preference. The add button opens
 * Options_list and the back button finishes the activity, while clicks on the date field go to
 * ShowFeedsDialogListener.
 */
package com.draroria.totalbabycare;

import android.app.DatePickerDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.draroria.totalbabycare.database.BabyCareDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddFeeds extends TabActivity implements OnClickListener {

	SharedPreferences prefs;
	BabyCareDatabase database;
	ArrayList feeds;
	/**
	 * Holds the date in dd/MM/yyyy form and is reset to today in each onCreate; only the Solid
	 * tab's intent copies it, so that tab alone gets a "date" extra.
	 */
	static String selectedDate="";

	LayoutInflater inflater;

	ImageButton backButton;
	ImageButton addButton;
	private TextView headingView;
	TextView babyNameView;
	private View tabView;
	private TextView tabLabel;

	/**
	 * All three tab indicators share this one params object with the same 0.5 weight, so the tabs
	 * split the widget row equally.
	 */
	private static final LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(
			LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 0.5f);
	private static Intent intent;
	private static TabSpec tabSpec;
	AddFeedsListAdapter adapter;
	EditText dateField;
	DatePickerDialog datePicker;
	SimpleDateFormat dateFormat;
	LinearLayout topLayout;
	LinearLayout headerLayout;
	static TabHost tabHost;


	/**
	 * Only the exact values "pink" and "blue" change anything; an unset preference reads as ""
	 * and, like any other value, leaves the layout's default backgrounds. Both branches set the
	 * same heading color and button selectors and differ only in the input, page and header
	 * drawables. Every view it touches must already be looked up, which is why onCreate calls it
	 * last.
	 */
	void applyColorTheme() {

		if (prefs.getString("color", "").equals("pink")) {
			headingView.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			addButton.setBackgroundResource(R.drawable.plusbtn_selector);
			dateField.setBackgroundResource(R.drawable.pink_fullwidth_input);
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			headerLayout.setBackgroundResource(R.drawable.pink_header);
			
			
		}
		if (prefs.getString("color", "").equals("blue")) {
			headingView.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			addButton.setBackgroundResource(R.drawable.plusbtn_selector);
			dateField.setBackgroundResource(R.drawable.blue_fullwidth_input);
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			headerLayout.setBackgroundResource(R.drawable.blue_header);
		
		}

	}

	@Override
	public void onClick(View view) {
		// The two ids are checked independently, and a view with neither id does nothing.
		if (view.getId() == R.id.add_btn) {
			Intent intent = new Intent(AddFeeds.this, Options_list.class);
			startActivity(intent);
		}
		if (view.getId() == R.id.backbtn) {
			finish();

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

		setContentView(R.layout.addfeeds);

		topLayout = (LinearLayout) findViewById(R.id.top_lay);
		headerLayout = (LinearLayout) findViewById(R.id.header);

		feeds = new ArrayList();
		adapter = new AddFeedsListAdapter(this, this, feeds);
		database = new BabyCareDatabase(this);

		// Uses the same preference file name as Add_Vaccine, so the "baby_name" and "color" values
		// apply to both screens.
		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

		dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

		headingView = (TextView) findViewById(R.id.heading);
		
		babyNameView = (TextView) findViewById(R.id.child_name);
		babyNameView.setText(prefs.getString("baby_name", ""));
		
		addButton = (ImageButton) findViewById(R.id.add_btn);
		addButton.setOnClickListener(this);

		backButton = (ImageButton) findViewById(R.id.backbtn);
		backButton.setOnClickListener(this);

		dateField = (EditText) findViewById(R.id.selectid);
		// TYPE_NULL keeps the soft keyboard from opening. The date is changed only through the
		// picker dialog opened by the click listener.
		dateField.setInputType(InputType.TYPE_NULL);

		dateField.requestFocus();
		//*****Set today's date as default date in dateField
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		dateField.setText(sdf.format(new Date()));
		selectedDate = sdf.format(new Date());

		//****Show Listener for DatePicker dialog
		dateField.setOnClickListener(new ShowFeedsDialogListener(this));

		//****Current day, month, year obtained to show in date picker
		Calendar newCalendar = Calendar.getInstance();

		//****Date picker dialog
		datePicker = new DatePickerDialog(this,
				new AddFeedsDateSetListener(this),
				newCalendar.get(Calendar.YEAR),
				newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		tabHost = getTabHost();

		// Each indicator is inflated with attach set to false, because the tab widget adds it
		// itself when addTab runs.
		tabView = inflater.inflate(R.layout.tab, getTabWidget(), false);
		tabView.setLayoutParams(tabParams);
		tabLabel = (TextView) tabView.findViewById(R.id.tabLabel);
		tabLabel.setText("Feed");
		tabLabel.setTextColor(Color.BLACK);
		// Every tab launches Solid_diet_list, and only the "diet" extra (feed, bottle or solid)
		// differs between them.
		intent = new Intent(this, Solid_diet_list.class);
		intent.putExtra("content", "Content for HOME");
		intent.putExtra("diet", "feed");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		tabSpec = tabHost.newTabSpec("home").setIndicator(tabView)
				.setContent(intent);
		tabHost.addTab(tabSpec);

		// Do the same for the other tabs

		tabView = inflater.inflate(R.layout.tab, getTabWidget(), false);
		tabView.setLayoutParams(tabParams);
		tabLabel = (TextView) tabView.findViewById(R.id.tabLabel);
		tabLabel.setText("Bottle");
		tabLabel.setTextColor(Color.BLACK);
		intent = new Intent(this, Solid_diet_list.class);
		intent.putExtra("diet", "bottle");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("content", "Content for USERS");
		tabSpec = tabHost.newTabSpec("trailer").setIndicator(tabView)
				.setContent(intent);
		tabHost.addTab(tabSpec);

		tabView = inflater.inflate(R.layout.tab, getTabWidget(), false);
		tabView.setLayoutParams(tabParams);
		tabLabel = (TextView) tabView.findViewById(R.id.tabLabel);
		tabLabel.setText("Solid");
		tabLabel.setTextColor(Color.BLACK);
		intent = new Intent(this, Solid_diet_list.class);
		// The value is read from selectedDate at the moment onCreate runs, so only today's date
		// reaches this tab here.
		intent.putExtra("date",selectedDate);
		Log.v("intent date", selectedDate);
		intent.putExtra("diet", "solid");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("content", "Content for USERS");
		tabSpec = tabHost.newTabSpec("new").setIndicator(tabView)
				.setContent(intent);
		tabHost.addTab(tabSpec);

		// Tab 0 starts selected, matching the theme blocks below, which give child 0 the selected
		// drawable and children 1 and 2 a transparent background.
		tabHost.getTabWidget().setCurrentTab(0);
		
		// These blocks index children 0 to 2 and so depend on exactly the three tabs added above;
		// any color other than blue or pink keeps the default tab look.
		if (prefs.getString("color", "").equals("blue")) {
			
			tabHost.getTabWidget().setBackgroundResource(R.drawable.blue_tab);
			tabHost.getTabWidget().getChildAt(1)
					.setBackgroundColor(Color.TRANSPARENT);
			tabHost.getTabWidget().getChildAt(2)
					.setBackgroundColor(Color.TRANSPARENT);
			tabHost.getTabWidget().getChildAt(0)
					.setBackgroundResource(R.drawable.blue_tab_select);

		}
		if (prefs.getString("color", "").equals("pink")) {
			tabHost.getTabWidget().setBackgroundResource(R.drawable.pink_tab);
			tabHost.getTabWidget().getChildAt(1)
					.setBackgroundColor(Color.TRANSPARENT);
			tabHost.getTabWidget().getChildAt(2)
					.setBackgroundColor(Color.TRANSPARENT);
			tabHost.getTabWidget().getChildAt(0)
					.setBackgroundResource(R.drawable.pink_tab_select);

		}

		// The listener is set after the initial coloring, so later tab switches are handled by
		// TabChangeListener.
		tabHost.setOnTabChangedListener(new TabChangeListener(this));
		
		applyColorTheme();

	}


}
