package com.dalteria.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Generic list adapter: subclasses fill one row in convert().
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context mContext;
	protected List<T> mDatas;
	protected final int mItemLayoutId;

	/**
	 * @param context
	 * @param data kept by reference; callers change it and then call notifyDataSetChanged
	 * @param layoutId layout of one row
	 * @param x 0 at every call site; not used
	 */
	public CommonAdapter(Context context, List<T> data, int layoutId, int x) {
		this.mContext = context;
		this.mDatas = data;
		this.mItemLayoutId = layoutId;
	}

	@Override
	public int getCount() {
		// A null list shows as empty. getItem has no such guard, but with a count of 0 it is never
		// asked.
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is the id, so ids follow the order of the list and change when items are
		// inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps the values of the item it last showed, so convert must set every
		// view it uses.
		ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId);
		convert(position, viewHolder, getItem(position));
		return viewHolder.getConvertView();
	}

	public abstract void convert(int position, ViewHolder helper, T item);
}
