/*
 * Pager adapter over a prepared list of fragments, one page per fragment, with tab titles taken by
 * position from a parallel list.
 */
package com.dalteria.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Fragment pager adapter; titles (may be null) feed the tab strip. context is not used.
 */
public class GoogleMusicAdapter extends FragmentPagerAdapter {
	private ArrayList<Fragment> fragments;
	private ArrayList<String> titles;

	public GoogleMusicAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments,
			ArrayList<String> titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// There may be fewer titles than fragments: with three fragments and two titles, page 2
		// gets null instead of an index error.
		if (titles == null || position >= titles.size()) {
			return null;
		}
		return titles.get(position);
	}
}
