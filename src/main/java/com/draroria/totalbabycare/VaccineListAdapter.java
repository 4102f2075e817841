/*
 * Builds the rows of Domparser's vaccine list. Each row shows the name, date and interval of the
 * Dose inside the DoseHolder at that position, and its background follows the theme color in
 * Domparser's preferences. A VaccineRowHolder kept as the view tag caches the row's views, so
 * findViewById runs only when a row is first inflated.
 */
package com.draroria.totalbabycare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dto.DoseHolder;

import java.util.ArrayList;

public class VaccineListAdapter extends BaseAdapter {
	Context context;
	ArrayList items;
	final Domparser domparser;

	public VaccineListAdapter(Domparser domparser, Context context,
			ArrayList items) {
		super();
		this.domparser = domparser;
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns null for every position, so callers must reach entries through their own list by
		// position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		VaccineRowHolder rowHolder;
		// A null convertView means there is no row to recycle. The new row is inflated without
		// being attached, because the list attaches the returned view itself.
		if (convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowHolder = new VaccineRowHolder(this);
			view = layoutInflater.inflate(R.layout.list_row, parent, false);
			rowHolder.nameView = (TextView) view.findViewById(R.id.tv1);
			rowHolder.detailView = (TextView) view.findViewById(R.id.tv2);
			rowHolder.infoView = (TextView) view.findViewById(R.id.tv3);
			rowHolder.rowBackground = (LinearLayout) view
					.findViewById(R.id.listrow_bg);
			view.setTag(rowHolder);

		} else {
			rowHolder = (VaccineRowHolder) convertView.getTag();
			view = convertView;
		}
		rowHolder.nameView.setText(((DoseHolder) items.get(position)).getDose()
				.getName());
		rowHolder.detailView.setText(((DoseHolder) items.get(position)).getDose()
				.getDate());
		rowHolder.infoView.setText(((DoseHolder) items.get(position)).getDose()
				.getInterval());

		// to apply selected theme
		if (domparser.prefs.getString("color", "").equals("pink")) {
			rowHolder.rowBackground.setBackgroundResource(R.drawable.pink_vaccin_bg);
		}
		if (domparser.prefs.getString("color", "").equals("blue")) {
			rowHolder.rowBackground.setBackgroundResource(R.drawable.blue_vaccin_bg);
		}

		return view;
	}
}
