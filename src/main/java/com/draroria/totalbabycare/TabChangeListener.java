/*
 * Reacts to tab switches on the AddFeeds screen. It copies the date field text into the static
 * AddFeeds.selectedDate and restyles the tab widgets. The first three tabs are cleared to
 * transparent, and then the current tab gets the selected drawable for the theme color. When the
 * color is neither "pink" nor "blue", the styling is left as it is.
 */
package com.draroria.totalbabycare;

import android.graphics.Color;
import android.util.Log;
import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
    private final AddFeeds addFeeds;

    TabChangeListener(AddFeeds addFeeds) {
        this.addFeeds = addFeeds;
    }

    public void onTabChanged(String tabId) {

    	Log.v("setOnTabChangedListener",addFeeds.dateField.getText().toString());
    	// The date comes from the field text rather than from a picker, so the newly shown tab
    	// reads whatever date was last written to dateField, for example by
    	// AddFeedsDateSetListener.
    	AddFeeds.selectedDate=addFeeds.dateField.getText().toString();
    	Log.v("date setOnTabChangedListener ", AddFeeds.selectedDate);
    	

    	// Only indexes 0 to 2 are reset inside the loop; any further tab widgets are visited but
    	// keep their background. Both colors use the same transparent color.
    	for (int i = 0; i < AddFeeds.tabHost.getTabWidget().getChildCount(); i++) {

    		if (addFeeds.prefs.getString("color", "").equals("blue")) {

    			if (i == 0) {
    				AddFeeds.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(
    						Color.TRANSPARENT);  
    			} else if (i == 1) {
    				AddFeeds.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(

    						Color.TRANSPARENT);
    			} else if (i == 2) {
    				AddFeeds.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(
    						Color.TRANSPARENT);
    			}

    		}
    		if (addFeeds.prefs.getString("color", "").equals("pink")) {

    			if (i == 0) {
    				AddFeeds.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(

    						Color.TRANSPARENT);
    			} else if (i == 1) {
    				AddFeeds.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(
    						Color.TRANSPARENT);
    			} else if (i == 2) {
    				AddFeeds.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(
    						Color.TRANSPARENT);
    			}

    		}
    	}

    	Log.i("tabs", "CurrentTab: " + AddFeeds.tabHost.getCurrentTab());
    	// Only current tabs 0 to 2 receive a selected drawable. A higher index is left unstyled.
    	if (addFeeds.prefs.getString("color", "").equals("blue")) {
    		if (AddFeeds.tabHost.getCurrentTab() == 0) {
    			AddFeeds.tabHost.getTabWidget().getChildAt(AddFeeds.tabHost.getCurrentTab())
    					.setBackgroundResource(R.drawable.blue_tab_select);
    			

    		} else if (AddFeeds.tabHost.getCurrentTab() == 1) {
    			AddFeeds.tabHost.getTabWidget().getChildAt(AddFeeds.tabHost.getCurrentTab())
    					.setBackgroundResource(R.drawable.blue_tab_select);

    			
    		} else if (AddFeeds.tabHost.getCurrentTab() == 2) {
    			AddFeeds.tabHost.getTabWidget().getChildAt(AddFeeds.tabHost.getCurrentTab())
    					.setBackgroundResource(R.drawable.blue_tab_select);

    		}
    	}
    	if (addFeeds.prefs.getString("color", "").equals("pink")) {
    		if (AddFeeds.tabHost.getCurrentTab() == 0) {
    			AddFeeds.tabHost.getTabWidget().getChildAt(AddFeeds.tabHost.getCurrentTab())
    					.setBackgroundResource(R.drawable.pink_tab_select);
    		} else if (AddFeeds.tabHost.getCurrentTab() == 1) {
    			AddFeeds.tabHost.getTabWidget().getChildAt(AddFeeds.tabHost.getCurrentTab())
    					.setBackgroundResource(R.drawable.pink_tab_select);

    		} else if (AddFeeds.tabHost.getCurrentTab() == 2) {
    			AddFeeds.tabHost.getTabWidget().getChildAt(AddFeeds.tabHost.getCurrentTab())
    					.setBackgroundResource(R.drawable.pink_tab_select);

    		}
    	}

    }
}
