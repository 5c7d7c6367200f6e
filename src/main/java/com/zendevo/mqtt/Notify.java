/*
 * Shows or removes the single notification for MQTT connection problems. notification builds it
 * from a title string resource, the message text and the intent as the tap action. Both methods
 * use the same fixed ID, so each new notice replaces the last and clear removes it.
 */
package com.zendevo.mqtt;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.zendevo.R;

/**
 * MQTT连接异常通知
 */
public class Notify {
	public static final String TAG = "MQTT_LOG_TAG";
	/** 通知ID,统一置为404 */
	private static int MessageID = 404;
	
	/**
	 * 通知方法
	 * @param context 上下文
	 * @param messageString 消息内容
	 * @param intent 点击通知后执行的动作
	 * @param title 通知头
	 */
	static void notification(Context context, String messageString, Intent intent, int title) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		long when = System.currentTimeMillis();
		String contentTitle = context.getString(title);
		String tickerText = contentTitle + " " + messageString;

		PendingIntent contentIntent = PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_IMMUTABLE);
		// The channel id is the package name plus tip; on Android 8 and later that channel must
		// exist for the notification to appear.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getPackageName() + "tip");
		// setAutoCancel removes the notification once the user taps it and the intent is launched.
		builder.setAutoCancel(true)
				.setContentTitle(contentTitle)
				.setContentIntent(contentIntent)
				.setContentText(messageString)
				.setTicker("网络连接异常").setWhen(when)
				.setSmallIcon(R.drawable.ic_launcher_service);
		Notification notification = builder.build();
		notificationManager.notify(MessageID, notification);
	}
	
	/**
	 *  从任务栏移除通知消息
	 */
	public static void clear(Context context) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(MessageID);
	}
}
