package com.obdaza.view.pulltorefresh.internal;

import android.view.View;

/**
 * 该接口需要在你的视图的setEmptyView方法有一个实现
 * 该接口只替换<code>setEmptyView()</code>方法AdapterView和扩展
 * <code>setEmptyViewInternal()<code>是可见的。
 *
 */
public interface EmptyViewMethodAccessor {

	/**
	 * 调用布局的外部<code>setEmptyView()</code>方法
	 * 永远不会调用内部的<code>stEmptyViewInternal()</code>-使用此方法在实现类中设置一个空的视图
	 */
	public void setEmptyView(View emptyView);

	/**
	 * 在实现类中设置一个空的视图
	 */
	public void setEmptyViewInternal(View emptyView);

}
