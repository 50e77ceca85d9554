package com.obdaza.utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdaza.R;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 * http 错误类
 */

public class VolleyErrorHelper {

	/**
	 * @Method: getMessage
	 * @Description: 提示错误信息
	 * 
	 */
	public static String getMessage(Object error, Context context) {
		// Falls through to an empty string when the error is none of the timeout, server or
		// network kinds, so callers may get "" rather than a message.
		String str = "";
		// Timeout is checked first so it gets the server-down text; the order of these branches
		// decides which message wins.
		if (error instanceof TimeoutError) {
			// Timeout error.
			str = context.getResources().getString(
					R.string.generic_server_down);
		} else if (isServerProblem(error)) {
			// Server error.
			// Try to force handle server errors with current information.
			// Parse server error message.
			str = handleServerError(error, context);
		} else if (isNetworkProblem(error)) {
			// No Internet.
			str = context.getResources().getString(R.string.no_internet);
		}
		return str;
	}

	/**
	 * Determines whether the error is related to network.
	 */
	public static boolean isNetworkProblem(Object error) {
		return (error instanceof NetworkError)
				|| (error instanceof NoConnectionError);
	}

	/**
	 * Determines whether the error is related to server.
	 */
	public static boolean isServerProblem(Object error) {
		return (error instanceof ServerError)
				|| (error instanceof AuthFailureError);
	}

	/**
	 * Handles the server error, tries to determine whether to show a stock
	 * message or to show a message retrieved from the server.
	 */
	public static String handleServerError(Object err, Context context) {
		// The cast throws ClassCastException for anything that is not a VolleyError, so only pass
		// errors already matched by isServerProblem.
		VolleyError error = (VolleyError) err;

		NetworkResponse response = error.networkResponse;

		String str = "";

		if (response != null) {
			VLog.e("VolleyEooroHelper", "Response status code:"
					+ response.statusCode);
			// Only 401, 404 and 422 try to read a server-supplied message; every other status gets
			// the generic server-down text.
			switch (response.statusCode) {
			case HttpURLConnection.HTTP_NOT_FOUND:
			case 422:
			case HttpURLConnection.HTTP_UNAUTHORIZED:
				try {
					// Server might return error like this:
					// { "error": "Some error occured" }
					// Use "Gson" to parse the result:
					HashMap<String, String> result = new Gson().fromJson(
							new String(response.data),
							new TypeToken<HashMap<String, String>>() {
							}.getType());

					if (result != null && result.containsKey("error")) {
						str = result.get("error");
						// This break leaves the switch, so the server's "error" value is kept and
						// the fallback below is skipped.
						break;
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				// Invalid request
				str = error.getMessage();
				break;

			default:
				str = context.getResources().getString(
						R.string.generic_server_down);
				break;
			}
		} else {
			// No response at all, so there is no status code or body to inspect.
			str = context.getResources().getString(R.string.generic_error);
		}
		return str;
	}

}
