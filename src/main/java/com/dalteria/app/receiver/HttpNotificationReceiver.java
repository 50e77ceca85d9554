package com.dalteria.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 网络通知监听
 *
 */

public class HttpNotificationReceiver extends BroadcastReceiver {

    /**
     * The body is empty, so registering this receiver has no effect on network changes yet.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
