package com.obdaza.volley;

public abstract interface MyOnTaskHandlerListener {
	public abstract void onRequestStart(int method, Object doType,
			Object... params) throws Exception;

	public abstract void onRequestEnd(int method, Object doType, Object... result)
			throws Exception;

	public abstract void onRequestException(int method, Object doType,
			Object... params);
}
