/*
 * Tests three helpers directly, without any app screen: AppManager's activity stack,
 * PopupWindowUtil built with a short list, an empty list and a callback, and DateFormatUtil's
 * relative day labels.
 */
package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.app.ExpandableListActivity;
import android.app.ListActivity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.DateFormatUtil;
import com.dalteria.app.utils.PopupWindowUtil;

/** The utilities that no screen reaches. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest extends AppTest {

	@Test
	public void finishNotCurrentActivityFinishesEveryOtherScreen() {
		AppManager manager = AppManager.getAppManager();
		// AppManager is a shared singleton. Emptying it first keeps activities from other tests
		// out, so getStacks can be compared exactly.
		manager.finishAllActivity();
		// Three activities of different classes, each only created, give three separate entries on
		// the stack.
		Activity first = Robolectric.buildActivity(ListActivity.class).create().get();
		Activity second = Robolectric.buildActivity(ExpandableListActivity.class).create().get();
		Activity current = Robolectric.buildActivity(Activity.class).create().get();
		for (Activity screen : new Activity[] { first, second, current }) {
			manager.addActivity(screen);
		}
		// The first two must be finishing and removed, leaving current as the only entry.
		manager.finishNotCurrentActivity(current);
		assertTrue(first.isFinishing() && second.isFinishing());
		assertEquals(Arrays.asList(current), manager.getStacks());
	}

	@Test
	public void popupMenusTakeShortAndEmptyListsAndHandTheirListToTheCallback() {
		Context context = RuntimeEnvironment.getApplication();
		View anchor = new View(context);
		// The test only checks that a two-item list constructs without error.
		new PopupWindowUtil(context, anchor, 100, 4, Arrays.asList("男", "女"));
		// An empty list still gives a height, expected to be 200 for these arguments.
		assertEquals(200, new PopupWindowUtil(context, anchor, 100, 4, new ArrayList<String>()).getPopHeight());
		final ListView[] handed = new ListView[1];
		PopupWindowUtil.PopupMenuCallback callback = list -> handed[0] = list;
		PopupWindowUtil menu = new PopupWindowUtil(context, anchor, 100, 4, new ArrayList<String>(), callback);
		assertSame(callback, menu.getCallback());
		// No click happens, so the callback must receive the popup's own ListView during
		// construction.
		assertSame(menu.getListView(), handed[0]);
	}

	@Test
	public void relativeDatesCountCalendarDays() {
		// Truncating to local midnight makes the result independent of the time of day.
		// Subtracting one second always lands on the previous calendar date.
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		// the last second of yesterday, and of the day before, each less than a full day back
		assertEquals("昨天", DateFormatUtil.getDate(day.getTimeInMillis() - 1000));
		day.add(Calendar.DATE, -1);
		// The two expected labels stand for one and two calendar days back.
		assertEquals("前天", DateFormatUtil.getDate(day.getTimeInMillis() - 1000));
	}
}
