/*
 * Displays a list of Dose objects in dose_row views. Name, actual date and suggested age are
 * always shown; height and the two weights are shown only when non-empty. The row background comes
 * from the theme color in DoseDetails.prefs, with a grey highlight when the actual date equals
 * today formatted by DoseDetails.dateFormat. Views are cached in a DoseRowHolder stored as the
 * view tag.
 */
package com.draroria.totalbabycare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dto.Dose;

import java.util.ArrayList;
import java.util.Date;

public class DoseAdapter extends BaseAdapter {
	 /**
	  * Supplies the preferences and the date format used to choose each row's background.
	  */
	 final DoseDetails doseDetails;
	 Context context;
	 /**
	  * This is a raw list, and getView casts each element to Dose.
	  */
	 ArrayList doses;
	
	public DoseAdapter(DoseDetails details, Context context,ArrayList doses) {
		
			this.doseDetails = details;
			this.context = context;
			this.doses = doses;
			
	}
	public int getCount() {
		
		return doses.size();
	}

	public Object getItem(int position) {
		
		return null;
	}

	public long getItemId(int position) {
		
		return 0;
	}

	public View getView(int pos, View row, ViewGroup parent) {
		
		DoseRowHolder holder = null;
		if(row==null)
		{
			LayoutInflater inflater = (LayoutInflater) context
		            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new DoseRowHolder();
		     row = inflater.inflate(R.layout.dose_row, parent, false);
		     
		     holder.doseNameView = (TextView)row.findViewById(R.id.dosse_name);
			 holder.doseHeightView = (TextView)row.findViewById(R.id.height);
			 holder.doseWeightKgView = (TextView)row.findViewById(R.id.weightkg);
			 holder.doseWeightPoundView = (TextView)row.findViewById(R.id.weightpound);
			 holder.doseDateView = (TextView)row.findViewById(R.id.actual_date);
			 holder.doseAgeView = (TextView) row.findViewById(R.id.sgst_age);
			 holder.rowBackground = (LinearLayout)row.findViewById(R.id.listrow_bg);
			 row.setTag(holder);
		}
		else
		{
			holder = (DoseRowHolder)row.getTag();
		}
		
		holder.doseNameView.setText(((Dose)doses.get(pos)).getDoseName());
		holder.doseDateView.setText(((Dose)doses.get(pos)).getActualDate());
		holder.doseAgeView.setText((((Dose)doses.get(pos)).getSuggestedAge()));
		// For example, a height of "24" shows as "24 inch". An empty string hides the view and
		// leaves its old text.
		if(((Dose)doses.get(pos)).getHeight().equals(""))
		{
			holder.doseHeightView.setVisibility(View.GONE);
		}else
		{
			// A recycled row may come from a dose whose field was hidden.
			holder.doseHeightView.setVisibility(View.VISIBLE);
			holder.doseHeightView.setText(((Dose)doses.get(pos)).getHeight()+" inch");
		}
		// Same empty-check rule as height, with " kg" appended.
		if(((Dose)doses.get(pos)).getWeightKg().equals(""))
		{
			holder.doseWeightKgView.setVisibility(View.GONE);
		}else
		{
			holder.doseWeightKgView.setVisibility(View.VISIBLE);
			holder.doseWeightKgView.setText(((Dose)doses.get(pos)).getWeightKg()+" kg");
		}
		// Pounds follow the same rule, with the unit suffix appended.
		if(((Dose)doses.get(pos)).getWeightPound().equals(""))
		{
			holder.doseWeightPoundView.setVisibility(View.GONE);
		}else
		{
			holder.doseWeightPoundView.setVisibility(View.VISIBLE);
			holder.doseWeightPoundView.setText(((Dose)doses.get(pos)).getWeightPound()+" Ibs");	
		}
		
		    // doses due today are highlighted
		    if (doseDetails.prefs.getString("color", "").equals("pink")) {
		    	  // The comparison is between strings, so a dose counts as due today only when its
		    	  // stored date text is identical to today's date in the same format.
		    	  if(((Dose)doses.get(pos)).getActualDate().equals(doseDetails.dateFormat.format(new Date())))
					{
		    	      holder.rowBackground.setBackgroundResource(R.drawable.grey_vaccin_bg_select);
					}
		    	  else
		    	  {
		    		  holder.rowBackground.setBackgroundResource(R.drawable.pink_vaccin_bg); 
		    	  }
		    }
		    // Same rule for the blue theme. Any other color leaves the recycled row's previous
		    // background.
		    if (doseDetails.prefs.getString("color", "").equals("blue")) {
		    	 if(((Dose)doses.get(pos)).getActualDate().equals(doseDetails.dateFormat.format(new Date())))
					{
		    	      holder.rowBackground.setBackgroundResource(R.drawable.grey_vaccin_bg_select);
					}
		    	  else
		    	  {
		    		  holder.rowBackground.setBackgroundResource(R.drawable.blue_vaccin_bg); 
		    	  } 
		    }
		    
		
		   
		return row;
	}
}
