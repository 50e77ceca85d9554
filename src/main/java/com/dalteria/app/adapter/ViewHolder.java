package com.dalteria.app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one row's view and caches the child views already looked up.
 */
public class ViewHolder {
	private final SparseArray<View> mViews;
	private View mConvertView;

	private ViewHolder(Context context, ViewGroup parent, int layoutId) {
		this.mViews = new SparseArray<View>();
		// Passing parent with false takes the parent's layout params without attaching; the list
		// attaches the row itself.
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// get() finds the holder again through this tag.
		mConvertView.setTag(this);
	}

	/**
	 * Inflates a new row when convertView is null, otherwise reuses the holder kept in its tag.
	 */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId);
		}
		// convertView must be a row made by this class, or the tag is not a ViewHolder.
		return (ViewHolder) convertView.getTag();
	}

	/**
	 * Finds a child view by id; later calls read it from the cache.
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		// An id that is not found caches null, so the lookup runs again on each call.
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}

	public View getConvertView() {
		return mConvertView;
	}
}
