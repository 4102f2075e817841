/*
 * Lists saved diet entries of one kind for the date held in AddFeeds.selectedDate. The intent's
 * diet extra picks the query: solid, bottle and feed map to getSolidDiet, getBottleDiet and
 * getFeedDiet, each run between open and close. SolidDietAdapter receives the result. The header
 * and the child's name are hidden on this screen.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Solid_diet_list extends Activity{

	ListView vaccineList;
	BabyCareDatabase dbHelper;
	ArrayList dietList;
	SolidDietAdapter adapter;
	SharedPreferences prefs;
	LinearLayout headerLayout,topLayout;
	TextView childName;
	
	void checkTheme()
	{
		if(prefs.getString("color", "").equals("pink"))
		{
		}
		if(prefs.getString("color", "").equals("blue"))
		{
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.static_list);
		
	     LinearLayout layout = (LinearLayout)findViewById(R.id.banner);
		AdView mAdView = new AdView(this);
	     mAdView.setAdSize(AdSize.BANNER);
	     mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");   
	     layout.addView(mAdView,0);
	     mAdView.loadAd(new AdRequest.Builder().build());
	     
	     prefs=getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
	     
	     headerLayout=(LinearLayout)findViewById(R.id.header_layout);
	     headerLayout.setVisibility(View.GONE); 
	     topLayout=(LinearLayout)findViewById(R.id.top_lay);
	     
	     
	     childName=(TextView)findViewById(R.id.child_name);
		 childName.setText(prefs.getString("baby_name", ""));
		 childName.setVisibility(View.GONE);
	     
	     vaccineList=(ListView)findViewById(R.id.vaccine_list);
	     // Weight 10 with wrap_content in both directions; the 15 in setMargins is a top margin in
	     // pixels.
	     LinearLayout.LayoutParams params= new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,10);
	     params.setMargins(0, 15, 0, 0);
	     vaccineList.setLayoutParams(params);
	     // The list starts empty, so a diet value other than the three tested below shows no rows.
	     dietList=new ArrayList();
	     // The diet extra must be present, since this line and each test below call a method on
	     // it.
	     Log.v("diet val in onCreate",getIntent().getStringExtra("diet"));
	     dbHelper=new BabyCareDatabase(this);		 
	     if(getIntent().getStringExtra("diet").equals("solid"))
	     {
	    	 Log.v("diet val in ifff",getIntent().getStringExtra("diet") );
	    	 dbHelper.open();
	    	 dietList=dbHelper.getSolidDiet(AddFeeds.selectedDate);
	    	 dbHelper.close();
	     }
	     if(getIntent().getStringExtra("diet").equals("bottle"))
	     {
	    	 dbHelper.open();
	    	 dietList=dbHelper.getBottleDiet(AddFeeds.selectedDate);
	    	 dbHelper.close();
	     }
	     if(getIntent().getStringExtra("diet").equals("feed"))
	     {
	    	 dbHelper.open();
	    	 dietList=dbHelper.getFeedDiet(AddFeeds.selectedDate);
	    	 dbHelper.close();
	     }
	     adapter= new SolidDietAdapter(this,Solid_diet_list.this,dietList);
	     vaccineList.setAdapter(adapter);
	     
	     checkTheme();
	   
	}
}
