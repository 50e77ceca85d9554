/*
 * Pull-down handling grows a zero-height spacer at the top of the header by half the finger
 * movement while the list shows its first position, and collapses it when the gesture ends. Item
 * positions start at 1 because the header is always there. The footer is added and removed only
 * through setPullLoadEnable.
 */
package com.dalteria.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 带下拉头部和加载更多底部的ListView。
 * The list always has one (unselectable) header view, so item positions start at 1. Pulling down
 * at the top stretches the header while pull-refresh is on; the "load more" footer is shown only
 * while pull-load is on.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private static final float DRAG_RATE = 0.5f;

	private LinearLayout mHeaderView;
	private View mHeaderSpace;
	private View mHeaderLine;
	private TextView mFooterView;
	private boolean mEnablePullRefresh = true;
	private boolean mEnablePullLoad;
	private float mLastY = -1;

	public XListView(Context context) {
		super(context);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		float density = getResources().getDisplayMetrics().density;

		mHeaderView = new LinearLayout(context);
		mHeaderView.setOrientation(LinearLayout.VERTICAL);
		mHeaderSpace = new View(context);
		// The spacer starts at height 0; its height is the current pull distance and changes only
		// through setHeaderSpace.
		mHeaderView.addView(mHeaderSpace, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		mHeaderLine = new View(context);
		mHeaderLine.setBackgroundColor(Color.parseColor("#dddddd"));
		mHeaderView.addView(mHeaderLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				Math.max(1, (int) (0.5f * density))));
		addHeaderView(mHeaderView, null, false);

		mFooterView = new TextView(context);
		mFooterView.setText("查看更多");
		mFooterView.setGravity(Gravity.CENTER);
		int padding = (int) (12 * density);
		mFooterView.setPadding(0, padding, 0, padding);
	}

	public void showHeaderBottomLine(boolean show) {
		mHeaderLine.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		if (!enable) {
			// Disabling also collapses any pull that is in progress.
			setHeaderSpace(0);
		}
	}

	public void setPullLoadEnable(boolean enable) {
		// Returns early when nothing changes, so the footer is never added twice or removed when
		// it is absent.
		if (mEnablePullLoad == enable) {
			return;
		}
		mEnablePullLoad = enable;
		if (enable) {
			addFooterView(mFooterView, null, false);
		} else {
			removeFooterView(mFooterView);
		}
	}

	private void setHeaderSpace(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderSpace.getLayoutParams();
		// Skips a relayout when the height is already right.
		if (lp.height != height) {
			lp.height = height;
			mHeaderSpace.setLayoutParams(lp);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// -1 means no DOWN was seen for this gesture, so the first MOVE only records a start
			// point and moves nothing.
			if (mLastY < 0) {
				mLastY = ev.getRawY();
			}
			// Raw screen coordinates are used, so the list moving as the header grows does not
			// change the measured delta.
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			int space = mHeaderSpace.getLayoutParams().height;
			// Stretches when pulling down at the top, or whenever a stretch exists so that pushing
			// up shrinks it first; e.g. a 30px downward move adds 15px to the spacer.
			if (mEnablePullRefresh && getFirstVisiblePosition() == 0 && (deltaY > 0 || space > 0)) {
				setHeaderSpace(Math.max(0, space + (int) (deltaY * DRAG_RATE)));
				// setSelection(0) keeps the header pinned at the top, and returning true keeps the
				// move from the ListView so it does not scroll at the same time.
				setSelection(0);
				return true;
			}
			break;
		// Any other action, UP and CANCEL included, ends the pull at once without animation.
		default:
			mLastY = -1;
			setHeaderSpace(0);
			break;
		}
		return super.onTouchEvent(ev);
	}

}
