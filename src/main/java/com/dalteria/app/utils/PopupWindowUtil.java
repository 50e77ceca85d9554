/*
 * Builds a drop-down PopupWindow whose content is a ListView filled by a PersonTypeAdapter from a
 * list of strings. Each constructor first builds the list view through one of the two initListView
 * overloads, which may change popHeight. Only after that does it create the PopupWindow with
 * popWidth and that height, so the measured height reaches the window. show() then resizes the
 * width to the anchor view and drops the window below it. Closing the window clears the selected
 * state of the view passed to the constructor.
 */
package com.dalteria.app.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalteria.app.R;
import com.dalteria.app.adapter.PersonTypeAdapter;

import java.util.List;

/**
 * PopupWindow对话框的封装应用
 */
public class PopupWindowUtil {
	private PopupWindow popupWindow;
	private Context mContext;
	private ListView listview;
	private int popWidth;
	/**
	 * Height in pixels kept when the list is empty or maxItems is not positive; otherwise
	 * initListView replaces it before the PopupWindow is built.
	 */
	private int popHeight = 200;
	private PopupMenuCallback callback;

	public PopupWindowUtil(Context context, final View v, int popWidth,
			int maxItems, List<String> listStr) {
		this.mContext = context;
		this.popWidth = popWidth;
		initListView(listview, mContext, maxItems, listStr);
		popupWindow = new PopupWindow(listview, popWidth, popHeight);
		// An outside touch dismisses the window; the empty BitmapDrawable background is set
		// because on older Android releases a PopupWindow without a background ignores outside
		// touches and the back key.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Focusable lets the popup take key events such as back while it is open.
		popupWindow.setFocusable(true);
		// 设置PopupWindow消失的监听
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Resets the view handed to the constructor, whichever way the window was closed.
				v.setSelected(false);
				System.out.println("setOnDismissListener");
			}
		});
	}
	
	/**
	 * Same as the first constructor, but it uses the initListView overload without a background
	 * image and hands the built ListView to callb before the PopupWindow exists.
	 */
	public PopupWindowUtil(Context context, final View v, int popWidth,
			int maxItems, List<String> listStr, PopupMenuCallback callb) {
		this.mContext = context;
		this.popWidth = popWidth;
		this.callback = callb;
		initListView(listview, mContext, maxItems, listStr, callb);
		popupWindow = new PopupWindow(listview, popWidth, popHeight);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		// 设置PopupWindow消失的监听
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				v.setSelected(false);
				System.out.println("setOnDismissListener");
			}
		});
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	public int getPopWidth() {
		return popWidth;
	}

	public int getPopHeight() {
		return popHeight;
	}

	/**
	 * Requires the constructor to have created popupWindow; the new width takes effect the next
	 * time the window is shown.
	 */
	public void setPopWidth(int width) {
		this.popWidth = width;
		popupWindow.setWidth(popWidth);
	}

	public void setListview(ListView listview) {
		this.listview = listview;
	}

	/**
	 * 根据点击View控件的位置和偏移量来显示PopupWindow显示的具体位置
	 * 
	 * @param onClickView
	 * @param offsetX
	 * @param offsetY
	 */
	public void show(View onClickView, int offsetX, int offsetY) {
		// The width shrinks by offsetX on each side, so the popup, shifted right by offsetX, ends
		// offsetX short of the anchor's right edge: a 300 px anchor with offsetX 10 gives a 280 px
		// popup spanning 10 to 290. getWidth() is 0 until the anchor has been laid out.
		int width = onClickView.getWidth();
		setPopWidth(width - offsetX * 2);
		popupWindow.showAsDropDown(onClickView, offsetX, offsetY);
	}

	/**
	 * 设置Item的点击事件
	 * 
	 * @param itemClickListener
	 */
	public void setOnItemListener(AdapterView.OnItemClickListener itemClickListener) {
		// Does nothing when no list view is set, for example after setListview(null).
		if (listview != null) {
			listview.setOnItemClickListener(itemClickListener);
		}
	}

	public PopupMenuCallback getCallback() {
		return callback;
	}

	public void setCallback(PopupMenuCallback callback) {
		this.callback = callback;
	}

	public void setAdapter(ListAdapter adapter){
		// Swaps the adapter without recomputing popHeight, so the window keeps the height measured
		// from the first list.
		listview.setAdapter(adapter);
	}
	
	public ListView getListView(){
		return listview;
	}
	
	/**
	 * Variant without a background image; its height is one measured row times maxItems, with no
	 * divider term. The callback then receives the ready ListView.
	 */
	private void initListView(View v, Context context, int maxItems,
			List<String> list, PopupMenuCallback callBack) {
		listview = new ListView(mContext);
		// 取消滚动条
		listview.setVerticalScrollBarEnabled(false);
		// 取消分割线
		listview.setDividerHeight(0);
		PersonTypeAdapter adapter = new PersonTypeAdapter(context, list);
		listview.setAdapter(adapter);
		// An empty list has no row to measure and keeps the default height.
		if (adapter != null && adapter.getCount() > 0 && maxItems > 0) {
			// Measures the first row as a sample.
			View adapterView = adapter.getView(0, null, listview);
			// measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height; with
			// 48 px rows and maxItems 4 the window becomes 192 px, even if the list has fewer
			// rows.
			adapterView.measure(0, 0);
			popHeight = adapterView.getMeasuredHeight() * maxItems;
		}
		if (callBack != null) {
			// Runs before the constructor creates the PopupWindow, so the callback can work only
			// on the ListView it receives.
			callBack.callback(listview);
		}
	}

	/**
	 * 初始化PopupWindow的ListView
	 * 
	 * @param v
	 * @param context
	 * @param maxItems
	 * @param list
	 */
	private void initListView(View v, Context context, int maxItems,
			List<String> list) {
		listview = new ListView(mContext);
		// 取消滚动条
		listview.setVerticalScrollBarEnabled(false);
		// 取消分割线
		listview.setDividerHeight(0);
		// 设置ListView的背景图片
		listview.setBackgroundResource(R.drawable.icon_search_white_pagehome);
		PersonTypeAdapter adapter = new PersonTypeAdapter(context, list);
		listview.setAdapter(adapter);
		if (adapter != null && adapter.getCount() > 0 && maxItems > 0) {
			View adapterView = adapter.getView(0, null, listview);
			adapterView.measure(0, 0);
			// Unlike the callback overload, this sums the real heights of up to maxItems rows.
			popHeight = getPopupWindowHeight(listview, maxItems);
		}
	}

	/**
	 * 根据ListView的总高度确定PopupWindow的高度
	 * 
	 * @param listView
	 * @param maxSize
	 * @return
	 */
	public int getPopupWindowHeight(ListView listView, int maxSize) {
		ListAdapter listAdapter = listView.getAdapter();
		// No adapter means nothing to measure, and the caller gets a height of 0.
		if (listAdapter == null) {
			return 0;
		}

		// Sums the measured heights of the first min(maxSize, count) rows; rows of 40, 50, 50 and
		// 60 px with maxSize 3 give 140.
		int totalHeight = 0;
		// A list shorter than maxSize is measured whole.
		for (int i = 0; i < Math.min(maxSize, listAdapter.getCount()); i++) {
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// The divider term counts gaps over every adapter row; after setDividerHeight(0) in
		// initListView it adds nothing, so 140 stays 140.
		int height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// 未添加到父布局的ListView没有LayoutParams
		if (params != null) {
			params.height = height;
		}

		return height;
	}

	/**
	 * 用于处理点击View控件后的对应操作
	 * 
	 */
	public interface PopupMenuCallback {
		/**
		 * Receives the ListView at the end of building, before the PopupWindow is created.
		 */
		void callback(ListView listView);
	}
}
