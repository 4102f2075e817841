package com.draroria.totalbabycare;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that shows the date picker owned by AddFeeds. That picker must exist before the
 * first click.
 */
class ShowFeedsDialogListener implements OnClickListener {
	final AddFeeds feeds;

	ShowFeedsDialogListener(AddFeeds feeds) {
		this.feeds = feeds;
	}

	public void onClick(View v) {
		feeds.datePicker.show();
	}
}
