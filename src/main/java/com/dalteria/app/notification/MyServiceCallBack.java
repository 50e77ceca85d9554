/*
 * Logs configuration changes and low-memory events under the tag MyServiceCallBack, appending a
 * yyyy-MM-dd HH:mm:ss timestamp directly after the event name with no separator.
 */
package com.dalteria.app.notification;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>Description: 服务的回调类</p>
 * @ClassName: MyServiceCallBack
 *
 */
public class MyServiceCallBack implements ComponentCallbacks
{

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // callbacks.
        Log.i("MyServiceCallBack",
                "onConfigurationChanged"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date()));
    }

    @Override
    public void onLowMemory()
    {
        Log.i("MyServiceCallBack", "onLowMemory"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date()));
    }

}
