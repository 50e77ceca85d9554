package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.TextView;

import com.dalteria.app.activity.LoginActivity;
import com.dalteria.app.activity.RegisterActivity;
import com.dalteria.app.mode.UserInfo;
import com.dalteria.app.utils.PreferencesUtil;
import com.dalteria.standin.ApiServer;

/**
 * Test support: one server stand-in per test JVM, with the app's host setting pointed at it
 * before any app class reads it, a wait that runs the main looper until a condition holds, and the
 * screen steps that several tests share (typing, a click's toast, logging in a new user).
 */
public class AppTest {

	public interface Check {
		boolean ok() throws Exception;
	}

	static {
		// Runs when the class loads, before any subclass touches app classes. A host set from
		// outside is kept. Port 0 lets the server take any free port, which is read back with
		// port().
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
			// Replies are delivered through the main looper, so it runs every round.
			ShadowLooper.idleMainLooper();
			if (check.ok()) {
				return;
			}
			// The short sleep gives other threads, such as the server's, time to run.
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

	private static int mobiles = new Random().nextInt(90000000);

	/** Registers a new mobile and logs in with it through the Register and Login screens. */
	static void logIn() throws Exception {
		RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
		// For example, 42 gives "13700000042". The counter rises, so numbers never repeat within
		// one JVM.
		String mobile = "137" + String.format("%08d", mobiles++);
		type(register, R.id.et_account, mobile);
		type(register, R.id.et_identify_code, toast(register, R.id.tv_identify_code));
		type(register, R.id.et_password, "secret");
		assertEquals("注册成功", toast(register, R.id.btn_register));
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		type(login, R.id.et_account, mobile);
		type(login, R.id.et_pwd, "secret");
		login.findViewById(R.id.btn_login).performClick();
		// A successful login saves a user with a positive uid.
		waitFor(() -> user().getUid() > 0);
	}

	static UserInfo user() {
		return PreferencesUtil.getUser(RuntimeEnvironment.getApplication());
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	/** Clicks the view and returns the text of the toast that follows. */
	static String toast(Activity screen, int id) throws Exception {
		// Cleared so an older toast isn't taken for this click's.
		ShadowToast.reset();
		screen.findViewById(id).performClick();
		waitFor(() -> lastToast() != null);
		return lastToast();
	}

	/** Clicks the view while the server stand-in refuses the call ac; returns the toast that follows. */
	static String refusedToast(String ac, Activity screen, int id) throws Exception {
		// The server reads this property; it is cleared in finally so later calls succeed again.
		System.setProperty(ApiServer.FAIL_PROPERTY, ac);
		try {
			return toast(screen, id);
		} finally {
			System.clearProperty(ApiServer.FAIL_PROPERTY);
		}
	}
}
