/*
 * Displays VaccineRecord items for the diet list screen in list_row views. The "diet" extra of
 * Solid_diet_list's starting intent decides which record fields go into the three text views. Rows
 * are tinted by the stored theme color, and their views are cached in a SolidDietRowHolder stored
 * as the view tag.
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

public class SolidDietAdapter extends BaseAdapter {
	Context context;
	/**
	 * This is a raw list, and getView casts each element to VaccineRecord.
	 */
	ArrayList items;
	 SharedPreferences prefs ;
	final private Solid_diet_list dietList;
	
	public SolidDietAdapter(Solid_diet_list solid_diet_list, Context context, ArrayList items) {
		this.dietList = solid_diet_list;
		this.context = context;
		this.items=items;
		prefs = this.dietList.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		
		return null;
	}

	public long getItemId(int position) {
		
		return 0;
	}

	public View getView(int pos, View row, ViewGroup parent) {
		
		SolidDietRowHolder holder = null;
		if(row==null)
		{
			LayoutInflater inflater = (LayoutInflater) context
			        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new SolidDietRowHolder();
			row = inflater.inflate(R.layout.list_row, parent, false);
			holder.rowBackground = (LinearLayout) row.findViewById(R.id.listrow_bg);

			holder.firstText = (TextView) row.findViewById(R.id.tv1);
			holder.secondText = (TextView)row.findViewById(R.id.tv2);
			holder.thirdText = (TextView)row.findViewById(R.id.tv3);
		    row.setTag(holder);
	}
    else
    {
    	holder = (SolidDietRowHolder)row.getTag();
    }
	// The starting intent must carry a "diet" extra, because equals is called on its value each
	// time a row is bound. "bottle" and "solid" share one layout: status, then baby id, then dose
	// date.
	if (dietList.getIntent().getStringExtra("diet").equals("bottle")||dietList.getIntent().getStringExtra("diet").equals("solid")) {

		holder.firstText.setText(((VaccineRecord)items.get(pos)).getStatus());
		holder.secondText.setText(((VaccineRecord) items.get(pos)).getBabyId());
		holder.thirdText.setText(((VaccineRecord) items.get(pos)).getDoseDate());
	}
	// For "feed", the vaccine id goes first, the status second, and the dose date joined to the
	// baby id by a space third. Any other diet value leaves a recycled row's old text.
	if (dietList.getIntent().getStringExtra("diet").equals("feed")) {
		holder.firstText.setText(((VaccineRecord)items.get(pos)).getVaccineId());
		holder.secondText.setText(((VaccineRecord) items.get(pos)).getStatus());
		holder.thirdText.setText(((VaccineRecord) items.get(pos)).getDoseDate()+" "+ ((VaccineRecord) items.get(pos)).getBabyId());
	}
	
	 // Only "pink" and "blue" change the row background.
	 if (prefs.getString("color", "").equals("pink")) {
	    	  
	      holder.rowBackground.setBackgroundResource(R.drawable.pink_vaccin_bg);
	    	  } 
	    if (prefs.getString("color", "").equals("blue")) {
	    	 
	    		  holder.rowBackground.setBackgroundResource(R.drawable.blue_vaccin_bg); 
	    	  } 
	    	  
	
		return row;
	}

}
