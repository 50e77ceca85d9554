package com.obdaza.volley;

import com.android.volley.Response;

public interface RequestResultListeners<T> extends Response.Listener<T>,
		Response.ErrorListener {
}
