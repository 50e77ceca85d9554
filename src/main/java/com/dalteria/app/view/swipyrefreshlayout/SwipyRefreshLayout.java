/*
 * Holds one content child plus a ProgressBar that it adds itself, and getTarget picks the first
 * child that is not the indicator. onInterceptTouchEvent watches touches and takes them over once
 * startDragIfNeeded sees a move past the touch slop toward an edge the content cannot scroll past.
 * onTouchEvent then shifts the content by half the finger travel and, on a release past the
 * threshold, calls startRefresh. While mRefreshing is true all touches are ignored until the
 * caller calls setRefreshing(false). mMode decides whether onLayout puts the indicator at the top
 * or the bottom.
 */
package com.dalteria.app.view.swipyrefreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dalteria.app.R;

/**
 * 下拉刷新、上拉加载布局：包住一个可滚动的子控件。
 * Pulling down at the top of the child (direction TOP/BOTH) past the threshold resets the page
 * index and calls onRefresh(firstIndex); pulling up at its bottom (BOTTOM/BOTH) calls
 * onLoad(++index). A ProgressBar shows while pulling and while refreshing.
 */
public class SwipyRefreshLayout extends ViewGroup {

	public interface OnRefreshListener {
		void onRefresh(int index);

		void onLoad(int index);
	}

	private static final int MODE_NONE = 0;
	private static final int MODE_TOP = 1;
	private static final int MODE_BOTTOM = 2;

	/**
	 * The content moves half as far as the finger: a 200 px move past the drag start shifts it 100
	 * px.
	 */
	private static final float DRAG_RATE = 0.5f;

	private OnRefreshListener mListener;
	private SwipyRefreshLayoutDirection mDirection;
	private ProgressBar mProgress;
	private int mProgressSize;
	/**
	 * How far the content must be pulled before a release starts work; offsets are capped at twice
	 * this.
	 */
	private int mThreshold;
	private int mTouchSlop;

	private boolean mRefreshing;
	/**
	 * mIndex is the last index handed to the listener; a pull-down resets it to mFirstIndex, and
	 * each pull-up increments it first.
	 */
	private int mFirstIndex = 1;
	private int mIndex = 1;

	private int mMode = MODE_NONE;
	private boolean mBeingDragged;
	private float mDownY;
	/**
	 * Current translation of the content: positive when pulled down, negative when pulled up.
	 */
	private float mOffset;

	public SwipyRefreshLayout(Context context) {
		this(context, null);
	}

