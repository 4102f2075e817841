/*
 * Receives an alarm broadcast and forwards its status message, notification id and v_id extras to
 * MyAlarmService via startService, under the same keys.
 */
package com.draroria.totalbabycare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyReceiver extends BroadcastReceiver {

	private String statusMessage = "";
	int notificationId;
	String doseId;

	@Override
	public void onReceive(Context context, Intent intent) {

		// pass the alarm details on to the notification service
		if (intent.getStringExtra("status_message") != null) {
			statusMessage = intent.getStringExtra("status_message");
			notificationId = intent.getIntExtra("id", 0);
			doseId=intent.getStringExtra("v_id");
			Log.v("in MyReceiver", statusMessage);
			Intent service = new Intent(context, MyAlarmService.class);
			service.putExtra("status_message", statusMessage);
			service.putExtra("id", notificationId);
			service.putExtra("v_id", doseId);
			context.startService(service);

		}

	}

}
