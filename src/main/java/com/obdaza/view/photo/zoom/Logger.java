/*
 * Declares five pairs of logging methods, named v, d, i, w and e, all returning int. In each pair,
 * one form takes a tag and a message and the other also takes a Throwable.
 */
package com.obdaza.view.photo.zoom;

public interface Logger {
	int v(String tag, String msg);

	int v(String tag, String msg, Throwable tr);

	int d(String tag, String msg);

	int d(String tag, String msg, Throwable tr);

	int i(String tag, String msg);

	int i(String tag, String msg, Throwable tr);

	int w(String tag, String msg);

	int w(String tag, String msg, Throwable tr);

	int e(String tag, String msg);

	int e(String tag, String msg, Throwable tr);
}
