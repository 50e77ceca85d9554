/*
 * Shows a list of strings, one centered TextView each, built in code with no layout file. The list
 * is kept by reference, not copied.
 */
package com.dalteria.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter of the PopupWindowUtil list: one TextView per string.
 */
public class PersonTypeAdapter extends BaseAdapter {
	private Context mContext;
	private List<String> mList;

	public PersonTypeAdapter(Context context, List<String> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the string itself and throws for a position outside the list.
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView;
		// Only a new row is styled. A recycled TextView keeps its padding, gravity, size, color
		// and layout params, so it needs only its text set.
		if (convertView == null) {
			textView = new TextView(mContext);
			// 10dp of padding on every side, truncated to whole pixels; at density 1.5 that is
			// 15px.
			int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
					mContext.getResources().getDisplayMetrics());
			textView.setPadding(padding, padding, padding, padding);
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			textView.setTextColor(Color.parseColor("#333333"));
			textView.setLayoutParams(new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		} else {
			textView = (TextView) convertView;
		}
		textView.setText(mList.get(position));
		return textView;
	}
}
