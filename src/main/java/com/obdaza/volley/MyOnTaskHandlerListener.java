/*
 * Callback contract for a request's start, end and exception, each carrying an integer action,
 * data and extra arguments.
 */
package com.obdaza.volley;

public abstract interface MyOnTaskHandlerListener {
	public abstract void onRequestStart(int action, Object data,
			Object... params) throws Exception;

	public abstract void onRequestEnd(int action, Object data, Object... params)
			throws Exception;

	public abstract void onRequestException(int action, Object data,
			Object... params);
}
