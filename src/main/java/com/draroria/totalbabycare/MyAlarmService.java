package com.draroria.totalbabycare;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;

/**
 * Posts a "Pending Dose" notification from the extras passed on by MyReceiver.
 */
public class MyAlarmService extends Service {

	private NotificationManager notificationManager;
	private String statusMessage = "";
	int notificationId;
	String doseId;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startid)
	{
		super.onStart(intent, startid);

		// get status string from bundle
		try {
			// Extras are read only when status_message is present. Otherwise the message stays ""
			// or its earlier value. A null intent, which a restart of the service brings, has
			// nothing to post.
			if (intent.getStringExtra("status_message") != null) {
				statusMessage = intent.getStringExtra("status_message");
				notificationId = intent.getIntExtra("id", 0);
				doseId=intent.getStringExtra("v_id");
			}
		} catch (Exception e) {
			stopSelf(startid);
			return;
		}
		notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		// go to notification detail if selected
		Intent myIntent = new Intent(getApplicationContext(), DoseDetails.class);
		myIntent.putExtra("true", "true");
		myIntent.putExtra("v_id", doseId);
		myIntent.putExtra("v_name", statusMessage);

		Notification notification = new Notification(R.drawable.app_icon, statusMessage,	System.currentTimeMillis());
		// The notification id doubles as the request code, so each id has its own PendingIntent.
		// FLAG_UPDATE_CURRENT refreshes the extras for a reused id.
		PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),notificationId, myIntent,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		notification.sound=soundUri;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.setLatestEventInfo(getApplicationContext(), "Pending Dose",statusMessage, pendingIntent);
		// A second notify with the same id replaces the shown notification instead of adding
		// another.
		notificationManager.notify(notificationId, notification);
		// Posting is all there is to do, so the service does not stay running.
		stopSelf(startid);
	}
}
