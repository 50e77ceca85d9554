/*
 * Tab row for a ViewPager, built from the adapter's page titles. setViewPager must be called after
 * the pager has its adapter: it installs PageListener on the pager and builds the tabs.
 * PageListener keeps mCurrentPosition and mCurrentPositionOffset in step with the pager's
 * scrolling, scrolls the strip so the current tab stays centred, and passes every event on to the
 * delegate listener. onDraw reads that shared state to place the indicator. Style setters store a
 * value and then either restyle the existing tabs or just redraw.
 */
package com.dalteria.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的标签栏：child 0 is a horizontal LinearLayout holding one TextView per page. The
 * indicator is drawn under the current tab and follows the pager while it scrolls; the underline
 * runs along the whole bottom edge and dividers separate the tabs.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private LinearLayout mTabsContainer;
	private ViewPager mPager;
	/**
	 * Gets every pager event after the strip's own handling, because the strip takes the pager's
	 * single listener slot.
	 */
	private ViewPager.OnPageChangeListener mDelegatePageListener;
	private final PageListener mPageListener = new PageListener();

	/**
	 * Index of the tab the indicator starts from; mCurrentPositionOffset is the fraction of the
	 * way toward the next tab.
	 */
	private int mCurrentPosition = 0;
	private float mCurrentPositionOffset = 0f;

	private Paint mRectPaint;
	private Paint mDividerPaint;

	private int mIndicatorColor = 0xFF666666;
	private int mUnderlineColor = 0x1A000000;
	private int mDividerColor = 0x1A000000;
	private int mIndicatorHeight;
	private int mUnderlineHeight;
	private int mDividerPadding;
	private int mTabPadding;
	private int mTextSize;
	private int mTextColor = 0xFF666666;
	private boolean mShouldExpand = false;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Lets the tab container stretch to the strip's width when the tabs are narrower, which
		// the weighted layout of mShouldExpand needs.
		setFillViewport(true);
		// ViewGroups skip onDraw by default; without this the indicator, underline and dividers
		// would not appear.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);

		mTabsContainer = new LinearLayout(context);
		mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		mTabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(mTabsContainer);

		mIndicatorHeight = dp(3);
		mUnderlineHeight = dp(2);
		mDividerPadding = dp(12);
		mTabPadding = dp(24);
		mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

		mRectPaint = new Paint();
		mRectPaint.setAntiAlias(true);
		mRectPaint.setStyle(Paint.Style.FILL);
		mDividerPaint = new Paint();
		mDividerPaint.setAntiAlias(true);
		// Keeps dividers at least one pixel wide where 1dp rounds down to 0.
		mDividerPaint.setStrokeWidth(Math.max(1, dp(1)));
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/**
	 * Builds one tab per page from the adapter's page titles and follows the pager from then on.
	 */
	public void setViewPager(ViewPager pager) {
		mPager = pager;
		if (pager.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		// Replaces any listener already on the pager; other code must register through this
		// strip's setOnPageChangeListener to keep getting events.
		pager.setOnPageChangeListener(mPageListener);
		notifyDataSetChanged();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mDelegatePageListener = listener;
	}

	/**
	 * Rebuilds every tab from the adapter, with null titles shown as empty, then puts the
	 * indicator on the pager's current item with no offset.
	 */
	private void notifyDataSetChanged() {
		mTabsContainer.removeAllViews();
		PagerAdapter adapter = mPager.getAdapter();
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			addTab(i, title == null ? "" : title.toString());
		}
		updateTabStyles();
		mCurrentPosition = mPager.getCurrentItem();
		mCurrentPositionOffset = 0f;
		invalidate();
	}

	private void addTab(final int position, String title) {
		TextView tab = new TextView(getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine();
		tab.setFocusable(true);
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each listener captures its own final position, so tapping a tab selects that
				// tab's page.
				mPager.setCurrentItem(position);
			}
		});
		mTabsContainer.addView(tab, position, newTabLayoutParams());
	}

	private LinearLayout.LayoutParams newTabLayoutParams() {
		// In expand mode, zero width with weight 1 shares the row equally; otherwise each tab
		// wraps its text.
		if (mShouldExpand) {
			return new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
		}
		return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
	}

	private void updateTabStyles() {
		for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
			View v = mTabsContainer.getChildAt(i);
			v.setLayoutParams(newTabLayoutParams());
			// Horizontal padding applies only in wrap mode; expanded tabs take their width from
			// the weight.
			v.setPadding(mShouldExpand ? 0 : mTabPadding, 0, mShouldExpand ? 0 : mTabPadding, 0);
			if (v instanceof TextView) {
				TextView tab = (TextView) v;
				// mTextSize already holds pixels from applyDimension, so it is set as PX; setting
				// it as SP would scale it a second time.
				tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
				tab.setTextColor(mTextColor);
			}
		}
	}

	private void scrollToChild(int position, int offset) {
		if (mTabsContainer.getChildCount() == 0) {
			return;
		}
		View tab = mTabsContainer.getChildAt(position);
		// Scrolls so the tab, shifted by offset, sits centred; e.g. strip 400, tab left 500, width
		// 100, offset 0 gives 500 - 150 = 350, showing the tab at 150 to 250. Negative values,
		// near the first tabs, are clamped to 0.
		int newScrollX = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
		scrollTo(Math.max(0, newScrollX), 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int tabCount = mTabsContainer.getChildCount();
		if (isInEditMode() || tabCount == 0) {
			return;
		}
		int height = getHeight();

		// 当前标签下的指示条，滑动时向下一个标签插值
		View currentTab = mTabsContainer.getChildAt(mCurrentPosition);
		// The indicator moves linearly toward the next tab; e.g. current tab 0 to 100, next tab
		// 100 to 250, offset 0.4 gives left 40 and right 0.4 * 250 + 0.6 * 100 = 160.
		float lineLeft = currentTab.getLeft();
		float lineRight = currentTab.getRight();
		if (mCurrentPositionOffset > 0f && mCurrentPosition < tabCount - 1) {
			View nextTab = mTabsContainer.getChildAt(mCurrentPosition + 1);
			lineLeft = mCurrentPositionOffset * nextTab.getLeft() + (1f - mCurrentPositionOffset) * lineLeft;
			lineRight = mCurrentPositionOffset * nextTab.getRight() + (1f - mCurrentPositionOffset) * lineRight;
		}
		if (mIndicatorHeight > 0) {
			mRectPaint.setColor(mIndicatorColor);
			canvas.drawRect(lineLeft, height - mIndicatorHeight, lineRight, height, mRectPaint);
		}

		// 底部横线
		if (mUnderlineHeight > 0) {
			mRectPaint.setColor(mUnderlineColor);
			// Spans the container's full width, which can exceed the visible width, so the
			// underline reaches every tab while scrolling.
			canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mRectPaint);
		}

		// 标签间的分隔线
		if (Color.alpha(mDividerColor) != 0) {
			mDividerPaint.setColor(mDividerColor);
			for (int i = 0; i < tabCount - 1; i++) {
				View tab = mTabsContainer.getChildAt(i);
				// One divider at the right edge of each tab but the last, inset by mDividerPadding
				// at top and bottom.
				canvas.drawLine(tab.getRight(), mDividerPadding, tab.getRight(), height - mDividerPadding, mDividerPaint);
			}
		}
	}

	private class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// A position with no tab, as when the adapter has grown since the tabs were built, is
			// ignored here but still forwarded.
			if (position < mTabsContainer.getChildCount()) {
				mCurrentPosition = position;
				mCurrentPositionOffset = positionOffset;
				View tab = mTabsContainer.getChildAt(position);
				// The offset is turned into pixels of the current tab's width, so the strip
				// scrolls in step with the pager.
				scrollToChild(position, (int) (positionOffset * tab.getWidth()));
				invalidate();
			}
			if (mDelegatePageListener != null) {
				mDelegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// When scrolling stops, the state snaps to the pager's actual page with no offset,
				// which also keeps the strip correct if onPageScrolled reported an unusable
				// position.
				mCurrentPosition = mPager.getCurrentItem();
				mCurrentPositionOffset = 0f;
				scrollToChild(mCurrentPosition, 0);
				invalidate();
			}
			if (mDelegatePageListener != null) {
				mDelegatePageListener.onPageScrollStateChanged(state);
			}
		}

		@Override
		public void onPageSelected(int position) {
			// During a scroll onPageScrolled drives the position; switching here mid-scroll would
			// make the indicator jump ahead.
			if (mCurrentPositionOffset == 0f) {
				mCurrentPosition = position;
				invalidate();
			}
			if (mDelegatePageListener != null) {
				mDelegatePageListener.onPageSelected(position);
			}
		}
	}

	public void setShouldExpand(boolean shouldExpand) {
		mShouldExpand = shouldExpand;
		// Existing tabs get new layout params and padding; widths change, so a new layout is
		// requested.
		updateTabStyles();
		requestLayout();
	}

	public void setIndicatorColor(int indicatorColor) {
		mIndicatorColor = indicatorColor;
		invalidate();
	}

	public void setIndicatorColorResource(int resId) {
		setIndicatorColor(getResources().getColor(resId));
	}

	public void setIndicatorHeight(int indicatorLineHeightPx) {
		mIndicatorHeight = indicatorLineHeightPx;
		invalidate();
	}

	public void setUnderlineColor(int underlineColor) {
		mUnderlineColor = underlineColor;
		invalidate();
	}

	public void setUnderlineColorResource(int resId) {
		setUnderlineColor(getResources().getColor(resId));
	}

	public void setUnderlineHeight(int underlineHeightPx) {
		mUnderlineHeight = underlineHeightPx;
		invalidate();
	}

	public void setDividerColorResource(int resId) {
		mDividerColor = getResources().getColor(resId);
		invalidate();
	}

	public void setTextColorResource(int resId) {
		mTextColor = getResources().getColor(resId);
		// Restyles the existing tabs; tabs built later get the colour as well, since
		// notifyDataSetChanged calls updateTabStyles.
		updateTabStyles();
	}

}
