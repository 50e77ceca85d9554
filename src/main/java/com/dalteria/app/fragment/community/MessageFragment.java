/*
 * Message screen with two tabs, inbox and outbox, each a child fragment in a ViewPager under a
 * PagerSlidingTabStrip. afterSetContentView marks the fragment prepared and calls asyncLoad, which
 * runs initDatas once while visible. initDatas rebuilds the lists of tab titles and fragments and
 * hands them to a GoogleMusicAdapter on the child fragment manager. It then styles the strip and
 * keeps the selected tab's text highlighted through a page-change listener.
 */
package com.dalteria.app.fragment.community;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.adapter.GoogleMusicAdapter;
import com.dalteria.app.fragment.InboxFragment;
import com.dalteria.app.fragment.OutboxFragment;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.view.PagerSlidingTabStrip;
import com.obdaza.utils.VLog;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;

/**
 * @description 我的消息
 * 
 */
public class MessageFragment extends MyBaseFragment  {
	private Context mContext;
	private View view;
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private ArrayList<String> menuList = new ArrayList<String>();
	private InboxFragment inboxFragment;
	private OutboxFragment outboxFragment;
	/**
	 * Set in afterSetContentView just before asyncLoad; asyncLoad does nothing while it is false.
	 */
	private boolean isPrepared;
	/**
	 * Once true, asyncLoad no longer rebuilds the tabs.
	 */
	public boolean mHasLoadedOnce;
	GoogleMusicAdapter pagerAdapter;

	@TAInjectView(id = R.id.indicator)
	private PagerSlidingTabStrip indicator;
	@TAInjectView(id = R.id.viewPager)
	private ViewPager viewPager;

	public MessageFragment() {
		// Required empty public constructor
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}

	public static MessageFragment getInstance() {
		return new MessageFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater
				.inflate(R.layout.activity_message, container, false);
		injectView(view);
		return view;
	}

	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		initViews();
		addListeners();
		isPrepared = true;

		asyncLoad();
	}



	private void addListeners() {
	
	}


	private void initDatas() {
		// Clearing first keeps a rebuild from doubling the tabs; titles and fragments pair by
		// index, so title 0 goes with inboxFragment and title 1 with outboxFragment.
		menuList.clear();
		fragments.clear();
		menuList.add("收件箱");
		menuList.add("发件箱");

		 inboxFragment = new InboxFragment();
		 outboxFragment = new OutboxFragment();


		 fragments.add(inboxFragment);
		 fragments.add(outboxFragment);


		// The child fragment manager is used because the pages live inside this fragment.
		pagerAdapter = new GoogleMusicAdapter(mContext,
				getChildFragmentManager(), fragments, menuList);


		// A limit of 2 keeps both page fragments alive while switching between the two tabs.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(pagerAdapter);
		

		indicator.setVisibility(View.VISIBLE);

		// 4 dp converted to pixels for this screen; at density 2.0 this gives 8, and the int cast
		// drops any fraction.
		final int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		viewPager.setPageMargin(pageMargin);
		indicator.setShouldExpand(true);

		indicator.setDividerColorResource(android.R.color.transparent);
		indicator.setUnderlineHeight(0);
		indicator.setIndicatorHeight(2);
		indicator.setIndicatorColorResource(R.color.main_title_bar_bg);
		indicator.setUnderlineColorResource(R.color.main_title_bar_bg);


		// 遍历设置每个Tab的样式
		final LinearLayout group = (LinearLayout) indicator.getChildAt(0);

		// 切换页面时更新各个Tab的文字颜色
		indicator
		.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// tab文字颜色设置
				for (int i = 0; i < group.getChildCount(); i++) {
					// Each child of the strip's first child is cast to TextView, so every tab must
					// be one.
					TextView tv = (TextView) group
							.getChildAt(i);
					// Only the tab at the selected position gets the highlight color; with
					// position 1, the outbox tab is highlighted and the inbox tab is set to the
					// other color.
					if (i == position) {
						tv.setTextColor(Color
								.parseColor("#3dd4dd"));
					} else {
						tv.setTextColor(Color
								.parseColor("#333333"));
					}
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1,
					int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		indicator.setViewPager(viewPager);
		// The listener only runs on a page change, so the first tab is highlighted here for the
		// starting page.
		TextView tv = (TextView) group.getChildAt(0);
		tv.setTextColor(Color.parseColor("#3dd4dd"));


	}

	private void initViews() {

	}

	@Override
	protected void asyncLoad() {
		if (isPrepared && isVisible && !mHasLoadedOnce) {
			VLog.i(this, "asyncLoad1");

			initDatas();
			mHasLoadedOnce = true;
		}
	}

	@Override
	protected void unasyncLoad() {

	}

}
