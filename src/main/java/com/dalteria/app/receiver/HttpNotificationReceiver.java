/*
 * Broadcast receiver that handles only HttpNotifier's click action and starts the Intent carried
 * in the "startIntent" extra. Any other action, or a missing extra, does nothing.
 */
package com.dalteria.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalteria.app.notification.HttpNotifier;

/**
 * 网络通知监听
 *
 */

public class HttpNotificationReceiver extends BroadcastReceiver {

    /**
     * A tap on an HttpNotifier notification opens the screen its startIntent names.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent startIntent = intent.getParcelableExtra("startIntent");
        if (HttpNotifier.ACTION_NOTIFY_ONCLICK.equals(intent.getAction()) && startIntent != null) {
            // A receiver's Context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
            // to start an activity from such a context.
            context.startActivity(startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
