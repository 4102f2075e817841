/*
 * Caches one diet row's background and three text views for SolidDietAdapter.
 */
package com.draroria.totalbabycare;

import android.widget.LinearLayout;
import android.widget.TextView;

class SolidDietRowHolder
{
	LinearLayout rowBackground;
	TextView firstText;
	TextView secondText;
	TextView thirdText;
}
