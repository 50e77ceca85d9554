/*
 * Callbacks for BaseExecutor: onConnection does the work on a background thread, then
 * onProcessData or onException gets the outcome on the thread that built the executor.
 */
package com.obdaza.connection;

public interface OnTaskHandlerListener {

	void onProcessData(int action, Object result, Object... params);
	
	void onException(int action, Exception e, Object... params);

	Object onConnectionInBase(int action, Object... params) throws Exception;

	Object onConnection(int action, Object... params) throws Exception;
	
	void onProcessDataInBase(int action, Object result, Object... params);
	
	void onExceptionInBase(int action, Exception e, Object... params);
}
