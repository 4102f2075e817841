/*
 * Caches one app row's name and icon views for AppIconAdapter.
 */
package com.draroria.totalbabycare;

import android.widget.ImageView;
import android.widget.TextView;

public class AppRowHolder {
	TextView nameView;
	ImageView iconView;
}
