package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalteria.app.view.TopBar;
import com.dalteria.app.view.banner.BannerView;
import com.dalteria.app.view.datepicker.DatePickDialog;
import com.dalteria.app.view.datepicker.DateTimePickUtils;
import com.dalteria.app.view.datepicker.TimePickDialog;

/**
 * The shared views that no screen reaches: the banner, the top bar and the date and time pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest extends AppTest {

	/** A screen that takes the date picker's callback. */
	public static class Screen extends Activity {
		String picked;

		public void picked(Integer year, Integer month, Integer day) {
			picked = year + "/" + month + "/" + day;
		}
	}

	@Test
	public void bannerShowsOneDotPerPageAndPlaysWithoutBlocking() {
		Activity screen = Robolectric.setupActivity(Activity.class);
		BannerView banner = new BannerView(screen);
		banner.addBannerItemUrlView(new String[] { "", "", "" });
		ViewGroup box = (ViewGroup) banner.getChildAt(0);
		ViewGroup dots = (ViewGroup) ((ViewGroup) box.getChildAt(1)).getChildAt(0);
		assertEquals(3, dots.getChildCount());

		long start = System.currentTimeMillis();
		banner.setAutoPlayBanner(true, 0, -1);
		banner.setAutoPlayBanner(true, 0, 2000);
		assertTrue(System.currentTimeMillis() - start < 1000);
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
		bar.getChildAt(0).performClick();
		bar.getChildAt(3).performClick();
		assertEquals("left right", clicks.toString());

		TextView custom = new TextView(screen);
		bar.setCustomView(custom);
		assertSame(bar, custom.getParent());

		bar.setHeight(50);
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
		assertEquals(5, date.getDatePicker().getMonth());
		assertEquals(20, date.getDatePicker().getDayOfMonth());

		Calendar now = Calendar.getInstance();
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
		new DateTimePickUtils(first, label, "picked", "-", false, true, false, true, null);
		new DateTimePickUtils(second, new TextView(second), "picked", "-", false, true);
		String time = label.getText().toString().split(" ")[1];

		label.performClick();
		DatePickDialog date = (DatePickDialog) ShadowDialog.getLatestDialog();
		date.getDatePicker().updateDate(2031, 0, 15);
		assertEquals(2031, date.getYear());
		assertEquals(15, date.getDayOfMonth());
		date.findViewById(R.id.btn_datetime_sure).performClick();
		assertEquals("2031/0/15", first.picked);
		assertNull(second.picked);

		Dialog timeDialog = ShadowDialog.getLatestDialog();
		timeDialog.findViewById(R.id.btn_time_cancel).performClick();
		assertEquals("2031-01-15 " + time, label.getText().toString());
	}
}
