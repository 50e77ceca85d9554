/*
 * Asks the update server for the newest release. When that release is ahead of the installed
 * version, it stores the release details, flags the update and calls a named method on the hosting
 * activity or fragment by reflection. doInBackground only starts the request; the reply arrives
 * through onResponse(String), which parses it into a Version and passes it to updateVersion. The
 * task's own return value goes to onPostExecute, which does nothing with it.
 */
package com.dalteria.app.task;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.utils.EventTrackUtils;
import com.dalteria.app.utils.ToastManager;
import com.dalteria.app.utils.VersionUtils;
import com.obdaza.model.Version;
import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.HostConstants;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.PreferencesUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.volley.HttpRequest;
import com.obdaza.volley.MyOnTaskHandlerListener;
import com.obdaza.volley.RequestResultListeners;

import java.util.ArrayList;
import java.util.List;

public class CheckVersionTask extends AsyncTask<Object, Object, Object> implements MyOnTaskHandlerListener,
		RequestResultListeners<String>{
	/**
	 * Must be a MyBaseActivity, since both working reply callbacks cast it to dismiss the progress
	 * dialog.
	 */
	private Context mContext;
	private Fragment mFragment;
	/**
	 * Name of the method invoked on the activity or fragment when a newer version is found; null
	 * or empty skips the call.
	 */
	private String mMethodName;
	/**
	 * When true, the user is told by toast that no update is needed; otherwise that outcome is
	 * silent.
	 */
	private boolean ifToast = false;
	private boolean isAtFragment = false;
	
	public CheckVersionTask(Context context, String methodName) {
		mContext = context;
		mMethodName = methodName;
		isAtFragment = false;
	}
	public CheckVersionTask(Context context, String methodName, boolean ifToast) {
		mContext = context;
		mMethodName = methodName;
		this.ifToast = ifToast;
		isAtFragment = false;
	}
	
	
	/**
	 * The context is taken from the fragment's activity, so the fragment must be attached when the
	 * task is built, or mContext is null.
	 */
	public CheckVersionTask(Fragment fragment, String methodName) {
		mFragment = fragment;
		mContext = mFragment.getActivity();
		mMethodName = methodName;
		isAtFragment = true;
	}
	public CheckVersionTask(Fragment fragment, String methodName, boolean ifToast) {
		mFragment = fragment;
		mContext = mFragment.getActivity();
		mMethodName = methodName;
		this.ifToast = ifToast;
		isAtFragment = true;
	}
	
	
	@Override
	protected Object doInBackground(Object... params) {
		String jsonData = "";
		try {
			List<String> reqParams = new ArrayList<String>();
			reqParams.clear();
			reqParams.add("client=android");
			// Passes this task as the listener, so the server's reply is delivered to the
			// callbacks below rather than returned here.
			HttpRequest.getIntance().doGetWithParams(mContext, reqParams, HostConstants.UPDATE_URL, false, this);
		} catch (Exception e) {
			// jsonData is still empty at this point, so the tracked event carries only the
			// exception message.
			EventTrackUtils.putTrackEvent(mContext, "设置页面", "检测更新", jsonData + "------------"+ e.getMessage());
			jsonData = "REQUEST_ERROR";
			e.printStackTrace();
		}
		return jsonData;
	}

	@Override
	protected void onPostExecute(Object result) {
	}

	/**
	 * Versions are compared part by part as numbers, so "1.10" is newer than "1.9". A part that is
	 * not a number throws NumberFormatException.
	 */
	public void updateVersion(Version version){
		String nowVersion = VersionUtils.getVersionName(mContext);
		String newVersion = version.getVersion();
		// Zero or more means the installed version equals or is ahead of the server's, e.g.
		// installed "2.1" against server "2.0", so nothing is stored or invoked.
		if (VersionUtils.compareVersion(nowVersion, newVersion) >= 0) {
			if (ifToast) {
				ToastManager.show(mContext, "已经是最新版本");
			}
		} else {
			PreferencesUtils.saveNewVersionInfo(mContext, version);
			VersionUtils.updateNewOnly(mContext, version);
			if (!StringHelper.isEmpty(mMethodName)) {
				if (isAtFragment) {
					CommonUtils.invokeActivityMethod(mFragment, mMethodName, null, null);
				}
				else {
					CommonUtils.invokeActivityMethod(mContext, mMethodName, null, null);
				}
			}
		}
	}
	
	@Override
	public void onRequestEnd(int what, Object tag, Object... args) throws Exception {
	}
	@Override
	public void onRequestException(int what, Object tag, Object... args) {
	}
	@Override
	public void onRequestStart(int what, Object tag, Object... args) throws Exception {
	}
	@Override
	public void onResponse(String response) {
		try {
			((MyBaseActivity)mContext).dismissProgress();
			String jsonData = response;
			// A reply of exactly "REQUEST_ERROR" is dropped without any message, even when ifToast
			// is set.
			if (!jsonData.equals("REQUEST_ERROR")) {
				Version version = null;
				try {
					version = (Version) JsonUtils.parseJson2Obj(jsonData, Version.class);
				} catch (Exception e) {
					if (ifToast) {
						ToastManager.show(mContext, "已经是最新版本");
					}
					e.printStackTrace();
				}
				// An unparsable reply ends here with version still null and is treated the same as
				// an up-to-date one.
				if (version != null) {
					updateVersion(version);
				}else{
					if (ifToast) {
						ToastManager.show(mContext, "已经是最新版本");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastManager.show(mContext, "发生异常"+e.getMessage());
		}
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		((MyBaseActivity)mContext).dismissProgress();
		ToastManager.show(mContext, ""+error.toString() );
	}
	@Override
	public void onResponse(Request request, String response) {
	}
	@Override
	public void onErrorResponse(Request request, VolleyError error) {
	}
}
