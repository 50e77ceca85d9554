/*
 * Wraps android.util.Log behind one static switch that starts off, so nothing is written until
 * setDebug(true). Every call turns its tag argument into a string through getTag.
 */
package com.obdaza.utils;

import android.util.Log;

/**
 * 日志工具。tag 可以是对象(this)、Class 或 String；setDebug(false) 时不输出。
 */
public class VLog {
	private static boolean isDebug = false;

	public static void setDebug(boolean debug) {
		isDebug = debug;
	}

	public static void e(Object tag, String msg) {
		if (isDebug) {
			// String.valueOf turns a null message into "null".
			Log.e(getTag(tag), String.valueOf(msg));
		}
	}

	public static void i(Object tag, String msg) {
		if (isDebug) {
			Log.i(getTag(tag), String.valueOf(msg));
		}
	}

	public static void d(Object tag, String msg) {
		if (isDebug) {
			Log.d(getTag(tag), String.valueOf(msg));
		}
	}

	public static void w(Object tag, String msg) {
		if (isDebug) {
			Log.w(getTag(tag), String.valueOf(msg));
		}
	}

	private static String getTag(Object tag) {
		if (tag == null) {
			return "VLog";
		}
		if (tag instanceof String) {
			return (String) tag;
		}
		// A Class names itself; any other object is named by its runtime class, so passing this
		// gives the caller's class name.
		Class<?> cls = tag instanceof Class ? (Class<?>) tag : tag.getClass();
		// 匿名类的 simpleName 为空，改用全名
		String name = cls.getSimpleName();
		return name.length() > 0 ? name : cls.getName();
	}
}
