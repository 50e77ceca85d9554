/*
 * Lets one object take both Volley success and error callbacks.
 */
package com.dalteria.app.utils.upload;

import com.android.volley.Response;

public interface ResponseListener<T> extends Response.ErrorListener, Response.Listener<T> {

}
