/*
 * Robolectric tests drive the community section of the home screen and its board, post, publish
 * and detail screens the way a user does: they click views and check which activity each click
 * starts. Most tests begin with openCommunity, which builds the home activity, switches to the
 * community tab and stores it in home. page and settle read that field, so they must run after it.
 * Drawer and pager moves advance only when settle calls computeScroll across the view tree and
 * steps the main looper, so every drawer click is followed by settle before its state is checked.
 */
package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.community.AllTopicActivity;
import com.dalteria.app.activity.community.DatingPersonalActivity;
import com.dalteria.app.activity.community.DecorationAdviserActivity;
import com.dalteria.app.activity.community.EstateCarActivity;
import com.dalteria.app.activity.community.FleaMarketActivity;
import com.dalteria.app.activity.community.IrrigationExpertsActivity;
import com.dalteria.app.activity.community.PostsDetailActivity;
import com.dalteria.app.activity.community.PublishedPostsActivity;
import com.dalteria.app.activity.community.RecruitmentActivity;
import com.dalteria.app.fragment.CollectionShangjiaFragment;
import com.dalteria.app.fragment.CollectionTuangouFragment;
import com.dalteria.app.fragment.InboxFragment;
import com.dalteria.app.fragment.OutboxFragment;
import com.dalteria.app.fragment.community.MessageFragment;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AppTest {

	/**
	 * BOARDS and BOARD_TITLES are parallel arrays: index i of each names the activity and the
	 * title of the same board, in the order the community home's tiles and the all-boards list
	 * show them, and the tests index both with one loop counter.
	 */
	private static final Class<?>[] BOARDS = { FleaMarketActivity.class, IrrigationExpertsActivity.class,
			RecruitmentActivity.class, DatingPersonalActivity.class, DecorationAdviserActivity.class,
			EstateCarActivity.class };
	private static final String[] BOARD_TITLES = { "跳蚤市场", "灌水高手", "招聘求职", "交友征婚", "家装顾问", "房产汽车" };
	/**
	 * Drawer section labels in row order. Drawer row i + 1 shows pager page i, because row 0 is
	 * the header.
	 */
	private static final String[] SECTIONS = { "社区", "我的发帖", "我的收藏", "最近浏览", "我的好友", "消息" };

	/**
	 * Set by openCommunity and read by page and settle, so calling either before openCommunity
	 * throws a NullPointerException.
	 */
	private PageHomeActivity home;

	@Test
	public void drawerPicksTheShownPage() throws Exception {
		View community = openCommunity();
		DrawerLayout drawer = (DrawerLayout) community;
		ListView drawerList = (ListView) community.findViewById(R.id.listview);
		ViewPager pager = (ViewPager) community.findViewById(R.id.viewPager);
		TextView title = (TextView) community.findViewById(R.id.tv_top_title);
		assertEquals(7, drawerList.getChildCount()); // header + six sections
		for (int i = 0; i < SECTIONS.length; i++) {
			// i + 1 skips the header row, so SECTIONS[0] is compared with child 1.
			assertEquals(SECTIONS[i], text(drawerList.getChildAt(i + 1)));
		}
		assertEquals("社区", title.getText().toString());
		assertEquals(0, pager.getCurrentItem());

		// Rows are walked from last to first so that each pick moves the pager away from its
		// current page (from page 0, row 6 goes to page 5), which shows that each row really turns
		// the page.
		for (int position = SECTIONS.length; position >= 1; position--) {
			community.findViewById(R.id.ibtn_left).performClick();
			settle();
			assertTrue(drawer.isDrawerOpen(Gravity.START));
			click(drawerList, position);
			settle();
			assertFalse(drawer.isDrawerOpen(Gravity.START));
			assertEquals(position - 1, pager.getCurrentItem());
			assertEquals(SECTIONS[position - 1], title.getText().toString());
			// The checked position counts the header, so it is the row and not the page: picking
			// row 3 shows page 2 and checks position 3.
			assertEquals(position, drawerList.getCheckedItemPosition());
		}

		// swiping does not turn the page
		swipe(pager);
		// The last loop pass picked row 1, so the pager was on page 0 before the swipe and must
		// still be there after it.
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void communityHomeShowsBannerBoardsAndHotTopics() throws Exception {
		openCommunity();
		final View page = page(0);
		// The banner text is filled in later, so waitFor polls until the description matches
		// before the slides are counted.
		waitFor(new Check() {
			public boolean ok() {
				return "邻里互助".equals(((TextView) page.findViewById(R.id.tv_banner_description)).getText().toString());
			}
		});
		ViewGroup slides = (ViewGroup) page.findViewById(R.id.slideshowView);
		// The slideshow's first child is its own ViewPager, and its adapter must hold three
		// slides.
		assertEquals(3, ((ViewPager) slides.getChildAt(0)).getAdapter().getCount());

		// Same order as BOARDS, so tile i must start BOARDS[i].
		int[] tiles = { R.id.rl_flea_market, R.id.rl_irrigation_experts, R.id.rl_recruitment, R.id.rl_dating_personal,
				R.id.rl_decoration_adviser, R.id.rl_estate_car };
		for (int i = 0; i < tiles.length; i++) {
			page.findViewById(tiles[i]).performClick();
			// assertStarted also requires that no second activity was started, so each tile click
			// must start exactly one.
			assertStarted(home, BOARDS[i]);
		}
		page.findViewById(R.id.ll_all).performClick();
		assertStarted(home, AllTopicActivity.class);
		ListView hot = (ListView) page.findViewById(R.id.listview_item);
		// A single hot-topic row is expected, and clicking it opens the post detail.
		assertEquals(1, hot.getChildCount());
		click(hot, 0);
		assertStarted(home, PostsDetailActivity.class);
	}

	@Test
	public void allBoardsListOpenTheirBoard() {
		// setup drives the activity through create, start and resume, so the list is laid out and
		// has child views to count and click.
		AllTopicActivity all = Robolectric.buildActivity(AllTopicActivity.class).setup().get();
		ListView list = (ListView) all.findViewById(R.id.listview_item);
		// One row per entry of BOARDS.
		assertEquals(6, list.getChildCount());
		for (int i = 0; i < BOARDS.length; i++) {
			assertEquals(BOARD_TITLES[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_topic_title)).getText().toString());
			click(list, i);
			assertStarted(all, BOARDS[i]);
		}
	}

	@Test
	public void eachBoardShowsItsTabsAndOpensPosts() {
		for (int b = 0; b < BOARDS.length; b++) {
			@SuppressWarnings("unchecked")
			Activity board = Robolectric.buildActivity((Class<Activity>) BOARDS[b]).setup().get();
			assertEquals(BOARD_TITLES[b], ((TextView) board.findViewById(R.id.tv_top_title)).getText().toString());
			assertEquals(BOARD_TITLES[b], ((TextView) board.findViewById(R.id.tv_title)).getText().toString());
			ListView list = (ListView) board.findViewById(R.id.listview_item);
			int[] tabs = { R.id.tv_default, R.id.tv_newest, R.id.tv_popular };
			String[] firstRows = { "九成新自行车", "刚发布", "本周最受欢迎" };
			// Tabs are clicked from last to first, so the default tab, which starts selected, is
			// only checked after the other two have taken the selection from it.
			for (int t = tabs.length - 1; t >= 0; t--) {
				board.findViewById(tabs[t]).performClick();
				ShadowLooper.idleMainLooper();
				for (int other = 0; other < tabs.length; other++) {
					// Exactly one tab is selected after each click, because other == t holds only
					// for the tab just clicked.
					assertEquals(other == t, board.findViewById(tabs[other]).isSelected());
				}
				assertEquals(4, list.getChildCount());
				// firstRows is parallel to tabs, and every board is expected to show the same
				// first row for each tab.
				assertTrue(text(list.getChildAt(0)).contains(firstRows[t]));
				click(list, 2);
				assertStarted(board, PostsDetailActivity.class);
			}
		}
	}

	@Test
	public void publishingFromABoardChecksTitleAndContentThenSendsThePost() throws Exception {
		FleaMarketActivity board = Robolectric.setupActivity(FleaMarketActivity.class);
		board.findViewById(R.id.ibtn_right).performClick();
		// The returned intent is reused so that the publish screen is built with whatever extras
		// the board put in it.
		Intent intent = assertStarted(board, PublishedPostsActivity.class);
		PublishedPostsActivity publish = Robolectric.buildActivity(PublishedPostsActivity.class, intent).setup().get();
		assertEquals("发帖", ((TextView) publish.findViewById(R.id.tv_top_title)).getText().toString());
		EditText title = (EditText) publish.findViewById(R.id.et_posts_title);
		EditText content = (EditText) publish.findViewById(R.id.et_posts_content);
		View submit = publish.findViewById(R.id.btn_submit);

		// Title is checked before content: with both empty, only the title message appears.
		submit.performClick();
		assertEquals("标题不能为空", lastToast());
		title.setText("出售九成新自行车");
		submit.performClick();
		assertEquals("内容不能为空", lastToast());
		assertFalse(publish.isFinishing());
		content.setText("车况良好，可当面验车");
		// The form checks above run without a login, and sending needs one.
		logIn();
		// a refused post keeps the screen open with the server's message
		assertEquals("服务器繁忙，请稍后再试", refusedToast("community_publishPost", publish, R.id.btn_submit));
		assertFalse(publish.isFinishing());
		// With no refusal set, the same click succeeds and finishes the publish screen while the
		// board underneath stays open.
		assertEquals("发帖成功", toast(publish, R.id.btn_submit));
		assertTrue(publish.isFinishing());
		assertFalse(board.isFinishing());
	}

	@Test
	public void postDetailShowsThePostAndItsRepliesAndSharesIt() {
		PostsDetailActivity detail = Robolectric.setupActivity(PostsDetailActivity.class);
		assertEquals("帖子详情", ((TextView) detail.findViewById(R.id.tv_top_title)).getText().toString());
		WebView page = (WebView) detail.findViewById(R.id.webview_posts_details);
		// The detail page is expected to load this fixed address, and the shadow reports the last
		// URL given to the WebView.
		assertEquals("http://baidu.com", shadowOf(page).getLastLoadedUrl());
		ListView replies = (ListView) detail.findViewById(R.id.listview_item);
		assertEquals(6, replies.getChildCount());
		assertTrue(text(replies.getChildAt(0)).contains("沙发"));
		// the share icon shares the page's title and address through the platform picked
		detail.findViewById(R.id.ibtn_right1).performClick();
		// The first item of the share chooser is taken as QQ, which the log message checked below
		// confirms.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		ShadowLooper.idleMainLooper();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDK");
		// The newest log item under the ShareSDK tag is the share just made.
		String shared = logs.get(logs.size() - 1).msg;
		assertTrue(shared, shared.startsWith("QQ share ") && shared.contains("title=" + page.getTitle())
				&& shared.contains("titleUrl=" + page.getUrl()));
		detail.findViewById(R.id.ibtn_left).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void myPostsCollectionAndRecentlyViewedOpenThePost() throws Exception {
		View community = openCommunity();
		// counts and firstRows are indexed by p - 1 for pager page p (pages 1 to 3), and drawer
		// row p + 1 shows page p.
		int[] counts = { 2, 1, 4 };
		String[] firstRows = { "周末一起去爬山", "微信晒单领红包就是这么任性", "健康从我做起" };
		for (int p = 1; p <= 3; p++) {
			pick(community, p + 1);
			ListView list = (ListView) page(p).findViewById(R.id.listview_item);
			assertEquals(counts[p - 1], list.getChildCount());
			assertTrue(text(list.getChildAt(0)).contains(firstRows[p - 1]));
			click(list, 0);
			assertStarted(home, PostsDetailActivity.class);
		}
		// the collection and recently viewed pages show their lists again when their views are made anew
		for (int p = 2; p <= 3; p++) {
			// Detaching and then attaching the fragment destroys its view and creates a new one,
			// which is what this loop checks.
			Fragment fragment = ((FragmentPagerAdapter) ((ViewPager) community.findViewById(R.id.viewPager)).getAdapter()).getItem(p);
			fragment.getFragmentManager().beginTransaction().detach(fragment).commit();
			// Runs the detach now, so it has taken effect before the attach is committed.
			fragment.getFragmentManager().executePendingTransactions();
			fragment.getFragmentManager().beginTransaction().attach(fragment).commit();
			// pick settles the looper, which also runs the pending attach before the page is read.
			pick(community, p + 1);
			assertEquals(counts[p - 1], ((ListView) page(p).findViewById(R.id.listview_item)).getChildCount());
		}
	}

	@Test
	public void factoriesMakeTheirOwnFragments() {
		// Each factory must return an instance of its own class.
		assertEquals(MessageFragment.class, MessageFragment.getInstance().getClass());
		assertEquals(InboxFragment.class, InboxFragment.getInstance().getClass());
		assertEquals(OutboxFragment.class, OutboxFragment.getInstance().getClass());
		assertEquals(CollectionShangjiaFragment.class, CollectionShangjiaFragment.getInstance().getClass());
		assertEquals(CollectionTuangouFragment.class, CollectionTuangouFragment.getInstance().getClass());
	}

	@Test
	public void friendsDeleteRemovesTheChosenFriend() throws Exception {
		View community = openCommunity();
		// Drawer row 5 shows page 4, the friends page.
		pick(community, 5);
		ListView list = (ListView) page(4).findViewById(R.id.listview_item);
		assertEquals(3, list.getChildCount());
		// Deleting the middle of three rows leaves the first and third, which are then expected in
		// that order.
		list.getChildAt(1).findViewById(R.id.ib_delete).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(2, list.getChildCount());
		assertEquals("快说我是你的小可爱", text(list.getChildAt(0)));
		assertEquals("小可", text(list.getChildAt(1)));
	}

	@Test
	public void messagesShowInboxAndOutbox() throws Exception {
		View community = openCommunity();
		// Drawer row 6 shows page 5, the messages page.
		pick(community, 6);
		View messages = page(5);
		// The indicator's first child holds one view per tab.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) messages.findViewById(R.id.indicator)).getChildAt(0);
		ViewPager pager = (ViewPager) messages.findViewById(R.id.viewPager);
		assertEquals(2, tabs.getChildCount());
		assertEquals("收件箱", text(tabs.getChildAt(0)));
		assertEquals("发件箱", text(tabs.getChildAt(1)));
		Fragment inbox = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
		assertEquals(2, ((ListView) inbox.getView().findViewById(R.id.listview_item)).getChildCount());

		tabs.getChildAt(1).performClick();
		// Clicking the outbox tab scrolls the inner pager, which only moves once settle runs
		// frames.
		settle();
		assertEquals(1, pager.getCurrentItem());
		Fragment outbox = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
		ListView outList = (ListView) outbox.getView().findViewById(R.id.listview_item);
		assertEquals(1, outList.getChildCount());
		assertTrue(text(outList.getChildAt(0)).contains("你好，请问你发布的东西还在吗"));
	}


	/** Starts home and switches to the community tab; returns the community screen's root. */
	private View openCommunity() {
		// setup runs the home activity to resumed. The tab click then posts work that
		// idleMainLooper runs, so the community screen is in place before its root is looked up.
		home = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
		home.findViewById(R.id.re_community).performClick();
		ShadowLooper.idleMainLooper();
		// Tests cast this root to DrawerLayout.
		return home.findViewById(R.id.drawer_layout);
	}

	/** Picks a drawer row (1 = first section) the way a user does. */
	private void pick(View community, int position) {
		// settle runs after opening, so the drawer is fully open before the row click, and again
		// afterwards, so the drawer has closed and the pager has moved.
		community.findViewById(R.id.ibtn_left).performClick();
		settle();
		click((ListView) community.findViewById(R.id.listview), position);
		settle();
	}

	/**
	 * Returns the view of the fragment that the pager's adapter gives for index. getView is null
	 * until that fragment's view is created, so the page should have been shown first.
	 */
	private View page(int index) {
		ViewPager pager = (ViewPager) home.findViewById(R.id.drawer_layout).findViewById(R.id.viewPager);
		return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
	}

	/** Runs half a second of frames: drawers and pagers move in computeScroll, which drawing calls. */
	private void settle() {
		// 30 steps of 16 ms move the clock about 480 ms. Each step scrolls every view once and
		// then runs the tasks that came due.
		for (int i = 0; i < 30; i++) {
			computeScroll(home.getWindow().getDecorView());
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * Depth-first over the whole tree, because the drawer and the pagers may sit at any depth
	 * below the decor view.
	 */
	private static void computeScroll(View view) {
		view.computeScroll();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				computeScroll(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void click(ListView list, int position) {
		// Fires the list's item-click listener with the row's view, position and id, as a tap
		// would, without touch events. The position counts header rows.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
	}

	/**
	 * Drags from right to left across the view. With width w = 1200, the finger goes down at x =
	 * 1190, moves 100 px per step to 190, and lifts at x = 10 after 120 ms; all events share down
	 * time t.
	 */
	private void swipe(View view) {
		long t = SystemClock.uptimeMillis();
		int w = view.getWidth();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, 100, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w - 10 - i * w / 12, 100, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 10, 100, 0));
		settle();
	}

	private static Intent assertStarted(Activity from, Class<?> target) {
		// Takes the next started intent from the shadow's queue. If nothing was started,
		// getComponent below throws NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(target.getName(), intent.getComponent().getClassName());
		// A second take must find nothing, so the click started exactly one activity.
		assertNull(shadowOf(from).getNextStartedActivity());
		return intent;
	}

	/** All text shown in a view tree, joined. */
	private static String text(View view) {
		// A TextView gives only its own text. A group joins its children's text in order with no
		// separator, and any other view gives the empty string.
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(text(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}
}
