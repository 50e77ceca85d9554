/*
 * Static helpers for screen size, app-private directories, the config file path and reflective
 * method calls. The directory and file helpers create whatever is missing before returning the
 * absolute path. A failure to create the config file only prints a stack trace, and its path is
 * still returned.
 */
package com.obdaza.utils;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dalteria.app.view.datepicker.DateTimePickUtils;

import java.io.File;
import java.io.IOException;

public class CommonUtils {
	/**
	 * These static fields are not set in this class; getScreenWidth and getScreenHeight read the
	 * display metrics on each call instead.
	 */
	public static int screenWidth;
	public static int screenHeight;
	/** 是否检查安装包版本 */
	public static boolean IF_CHECK_VERSION = false;

	private static final String CONFIG_FILE_NAME = "config.properties";

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static boolean notNull(Object obj) {
		return obj != null;
	}

	/**
	 * 应用私有文件目录
	 */
	public static String getFileDir(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	/**
	 * 应用私有文件目录下的子目录，不存在则创建
	 */
	public static String getFileDir(Context context, String dirName) {
		File dir = new File(context.getFilesDir(), dirName);
		if (!dir.exists()) {
			// Creates parent folders too: "a/b" makes both levels.
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}

	/**
	 * 配置文件 config.properties 的路径；文件不存在时创建空文件，读取后再写入的调用方才能保存
	 */
	public static String getConfigFilePath(Context context) {
		File file = new File(context.getFilesDir(), CONFIG_FILE_NAME);
		if (!file.exists()) {
			try {
				file.getParentFile().mkdirs();
				// Runs only when the file is missing, so an existing config keeps its contents.
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file.getAbsolutePath();
	}

	/**
	 * 反射调用 target(Activity、Context 或 support Fragment)的 public 方法，target 为 null 时不调用
	 */
	public static void invokeActivityMethod(Object target, String methodName,
			Class[] paramTypes, Object... args) {
		// Fragment and Context each go to their own overload; any other type, and null, is
		// ignored.
		if (target instanceof Fragment) {
			DateTimePickUtils.invokeActivityMethod((Fragment) target, methodName, paramTypes, args);
		} else if (target instanceof Context) {
			DateTimePickUtils.invokeActivityMethod((Context) target, methodName, paramTypes, args);
		}
	}
}
