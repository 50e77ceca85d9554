/*
 * Tests the start flow and the home screen's bottom tabs. The first test marks the app as already
 * started in shared preferences and runs the splash screen until its fade ends. It then follows
 * the intent the splash started to the home screen. The second test clicks each tab and uses
 * assertShows to check that only that tab's fragment is visible and only its icon and label are
 * selected. The four arrays are parallel, so index i of each describes the same tab.
 */
package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.StartUpActivity;
import com.dalteria.app.fragment.ClassifyFragment;
import com.dalteria.app.fragment.CommunityFragment;
import com.dalteria.app.fragment.MineFragment;
import com.dalteria.app.fragment.PageHomeFragment;
import com.dalteria.app.fragment.ShoppingCartFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

	/**
	 * Keep the arrays in the same order, because assertShows reads TABS[i], ICONS[i], LABELS[i]
	 * and FRAGMENTS[tab] by shared index.
	 */
	private static final int[] TABS = {R.id.re_pagehome, R.id.re_classify, R.id.re_community, R.id.re_shopping_car, R.id.re_user};
	private static final int[] ICONS = {R.id.iv_pagehome, R.id.iv_classify, R.id.iv_community, R.id.iv_shopping_car, R.id.iv_user};
	private static final int[] LABELS = {R.id.tv_pagehome, R.id.tv_classify, R.id.tv_community, R.id.tv_shopping, R.id.tv_user};
	private static final Class<?>[] FRAGMENTS = {PageHomeFragment.class, ClassifyFragment.class, CommunityFragment.class,
			ShoppingCartFragment.class, MineFragment.class};

	@Test
	public void theSplashOpensTheHomeScreenWhenItsFadeEnds() {
		// a later start: the first one shows the guide
		RuntimeEnvironment.getApplication().getSharedPreferences("com.dalteria.app", Context.MODE_PRIVATE).edit()
				.putBoolean("startup", false).commit();
		// The controller stops short of visible(), so the fade is attached but not yet running and
		// nothing has been started.
		ActivityController<StartUpActivity> controller = Robolectric.buildActivity(StartUpActivity.class).create().start().resume();
		StartUpActivity splash = controller.get();
		Animation fade = splash.findViewById(R.id.iv_start).getAnimation();
		assertTrue(fade instanceof AlphaAnimation);
		// The fade lasts 2500 ms.
		assertEquals(2500, fade.getDuration());
		assertNull(shadowOf(splash).getNextStartedActivity());

		// once shown, the fade runs to its end
		controller.visible();
		// Running the main looper's queued work lets the fade reach its end. Only after that does
		// the splash finish and start the next screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(fade.hasEnded());
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(PageHomeActivity.class.getName(), next.getComponent().getClassName());
		// The home screen is built from the exact intent the splash started, and it must open on
		// tab 0.
		assertShows(Robolectric.buildActivity(PageHomeActivity.class, next).setup().get(), 0);
	}

	@Test
	public void aClickOnEachTabShowsItsFragmentAndSelectsItsIconAndLabel() {
		PageHomeActivity home = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
		// Starting at 1 and ending at 0 means every click changes the selection, including the
		// return to the first tab.
		for (int tab : new int[] {1, 2, 3, 4, 0}) {
			home.findViewById(TABS[tab]).performClick();
			// Idling applies the tab's work on the main looper before the checks run.
			shadowOf(Looper.getMainLooper()).idle();
			assertShows(home, tab);
		}
		// a fresh start has no user: no tab asks the server for one
		assertNull(lastToast());
	}

	/**
	 * All five fragments must stay attached at once, so switching tabs shows and hides them rather
	 * than replacing them. A null getView on any fragment would fail here.
	 */
	private static void assertShows(PageHomeActivity home, int tab) {
		List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
		assertEquals(5, fragments.size());
		for (Fragment fragment : fragments) {
			assertEquals(fragment.getClass() == FRAGMENTS[tab], fragment.getView().isShown());
		}
		// looked up in each tab (the classify list's items reuse the id tv_classify)
		for (int i = 0; i < TABS.length; i++) {
			// Exactly one icon and one label, those at index tab, may be selected.
			assertEquals(i == tab, home.findViewById(TABS[i]).findViewById(ICONS[i]).isSelected());
			assertEquals(i == tab, home.findViewById(TABS[i]).findViewById(LABELS[i]).isSelected());
		}
	}
}
