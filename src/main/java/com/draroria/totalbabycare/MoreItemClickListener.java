package com.draroria.totalbabycare;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Opens the app store's search for the tapped app. The adapter holds no items, so the name is
 * read from the tapped tile.
 */
class MoreItemClickListener implements AdapterView.OnItemClickListener {
	final private MoreActivity moreActivity;

	MoreItemClickListener(MoreActivity moreActivity) {
		this.moreActivity = moreActivity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String appName = ((TextView) view.findViewById(R.id.txtAppName)).getText().toString();
		moreActivity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=" + Uri.encode(appName))));
	}
}
