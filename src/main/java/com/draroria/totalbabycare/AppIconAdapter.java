/*
 * Fills more_app_row views from two parallel arrays, icon resource ids and app names, at the same
 * position. Rows are reused through an AppRowHolder stored as the view tag.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AppIconAdapter extends BaseAdapter {
	final private MoreActivity moreActivity;
	private Context context;
	/**
	 * The row count comes from this array, so appNames must be at least as long, or getView throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private Integer[] iconIds;
	private String[] appNames;

	public AppIconAdapter(MoreActivity moreActivity,Context c, Integer[] icons, String[] appNames) {
		this.moreActivity = moreActivity;
		context = c;
		iconIds = icons;
		this.appNames = appNames;
		Log.v("image adapter", "" + icons.length);
	}

	public int getCount() {
		return iconIds.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		AppRowHolder holder = null;
		View view = convertView;
		if (view == null) {
			// The context is cast to Activity to reach its inflater, so passing a non-Activity
			// context fails here with a ClassCastException.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			view = inflater.inflate(R.layout.more_app_row, null);
			holder = new AppRowHolder();
			holder.nameView = (TextView) view.findViewById(R.id.txtAppName);
			holder.iconView = (ImageView) view.findViewById(R.id.imageAppIcon);
			view.setTag(holder);
		} else {
			holder = (AppRowHolder) view.getTag();
		}
		String appName = appNames[position];
		holder.nameView.setText(appName);
		holder.iconView.setImageResource(iconIds[position]);
		return view;
	}
}
