/*
 * Posts status bar notifications for incoming messages. notify is the entry point: it records the
 * id in the static NOTIFY_ID, strips backslashes from the message and passes it to
 * showCustomNotify with SystemMessageActivity as the target. showCustomNotify adjusts ringer mode
 * and volume, then fills a custom RemoteViews layout with a fixed title, the message and the
 * current time. It wraps the activity intent inside a broadcast to HttpNotificationReceiver, so a
 * tap goes through that receiver. One instance holds a Context and its NotificationManager for all
 * calls.
 */
package com.dalteria.app.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.widget.RemoteViews;

import com.dalteria.app.R;
import com.dalteria.app.activity.SystemMessageActivity;
import com.dalteria.app.mode.MessageNotify;
import com.dalteria.app.receiver.HttpNotificationReceiver;
import com.dalteria.app.utils.AudioManagerUtil;
import com.obdaza.utils.VLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class HttpNotifier
{
	public final static String ACTION_NOTIFY_ONCLICK = "ACTION_NOTIFY_ONCLICK";

	private static final String LOGTAG = "HttpNotification";

	/**
	 * Random request codes give each notification's PendingIntent its own identity. With a shared
	 * code, FLAG_UPDATE_CURRENT would let a later notification overwrite the startIntent extra of
	 * an earlier one still on screen.
	 */
	private static final Random random = new Random(System.currentTimeMillis());

	// ////////////////////////聊天页面时 需要关闭通知/////////////////////////
	public static boolean currentChart = false;

	public static boolean currentGroupChart = false;

	/**
	 * Shown as the title of every notification; the title argument of the show methods only goes
	 * to the ticker and the intent extras.
	 */
	public static String NOTIF_TITLE = "通知消息";
	
	/**
	 * Overwritten by every notify call; showSystemNofify posts under this value rather than under
	 * its own notificationId parameter.
	 */
	public static int NOTIFY_ID = 0x1;

	private static int NOTIF_CONNECTED = 0;

	private IntentFilter filter;


	private String userFrom = "";

	private int count = 1;

	private Context mContext;

	private NotificationManager notificationManager;

	public HttpNotifier(Context context)
	{
		mContext = context;
		// The manager is fetched once here and reused by showSystemNofify and showCustomNotify.
		notificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void notify(int notificationId,
					   String notificationUsername,
					   String notificationTitle,
					   String notificationMessage,
					   Object objEvent)

	{
		try {
			VLog.d(LOGTAG, "notify()...");
			VLog.d(LOGTAG, "notificationId=" + notificationId);
			VLog.d(LOGTAG, "notificationTitle=" + notificationTitle);
			VLog.d(LOGTAG, "notificationMessage=" + notificationMessage);
			NOTIFY_ID = notificationId;

			// before we even extract the pieces, check to see if everything is
			// enabled
			if (isNotificationEnabled()) {
				// Every notification shown through notify opens SystemMessageActivity.
				Class cls = SystemMessageActivity.class;
				// Removes every backslash, so a message received as {\"a\":1} becomes {"a":1}; a
				// null message throws here and ends in the catch below with nothing shown.
				String message = notificationMessage.replace("\\", "");

				message.contains("{");

				showCustomNotify(notificationId, notificationTitle, message, cls);
			} else {
				VLog.w(LOGTAG, "Notificaitons disabled.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 系统通知栏显示信息
	 * 方法名：showSystemNofify
	 * @param notificationId
	 * @param title
	 * @param message
	 * @param startIntent
	 */
	private void showSystemNofify(int notificationId, String title, String message, Intent startIntent)
	{
		Notification notification = new NotificationCompat.Builder(mContext).build();

		notification.icon = R.drawable.ic_launcher;

		notification.defaults = Notification.DEFAULT_LIGHTS;

		notification.defaults |= Notification.DEFAULT_VIBRATE;

		notification.defaults |= Notification.DEFAULT_SOUND;

		// FLAG_AUTO_CANCEL dismisses the notification on tap, FLAG_NO_CLEAR keeps it through
		// clear-all, and FLAG_INSISTENT repeats the sound until the user responds.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		notification.flags |= Notification.FLAG_NO_CLEAR;

		notification.flags |= Notification.FLAG_INSISTENT;

		notification.when = System.currentTimeMillis();

		notification.tickerText = message;

		startIntent.putExtra("NOTIFICATION_ID", notificationId);
		startIntent.putExtra("NOTIFICATION_TITLE", title);
		startIntent.putExtra("NOTIFICATION_MESSAGE", message);

		// NEW_TASK is required when an activity is started from a non-activity context such as a
		// receiver; SINGLE_TOP with CLEAR_TOP reuses an existing instance instead of stacking
		// another.
		startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		startIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// 从通知栏跳转到对应页面
		Intent clickIntent = new Intent(mContext, HttpNotificationReceiver.class);
		clickIntent.setAction(ACTION_NOTIFY_ONCLICK);
		clickIntent.putExtra("startIntent", startIntent);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext,
				random.nextInt(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(mContext, NOTIF_TITLE, message, pendingIntent);
		notificationManager.notify(NOTIFY_ID, notification);
	}

	/**
	 * 显示自定义的通知内容
	 * 方法名：showCustomNotify
	 * @param notificationId
	 * @param title
	 * @param message
	 * @param cls
	 */
	@SuppressLint("NewApi")
	public void showCustomNotify(int notificationId, String title, String message, Class cls){
		// Ringer mode and volume are adjusted before posting, so the sound and vibration defaults
		// below use those settings.
		onModeAndVolume();
		RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.notify_notice);

		Intent startIntent = new Intent();
		// The layout shows NOTIF_TITLE, not the title argument.
		views.setTextViewText(R.id.tv_title, NOTIF_TITLE);
		views.setTextViewText(R.id.tv_content, message);

		//时间
		SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
		// Shows the posting time in 24-hour form, for example 09:05.
		views.setTextViewText(R.id.tv_date, sf.format(new Date(System.currentTimeMillis())));

		startIntent.setClass(mContext, cls);

		MessageNotify msg = new MessageNotify();
		msg.setContent(message);

		// The message travels twice: inside a MessageNotify under MESSAGE, and as plain text under
		// NOTIFICATION_MESSAGE.
		startIntent.putExtra("MESSAGE", msg);
		startIntent.putExtra("NOTIFICATION_ID", notificationId);
		startIntent.putExtra("NOTIFICATION_TITLE", title);
		startIntent.putExtra("NOTIFICATION_MESSAGE", message);

		startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		startIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		Intent clickIntent = new Intent(mContext, HttpNotificationReceiver.class);
		clickIntent.setAction(ACTION_NOTIFY_ONCLICK);
		clickIntent.putExtra("startIntent", startIntent);
		// Same routing as in showSystemNofify: a broadcast to the receiver that carries the
		// activity intent, under a random request code.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, random.nextInt(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		//设置显示
		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(mContext);
		mBuilder.setContent(views).setContentIntent(pendingIntent)
				.setWhen(System.currentTimeMillis())
				.setTicker(title).setPriority(Notification.PRIORITY_DEFAULT)
				.setOngoing(false)
				.setSmallIcon(R.drawable.ic_launcher);
		Notification notification = mBuilder.build();
		// These defaults are assigned on the built Notification, so they replace whatever the
		// builder set.
		notification.defaults = Notification.DEFAULT_LIGHTS;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.defaults |= Notification.DEFAULT_SOUND;
		// Same flag set as showSystemNofify: cancelled on tap, kept through clear-all, with the
		// sound repeating until acknowledged.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_NO_CLEAR;
		notification.flags |= Notification.FLAG_INSISTENT;
		// The same RemoteViews serves as both the collapsed and the expanded layout.
		notification.contentView = views;
		notification.bigContentView = views;
		// Posted under the caller's id, so a repeated id replaces the earlier notification instead
		// of adding a new one.
		notificationManager.notify(notificationId, notification);
		VLog.e(this, "推送广播，显示通知栏信息！");
	}

	/**
	 * 显示自定义的通知内容
	 * 方法名：showTestNotify
	 * @param notificationId
	 * @param title
	 * @param message
	 * @param startIntent
	 */
	private void showTestNotify(int notificationId, String title, String message, Intent startIntent){
		// Unlike showCustomNotify, this binds the tap target to the rl_notify_group view inside
		// the layout with request code 0, and looks up the NotificationManager again instead of
		// using the field.
		onModeAndVolume();
		RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.notify_notice);

		//设置显示
		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(mContext)
						.setSmallIcon(R.drawable.ic_launcher)
						.setContent(views);

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
		PendingIntent resultPendingIntent =
				stackBuilder.getPendingIntent(
						0,
						PendingIntent.FLAG_UPDATE_CURRENT
				);
		views.setOnClickPendingIntent(R.id.rl_notify_group, resultPendingIntent);
		NotificationManager mNotificationManager =
				(NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.notify(notificationId, mBuilder.build());
	}

	/**
	 * <p>定制处理手机模式以及音量</p>
	 * 方法名：onModeAndVolume
	 */
	private void onModeAndVolume(){
		// Passes the fixed arguments true and 6 to AudioManagerUtil before each custom
		// notification.
		AudioManagerUtil.onModeAndVolume(mContext, true, 6);
	}


	/**
	 * Returns true unconditionally, so notify always takes the display branch.
	 */
	private boolean isNotificationEnabled()
	{
		return true;

	}

}
