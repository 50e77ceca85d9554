/*
 * Extends Volley's StringRequest to carry a free parameter string and to keep its own references
 * to the success and error listeners. Each delivery calls the listener's one-argument method and
 * then its overload that also takes this request. onFinish drops both references, so a delivery
 * after that does nothing.
 */
package com.obdaza.volley;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/**
 * 带自定义参数串(用作缓存 key)的 StringRequest。回复和错误除了交给监听器的单参数方法，
 * 还交给带 Request 参数的方法(BaseService2 在其中处理结果和缓存)。
 */
public class MyStringRequest extends StringRequest {
	private RequestResultListeners<String> mListener;
	private RequestResultListeners<String> mErrorListener;
	private String customParams;

	public MyStringRequest(String url, RequestResultListeners<String> listener,
			RequestResultListeners<String> errorListener) {
		this(Method.GET, url, listener, errorListener);
	}

	public MyStringRequest(int method, String url, RequestResultListeners<String> listener,
			RequestResultListeners<String> errorListener) {
		super(method, url, listener, errorListener);
		mListener = listener;
		mErrorListener = errorListener;
	}

	public void setCustomParams(String customParams) {
		this.customParams = customParams;
	}

	public String getCustomParams() {
		return customParams;
	}

	@Override
	protected void deliverResponse(String response) {
		RequestResultListeners<String> listener = mListener;
		if (listener != null) {
			listener.onResponse(response);
			// The overload with the request runs after the plain callback.
			listener.onResponse(this, response);
		}
	}

	@Override
	public void deliverError(VolleyError error) {
		RequestResultListeners<String> listener = mErrorListener;
		if (listener != null) {
			listener.onErrorResponse(error);
			listener.onErrorResponse(this, error);
		}
	}

	@Override
	protected void onFinish() {
		super.onFinish();
		// super.onFinish runs first, then the listeners, and whatever they reference, are released
		// for the rest of the request's life.
		mListener = null;
		mErrorListener = null;
	}
}
