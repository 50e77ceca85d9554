package com.obdaza.fragment.base;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 页面 Fragment 的 ViewPager 适配器基类，子类提供 getItem 和 getCount
 */
public abstract class MyFragmentPagerAdapter extends FragmentPagerAdapter {

	/**
	 * fm must be the manager that owns the pager's fragments.
	 */
	public MyFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}
}
