/*
 * Row of dot images that shows which banner item is displayed. The dots live in an inner
 * horizontal LinearLayout. Callers add one dot per item, clear them all when the items are
 * replaced, and mark the current dot by index.
 */
package com.dalteria.app.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalteria.app.R;

/**
 *　轮播指示器;指示当前条目位置，只是简单实现
 */
public class BannerPageIndicator extends LinearLayout {

	private Context mContext = null;
	private LinearLayout mLinearLayout = null;

	public BannerPageIndicator(Context context) {
		super(context);
		mContext = context;
		initPageIndicatorViews();
	}

	public BannerPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initPageIndicatorViews();
	}

	private void initPageIndicatorViews() {

		// Dots go into this inner row rather than into the indicator itself, so removeDotsView
		// clears only the dots.
		mLinearLayout = new LinearLayout(mContext);
		mLinearLayout.setOrientation(HORIZONTAL);
		addView(mLinearLayout);

	}

	public void addDotsView() {

		ImageView dotImageView = new ImageView(mContext);
		dotImageView.setImageDrawable(mContext.getResources()
				.getDrawable(R.drawable.banner_point_selector));

		android.widget.LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(10, 10, 10, 10);
		mLinearLayout.addView(dotImageView, layoutParams);

	}

	public void removeDotsView() {

		mLinearLayout.removeAllViews();

	}

	/**
	 * 设置当前需要显示的指示器位置
	 * 
	 * @param aIndex
	 */
	public void setCurrentDot(int aIndex) {
		int count = mLinearLayout.getChildCount();
		// The dot at aIndex is disabled and every other dot is enabled, so the enabled state is
		// what marks the selection; an index outside 0..count-1 leaves all dots enabled.
		for (int i = 0; i < count; i++) {
			if (i == aIndex) {
				mLinearLayout.getChildAt(i).setEnabled(false);
			} else {
				mLinearLayout.getChildAt(i).setEnabled(true);
			}
		}
	}

}
