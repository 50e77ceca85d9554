/*
 * Base AsyncTask that holds a finish listener for subclasses; its own background step does nothing
 * and returns null.
 */
package com.obdaza.task.base;

import android.os.AsyncTask;

public class BaseAsyncTask extends AsyncTask<Object, Object, Object> {
	protected OnTaskFinishListener mOnTaskFinishListener;

	@Override
	protected Object doInBackground(Object... params) {

		return null;
	}

	public interface OnTaskFinishListener {
		void onTaskFinished(Object... result);
	}
}
