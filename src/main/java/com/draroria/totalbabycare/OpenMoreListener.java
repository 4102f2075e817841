package com.draroria.totalbabycare;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler on the Care_options screen that starts MoreActivity with no extras. Care_options
 * is left open beneath it.
 */
class OpenMoreListener implements OnClickListener {
	final Care_options options;

	OpenMoreListener(Care_options options) {
		this.options = options;
	}

	public void onClick(View view) {
		Intent moreIntent = new Intent(options, MoreActivity.class);
		options.startActivity(moreIntent);
	}
}
