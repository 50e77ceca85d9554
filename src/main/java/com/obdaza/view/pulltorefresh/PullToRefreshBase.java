/*
 * Declares an abstract LinearLayout base for pull-to-refresh views that wrap a T. It holds only
 * two constructors, State and Mode enums with no constants, and a listener interface that receives
 * the view, a state and a direction.
 */
package com.obdaza.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 下拉刷新控件的基类，T 为被包裹的可刷新视图。这里只有 extras 包用到的类型。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public PullToRefreshBase(Context context) {
		super(context);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 刷新状态；树中没有引用任何常量 */
	public static enum State {
	}

	/** 刷新方向；树中没有引用任何常量 */
	public static enum Mode {
	}

	/**
	 * 下拉过程中状态变化的回调
	 */
	public static interface OnPullEventListener<V extends View> {
		void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
	}
}
