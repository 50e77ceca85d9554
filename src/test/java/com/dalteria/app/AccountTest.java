/*
 * Robolectric tests of the account flows, driven through the screens against the local API server
 * that AppTest starts. They cover the login dialog and screen, third-party login, the agreement
 * page, SMS registration, password recovery and change, session loss, double-back exit and the
 * third-party auth callbacks. One server serves the whole JVM and refuses a number that is already
 * registered, so each registration takes a new number from newMobile. Helpers type into fields,
 * click and read the toast or dialog that follows, and wait for the app to start a given screen
 * before building it.
 */
package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.Request;
import com.dalteria.app.activity.ForgetPasswordActivity;
import com.dalteria.app.activity.LoginActivity;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.RegisterActivity;
import com.dalteria.app.activity.WebViewActivity;
import com.dalteria.app.activity.user.EditPasswordActivity;
import com.dalteria.app.activity.user.UserSettingActivity;
import com.dalteria.app.fragment.ShoppingCartFragment;
import com.dalteria.app.mode.UserInfo;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.AuthUtil;
import com.dalteria.app.utils.PreferencesUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

	@Before
	public void emptyTheScreenStack() {
		// Finishes activities left over from earlier tests before each test.
		AppManager.getAppManager().finishAllActivity();
	}

	@Test
	public void logInFromTheLoginDialogOfTheMineTab() throws Exception {
		String mobile = register("secret1");
		PageHomeActivity home = Robolectric.setupActivity(PageHomeActivity.class);
		// Opens the Mine tab, then taps a feature that, when logged out, shows the dialog asking
		// to log in.
		home.findViewById(R.id.re_user).performClick();
		home.findViewById(R.id.rl_feedback).performClick();
		assertEquals("请登录后操作", dialogText());
		// Confirming the dialog must start the login screen, which open waits for.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
		LoginActivity login = open(LoginActivity.class);
		assertEquals("手机号码不能为空", toast(login, R.id.btn_login));
		type(login, R.id.et_account, mobile);
		type(login, R.id.et_pwd, "wrong");
		assertEquals("密码错误", toast(login, R.id.btn_login));
		type(login, R.id.et_pwd, "secret1");
		login.findViewById(R.id.btn_login).performClick();
		// A successful login starts the home screen and finishes the login screen.
		open(PageHomeActivity.class);
		assertTrue(login.isFinishing());
		assertEquals(mobile, user().getMobile());
		assertTrue(user().getUid() > 0);
	}

	@Test
	public void logInWithQqWechatAndWeiboSendsTheirProfile() throws Exception {
		// Each third-party button logs in from a fresh login screen and must reach the home
		// screen.
		for (int id : new int[] { R.id.rl_QQ_login, R.id.rl_wechat_login, R.id.rl_weibo_login }) {
			LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
			login.findViewById(id).performClick();
			open(PageHomeActivity.class);
			// the server made the account from the action=2 profile fields
			assertTrue(user().getUname().startsWith("standin-"));
			assertEquals("1", user().getGender());
		}
		// The saved user is the one from the last button in the loop.
		assertEquals("standin-SinaWeibo", user().getUname());
	}

	@Test
	public void theAgreementLinkShowsTheAgreementThatShipsWithTheApp() throws Exception {
		Robolectric.setupActivity(LoginActivity.class).findViewById(R.id.tv_register).performClick();
		open(RegisterActivity.class).findViewById(R.id.tv_aggreement).performClick();
		WebViewActivity page = open(WebViewActivity.class);
		assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_top_title)).getText().toString());
		String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
		assertEquals("file:///android_asset/user_agreement.html", url);
		// Opens the asset named by the URL's last path segment; the \A delimiter makes next()
		// return the whole file.
		String terms = new Scanner(page.getAssets().open(url.substring(url.lastIndexOf('/') + 1)), "UTF-8")
				.useDelimiter("\\A").next();
		// Passing terms as the message prints the file if the check fails.
		assertTrue(terms, terms.contains("账号") && terms.contains("订单") && terms.contains("社区帖子"));
	}

	@Test
	public void registerWithAnSmsCode() throws Exception {
		ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
		RegisterActivity screen = controller.get();
		// The agreement link must start the web page first; open consumes that start, so it is not
		// mistaken for a later one.
		screen.findViewById(R.id.tv_aggreement).performClick();
		open(WebViewActivity.class);
		assertEquals("手机号码不能为空", toast(screen, R.id.tv_identify_code));
		String mobile = newMobile();
		type(screen, R.id.et_account, mobile);
		// Here the SMS code is returned in the toast and must be six digits.
		String code = toast(screen, R.id.tv_identify_code);
		assertTrue(code.matches("\\d{6}"));
		final TextView button = (TextView) screen.findViewById(R.id.tv_identify_code);
		// The countdown label shows that the code request was accepted.
		waitFor(new Check() {
			public boolean ok() {
				return button.getText().toString().startsWith("重新获取(");
			}
		});
		type(screen, R.id.et_password, "secret");
		assertEquals("验证码不能为空", toast(screen, R.id.btn_register));
		// Picks a wrong code that can't equal the real one.
		type(screen, R.id.et_identify_code, "000000".equals(code) ? "000001" : "000000");
		assertEquals("验证码错误", toast(screen, R.id.btn_register));
		type(screen, R.id.et_identify_code, code);
		assertEquals("注册成功", toast(screen, R.id.btn_register));
		// a second code for the now registered number: the server's refusal shows
		assertEquals("该手机号已注册", toast(screen, R.id.tv_identify_code));
		controller.destroy();
	}

	@Test
	public void recoverThePasswordInTwoSteps() throws Exception {
		// A fresh number with a known password, for the recovery flow.
		String mobile = register("old123");
		ActivityController<ForgetPasswordActivity> controller = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
		ForgetPasswordActivity screen = controller.get();
		type(screen, R.id.et_account, newMobile());
		// Asking for a code for an unregistered number is refused.
		assertEquals("该手机号未注册", toast(screen, R.id.tv_identify_code));
		type(screen, R.id.et_account, mobile);
		String code = toast(screen, R.id.tv_identify_code);
		assertEquals("验证码不能为空", toast(screen, R.id.btn_next));
		type(screen, R.id.et_identify_code, code);
		screen.findViewById(R.id.btn_next).performClick();
		// A correct code reveals the second step, the new-password section.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_set_pwd).getVisibility());
		type(screen, R.id.et_pwd, "new123");
		type(screen, R.id.et_pwd_again, "new124");
		assertEquals("两次输入的密码不一致", toast(screen, R.id.btn_finish));
		type(screen, R.id.et_pwd_again, "new123");
		screen.findViewById(R.id.btn_finish).performClick();
		// Success shows as a dialog rather than a toast, so the test waits for it.
		waitFor(new Check() {
			public boolean ok() {
				return "密码重置成功".equals(dialogText());
			}
		});
		controller.destroy();
		// Logging in with the new password proves the reset took effect.
		logIn(mobile, "new123");
	}

	@Test
	public void changeThePasswordFromTheSettings() throws Exception {
		String mobile = register("first1");
		PageHomeActivity home = logIn(mobile, "first1");
		home.findViewById(R.id.re_user).performClick();
		// inMineTab is needed because the tabs share the title bar's ids; the Mine tab's left
		// button opens the settings.
		inMineTab(home, R.id.ibtn_left).performClick();
		UserSettingActivity settings = open(UserSettingActivity.class);
		settings.findViewById(R.id.rl_edit_password).performClick();
		EditPasswordActivity screen = open(EditPasswordActivity.class);
		type(screen, R.id.et_original_pwd, "nope");
		type(screen, R.id.et_new_pwd, "second2");
		// A missing confirmation is reported before the original password is checked.
		assertEquals("请再次输入新密码", toast(screen, R.id.btn_save));
		type(screen, R.id.et_new_pwd_again, "second2");
		assertEquals("原密码错误", toast(screen, R.id.btn_save));
		type(screen, R.id.et_original_pwd, "first1");
		assertEquals("密码修改成功", toast(screen, R.id.btn_save));
		// Logging in with the new password proves the change took effect.
		logIn(mobile, "second2");
	}

	@Test
	public void aLostSessionClearsTheUserAndAsksToLogInAgain() throws Exception {
		logIn(register("gone12"), "gone12");
		UserInfo stale = user();
		// Saving a user with a replaced token makes the next request carry a session the server
		// doesn't know.
		stale.setToken("expired");
		PreferencesUtil.saveUser(RuntimeEnvironment.getApplication(), stale);
		// NO_LOGIN from the server: the Mine tab's detail request with the stale session
		PageHomeActivity home = Robolectric.setupActivity(PageHomeActivity.class);
		home.findViewById(R.id.re_user).performClick();
		waitFor(new Check() {
			public boolean ok() {
				return "登录已失效，请重新登录".equals(dialogText());
			}
		});
		// The app clears the saved user, which then reads back with uid -1.
		assertEquals(-1, user().getUid());
		// The session dialog can't be dismissed without choosing its button.
		assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
		open(LoginActivity.class);
		// Confirming opens the login screen and finishes the home screen.
		assertTrue(home.isFinishing());
		// PHPSESSID_ERROR: the same path for a reply the stand-in does not send
		logIn(register("gone13"), "gone13");
		EditPasswordActivity screen = Robolectric.setupActivity(EditPasswordActivity.class);
		// Feeds a PHPSESSID_ERROR reply straight into the response handler; its msg must appear in
		// the dialog, and the user must be cleared.
		new ApiRequestService().onRequestEnd(ApiRequestService.AC_USER_RESETPWD,
				"{\"code\":\"PHPSESSID_ERROR\",\"msg\":\"账号已在别处登录\",\"data\":\"\"}",
				screen, "ac=user_resetPwd", null, null, Request.Method.POST);
		assertEquals("账号已在别处登录", dialogText());
		assertEquals(-1, user().getUid());
		// the screens' and tabs' own checks: digits 401 in a reply's data keep the session, the 401 code ends it
		PageHomeActivity other = logIn(register("gone14"), "gone14");
		ShoppingCartFragment tab = new ShoppingCartFragment();
		other.getSupportFragmentManager().beginTransaction().add(tab, null).commit();
		// Runs the transaction now, so the fragment is attached before its onRequestException is
		// called.
		other.getSupportFragmentManager().executePendingTransactions();
		// A success reply whose data contains the digits 401 (in 1401); neither the screen nor the
		// tab may end the session for it.
		String reply = "{\"code\":\"SUCCESS\",\"msg\":\"获取成功\",\"data\":{\"id\":\"1401\"}}";
		other.onRequestException(0, reply);
		tab.onRequestException(0, reply);
		assertTrue(user().getUid() > 0);
		// A reply whose code is 401 does end the session, with the tab's own message.
		tab.onRequestException(0, "{\"code\":\"401\",\"msg\":\"\",\"data\":\"\"}");
		assertEquals("您的帐号已在其它地方登录,请重新登录", dialogText());
		assertEquals(-1, user().getUid());
	}

	@Test
	public void backTwiceOnHomeOrLoginLeavesTheApp() throws Exception {
		// Kept so the finally block can put the previous security manager back.
		SecurityManager kept = System.getSecurityManager();
		// the app ends with System.exit: refuse it so the test JVM stays
		System.setSecurityManager(new SecurityManager() {
			// Allowing every other permission keeps the rest of the test working.
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			for (Class<? extends Activity> cls : new Class[] { PageHomeActivity.class, LoginActivity.class }) {
				// Cleared so that wasKilled reflects only this screen's presses.
				ShadowProcess.clearKilledProcesses();
				Activity screen = Robolectric.setupActivity(cls);
				back(screen);
				// The first back press only warns and keeps the screen and the process.
				assertEquals("再按一次退出程序", lastToast());
				assertFalse(screen.isFinishing() || ShadowProcess.wasKilled(Process.myPid()));
				back(screen);
				// The second press finishes the screen and kills the process.
				assertTrue(screen.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
			}
		} finally {
			System.setSecurityManager(kept);
		}
	}

	@Test
	public void thirdPartyErrorsAndCancelsReachTheCallbackAndAnEmptyResultIsLogged() throws Exception {
		List<Integer> got = new ArrayList<Integer>();
		AuthUtil auth = AuthUtil.getInstance();
		// Records the what of each Message the auth callback receives.
		auth.setCallback(msg -> got.add(msg.what));
		Platform qzone = ShareSDK.getPlatform(QZone.NAME);
		// the stand-in platforms only complete: the listener AuthUtil sets is called as the SDK would
		Field listener = Platform.class.getDeclaredField("listener");
		listener.setAccessible(true);
		// Three entry points: SOSLogin and getUserData each get one error and one cancel;
		// otherLogin gets a completion with a null result.
		auth.SOSLogin(QZone.NAME);
		((PlatformActionListener) listener.get(qzone)).onError(qzone, 1, new Exception("refused"));
		((PlatformActionListener) listener.get(qzone)).onCancel(qzone, 1);
		auth.getUserData(RuntimeEnvironment.getApplication(), QZone.NAME);
		((PlatformActionListener) listener.get(qzone)).onError(qzone, 8, new Exception("refused"));
		((PlatformActionListener) listener.get(qzone)).onCancel(qzone, 8);
		auth.otherLogin(QZone.NAME);
		((PlatformActionListener) listener.get(qzone)).onComplete(qzone, 1, null);
		// Runs the messages posted to the main looper, so the callback receives them.
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly two errors and two cancels: the null completion must add neither.
		assertEquals(2, Collections.frequency(got, AuthUtil.MSG_AUTH_ERROR));
		assertEquals(2, Collections.frequency(got, AuthUtil.MSG_AUTH_CANCEL));
	}

	@Test
	public void clearDataSignsOutOfThePlatform() {
		Platform weibo = ShareSDK.getPlatform(TencentWeibo.NAME);
		// The platform is authorized first, so clearData has something to remove.
		weibo.authorize();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(weibo.isValid());
		// clearData must leave the platform no longer valid.
		AuthUtil.getInstance().clearData(RuntimeEnvironment.getApplication(), TencentWeibo.NAME);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(weibo.isValid());
	}

	/**
	 * Random start per JVM, below 90000000, so padding always gives eight digits.
	 */
	private static int mobiles = new Random().nextInt(90000000);

	private static String newMobile() {
		// Example: a counter of 1234 gives 13900001234 and the next call gives 13900001235.
		return "139" + String.format("%08d", mobiles++);
	}

	/** Registers a new mobile through the Register screen; returns the mobile. */
	private String register(String pwd) throws Exception {
		ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
		RegisterActivity screen = controller.get();
		String mobile = newMobile();
		type(screen, R.id.et_account, mobile);
		// The code shown in the toast is typed back in as the SMS code.
		type(screen, R.id.et_identify_code, toast(screen, R.id.tv_identify_code));
		type(screen, R.id.et_password, pwd);
		assertEquals("注册成功", toast(screen, R.id.btn_register));
		// The registration screen is destroyed once the account exists.
		controller.destroy();
		return mobile;
	}

	/** Logs in through the Login screen; returns the home screen it opens. */
	private PageHomeActivity logIn(String mobile, String pwd) throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		type(login, R.id.et_account, mobile);
		type(login, R.id.et_pwd, pwd);
		login.findViewById(R.id.btn_login).performClick();
		return open(PageHomeActivity.class);
	}

	/** The message of the latest alarm dialog shown (DialogUtil.getDialog), or null. */
	private static String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Null when there is no dialog or the latest dialog has no tv_msg view.
		TextView msg = dialog == null ? null : (TextView) dialog.findViewById(R.id.tv_msg);
		return msg == null ? null : msg.getText().toString();
	}

	/** Waits until the app starts a screen of this class (skipping earlier starts) and sets it up. */
	private static <T extends Activity> T open(final Class<T> cls) throws Exception {
		// One-element array so the anonymous Check can hand the matched intent back.
		final Intent[] started = new Intent[1];
		waitFor(new Check() {
			public boolean ok() {
				Intent next;
				// Drains the started-activity queue; intents for other classes are consumed and
				// dropped until one matches.
				while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
					if (next.getComponent().getClassName().equals(cls.getName())) {
						started[0] = next;
						return true;
					}
				}
				return false;
			}
		});
		// The screen is built with the app's own intent, so its extras reach it.
		return Robolectric.buildActivity(cls, started[0]).setup().get();
	}

	/** A view of the Mine tab (the tabs share the title bar's ids). */
	private static View inMineTab(Activity home, int id) {
		// Starts from a view known to be in the Mine tab and climbs to the fragment container's
		// direct child. The search below then stays inside that tab, so shared ids resolve to the
		// Mine tab's copy.
		View view = home.findViewById(R.id.rl_feedback);
		while (((View) view.getParent()).getId() != R.id.fragment_container) {
			view = (View) view.getParent();
		}
		return view.findViewById(id);
	}

	private static void back(Activity screen) {
		// Sends both down and up, so handling tied to either key event sees a full press.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
