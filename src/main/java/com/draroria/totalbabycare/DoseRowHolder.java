/*
 * Caches the text views and background layout of one dose row so DoseAdapter can rebind recycled
 * rows.
 */
package com.draroria.totalbabycare;

import android.widget.LinearLayout;
import android.widget.TextView;

class DoseRowHolder
{
	TextView doseNameView;
	TextView doseHeightView;
	TextView doseWeightKgView;
	TextView doseWeightPoundView;
	TextView doseDateView;
	TextView doseAgeView;
	LinearLayout rowBackground;
	
		
}
