/*
 * Abstract list adapter base for a letter sidebar, where subclasses map a letter to its group
 * index and choose whether letters without items are hidden.
 */
package com.dalteria.app.view;

import android.widget.BaseAdapter;

/**
 * 带字母选择器的适配器基类
 */
public abstract class LetterBaseAdapter extends BaseAdapter {

	protected final static char FOOTER = '#';
	protected final static char HEADER = '+';
	protected final static char START = '\u2606';
	protected final static char JT = '\u2191';

	/**
	 * 返回item所在字母分组的索引
	 * 
	 * @return 索引值
	 */
	public abstract int getIndex(char c);

	/**
	 * 是否隐藏选中的在列表中无对应项的字母
	 * 
	 * @return 是否隐藏
	 */
	public abstract boolean hideLetterNotMatch();

}
