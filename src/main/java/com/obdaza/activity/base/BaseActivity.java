/*
 * Activity base that adds UI helpers and wraps HttpRequest GET calls so that both Volley successes
 * and failures arrive in the onRequestEnd hook, tagged with the caller's action code. The request
 * helpers return at once; results come later through the listener. Subclasses override
 * onRequestEnd and the other empty hooks to handle the results.
 */
package com.obdaza.activity.base;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obdaza.manager.AppManager;
import com.obdaza.volley.HttpRequest;
import com.obdaza.volley.MyOnTaskHandlerListener;
import com.obdaza.volley.RequestResultListeners;

import java.util.List;

public class BaseActivity extends ConnectionActivity implements MyOnTaskHandlerListener{

	/**
	 * Set to this activity in onCreate; it is null before then.
	 */
	protected Context mContext;
	
	protected final static int ACTIVITY_FOR_RESULT_REQUEST_CODE = 14550;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext=this;
	}
	
	/**
	 * Does nothing if the id is not found in the given activity; a click calls AppManager's
	 * finishActivity.
	 */
	protected void showBackBtn(final Activity context, int resid){
		ImageButton bt_return = (ImageButton) context.findViewById(resid);
		if (bt_return != null) {
			bt_return.setVisibility(View.VISIBLE);
			bt_return.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppManager.getAppManager().finishActivity();
				}
			});
		}
	}
	
	/**
	 * 隐藏一个控件，显示另一个控件
	 * @param viewToShow
	 * @param viewToHidden
	 */
	protected void changeView(View viewToShow,View viewToHidden){
		viewToShow.setVisibility(View.VISIBLE);
		viewToHidden.setVisibility(View.GONE);
	}
	
	/**
	 * 点击进行刷新
	 * @param v
	 */
	public void refresh(View v){}
	/**
	 * Returns "" once the request is handed over; a non-empty string comes only from an exception
	 * thrown while setting up the call, formatted by getRequestExceptionMsg.
	 */
	protected String setRequestWithParamsResult(Context context, final int action,final List<String> reqParams, String ac ) {
		String result = "";
		try {
			HttpRequest.getIntance().doGetWithParams(context, reqParams, ac, new RequestResultListeners<String>() {

				@Override
				public void onResponse(String response) {
					try {
						// reqParams goes through the varargs as a single element, so handlers find
						// the List at params[0].
						BaseActivity.this.onRequestEnd(action, response, reqParams);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Only the single-argument callbacks forward to onRequestEnd; the overloads that
				// also take the Request do nothing.
				@Override
				public void onResponse(Request request, String response) {
					
					
				}
				@Override
				public void onErrorResponse(VolleyError error) {
					try {
						// Errors reuse onRequestEnd with error.toString() as data, so handlers
						// must tell success from failure by the content.
						BaseActivity.this.onRequestEnd(action, error.toString(), reqParams);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onErrorResponse(Request request, VolleyError error) {
					
				}
			});
		} catch (Exception e) {
			result =getRequestExceptionMsg(e);
			e.printStackTrace();
		}
		return result;
	}
	
	protected String setRequestWithNoParamsResult(Context context, final int action, String ac ) {
		String result = "";
		try {
			HttpRequest.getIntance().doGetWithNoParam(context, ac, new RequestResultListeners<String>() {
				
				@Override
				public void onResponse(String response) {
					try {
						// A bare null passed to Object... makes params itself null, so handlers
						// must not index params for these actions.
						BaseActivity.this.onRequestEnd(action, response,null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onResponse(Request request, String response) {
					
					
				}
				@Override
				public void onErrorResponse(VolleyError error) {
					try {
						BaseActivity.this.onRequestEnd(action, error.toString(), null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onErrorResponse(Request request, VolleyError error) {
					
				}
			});
		} catch (Exception e) {
			result =getRequestExceptionMsg(e);
			e.printStackTrace();
		}
		return result;
	}

	protected void clearChatNotification(int notificationId) {
		// Removes the notification posted under that id.
		NotificationManager notiManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notiManager.cancel(notificationId);
	}
	@Override
	public void onRequestStart(int action, Object data, Object... params)
			throws Exception {
		
	}

	/**
	 * Empty by default; subclasses override it to consume responses.
	 */
	@Override
	public void onRequestEnd(int action, Object data, Object... params)
			throws Exception {
		
	}

	@Override
	public void onRequestException(int action, Object data, Object... params) {
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
}
