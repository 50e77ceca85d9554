/*
 * Exercises views and helpers by building each widget on a bare Activity or on the Application and
 * driving it with clicks, touch events or the main looper. Time-based behaviour is advanced with
 * idle or idleFor on the main looper instead of real waiting. The nested Screen records what its
 * picked method receives, so a test can tell which activity the date picker called back. event
 * builds MotionEvents stamped with the current uptime for the touch handlers.
 */
package com.dalteria.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalteria.app.view.TopBar;
import com.dalteria.app.view.banner.BannerView;
import com.dalteria.app.view.datepicker.DatePickDialog;
import com.dalteria.app.view.datepicker.DateTimePickUtils;
import com.dalteria.app.view.datepicker.TimePickDialog;
import com.google.gson.Gson;
import com.obdaza.adapter.BannerImageAdapter;
import com.obdaza.listener.TouchToMoveListener;
import com.obdaza.location.MyLocation;
import com.obdaza.model.Banners;
import com.obdaza.utils.ToastManager;
import com.obdaza.utils.shortpinyin.PinyinComparator;
import com.obdaza.utils.view.RotateViewOnTouchUtil;

/**
 * The views and helpers that no screen reaches: the banner, the top bar, the date and time pickers,
 * and com.obdaza's toast, banner adapter, touch handlers and pinyin sort.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest extends AppTest {

	/** A screen that takes the date picker's callback. */
	public static class Screen extends Activity {
		/**
		 * This stays null until picked runs. The date picker test checks that it is still null on
		 * the screen that was not clicked.
		 */
		String picked;

		/**
		 * The name matches the string given to DateTimePickUtils. The values are joined as they
		 * arrive, so month index 0 appears as 0.
		 */
		public void picked(Integer year, Integer month, Integer day) {
			picked = year + "/" + month + "/" + day;
		}
	}

	@Test
	public void bannerShowsOneDotPerPageAndPlaysWithoutBlocking() {
		Activity screen = Robolectric.setupActivity(Activity.class);
		BannerView banner = new BannerView(screen);
		// Three empty URLs are enough here, because only the page count, one dot per page, is
		// checked.
		banner.addBannerItemUrlView(new String[] { "", "", "" });
		ViewGroup box = (ViewGroup) banner.getChildAt(0);
		// This path of child indexes follows BannerView's own layout and must change if that
		// layout changes.
		ViewGroup dots = (ViewGroup) ((ViewGroup) box.getChildAt(1)).getChildAt(0);
		assertEquals(3, dots.getChildCount());

		// Both calls together must return in under one real second, so neither may block the
		// calling thread.
		long start = System.currentTimeMillis();
		banner.setAutoPlayBanner(true, 0, -1);
		banner.setAutoPlayBanner(true, 0, 2000);
		assertTrue(System.currentTimeMillis() - start < 1000);
		// Advancing 2100 ms, just past the 2000 ms interval, should flip exactly one page: child 1
		// is displayed and dot 1, the current one, is disabled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertEquals(1, ((ViewFlipper) box.getChildAt(0)).getDisplayedChild());
		assertFalse(dots.getChildAt(1).isEnabled());
	}

	@Test
	public void topBarTakesItsListenerCustomViewAndHeight() {
		Activity screen = Robolectric.setupActivity(Activity.class);
		TopBar bar = new TopBar(screen);
		StringBuilder clicks = new StringBuilder();
		bar.setTopBarItemClick(new TopBar.TopBarItemClick() {
			public void onTopBarLeftClick(View v) {
				clicks.append("left ");
			}

			public void onTopBarRightClick(View v) {
				clicks.append("right");
			}
		});
		// Child 0 is the left item and child 3 the right one. Clicking them in that order yields
		// "left right".
		bar.getChildAt(0).performClick();
		bar.getChildAt(3).performClick();
		assertEquals("left right", clicks.toString());

		TextView custom = new TextView(screen);
		bar.setCustomView(custom);
		assertSame(bar, custom.getParent());

		bar.setHeight(50);
		// The height is given in dp and multiplied by density, with the cast truncating: at
		// density 1.5, 50 becomes 75.
		assertEquals((int) (50 * screen.getResources().getDisplayMetrics().density), bar.getLayoutParams().height);
	}

	@Test
	public void dialogsShowThePresetDateAndTime() {
		Activity screen = Robolectric.setupActivity(Activity.class);
		DatePickDialog date = new DatePickDialog(screen);
		date.setYear(2031);
		date.setMonthOfYear(5);
		date.setDayOfMonth(20);
		date.show();
		assertEquals(2031, date.getDatePicker().getYear());
		// DatePicker months are zero-based, and the 5 read back shows the dialog passed the value
		// through unchanged.
		assertEquals(5, date.getDatePicker().getMonth());
		assertEquals(20, date.getDatePicker().getDayOfMonth());

		Calendar now = Calendar.getInstance();
		// The preset hour and minute are chosen to differ from the current time, so a dialog that
		// fell back to now would fail.
		int hour = now.get(Calendar.HOUR_OF_DAY) == 5 ? 6 : 5;
		int minute = now.get(Calendar.MINUTE) == 30 ? 31 : 30;
		TimePickDialog time = new TimePickDialog(screen);
		time.setHours(hour);
		time.setMinute(minute);
		time.show();
		assertEquals(hour, time.getHours());
		assertEquals(minute, time.getMinute());
	}

	@Test
	public void datePickerGivesThePickedDateToItsOwnScreenAndLabel() {
		Screen first = Robolectric.setupActivity(Screen.class);
		Screen second = Robolectric.setupActivity(Screen.class);
		TextView label = new TextView(first);
		// Both helpers name the same method, but only the first screen's label is clicked, so only
		// first.picked may change.
		new DateTimePickUtils(first, label, "picked", "-", false, true, false, true, null);
		new DateTimePickUtils(second, new TextView(second), "picked", "-", false, true);
		// The label starts with a date and a time separated by a space. The time part is kept for
		// the final comparison.
		String time = label.getText().toString().split(" ")[1];

		label.performClick();
		DatePickDialog date = (DatePickDialog) ShadowDialog.getLatestDialog();
		// Month index 0 is set on the picker, and the dialog's getters must reflect it.
		date.getDatePicker().updateDate(2031, 0, 15);
		assertEquals(2031, date.getYear());
		assertEquals(15, date.getDayOfMonth());
		// Confirming calls first.picked and then opens the time dialog, which becomes the latest
		// dialog. Cancelling that dialog writes the label with a two-digit month numbered from 1,
		// the "-" separator and the unchanged time.
		date.findViewById(R.id.btn_datetime_sure).performClick();
		assertEquals("2031/0/15", first.picked);
		assertNull(second.picked);

		Dialog timeDialog = ShadowDialog.getLatestDialog();
		timeDialog.findViewById(R.id.btn_time_cancel).performClick();
		assertEquals("2031-01-15 " + time, label.getText().toString());
	}

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void aToastShowsWithoutTheOverlayPermission() {
		// The text is read from the message view in the com.obdaza layout that ToastManager
		// inflates.
		ToastManager.show(app, true, "已保存");
		assertEquals("已保存", ((TextView) ShadowToast.getLatestToast().getView()
				.findViewById(com.obdaza.R.id.message)).getText().toString());
	}

	@Test
	public void bannerAdaptersLoadTheirPhotos() throws Exception {
		// The host comes from the dalteria.host system property, and the image is expected to load
		// 320 pixels wide.
		final String photo = "http://" + System.getProperty("dalteria.host") + "/img/banner1.png";
		List<Banners> banners = Arrays.asList(new Gson().fromJson("{\"photo\":\"" + photo + "\"}", Banners.class));
		for (BannerImageAdapter adapter : new BannerImageAdapter[] { new BannerImageAdapter(app, new String[] { photo }),
				new BannerImageAdapter(app, banners, null) }) {
			// Position 1 is requested although each adapter holds a single photo. The wait ends
			// only when a bitmap of the full width is present, so a placeholder is not enough.
			final ImageView image = (ImageView) adapter.getView(1, null, null).findViewById(com.obdaza.R.id.imgView);
			waitFor(() -> image.getDrawable() instanceof BitmapDrawable
					&& ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 320);
		}
	}

	@Test
	public void aTapAfterASwipeLeavesTheTopCard() {
		FrameLayout cards = new FrameLayout(app);
		List<FrameLayout.LayoutParams> layouts = new ArrayList<FrameLayout.LayoutParams>();
		// Each card is inserted at index 0, so the first card created ends up at index 1, drawn
		// last and on top. Both cards carry the id the util is given.
		for (int i = 0; i < 2; i++) {
			ImageView card = new ImageView(app);
			card.setId(com.obdaza.R.id.imgView);
			cards.addView(card, 0);
			layouts.add(new FrameLayout.LayoutParams(400, 600));
		}
		// Measuring and laying out gives the cards real 400 by 600 bounds, so touch coordinates
		// fall inside them.
		cards.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		cards.layout(0, 0, 400, 600);
		RotateViewOnTouchUtil util = new RotateViewOnTouchUtil(cards, layouts, com.obdaza.R.id.imgView);
		// Index 1 is drawn last, so first is the top card.
		View first = cards.getChildAt(1), second = cards.getChildAt(0);
		// a swipe to the left sends the top card to the back
		util.onTouch(event(MotionEvent.ACTION_DOWN, 300, 100), com.obdaza.R.id.imgView);
		// The move goes 250 pixels to the left, from x 300 to x 50.
		util.onTouch(event(MotionEvent.ACTION_MOVE, 50, 100), com.obdaza.R.id.imgView);
		util.onTouch(event(MotionEvent.ACTION_UP, 50, 100), com.obdaza.R.id.imgView);
		assertEquals(second, cards.getChildAt(1));
		// a plain tap on the next card keeps it on top
		util.onTouch(event(MotionEvent.ACTION_DOWN, 200, 300), com.obdaza.R.id.imgView);
		util.onTouch(event(MotionEvent.ACTION_UP, 200, 300), com.obdaza.R.id.imgView);
		assertEquals(second, cards.getChildAt(1));
		assertEquals(first, cards.getChildAt(0));
	}

	@Test
	public void aTapReportsTheViewsOwnBounds() {
		View view = new View(app);
		view.layout(10, 20, 110, 220);
		final int[] up = new int[4];
		TouchToMoveListener listener = new TouchToMoveListener(app);
		listener.setViewPositionListener(new TouchToMoveListener.ViewPositionListener() {
			public void viewPosition(int left, int top, int right, int bottom) {
			}

			public void viewTouchUp(int left, int top, int right, int bottom) {
				up[0] = left;
				up[1] = top;
				up[2] = right;
				up[3] = bottom;
			}
		});
		// viewTouchUp must report the view's layout bounds, 10, 20, 110 and 220, and not the touch
		// point.
		listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 50, 50));
		listener.onTouch(view, event(MotionEvent.ACTION_UP, 50, 50));
		assertArrayEquals(new int[] { 10, 20, 110, 220 }, up);
	}

	@Test
	public void pinyinSortPutsMissingNamesFirst() {
		List<MyLocation> places = new ArrayList<MyLocation>();
		// The null and empty names test the comparator's handling of missing values.
		for (String name : new String[] { "上海", null, "北京", "", "安庆" }) {
			MyLocation place = new MyLocation();
			place.setCname(name);
			places.add(place);
		}
		PinyinComparator comparator = new PinyinComparator(MyLocation.class, "cname");
		// An empty name must compare before a real one.
		assertTrue(comparator.compare(places.get(0), places.get(3)) > 0);
		Collections.sort(places, comparator);
		List<String> names = new ArrayList<String>();
		for (MyLocation place : places) {
			names.add(place.getCname());
		}
		// A null name comes first, then the empty one, then the three named places in pinyin
		// order.
		assertEquals(Arrays.asList(null, "", "安庆", "北京", "上海"), names);
	}

	/**
	 * Down time and event time are equal, and meta state is 0.
	 */
	private static MotionEvent event(int action, float x, float y) {
		return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
	}
}
