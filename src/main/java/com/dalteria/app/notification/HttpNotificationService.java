/*
 * Android service that implements the MyOnTaskHandlerListener request callbacks with empty bodies,
 * so start, end and exception events are accepted and ignored. onBind returns null, so clients can
 * start the service but cannot bind to it.
 */
package com.dalteria.app.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obdaza.volley.MyOnTaskHandlerListener;

/**
 * <p>
 * Description: 推送服务类
 * </p>
 */
public class HttpNotificationService extends Service implements
		MyOnTaskHandlerListener
{

	@Override
	public void onRequestEnd(int code, Object ojbect, Object... postTag)
			throws Exception
	{

	}

	@Override
	public void onRequestException(int code, Object exception, Object... postTag)
	{

	}

	@Override
	public void onRequestStart(int code, Object loadingTips, Object... postTag)
			throws Exception
	{

	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

}
