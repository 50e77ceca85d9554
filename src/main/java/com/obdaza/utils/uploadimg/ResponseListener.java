/*
 * Combines Volley's error and success callbacks so one object handles both outcomes.
 */
package com.obdaza.utils.uploadimg;

import com.android.volley.Response;

public interface ResponseListener<T> extends Response.ErrorListener, Response.Listener<T> {

}