	public SwipyRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without the attribute only pull-down refresh is on; callers switch to BOTH once a
		// full page has arrived.
		int direction = 0;
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipyRefreshLayout);
			direction = a.getInt(R.styleable.SwipyRefreshLayout_direction, 0);
			a.recycle();
		}
		mDirection = SwipyRefreshLayoutDirection.getFromInt(direction);

		float density = getResources().getDisplayMetrics().density;
		mProgressSize = (int) (36 * density);
		// At density 2 the indicator is 72 px and the threshold 128 px, so the finger must travel
		// 256 px past the drag start.
		mThreshold = (int) (64 * density);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		mProgress = new ProgressBar(context);
		mProgress.setIndeterminate(true);
		mProgress.setVisibility(View.GONE);
		addView(mProgress, new LayoutParams(mProgressSize, mProgressSize));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The indicator must be drawn above the content inflated after it.
		bringChildToFront(mProgress);
	}

	public void setDirection(SwipyRefreshLayoutDirection direction) {
		mDirection = direction;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mListener = listener;
	}

	/**
	 * Sets the index a refresh starts from and resets the current index to it.
	 */
	public void setFirstIndex(int firstIndex) {
		mFirstIndex = firstIndex;
		mIndex = firstIndex;
	}

	/**
	 * Shows or hides the indicator; it does not call the listener.
	 */
	public void setRefreshing(boolean refreshing) {
		mRefreshing = refreshing;
		if (refreshing) {
			// A refresh started from code, with no drag in progress, shows the indicator at the
			// top.
			if (mMode == MODE_NONE) {
				mMode = MODE_TOP;
			}
			mProgress.setVisibility(View.VISIBLE);
			requestLayout();
		} else {
			mMode = MODE_NONE;
			mProgress.setVisibility(View.GONE);
			// Also zeroes mOffset, so the next drag starts from rest.
			moveTarget(0);
		}
	}

	/**
	 * The indicator is added in the constructor, so the first other child is the content wherever
	 * bringChildToFront has moved the indicator.
	 */
	private View getTarget() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != mProgress) {
				return child;
			}
		}
		return null;
	}

	private boolean canPullDown() {
		View target = getTarget();
		// canScrollVertically(-1) false means the content is at its top; canScrollVertically(1)
		// false in canPullUp means it is at its bottom.
		return target != null
				&& (mDirection == SwipyRefreshLayoutDirection.TOP || mDirection == SwipyRefreshLayoutDirection.BOTH)
				&& !target.canScrollVertically(-1);
	}

	private boolean canPullUp() {
		View target = getTarget();
		return target != null
				&& (mDirection == SwipyRefreshLayoutDirection.BOTTOM || mDirection == SwipyRefreshLayoutDirection.BOTH)
				&& !target.canScrollVertically(1);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
		View target = getTarget();
		if (target != null) {
			// The content fills the padded area exactly; a negative size from large padding
			// becomes 0.
			target.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
		}
		mProgress.measure(MeasureSpec.makeMeasureSpec(mProgressSize, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(mProgressSize, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		View target = getTarget();
		if (target != null) {
			target.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + target.getMeasuredWidth(),
					getPaddingTop() + target.getMeasuredHeight());
		}
		// Centered across the full width, with a gap of a third of the indicator size from the
		// padding edge, e.g. 24 px for a 72 px indicator.
		int left = (width - mProgressSize) / 2;
		int margin = mProgressSize / 3;
		int top = mMode == MODE_BOTTOM ? height - getPaddingBottom() - mProgressSize - margin : getPaddingTop() + margin;
		mProgress.layout(left, top, left + mProgressSize, top + mProgressSize);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// No drag can start while refreshing, so a pull cannot send a second request before
		// setRefreshing(false).
		if (!isEnabled() || mRefreshing || getTarget() == null) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mBeingDragged = false;
			mMode = MODE_NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			startDragIfNeeded(ev.getY());
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mBeingDragged = false;
			break;
		}
		// Returning true takes the rest of the gesture from the child and routes it to
		// onTouchEvent.
		return mBeingDragged;
	}

	private void startDragIfNeeded(float y) {
		if (mBeingDragged) {
			return;
		}
		float dy = y - mDownY;
		// A move the other way, or toward an edge the content can still scroll past, leaves the
		// touch with the child.
		if (dy > mTouchSlop && canPullDown()) {
			mMode = MODE_TOP;
		} else if (dy < -mTouchSlop && canPullUp()) {
			mMode = MODE_BOTTOM;
		} else {
			return;
		}
		mBeingDragged = true;
		// The start point moves to where the drag began, so the content does not jump by the slop
		// distance.
		mDownY = y;
		mProgress.setVisibility(View.VISIBLE);
		requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!isEnabled() || mRefreshing) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Reached when the child does not take the touch itself.
			mDownY = ev.getY();
			mBeingDragged = false;
			mMode = MODE_NONE;
			// Returning true keeps the following events of this gesture coming here.
			return true;
		case MotionEvent.ACTION_MOVE:
			startDragIfNeeded(ev.getY());
			if (mBeingDragged) {
				float dy = (ev.getY() - mDownY) * DRAG_RATE;
				if (mMode == MODE_TOP) {
					// Pulling back past the start holds the offset at 0 instead of moving the
					// content up.
					mOffset = Math.max(0, Math.min(dy, mThreshold * 2));
				} else {
					mOffset = Math.min(0, Math.max(dy, -mThreshold * 2));
				}
				moveTarget(mOffset);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mBeingDragged) {
				mBeingDragged = false;
				// Only a lift past the threshold starts work; CANCEL or a short pull hides the
				// indicator.
				boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(mOffset) >= mThreshold;
				// Saved for startRefresh; setRefreshing(true) keeps a non-NONE mode, so the
				// indicator stays at the edge that was pulled.
				int mode = mMode;
				moveTarget(0);
				if (release) {
					startRefresh(mode);
				} else {
					mMode = MODE_NONE;
					mProgress.setVisibility(View.GONE);
				}
			}
			return true;
		}
		return true;
	}

	private void startRefresh(int mode) {
		// mRefreshing is set before the listener runs, so touches stay blocked until
		// setRefreshing(false); without a listener the indicator still shows and the index is
		// unchanged.
		setRefreshing(true);
		if (mListener == null) {
			return;
		}
		if (mode == MODE_TOP) {
			mIndex = mFirstIndex;
			mListener.onRefresh(mIndex);
		} else {
			// Pre-increment: with first index 1, the first pull-up asks for 2 and the next for 3,
			// until a pull-down resets to 1.
			mListener.onLoad(++mIndex);
		}
	}

	private void moveTarget(float offset) {
		mOffset = offset;
		View target = getTarget();
		if (target != null) {
			// Moves by translation only, so no layout pass runs per move.
			target.setTranslationY(offset);
		}
	}

}
