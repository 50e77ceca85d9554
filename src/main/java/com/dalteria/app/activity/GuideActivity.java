/*
 * Shows a swipeable onboarding pager with one page per entry in guideImages, plus a row of dots
 * that tracks the current page. afterSetContentView inflates a page view and a dot for each image
 * and passes the pages to TViewPagerAdapter. onPageSelected recolours the dots and shows the start
 * button only on the last page. Pressing start clears the "startup" flag in the package-named
 * shared preferences, opens LoginActivity and closes this screen.
 */
package com.dalteria.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.TViewPagerAdapter;
import com.dalteria.app.utils.AppManager;
import com.obdaza.utils.ImageLoaderUtil;
import com.obdaza.utils.StringHelper;
import com.ta.annotation.TAInjectView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class GuideActivity extends MyBaseActivity implements
		ViewPager.OnPageChangeListener {

	@TAInjectView(id = R.id.vPager)
	private ViewPager mPager; // 用于引导的图片
	/**
	 * Page views in pager order: entry i matches guideImages[i] and dot child i of ll_point.
	 */
	private ArrayList<View> views = new ArrayList<View>();
	private ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
	public TViewPagerAdapter<View> pagerAdapter;
	private int selectedPage;
	private static Context mContext;
	private int[] guideImages = { R.drawable.guide1, R.drawable.guide3 };
	/**
	 * Only the first guideImages.length entries are read, one per page, so the extra entry is
	 * never used. Each page requests its remote image after the local drawable has already been
	 * set on it.
	 */
	private String[] imgUrlArr = {
			"http://www.138top.com/UploadFiles/2011-12/admin/2011122322522669067.jpg",
			"http://p13.qhimg.com/t0111b709a329121e8e.jpg",
			"http://www.caaad.com/UploadFiles/2012-08/ljz/2012081315024643736.jpg" };
	private LinearLayout ll_point;
	private Button btn_start;
	LayoutInflater inflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		inflater = LayoutInflater.from(this);
		mContext = this;
		setContentView(R.layout.activity_guide);

	}

	@Override
	protected void afterSetContentView() {
		try {
			btn_start = (Button) findViewById(R.id.btn_start);
			ll_point = (LinearLayout) findViewById(R.id.ll_point);
			// Hidden at first because selectPoint is the only place that shows it, and it does so
			// only for the last page.
			btn_start.setVisibility(View.GONE);
			if (imageViews == null) {
				imageViews = new ArrayList<ImageView>();
			}
			if (views == null) {
				views = new ArrayList<View>();
			}
			// 循环添加数据
			for (int i = 0; i < guideImages.length; i++) {
				ImageView iv = (ImageView) inflater
						.inflate(R.layout.point, null);
				View view = inflater.inflate(R.layout.fragment_guide, null);
				ImageView iv_show = (ImageView) view.findViewById(R.id.iv_show);
				iv_show.setScaleType(ImageView.ScaleType.FIT_XY);
				// The first dot gets point_normal15, the same drawable selectPoint gives the
				// selected page, so the dots match page 0 when the screen opens.
				if (i == 0) {
					iv.setImageDrawable(getResources().getDrawable(R.drawable.point_normal15));
				} else {
					iv.setImageDrawable(getResources().getDrawable(R.drawable.point_pressed15));
				}
				iv_show.setImageResource(guideImages[i]);
				ImageLoaderUtil.displayImage(imgUrlArr[i], iv_show);
				views.add(view);
				ll_point.addView(iv);
			}
			pagerAdapter = new TViewPagerAdapter<View>(views, true) {

				@Override
				public void convert(int position, View item) {

				}
			};
			mPager.setAdapter(pagerAdapter);
			mPager.setCurrentItem(selectedPage);
			mPager.setOnPageChangeListener(this);
			// A limit of 2 keeps up to two pages on each side of the current one alive; with two
			// pages, both stay attached.
			mPager.setOffscreenPageLimit(2);
			btn_start.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					start();
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void beforeSetContentView() {
		setConvertViewMode(true);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	private void start() {
		// The preferences file is named after the package, so the "startup" flag goes to the file
		// that other readers of that name use. commit writes synchronously before LoginActivity
		// starts.
		SharedPreferences mUserShareConfig = mContext.getSharedPreferences(
				mContext.getPackageName(), android.content.Context.MODE_PRIVATE
						| android.content.Context.MODE_MULTI_PROCESS);
		if (StringHelper.notNull(mUserShareConfig)) {
			SharedPreferences.Editor edit = mUserShareConfig.edit();
			edit.putBoolean("startup", false);
			edit.commit();
		}
		Intent intent = new Intent(mContext, LoginActivity.class);
		startActivity(intent);
		AppManager.getAppManager().finishActivity();
	}

	/**
	 * 设置选中的tip的背景
	 * 
	 * @param position
	 */
	@SuppressWarnings("deprecation")
	private void selectPoint(int position) {
		// Loops guideImages.length times and casts each ll_point child to ImageView, so the dots
		// must be the only children of ll_point. For example, position 1 of 2 highlights dot 1,
		// resets dot 0 and shows the start button.
		for (int i = 0; i < guideImages.length; i++) {

			ImageView mImageView = (ImageView) ll_point.getChildAt(i);
			if (position == i) {
				mImageView.setImageDrawable(getResources().getDrawable(R.drawable.point_normal15));
			} else {
				mImageView.setImageDrawable(getResources().getDrawable(R.drawable.point_pressed15));
			}
		}

		if (position == guideImages.length - 1) {
			btn_start.setVisibility(View.VISIBLE);
		} else {
			btn_start.setVisibility(View.GONE);
		}

	}

	@Override
	public void onPageSelected(int position) {
		selectPoint(position);
	}

	/**
	 * Reports the session to the TCAgent analytics agent; it is paired with the TCAgent.onPause
	 * call in onPause.
	 */
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);
	};

	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	};

}
