package com.dalteria.app;

import static org.junit.Assert.fail;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.widget.TextView;

import com.dalteria.standin.ApiServer;

/**
 * Test support: one server stand-in per test JVM, with the app's host setting pointed at it
 * before any app class reads it, and a wait that runs the main looper until a condition holds.
 */
public class AppTest {

	public interface Check {
		boolean ok() throws Exception;
	}

	static {
		if (System.getProperty("dalteria.host") == null) {
			try {
				System.setProperty("dalteria.host", "127.0.0.1:" + ApiServer.start(0).port());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Runs the main looper until the check passes, for at most ten seconds. */
	public static void waitFor(Check check) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			if (check.ok()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("condition not reached in time");
	}

	/** The text of the app's latest toast (ToastManager shows it in its own view). */
	public static String lastToast() {
		if (ShadowToast.getLatestToast() == null) {
			return null;
		}
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
	}
}
