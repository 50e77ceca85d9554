/*
 * Runs a GET for the URL given as the first execute argument and then reports to an optional
 * finish listener. The request is started with this task as its callback. The value handed to the
 * listener is only the background result: an empty string when the request was issued, or
 * "REQUEST_ERROR" when doGet threw.
 */
package com.dalteria.app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obdaza.listener.OnAsyncTaskFinishListener;
import com.obdaza.volley.HttpRequest;
import com.obdaza.volley.MyOnTaskHandlerListener;
import com.obdaza.volley.RequestResultListeners;

public class MyConnectionAsyncTask extends AsyncTask<Object, Object, Object> implements MyOnTaskHandlerListener,
		RequestResultListeners<String>{
	private OnAsyncTaskFinishListener mOnTaskFinishedListener;
	private Context mContext;
	
	public MyConnectionAsyncTask(Context context) {
		mContext = context;
	}

	public MyConnectionAsyncTask(Context context, OnAsyncTaskFinishListener onTaskFinishedListener) {
		mContext = context;
		mOnTaskFinishedListener = onTaskFinishedListener;
	}
	
	public void setOnTaskFinishedListener(OnAsyncTaskFinishListener onTaskFinishedListener){
		mOnTaskFinishedListener = onTaskFinishedListener;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		String jsonData = "";
		// Read outside the try, so calling execute with no argument or a non-String first argument
		// throws in the background thread instead of producing REQUEST_ERROR.
		String url = (String)params[0];
		try {
			HttpRequest.getIntance().doGet(mContext, url, this);
		} catch (Exception e) {
			jsonData = "REQUEST_ERROR";
			e.printStackTrace();
		}
		return jsonData;
	}

	@Override
	protected void onPostExecute(Object result) {
		// 监听器可能未设置
		if (mOnTaskFinishedListener != null) {
			mOnTaskFinishedListener.onAsyncTaskFinished(result);
		}
	}

	@Override
	public void onResponse(String response) {
		
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		
	}

	@Override
	public void onRequestStart(int what, Object tag, Object... args) throws Exception {
		
	}

	@Override
	public void onRequestEnd(int what, Object tag, Object... args) throws Exception {
		
	}

	@Override
	public void onRequestException(int what, Object tag, Object... args) {
		
	}

	@Override
	public void onResponse(Request request, String response) {
		
	}

	@Override
	public void onErrorResponse(Request request, VolleyError error) {
		
	}
}
