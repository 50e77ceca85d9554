/*
 * Empty Android service that adds no lifecycle behaviour and returns null from onBind, so it can
 * be started but not bound.
 */
package com.dalteria.app.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * <p>Description: 守护进程服务</p>
 * @ClassName: DeamonService
 *
 */
public class DeamonService extends Service
{
    
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
    
}
