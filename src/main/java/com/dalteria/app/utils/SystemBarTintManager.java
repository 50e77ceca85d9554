package com.dalteria.app.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar and the navigation bar of an activity's window. Only API 21 and up can
 * colour the bars; below that it does nothing.
 */
public class SystemBarTintManager {
	private Window mWindow;
	private boolean mStatusBarTintEnabled;
	private boolean mNavBarTintEnabled;

	public SystemBarTintManager(Activity activity) {
		mWindow = activity.getWindow();
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		mStatusBarTintEnabled = enabled;
	}

	public void setNavigationBarTintEnabled(boolean enabled) {
		mNavBarTintEnabled = enabled;
	}

	/**
	 * Applies the colour to the bars enabled so far.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void setTintColor(int color) {
		// Nothing happens below API 21 or when neither bar is enabled. Enabling a bar after this
		// call does not colour it until setTintColor runs again.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !(mStatusBarTintEnabled || mNavBarTintEnabled)) {
			return;
		}
		// The window must draw the system bar backgrounds itself, or the bar colours set below
		// have no effect.
		mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		if (mStatusBarTintEnabled) {
			mWindow.setStatusBarColor(color);
		}
		if (mNavBarTintEnabled) {
			mWindow.setNavigationBarColor(color);
		}
	}
}
