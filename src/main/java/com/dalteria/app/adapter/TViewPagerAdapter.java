package com.dalteria.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of views; subclasses fill a page in convert().
 */
public abstract class TViewPagerAdapter<T extends View> extends PagerAdapter {
	private ArrayList<T> views;
	/**
	 * true: a destroyed page is removed from the pager; false: pages stay attached and are not
	 * added twice.
	 */
	private boolean removeOnDestroy;

	public TViewPagerAdapter(ArrayList<T> views, boolean removeOnDestroy) {
		this.views = views;
		this.removeOnDestroy = removeOnDestroy;
	}

	@Override
	public int getCount() {
		return views == null ? 0 : views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's view is also its key object, which is what instantiateItem returns.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		T item = views.get(position);
		// convert runs on every instantiate, including for pages that are still attached.
		convert(position, item);
		// When removeOnDestroy is false a page keeps its parent. Adding it again would throw
		// IllegalStateException, so only detached views are added.
		if (item.getParent() == null) {
			container.addView(item);
		}
		return item;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (removeOnDestroy) {
			container.removeView((View) object);
		}
	}

	public abstract void convert(int position, T item);
}
