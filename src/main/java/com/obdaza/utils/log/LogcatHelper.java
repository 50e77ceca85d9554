/*
 * One shared instance runs a logcat process for this app's pid, with output going straight into a
 * new timestamped file, and stop ends that process. Both calls are synchronized, and a start while
 * one is running is ignored.
 */
package com.obdaza.utils.log;

import android.content.Context;

import com.obdaza.utils.CommonUtils;

import java.io.File;
import java.io.IOException;

/**
 * 把本进程的 logcat 输出写到应用文件目录 log/ 下的文件中
 */
public class LogcatHelper {
	private static LogcatHelper instance;

	private final String mLogDir;
	private Process mProcess;

	private LogcatHelper(Context context) {
		mLogDir = CommonUtils.getFileDir(context, "log");
	}

	public static synchronized LogcatHelper getInstance(Context context) {
		if (instance == null) {
			// Keeps the application context when there is one, so the singleton does not hold the
			// caller's context.
			instance = new LogcatHelper(context.getApplicationContext() != null
					? context.getApplicationContext() : context);
		}
		return instance;
	}

	public synchronized void start() {
		if (mProcess != null) {
			return;
		}
		// A new file per start, named by the current time in milliseconds.
		File logFile = new File(mLogDir, "logcat-" + System.currentTimeMillis() + ".log");
		try {
			// stderr joins stdout in the file; if start throws, mProcess stays null and a later
			// start can try again.
			mProcess = new ProcessBuilder("logcat", "-v", "time", "--pid",
					String.valueOf(android.os.Process.myPid()))
					.redirectErrorStream(true)
					.redirectOutput(logFile)
					.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public synchronized void stop() {
		if (mProcess != null) {
			mProcess.destroy();
			mProcess = null;
		}
	}
}
