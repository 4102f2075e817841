/*
 * Caches one list row's background layout and three text views so AddFeedsListAdapter can refill
 * recycled rows.
 */
package com.draroria.totalbabycare;

import android.widget.LinearLayout;
import android.widget.TextView;

class AddFeedsRowHolder {
	LinearLayout rowBackground;
	TextView firstText;

	TextView secondText;

	TextView thirdText;

	AddFeedsRowHolder(AddFeedsListAdapter addFeedsListAdapter) {
	}

}
