/*
 * FrameLayout holding a ViewPager and a row of dots overlaid at the bottom centre. initData builds
 * one ImageView and one dot per URL and sets a new adapter. mImageViews and mDotViews stay
 * index-aligned and are shared by the adapter, the dot updates and the auto-play runnable.
 * Auto-play is a Runnable that reposts itself on a Handler. mPlaying records whether play is
 * wanted, so dragging and detaching pause it, and releasing the drag or reattaching resumes it.
 */
package com.dalteria.app.view.banner;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalteria.app.R;
import com.obdaza.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：a ViewPager of network images with a row of dots at the bottom. startPlay advances one
 * page every PLAY_INTERVAL ms (wrapping to the first) until stopPlay; tapping an image reports
 * its index.
 */
public class SlideShowView extends FrameLayout {

	public interface onBannnerItemListener {
		void OnBannerItemClick(int position);
	}

	private static final int PLAY_INTERVAL = 4000;

	private Context mContext;
	private ViewPager mViewPager;
	private LinearLayout mDotLayout;
	private List<ImageView> mImageViews = new ArrayList<ImageView>();
	private List<ImageView> mDotViews = new ArrayList<ImageView>();
	private onBannnerItemListener mListener;
	private boolean mPlaying;
	/**
	 * The Handler binds to the looper of the thread that creates the view, normally the main
	 * thread, so the runnable runs where touching the pager is allowed.
	 */
	private Handler mHandler = new Handler();

	private Runnable mPlayRunnable = new Runnable() {
		@Override
		public void run() {
			int count = mImageViews.size();
			// The chain stops by itself with fewer than two images; e.g. with 3 images on page 2,
			// (2 + 1) % 3 = 0 goes back to the first page.
			if (count > 1) {
				mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
				mHandler.postDelayed(this, PLAY_INTERVAL);
			}
		}
	};

	public SlideShowView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public SlideShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	private void initView() {
		mViewPager = new ViewPager(mContext);
		addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		mDotLayout = new LinearLayout(mContext);
		mDotLayout.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		addView(mDotLayout, dotParams);

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setCurrentDot(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// 手动拖动时暂停自动轮播，松手后重新计时
				if (!mPlaying) {
					return;
				}
				// Any state change cancels the pending step, and only idle schedules a fresh full
				// interval, so a drag restarts the timer. The runnable's own page change passes
				// through here too: settling removes the post it just made and idle posts again,
				// so the interval counts from when the page comes to rest.
				mHandler.removeCallbacks(mPlayRunnable);
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					mHandler.postDelayed(mPlayRunnable, PLAY_INTERVAL);
				}
			}
		});
	}

	/**
	 * Replaces the slides with one image per URL and starts again on the first.
	 */
	public void initData(String[] urls) {
		// These lists are what the old adapter reads; a new adapter replaces it below.
		mImageViews.clear();
		mDotViews.clear();
		mDotLayout.removeAllViews();
		int margin = (int) (4 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < urls.length; i++) {
			final int position = i;
			ImageView imageView = new ImageView(mContext);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageLoaderUtil.displayImage(urls[i], imageView);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener != null) {
						// Reports the image's index in urls.
						mListener.OnBannerItemClick(position);
					}
				}
			});
			mImageViews.add(imageView);

			ImageView dot = new ImageView(mContext);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(margin, margin, margin, margin);
			mDotLayout.addView(dot, lp);
			mDotViews.add(dot);
		}
		// A fresh adapter makes the pager drop its old pages and build them from the new lists.
		mViewPager.setAdapter(new SlidePagerAdapter());
		mViewPager.setCurrentItem(0);
		// The dot is set directly rather than through onPageSelected, which may not fire when the
		// pager is already on page 0.
		setCurrentDot(0);
	}

	private void setCurrentDot(int position) {
		for (int i = 0; i < mDotViews.size(); i++) {
			// Exactly one dot is selected when position is within range.
			mDotViews.get(i).setImageResource(i == position ? R.drawable.banner_point_select
					: R.drawable.banner_point_normal);
		}
	}

	public void startPlay() {
		mPlaying = true;
		// Removing first means repeated calls never run two chains at once.
		mHandler.removeCallbacks(mPlayRunnable);
		mHandler.postDelayed(mPlayRunnable, PLAY_INTERVAL);
	}

	public void stopPlay() {
		mPlaying = false;
		mHandler.removeCallbacks(mPlayRunnable);
	}

	public void setonBannnerItemListener(onBannnerItemListener listener) {
		mListener = listener;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the chain but keeps mPlaying, so onAttachedToWindow can resume it.
		mHandler.removeCallbacks(mPlayRunnable);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mPlaying) {
			startPlay();
		}
	}

	private class SlidePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mImageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page is keyed by its ImageView itself.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = mImageViews.get(position);
			// Views live in mImageViews and sit in the container only while instantiated;
			// destroyItem takes them out, so the same view can be added again later.
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

}
