/*
 * Runs one numbered action through an OnTaskHandlerListener on a background thread. It then
 * reports the result, or the thrown exception, back to that listener on the UI thread together
 * with the original parameters.
 */
package com.obdaza.task.base;

import com.obdaza.connection.OnTaskHandlerListener;
import com.obdaza.utils.VLog;

public class MyAsyncTask extends BaseAsyncTask {
	private int mAction;
	private Object[] mParams;
	private OnTaskHandlerListener mTaskHandlerListener;

	public MyAsyncTask() {

	}

	public MyAsyncTask(int action, OnTaskHandlerListener taskHandlerListener) {
		this.mAction = action;
		this.mTaskHandlerListener = taskHandlerListener;
	}

	@Override
	protected Object doInBackground(Object... params) {
		VLog.i(this, "------------------asyncTask doInBackground, action: "
				+ mAction);
		Object result = null;
		// The parameters are kept so that onPostExecute can pass them back along with the outcome.
		mParams = params;
		try {
			result = mTaskHandlerListener.onConnectionInBase(mAction, params);
		} catch (Exception e) {
			// The exception is returned as the result, and onPostExecute tells it apart by
			// instanceof. A handler that returns an Exception object is therefore routed to
			// onExceptionInBase too.
			result = e;
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		VLog.i(this, "------------------asyncTask onPostExecute, action: "
				+ mAction);
		if (result instanceof Exception) {
			mTaskHandlerListener.onExceptionInBase(mAction, (Exception) result,
					mParams);
		} else {
			mTaskHandlerListener.onProcessDataInBase(mAction, result, mParams);
		}
	}
}
