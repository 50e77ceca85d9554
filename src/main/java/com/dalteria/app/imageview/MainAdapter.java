/*
 * Lists Image objects as ImageViews built in code. Each view is sized from its image's width and
 * height in dp and filled by ImageLoaderUtil from its url.
 */
package com.dalteria.app.imageview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obdaza.utils.ImageLoaderUtil;

import java.util.List;

/**
 * One ImageView per Image, sized to the image's width and height in dp.
 */
public class MainAdapter extends BaseAdapter {
	private Context mContext;
	private List<Image> mList;

	public MainAdapter(Context context, List<Image> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
			// The scale type is set once, on creation; a recycled ImageView keeps it.
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			imageView = (ImageView) convertView;
		}
		Image image = mList.get(position);
		// Layout params are set on every call because a recycled view may carry another image's
		// size. An image of 100 by 80 at density 2.0 becomes 200 by 160 px.
		imageView.setLayoutParams(new AbsListView.LayoutParams(dp(image.getWidth()), dp(image.getHeight())));
		ImageLoaderUtil.displayImage(image.getUrl(), imageView);
		return imageView;
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				mContext.getResources().getDisplayMetrics());
	}
}
