/*
 * Shows the user's collections as three swipeable tabs (宝贝, 商家, 团购), each backed by its own
 * fragment and held in a ViewPager under a PagerSlidingTabStrip. afterSetContentView sets up the
 * title bar first, then the back button, then the tab data. initDatas builds the titles and
 * fragments in matching order and hands them to the adapter. It then recolours the tab titles
 * itself, highlighting the selected tab in #ff3366 and greying the others, because the strip is
 * only given one text colour resource.
 */
package com.dalteria.app.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.GoogleMusicAdapter;
import com.dalteria.app.fragment.CollectionBaobeiFragment;
import com.dalteria.app.fragment.CollectionShangjiaFragment;
import com.dalteria.app.fragment.CollectionTuangouFragment;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.view.PagerSlidingTabStrip;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;

/**
 * 
 * @Description: 我的收藏
 */
public class UserCollectionActivity extends MyBaseActivity implements View.OnClickListener {

    private Context                     mContext;

    @TAInjectView(id = R.id.ll_title_bar)
    private LinearLayout                ll_title_bar;
    @TAInjectView(id = R.id.indicator)
    private PagerSlidingTabStrip        indicator;
    @TAInjectView(id = R.id.viewPager)
    private ViewPager                   viewPager;
    @TAInjectView(id = R.id.ibtn_left)
    public ImageButton                  ibtn_left;

    /**
     * Pages and tab titles are matched by index, so entry i of fragments is shown under title i of
     * menuList.
     */
    private ArrayList<Fragment>         fragments       = new ArrayList<Fragment>();
    private ArrayList<String>           menuList        = new ArrayList<String>();

    private CollectionBaobeiFragment    collectionBaobeiFragment;
    private CollectionShangjiaFragment  collectionShangjiaFragment;
    private CollectionTuangouFragment   collectionTuangouFragment;

    GoogleMusicAdapter                  pagerAdapter;
    /**
     * Cached number of tab title views. onPageSelected loops over this many children of
     * tabsLayout.
     */
    private int                         childCount;
    private LinearLayout                tabsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        this.mContext = this;
        setContentView(R.layout.activity_usercenter_collection);
    }

    @Override
    protected void afterSetContentView() {
        super.afterSetContentView();
        initViews();
        addListeners();
        initDatas();
    }

    private void addListeners() {
        ibtn_left.setOnClickListener(this);
    }

    private void initDatas() {
        // Both lists are cleared first, so calling initDatas again rebuilds the three tabs instead
        // of adding duplicates.
        menuList.clear();
        fragments.clear();
        // 设置导航栏数据
        menuList.add("宝贝");
        menuList.add("商家");
        menuList.add("团购");
        collectionBaobeiFragment = new CollectionBaobeiFragment();
        collectionShangjiaFragment = new CollectionShangjiaFragment();
        collectionTuangouFragment = new CollectionTuangouFragment();
        fragments.add(collectionBaobeiFragment);
        fragments.add(collectionShangjiaFragment);
        fragments.add(collectionTuangouFragment);
        pagerAdapter = new GoogleMusicAdapter(mContext, getSupportFragmentManager(), fragments, menuList);
        // A limit of 3 is more than the two other pages, so all three fragments stay alive while
        // the user swipes between tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        indicator.setVisibility(View.VISIBLE);
        // 设置导航栏及viewpager属性
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, this
                .getResources().getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);
        indicator.setShouldExpand(true);
        indicator.setDividerColorResource(android.R.color.transparent);
        indicator.setTextColorResource(R.color.text_content_name);
        indicator.setUnderlineHeight(0);
        indicator.setIndicatorHeight(2);
        indicator.setIndicatorColor(Color.parseColor("#ff3366"));
        indicator.setUnderlineColor(Color.parseColor("#ff3366"));
        indicator.setViewPager(viewPager);
        // 设置第一个字体颜色变色
        tabsLayout = (LinearLayout) indicator.getChildAt(0);
        TextView tv_first = (TextView) tabsLayout.getChildAt(0);
        tv_first.setTextColor(Color.parseColor("#ff3366"));
        childCount = tabsLayout.getChildCount();
        // 设置页卡切换事件
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each title view is recoloured on every change. For example, selecting page 2
                // turns title 2 to #ff3366 and titles 0 and 1 to #5A5A5A.
                for (int i = 0; i < childCount; i++) {
                    TextView tv_title = (TextView) tabsLayout.getChildAt(i);
                    if (i == position) {
                        tv_title.setTextColor(Color.parseColor("#ff3366"));
                    } else {
                        tv_title.setTextColor(Color.parseColor("#5A5A5A"));
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void initViews() {
        // The back button is made visible and given its icon before the title text is set.
        ibtn_left.setVisibility(View.VISIBLE);
        ibtn_left.setImageResource(R.drawable.icon_back1);
        setTitleBar("我的收藏");
        ll_title_bar.setBackgroundResource(R.drawable.bg_top);
        // Same title bar sizing as the other user screens: the status-bar spacer is hidden before
        // KitKat, and from KitKat on the bar is the status bar height plus 42dp tall.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // 判断当前系统版本小于4.4版本
            ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE); // 沉浸式
        } else {
            findViewById(R.id.view_systeminfo_bar).setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            getStatusBarHeight()));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (getStatusBarHeight() + TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 42, this.getResources().getDisplayMetrics())));
            ll_title_bar.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ibtn_left: // 后退
            // Back hands the closing of the screen to AppManager, which this activity registered
            // with in onCreate.
            AppManager.getAppManager().finishActivity();
            break;

        default:
            break;
        }
    }

}
