/*
 * Shows a list of VaccineRecord objects in list_row views, with status, baby id and dose date in
 * three text views. Each row is tinted from the "color" preference. An inflated row keeps its
 * views in an AddFeedsRowHolder stored as the view tag, so recycled rows skip the findViewById
 * lookups.
 */
package com.draroria.totalbabycare;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dto.VaccineRecord;

import java.util.ArrayList;

public class AddFeedsListAdapter extends BaseAdapter {
	Context context;
	/**
	 * This is a raw list, and getView casts each element to VaccineRecord, so any other element
	 * type fails there with a ClassCastException.
	 */
	ArrayList entries;
	SharedPreferences prefs;
	
	public AddFeedsListAdapter(AddFeeds addFeeds,Context context, ArrayList applist) {
		this.context = context;
		this.entries=applist;
		// Reads the same "MyPref" preferences file that the other screens use for the theme color.
		prefs = addFeeds.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	}
	public int getCount() {
		
		return entries.size();
	}

	public Object getItem(int position) {
		
		return null;
	}

	public long getItemId(int position) {
		
		return 0;
	}

	public View getView(int pos, View row, ViewGroup parent) {
		
		AddFeedsRowHolder holder = null;
		// A null row means there is no view to recycle, so a new one is inflated and its holder is
		// filled once.
		if(row==null)
		{
			LayoutInflater inflater = (LayoutInflater) context
			        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new AddFeedsRowHolder(this);
			row = inflater.inflate(R.layout.list_row, parent, false);
			holder.rowBackground = (LinearLayout) row.findViewById(R.id.listrow_bg);
			holder.firstText = (TextView) row.findViewById(R.id.tv1);
			holder.secondText = (TextView)row.findViewById(R.id.tv2);
			holder.thirdText = (TextView)row.findViewById(R.id.tv3);
		    row.setTag(holder);
	}
    else
    {
    	holder = (AddFeedsRowHolder)row.getTag();
    }
		
		
		

		holder.firstText.setText(((VaccineRecord)entries.get(pos)).getStatus());
		holder.secondText.setText(((VaccineRecord)entries.get(pos)).getBabyId());
		holder.thirdText.setText(((VaccineRecord)entries.get(pos)).getDoseDate());
	
	
	 // Only "pink" and "blue" set a background. Any other value, including a missing key that
	 // reads as the empty default, leaves the recycled row's old background.
	 if (prefs.getString("color", "").equals("pink")) {
	    	  
	      holder.rowBackground.setBackgroundResource(R.drawable.pink_vaccin_bg);
	    	  } 
	    if (prefs.getString("color", "").equals("blue")) {
	    	 
	    		  holder.rowBackground.setBackgroundResource(R.drawable.blue_vaccin_bg); 
	    	  } 
	    	  
	
		return row;
	}

}
