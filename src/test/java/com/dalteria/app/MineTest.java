/*
 * Robolectric tests drive the home screen's Mine tab and the user screens it opens: settings,
 * collections, coupons, shipping addresses with the editor's area picker, feedback and email
 * binding. The @Before method empties the screen stack before each test. Most tests log in first,
 * so the tab shows the stored user and its rows start screens instead of showing the login dialog.
 * A screen is opened by taking the intent the previous screen started and building that activity
 * from it with open. Dialogs are read as ShadowDialog's latest dialog, and pending looks into the
 * request queue without changing it.
 */
package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.dalteria.app.activity.LoginActivity;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.RegisterActivity;
import com.dalteria.app.activity.SystemMessageActivity;
import com.dalteria.app.activity.user.BindEmailActivity;
import com.dalteria.app.activity.user.EditPasswordActivity;
import com.dalteria.app.activity.user.FeedBackActivity;
import com.dalteria.app.activity.user.ShippingAddressActivity;
import com.dalteria.app.activity.user.ShoppingAddressModifyActivity;
import com.dalteria.app.activity.user.UserCollectionActivity;
import com.dalteria.app.activity.user.UserCouponActivity;
import com.dalteria.app.activity.user.UserSettingActivity;
import com.dalteria.app.adapter.GoogleMusicAdapter;
import com.dalteria.app.mode.UserInfo;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.PreferencesUtil;
import com.dalteria.standin.ApiServer;
import com.obdaza.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

	@Before
	public void emptyTheScreenStack() {
		// Finishes every screen the app's stack holds, so that screens left by an earlier test do
		// not affect this one.
		AppManager.getAppManager().finishAllActivity();
	}

	@Test
	public void mineTabShowsTheStoredUserRefreshesItAndOpensItsRows() throws Exception {
		logIn();
		UserInfo stale = user();
		// Read before the rename, so fresh is the logged-in user's real nickname, which the detail
		// reply should bring back.
		final String fresh = stale.getUname();
		stale.setUname("旧昵称");
		// Storing a changed nickname makes the tab show the stored value first, so seeing fresh
		// later proves that the refresh reply arrived.
		PreferencesUtil.saveUser(RuntimeEnvironment.getApplication(), stale);
		// Built and resumed before home, so it sits below home in the stack when it is destroyed.
		ActivityController<SystemMessageActivity> below = Robolectric.buildActivity(SystemMessageActivity.class).setup();
		PageHomeActivity home = Robolectric.setupActivity(PageHomeActivity.class);
		final TextView nickname = (TextView) inMineTab(home, R.id.tv_nickname);
		assertEquals("旧昵称", nickname.getText().toString());
		home.findViewById(R.id.re_user).performClick();
		// Clicking the Mine tab queues the user detail request.
		assertTrue(pending("ac=user_detail"));
		// a screen under the home closes while the home's request is out: its reply still comes
		below.destroy();
		waitFor(() -> fresh.equals(nickname.getText().toString()));
		// The reply is also written back to the stored user.
		assertEquals(fresh, user().getUname());
		// rows and screens are parallel: the row at index i must start the screen at index i.
		int[] rows = { R.id.rl_user_collect, R.id.rl_coupon, R.id.rl_shipping_address, R.id.rl_feedback,
				R.id.ibtn_left, R.id.ibtn_right };
		Class<?>[] screens = { UserCollectionActivity.class, UserCouponActivity.class, ShippingAddressActivity.class,
				FeedBackActivity.class, UserSettingActivity.class, SystemMessageActivity.class };
		for (int i = 0; i < rows.length; i++) {
			inMineTab(home, rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void loggedOutMineTabSendsNoDetailRequestAndAsksToLogIn() throws Exception {
		PageHomeActivity home = Robolectric.setupActivity(PageHomeActivity.class);
		home.findViewById(R.id.re_user).performClick();
		// With no login, the tab queues no detail request.
		assertFalse(pending("ac=user_detail"));
		assertEquals("未登录", ((TextView) inMineTab(home, R.id.tv_nickname)).getText().toString());
		inMineTab(home, R.id.rl_coupon).performClick();
		assertEquals("请登录后操作", dialogText());
		// The login prompt replaces navigation, so nothing is started.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void settingsOpenTheirScreensAndLogOutLeavesTheMineTabLoggedOut() throws Exception {
		logIn();
		ActivityController<PageHomeActivity> controller = Robolectric.buildActivity(PageHomeActivity.class).setup();
		PageHomeActivity home = controller.get();
		home.findViewById(R.id.re_user).performClick();
		inMineTab(home, R.id.ibtn_left).performClick();
		// Home is paused while settings is open and resumed after logout, and the tab is then
		// expected to show the logged-out state.
		controller.pause();
		UserSettingActivity settings = open(home, UserSettingActivity.class);
		settings.findViewById(R.id.rl_edit_password).performClick();
		assertEquals(EditPasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		// a refused logout keeps the user logged in
		assertEquals("服务器繁忙，请稍后再试", refusedToast("user_logout", settings, R.id.btn_exit_login));
		assertFalse(settings.isFinishing());
		// A logged-in user has a positive uid, and after logout the stored uid is -1.
		assertTrue(user().getUid() > 0);
		assertEquals("退出成功", toast(settings, R.id.btn_exit_login));
		assertTrue(settings.isFinishing());
		assertEquals(-1, user().getUid());
		controller.resume();
		assertEquals("未登录", ((TextView) inMineTab(home, R.id.tv_nickname)).getText().toString());
		inMineTab(home, R.id.rl_feedback).performClick();
		assertEquals("请登录后操作", dialogText());
	}

	@Test
	public void myCollectionsAndCouponsShowTheirLists() throws Exception {
		PageHomeActivity home = loggedInMineTab();
		inMineTab(home, R.id.rl_user_collect).performClick();
		UserCollectionActivity collection = open(home, UserCollectionActivity.class);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) collection.findViewById(R.id.indicator)).getChildAt(0);
		ViewPager pager = (ViewPager) collection.findViewById(R.id.viewPager);
		String[] titles = { "宝贝", "商家", "团购" };
		assertEquals(titles.length, tabs.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			TextView tab = (TextView) tabs.getChildAt(i);
			assertEquals(titles[i], tab.getText().toString());
			tab.performClick();
			// The tab switch ends later, so the test waits until the clicked tab shows the
			// selected colour.
			waitFor(() -> tab.getCurrentTextColor() == Color.parseColor("#ff3366"));
			assertEquals(i, pager.getCurrentItem());
			View page = ((GoogleMusicAdapter) pager.getAdapter()).getItem(i).getView();
			// Counting through the adapter, not through child views, does not depend on the list
			// being laid out.
			assertEquals(2, ((ListView) page.findViewById(R.id.listview_item)).getAdapter().getCount());
		}
		// Once the last tab is selected, the first tab is back to the unselected colour.
		assertEquals(Color.parseColor("#5A5A5A"), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
		collection.findViewById(R.id.ibtn_left).performClick();
		assertTrue(collection.isFinishing());

		inMineTab(home, R.id.rl_coupon).performClick();
		UserCouponActivity coupons = open(home, UserCouponActivity.class);
		assertEquals(3, ((ListView) coupons.findViewById(R.id.listview_item)).getAdapter().getCount());
	}

	@Test
	public void addAShippingAddressWithTheAreaPicker() throws Exception {
		PageHomeActivity home = loggedInMineTab();
		inMineTab(home, R.id.rl_shipping_address).performClick();
		ShippingAddressActivity addresses = open(home, ShippingAddressActivity.class);
		ListView list = (ListView) addresses.findViewById(R.id.listview_item);
		assertEquals(7, list.getAdapter().getCount());
		// getView with a null convertView builds a fresh row bound to position 6. Clicking its
		// delete button changes the adapter's data, so the count drops from 7 to 6.
		list.getAdapter().getView(6, null, list).findViewById(R.id.tv_delete).performClick();
		assertEquals(6, list.getAdapter().getCount());
		list.getAdapter().getView(0, null, list).findViewById(R.id.tv_edit).performClick();
		ShoppingAddressModifyActivity editor = open(addresses, ShoppingAddressModifyActivity.class);
		assertEquals("add", editor.getIntent().getAction());
		// the form's checks, then the picker
		editor.findViewById(R.id.btn_finish).performClick();
		assertEquals("收货人不能为空", dialogText());
		type(editor, R.id.et_name, "张三");
		type(editor, R.id.et_mobile, "1381234");
		editor.findViewById(R.id.btn_finish).performClick();
		assertEquals("手机号格式不正确", dialogText());
		type(editor, R.id.et_mobile, "13812345678");
		editor.findViewById(R.id.btn_finish).performClick();
		assertEquals("所在地区不能为空", dialogText());
		// a refused city list leaves the province alone as the area
		System.setProperty(ApiServer.FAIL_PROPERTY, "user_getCityList");
		try {
			editor.findViewById(R.id.ll_area).performClick();
			pick("选择省份", "广东省");
			waitFor(() -> "广东省".equals(((TextView) editor.findViewById(R.id.tv_area)).getText().toString()));
		} finally {
			System.clearProperty(ApiServer.FAIL_PROPERTY);
		}
		// With no refusal set, province, city and area are joined with no separator.
		editor.findViewById(R.id.ll_area).performClick();
		pick("选择省份", "广东省");
		pick("选择城市", "深圳市");
		pick("选择地区", "南山区");
		assertEquals("广东省深圳市南山区", ((TextView) editor.findViewById(R.id.tv_area)).getText().toString());
		// another province, then the city list closed: the area picked before stays whole
		editor.findViewById(R.id.ll_area).performClick();
		pick("选择省份", "浙江省");
		// Cancelling the city picker after choosing a new province must not change the area
		// already shown.
		picker("选择城市").cancel();
		assertEquals("广东省深圳市南山区", ((TextView) editor.findViewById(R.id.tv_area)).getText().toString());
		type(editor, R.id.et_address, "科技园路1号");
		// the stand-in checks that the area belongs to the city and the city to the province
		assertEquals("添加成功", toast(editor, R.id.btn_finish));
		assertTrue(editor.isFinishing());
	}

	@Test
	public void anEmptyAreaListClosesTheProgress() {
		ShoppingAddressModifyActivity editor = Robolectric.buildActivity(ShoppingAddressModifyActivity.class,
				new Intent("add")).setup().get();
		// showProgress makes the progress dialog the latest dialog, so each check is made on the
		// dialog just shown, once per list kind.
		editor.showProgress(editor);
		editor.noProvinceList("NO_DATA", "");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		editor.showProgress(editor);
		editor.noCityList("NO_DATA", "");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		editor.showProgress(editor);
		editor.noAreaList("NO_DATA", "");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void feedbackChecksItsFormAndSendsItAndBindEmailSendsTheAddress() throws Exception {
		PageHomeActivity home = loggedInMineTab();
		inMineTab(home, R.id.rl_feedback).performClick();
		FeedBackActivity feedback = open(home, FeedBackActivity.class);
		// The feedback type spinner offers two choices.
		assertEquals(2, ((Spinner) feedback.findViewById(R.id.sp_feedback_type)).getAdapter().getCount());
		// Content is checked before the phone number.
		assertEquals("意见反馈内容不用为空", toast(feedback, R.id.btn_submit));
		type(feedback, R.id.feedback_content, "页面很好用");
		assertEquals("联系方式不用为空", toast(feedback, R.id.btn_submit));
		type(feedback, R.id.et_feekback_phone, "13812345678");
		// a refused feedback keeps the screen open with the server's message
		assertEquals("服务器繁忙，请稍后再试", refusedToast("user_feedback", feedback, R.id.btn_submit));
		assertFalse(feedback.isFinishing());
		assertEquals("反馈提交成功", toast(feedback, R.id.btn_submit));
		assertTrue(feedback.isFinishing());

		inMineTab(home, R.id.ibtn_left).performClick();
		UserSettingActivity settings = open(home, UserSettingActivity.class);
		settings.findViewById(R.id.rl_bind_email).performClick();
		BindEmailActivity email = open(settings, BindEmailActivity.class);
		assertEquals("邮箱地址不能为空", toast(email, R.id.btn_save));
		// An address without @ is rejected.
		type(email, R.id.et_email, "someone.example.com");
		assertEquals("请输入正确的邮箱地址", toast(email, R.id.btn_save));
		type(email, R.id.et_email, "someone@example.com");
		assertEquals("邮箱绑定成功", toast(email, R.id.btn_save));
	}

	@Test
	public void shoppingCartTabShowsItsTitleAndEmptyNote() {
		PageHomeActivity home = Robolectric.setupActivity(PageHomeActivity.class);
		home.findViewById(R.id.re_shopping_car).performClick();
		ShadowLooper.idleMainLooper();
		// the fourth of the five tabs added to the container
		View cart = ((ViewGroup) home.findViewById(R.id.fragment_container)).getChildAt(3);
		assertTrue(cart.isShown());
		assertEquals("购物车", ((TextView) cart.findViewById(R.id.tv_top_title)).getText().toString());
		ArrayList<View> note = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT collects the views whose text contains the note.
		cart.findViewsWithText(note, "购物车还是空的", View.FIND_VIEWS_WITH_TEXT);
		assertTrue(note.get(0).isShown());
	}

	private static PageHomeActivity loggedInMineTab() throws Exception {
		// Logs in before home is built, so the tab starts with the stored user, then switches to
		// the Mine tab.
		logIn();
		PageHomeActivity home = Robolectric.setupActivity(PageHomeActivity.class);
		home.findViewById(R.id.re_user).performClick();
		return home;
	}

	/** Whether a request to the given action is waiting in the app's queue (replies are delivered on the main looper). */
	private static boolean pending(final String ac) {
		// The flag lives in an array because the anonymous filter can only capture effectively
		// final locals.
		final boolean[] found = { false };
		// cancelAll only serves to visit every queued request. The filter records a URL match and
		// returns false, so no request is cancelled.
		MyApplication.getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
			public boolean apply(com.android.volley.Request<?> request) {
				// |= keeps found true once any request has matched.
				found[0] |= request.getUrl().endsWith(ac);
				return false;
			}
		});
		return found[0];
	}

	/** Waits for the picker dialog with this title and returns it. */
	private static Dialog picker(final String title) throws Exception {
		// until the reply comes, the latest dialog is the progress dialog, which has no title view
		waitFor(() -> {
			Dialog dialog = ShadowDialog.getLatestDialog();
			TextView shown = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(R.id.tv_title);
			return shown != null && title.equals(shown.getText().toString());
		});
		// After the wait, the latest dialog is the matched picker, provided no newer dialog
		// appeared in between.
		return ShadowDialog.getLatestDialog();
	}

	/** In the latest picker dialog with this title, clicks the row with this text. */
	private static void pick(final String title, String text) throws Exception {
		ListView list = (ListView) picker(title).findViewById(R.id.listview);
		// Header and footer rows are skipped, so i is an adapter position. It is also passed as
		// the id.
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_text);
			if (text.equals(row.getText().toString())) {
				list.performItemClick(row, i, i);
				return;
			}
		}
		// Fails the test when no row carries the text.
		throw new AssertionError(text + " not in " + title);
	}

	private static <T extends Activity> T open(Activity from, Class<T> cls) {
		// Unlike assertStarted in the community tests, this does not check whether other
		// activities were started.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	/** A view of the Mine tab (the tabs share the title bar's ids). */
	private static View inMineTab(Activity home, int id) {
		// rl_feedback is looked up as the Mine tab's marker. The walk climbs to the direct child
		// of fragment_container, and searching from there finds the Mine tab's copy of any id the
		// tabs share.
		View view = home.findViewById(R.id.rl_feedback);
		while (((View) view.getParent()).getId() != R.id.fragment_container) {
			view = (View) view.getParent();
		}
		return view.findViewById(id);
	}

	/** The message of the latest alarm dialog (DialogUtil.getDialog), or null. */
	private static String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Null when no dialog has been shown or the latest dialog has no tv_msg view.
		TextView msg = dialog == null ? null : (TextView) dialog.findViewById(R.id.tv_msg);
		return msg == null ? null : msg.getText().toString();
	}
}
