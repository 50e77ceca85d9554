/*
 * Keeps a row of ChangeColorIconWithText tabs in step with a ViewPager whose page indexes match
 * the tab list order. setItemView registers the tabs, tags each with its index and makes this
 * helper their click listener, so a click jumps the pager straight to that page. When registered
 * as the pager's page change listener, it crossfades the icons of the two tabs being swiped
 * between, and on page selection leaves only the selected tab's icon opaque. Every page callback
 * is then passed on to the optional outer listener.
 */
package com.dalteria.app.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ChangeColorIconWithTextHelper implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private Context mContext;
    public ViewPager viewPager;
    public interface onItemTabSelectListeners{

    }
    public ChangeColorIconWithTextHelper() {
        super();
    }
    public ChangeColorIconWithTextHelper(Context context, Activity activity, ViewPager viewPager) {
        this.mContext = context;
        this.viewPager = viewPager;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Optional outer listener; while null, the pager callbacks only update the tabs.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;


    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Filled in parallel with mTabIndicators by setItemView, from each view's text at registration
     * time.
     */
    private String[] titles;

    /**
     * Index order must match the pager's page order, since scroll and selection positions are used
     * directly as list indexes.
     */
    private List<ChangeColorIconWithText> mTabIndicators = new ArrayList<>();


    /**
     * Index i must be valid or get throws IndexOutOfBoundsException; tab i becomes fully opaque
     * and every other tab fully transparent.
     */
    private void resetOtherTabs(int i) {
        mTabIndicators.get(i).setIconAlpha(1.0f);
        for (int location = 0; location < mTabIndicators.size(); location++) {
            if (i != location)
                mTabIndicators.get(location).setIconAlpha(0.0f);
        }
    }

    public List<ChangeColorIconWithText> getTabIndicators() {
        return mTabIndicators;
    }

    public void setTabIndicators(List<ChangeColorIconWithText> mTabIndicators) {
        this.mTabIndicators = mTabIndicators;
    }

    /**
     * Replaces the previous tabs. Only the first view is made opaque here, and the index stored as
     * each view's tag is what onClick reads back; with no views the list is left empty and titles
     * is not touched.
     */
    public void setItemView(ChangeColorIconWithText... views) {
        mTabIndicators.clear();
        if (views.length > 0) {
            titles = new String[views.length];
            for (int i = 0; i < views.length; i++) {
                if (i == 0) {
                    views[0].setIconAlpha(1.0f);
                }
                mTabIndicators.add(views[i]);
                titles[i] = views[i].getText();
                views[i].setTag(i);
                views[i].setOnClickListener(this);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null)
            onPageChangeListener.onPageScrollStateChanged(state);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A positive offset means the pager sits between position and position + 1, e.g. position
        // 1 with offset 0.25 gives tab 1 alpha 0.75 and tab 2 alpha 0.25; at offset 0 on the last
        // page the next index is never read.
        if (positionOffset > 0) {
            ChangeColorIconWithText left = mTabIndicators.get(position);
            ChangeColorIconWithText right = mTabIndicators.get(position + 1);
            left.setIconAlpha(1 - positionOffset);
            right.setIconAlpha(positionOffset);
        }
        if (onPageChangeListener != null)
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);

    }

    @Override
    public void onPageSelected(int position) {
        resetOtherTabs(position);
        if (onPageChangeListener != null)
            onPageChangeListener.onPageSelected(position);


    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed Integer set in setItemView; a view tagged any other way would fail
        // this cast.
        int position = (int) v.getTag();
        viewPager.setCurrentItem(position, false); //注意这里：isSmoothScroll  置为false;

    }

}
