/*
 * Robolectric tests that walk the catalogue screens: the home tab with banners, categories and hot
 * goods, the category list, the category detail with its filter and sellers, goods details, the
 * seller page and the image viewers. Each screen is built with Robolectric, asynchronous loads are
 * awaited with the inherited waitFor, and main-thread work is flushed with ShadowLooper idling.
 * The open helper chains screens: it checks the class of the intent the last screen started and
 * builds that activity from the intent, so its extras reach the next screen. drag and tap send
 * synthetic touch sequences, and current finds the page a ViewPager shows by its scroll position.
 */
package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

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
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.SystemMessageActivity;
import com.dalteria.app.activity.classify.BussinessmenDetailsActivity;
import com.dalteria.app.activity.classify.ClassifyDetailActlvity;
import com.dalteria.app.activity.classify.GoodsDetailsActivity;
import com.dalteria.app.activity.classify.ImageviewDetailsActivity;
import com.dalteria.app.imageview.Image;
import com.dalteria.app.imageview.ViewPagerActivity;
import com.dalteria.app.view.RunHourseDialog;
import com.dalteria.standin.ApiServer;
import com.obdaza.utils.HostConstants;
import com.obdaza.utils.VolleyImageLoaderUtils;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends AppTest {

	@Test
	public void homeTabShowsBannersCategoriesAndHotGoods() throws Exception {
		PageHomeActivity home = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
		View page = tab(home, 0);
		// The slideshow view holds its ViewPager as its first child.
		ViewPager banners = (ViewPager) ((ViewGroup) page.findViewById(R.id.slideshowView)).getChildAt(0);
		ImageView category = (ImageView) page.findViewById(R.id.iv_happiness_supermarket);
		// Banners and category images load on their own, so the test waits for both.
		waitFor(() -> banners.getAdapter() != null && category.getDrawable() instanceof BitmapDrawable);
		assertEquals(3, banners.getAdapter().getCount());
		// Clicking the first banner gives a toast with its 1-based number and opens the running
		// dialog, which closes after three seconds of idling.
		banners.getChildAt(0).performClick();
		assertEquals("您点击了第1个Item", lastToast());
		Dialog running = ShadowDialog.getLatestDialog();
		assertTrue(running instanceof RunHourseDialog && running.isShowing());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertFalse(running.isShowing());
		AdapterView<?> hotGoods = (AdapterView<?>) page.findViewById(R.id.gridview_hot_goods);
		assertEquals(2, hotGoods.getAdapter().getCount());

		// pull down: the grid is rebuilt and the banners come again
		Object grid = hotGoods.getAdapter(), slides = banners.getAdapter();
		// A 400-pixel pull on the swipe layout starts the refresh.
		drag(page.findViewById(R.id.swipyrefreshlayout), 400);
		// Compared by identity: the grid gets a new adapter right away, while the banners come
		// back later, hence the wait.
		assertNotSame(grid, hotGoods.getAdapter());
		waitFor(() -> banners.getAdapter() != slides);

		View toTop = page.findViewById(R.id.iv_toTopBtn);
		ViewGroup scroll = (ViewGroup) page.findViewById(R.id.scrollView);
		// Scrolling far down shows the to-top button; clicking it scrolls back to 0 and hides the
		// button after idling.
		scroll.scrollTo(0, 10000);
		assertEquals(View.VISIBLE, toTop.getVisibility());
		toTop.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(0, scroll.getScrollY());
		assertEquals(View.GONE, toTop.getVisibility());

		page.findViewById(R.id.ibtn_right).performClick();
		open(home, SystemMessageActivity.class);
	}

	@Test
	public void aFailedBannerReplyShowsTheServersMessage() throws Exception {
		// Names the API whose reply should fail; it is set before the home screen loads, and the
		// finally block clears it so later tests get normal replies even when an assertion fails.
		System.setProperty(ApiServer.FAIL_PROPERTY, "index_getBannerList");
		try {
			PageHomeActivity home = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
			waitFor(() -> "服务器繁忙，请稍后再试".equals(lastToast()));
			// With the failed reply no adapter is ever set on the banner pager.
			assertNull(((ViewPager) ((ViewGroup) tab(home, 0).findViewById(R.id.slideshowView)).getChildAt(0)).getAdapter());
		} finally {
			System.clearProperty(ApiServer.FAIL_PROPERTY);
		}
	}

	@Test
	public void systemMessagesListTheirRows() {
		SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
		assertEquals("系统消息", text(messages.getWindow().getDecorView(), R.id.tv_top_title));
		assertEquals(1, ((ListView) messages.findViewById(R.id.listview_item)).getAdapter().getCount());
		messages.findViewById(R.id.ibtn_left).performClick();
		assertTrue(messages.isFinishing());
	}

	@Test
	public void classifyTabListsCategoriesAndOpensTheirDetail() {
		PageHomeActivity home = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
		// Idling lets the fragment switch finish before tab 1 is read.
		home.findViewById(R.id.re_classify).performClick();
		ShadowLooper.idleMainLooper();
		View page = tab(home, 1);
		ListView categories = (ListView) page.findViewById(R.id.listview_item);
		assertEquals(11, categories.getAdapter().getCount());
		assertEquals("生活超市", text(categories.getChildAt(0), R.id.tv_classify));
		// Clicking row 3 marks it as checked and fills the content list with that category's three
		// sections.
		categories.performItemClick(categories.getChildAt(3), 3, 3);
		assertEquals(3, categories.getCheckedItemPosition());
		ListView content = (ListView) page.findViewById(R.id.listview_item_content);
		assertEquals(3, content.getAdapter().getCount());
		assertEquals("厨房用品", text(content.getChildAt(0), R.id.textView_content1));
		AdapterView<?> goods = (AdapterView<?>) content.getChildAt(0).findViewById(R.id.gridview_goods);
		assertEquals("炒锅", text(goods.getChildAt(1), R.id.tv_goods_name));
		// A goods item inside a section opens the category detail screen.
		goods.performItemClick(goods.getChildAt(1), 1, 1);
		open(home, ClassifyDetailActlvity.class);
	}

	@Test
	public void categoryDetailShowsGoodsSellersAndFilter() {
		ClassifyDetailActlvity detail = Robolectric.buildActivity(ClassifyDetailActlvity.class).setup().get();
		AdapterView<?> goods = (AdapterView<?>) detail.findViewById(R.id.gridview);
		assertEquals("新西兰红色大草莓甜味可口新鲜", text(goods.getChildAt(0), R.id.tv_goods_content));
		View filter = detail.findViewById(R.id.rl_filter_content);
		// The filter panel and the goods grid swap visibility; idling then lets the distance grid
		// fill.
		detail.findViewById(R.id.rl_filter).performClick();
		assertEquals(View.VISIBLE, filter.getVisibility());
		assertEquals(View.GONE, goods.getVisibility());
		ShadowLooper.idleMainLooper();
		AdapterView<?> distance = (AdapterView<?>) detail.findViewById(R.id.gridview_distance);
		assertEquals("5KM内", text(distance.getChildAt(1), R.id.tv_condition));
		// Confirming the filter closes the panel and brings back the grid.
		detail.findViewById(R.id.btn_sure).performClick();
		assertEquals(View.GONE, filter.getVisibility());
		assertEquals(View.VISIBLE, goods.getVisibility());
		goods.performItemClick(goods.getChildAt(0), 0, 0);
		open(detail, GoodsDetailsActivity.class);

		// the panel opens again at once, and a tab switch closes it
		detail.findViewById(R.id.rl_filter).performClick();
		assertEquals(View.VISIBLE, filter.getVisibility());
		// The sellers tab closes the filter and hides the goods grid, then lists two sellers.
		detail.findViewById(R.id.tv_bussinessmen_title).performClick();
		ShadowLooper.idleMainLooper();
		ListView sellers = (ListView) detail.findViewById(R.id.listview_item);
		assertEquals(View.GONE, filter.getVisibility());
		assertEquals(View.GONE, goods.getVisibility());
		assertEquals(2, sellers.getAdapter().getCount());
		sellers.performItemClick(sellers.getChildAt(0), 0, 0);
		open(detail, BussinessmenDetailsActivity.class);
		detail.findViewById(R.id.rl_filter).performClick();
		assertEquals(View.VISIBLE, filter.getVisibility());
	}

	@Test
	public void goodsDetailShowsCarouselTabsAndComments() {
		// The controller is kept so the same screen can be recreated below.
		ActivityController<GoodsDetailsActivity> shown = Robolectric.buildActivity(GoodsDetailsActivity.class).setup();
		GoodsDetailsActivity goods = shown.get();
		ViewPager carousel = (ViewPager) goods.findViewById(R.id.viewPager);
		assertEquals(2, carousel.getAdapter().getCount());
		assertEquals(2, ((ViewGroup) goods.findViewById(R.id.viewGroup)).getChildCount());
		// the three tab fragments' views, in tab order
		ViewGroup panes = (ViewGroup) goods.findViewById(R.id.fragment_container);
		// Each tab click selects its pane: the parameter tab shows pane 1 and hides pane 0, and
		// sales records shows pane 2.
		View parameter = goods.findViewById(R.id.tv_goods_parameter);
		parameter.performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(parameter.isSelected());
		assertEquals(View.GONE, panes.getChildAt(0).getVisibility());
		assertEquals(View.VISIBLE, panes.getChildAt(1).getVisibility());
		goods.findViewById(R.id.tv_sales_records).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, panes.getChildAt(1).getVisibility());
		assertEquals(View.VISIBLE, panes.getChildAt(2).getVisibility());
		ListView comments = (ListView) goods.findViewById(R.id.listview_item);
		assertEquals(2, comments.getAdapter().getCount());
		// The first comment row has two entries in its nested list.
		assertEquals(2, ((ListView) comments.getChildAt(0).findViewById(R.id.lv_main)).getChildCount());

		carousel.getChildAt(0).performClick();
		// The carousel click passes both images' ids to the viewer.
		assertEquals(2, open(goods, ImageviewDetailsActivity.class).getIntent().getIntArrayExtra("imgIdArray").length);

		// a recreated screen (rotation) holds the three tab panes once, only the details one shown
		GoodsDetailsActivity again = shown.recreate().get();
		panes = (ViewGroup) again.findViewById(R.id.fragment_container);
		// Three children after recreation means the tab fragments were not added a second time.
		assertEquals(3, panes.getChildCount());
		int visible = 0;
		for (int i = 0; i < panes.getChildCount(); i++) {
			visible += panes.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		assertEquals(1, visible);
		assertTrue(again.findViewById(R.id.tv_goods_details).isSelected());
	}

	@Test
	public void sellerPageShowsItsGoods() {
		BussinessmenDetailsActivity seller = Robolectric.buildActivity(BussinessmenDetailsActivity.class).setup().get();
		assertEquals("卖家店铺", text(seller.getWindow().getDecorView(), R.id.tv_top_title));
		AdapterView<?> goods = (AdapterView<?>) seller.findViewById(R.id.gridview);
		// The fourth goods entry, index 3, is checked by its text.
		assertEquals(4, goods.getAdapter().getCount());
		assertEquals("美味十足的意大利面+西红柿 西式浪漫套餐", text(goods.getChildAt(3), R.id.tv_goods_content));
		seller.findViewById(R.id.ibtn_left).performClick();
		assertTrue(seller.isFinishing());
	}

	@Test
	public void imageViewerPagesTheGoodsImagesAndClosesOnTap() {
		GoodsDetailsActivity goods = Robolectric.buildActivity(GoodsDetailsActivity.class).setup().get();
		((ViewPager) goods.findViewById(R.id.viewPager)).getChildAt(0).performClick();
		ActivityController<ImageviewDetailsActivity> shown = Robolectric.buildActivity(ImageviewDetailsActivity.class,
				shadowOf(goods).getNextStartedActivity()).setup();
		ImageviewDetailsActivity viewer = shown.get();
		ViewPager pager = (ViewPager) viewer.findViewById(R.id.viewpager);
		TextView total = (TextView) viewer.findViewById(R.id.tv_total);
		// The counter reads the current page as 1-based out of the total.
		assertEquals("1/2", total.getText().toString());
		pager.setCurrentItem(1, false);
		assertEquals("2/2", total.getText().toString());
		pager.setCurrentItem(0, false);
		// Idling lets the pager settle before the tap looks up the shown page.
		ShadowLooper.idleMainLooper();
		tap(current(pager));
		assertTrue(viewer.isFinishing());
		// the system destroys the closed viewer; one press of the back arrow then closes the goods detail
		shown.pause().stop().destroy();
		// One back press is enough once the destroyed viewer is gone.
		goods.findViewById(R.id.ibtn_left).performClick();
		assertTrue(goods.isFinishing());
	}

	@Test
	public void imagePagerShowsImagesFromTheServerAndClosesOnTap() throws Exception {
		ArrayList<Image> images = new ArrayList<Image>();
		// The image host comes from the dalteria.host system property.
		images.add(new Image("http://" + System.getProperty("dalteria.host") + "/img/photo1.png", 320, 160));
		images.add(new Image("http://" + System.getProperty("dalteria.host") + "/img/photo2.png", 320, 160));
		// The position extra opens the pager on its second image.
		Intent intent = new Intent().putExtra("images", images).putExtra("position", 1);
		Activity pager = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
		ViewPager viewpager = (ViewPager) pager.findViewById(R.id.viewpager);
		assertEquals(2, viewpager.getAdapter().getCount());
		assertEquals(1, viewpager.getCurrentItem());
		ImageView image = (ImageView) current(viewpager).findViewById(R.id.image);
		waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
		tap(image);
		assertTrue(pager.isFinishing());
	}

	@Test
	public void requestImageDisplayShowsTheServersImage() throws Exception {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		// no error image (0), so only the server's image gives the view a bitmap
		VolleyImageLoaderUtils.requestImageDisplay(view.getContext(), view, 320, 160,
				HostConstants.HOST_URL + "img/photo3.png", 0);
		// Waiting for a non-null bitmap skips a BitmapDrawable that has no bitmap yet.
		waitFor(() -> view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap() != null);
	}

	/** The view of the home screen's tab fragment at index (they are added in tab order). */
	private static View tab(PageHomeActivity home, int index) {
		// Tab fragments are added to this container in tab order, so the child index matches the
		// tab index.
		return ((ViewGroup) home.findViewById(R.id.fragment_container)).getChildAt(index);
	}

	/** The page the pager shows. */
	private static View current(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The shown page is the child whose left edge equals the pager's scroll offset; if
			// none matches, for example in the middle of a scroll, the method returns null.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i);
			}
		}
		return null;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Starts the activity the given one asked for, after checking its class. */
	private static <T extends Activity> T open(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails here if the last screen started some other activity, before anything is built.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building from the queued intent carries its extras over to the new screen.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void drag(View view, float dy) {
		long time = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
		for (int i = 1; i <= 4; i++) {
			// Four moves, 10 ms apart, each a quarter of dy further down: with dy 400 the y values
			// are 110, 210, 310 and 410, and the up event lands at 410.
			view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, MotionEvent.ACTION_MOVE, 10, 10 + dy * i / 4, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
		// Idling runs any work the gesture posted, such as a refresh.
		ShadowLooper.idleMainLooper();
	}

	/** A single tap in the middle of the view, confirmed once the double-tap time has passed. */
	private static void tap(View view) {
		long time = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up event comes 50 ms after the down event at the centre of the view.
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
		// 500 ms passes the platform's default 300 ms double-tap timeout, so the single-tap
		// callback fires.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
	}
}
