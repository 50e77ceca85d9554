/*
 * Combines Volley's success and error listeners, so one object can fill both roles, as HttpRequest
 * uses it, and adds overloads that also receive the request.
 */
package com.obdaza.volley;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface RequestResultListeners<T> extends Response.Listener<T>,
		Response.ErrorListener {
	void onResponse(Request<T> request, T response);

	void onErrorResponse(Request<?> request, VolleyError error);
}
