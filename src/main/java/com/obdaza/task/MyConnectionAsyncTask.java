/*
 * Fetches a URL as text on a background thread and passes that text to a listener on the UI
 * thread. The listener comes from the constructor or the setter and must be set before the task
 * finishes.
 */
package com.obdaza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.obdaza.listener.OnAsyncTaskFinishListener;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class MyConnectionAsyncTask extends AsyncTask<Object, Object, Object> {
	private Context mContext;
	private OnAsyncTaskFinishListener mOnTaskFinishedListener;

	public MyConnectionAsyncTask(Context context) {
		super();
		this.mContext = context;
	}

	public MyConnectionAsyncTask(Context context,
			OnAsyncTaskFinishListener onTaskFinishedListener) {
		super();
		this.mContext = context;
		this.mOnTaskFinishedListener = onTaskFinishedListener;
	}

	public void setOnTaskFinishedListener(
			OnAsyncTaskFinishListener onTaskFinishedListener) {
		this.mOnTaskFinishedListener = onTaskFinishedListener;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String url = "";
		String result = "";
		// Only the first parameter is read. The cast sits outside the try, so a non-String there
		// throws instead of yielding "".
		url = (String) params[0];
		// GET url here, so the listener gets the reply body ("" if the request failed)
		try {
			InputStream is = new URL(url).openStream();
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// stream as one token.
			result = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		mOnTaskFinishedListener.onAsyncTaskFinished(result);
	}

}
