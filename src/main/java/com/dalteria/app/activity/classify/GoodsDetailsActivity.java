/*
 * Shows a product screen: a transparent title bar with three image buttons, a swipeable image
 * banner with dot indicators, three tab fragments and a list of comment rows that each hold a
 * nested image list. afterSetContentView builds the title bar, tabs and banner, then fills the
 * comment list, then wires the back button. The tab fragments, their labels and their underline
 * views share one tab number, held in currentTabIndex. The banner pager, its dots and the
 * full-screen image launch all share imgIdArray and mImageViews.
 */
package com.dalteria.app.activity.classify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.TViewPagerAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.fragment.GoodsDetailsFragment;
import com.dalteria.app.fragment.GoodsParameterFragment;
import com.dalteria.app.fragment.SaleRecordsFragment;
import com.dalteria.app.imageview.Image;
import com.dalteria.app.imageview.MainAdapter;
import com.dalteria.app.utils.AppManager;
import com.obdaza.view.MyListView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click and page-change listener: onClick handles the back button, and the page
 * callbacks keep the banner dots in step with the pager.
 */
public class GoodsDetailsActivity extends MyBaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {

    @TAInjectView(id = R.id.ll_title_bar)
    private LinearLayout ll_title_bar;
    @TAInjectView(id = R.id.ibtn_left)
    private ImageButton ibtn_left;
    @TAInjectView(id = R.id.ibtn_right)
    private ImageButton ibtn_right;
    @TAInjectView(id = R.id.ibtn_right1)
    private ImageButton ibtn_right1;
    @TAInjectView(id = R.id.tv_top_title)
    private TextView tv_top_title;

    private Context mContext;
    /**
     * Tab chosen by the last onTabClick; it keeps its old value when the clicked view matches none
     * of the three tab ids.
     */
    private int index;
    /**
     * Tab currently shown; it starts at 0, matching the first tab that initViews marks as
     * selected.
     */
    private int currentTabIndex;
    @TAInjectView(id = R.id.rl_title_bar)
    private RelativeLayout rl_title_bar;
    private GoodsDetailsFragment mGoodsDetailsFragment;
    private GoodsParameterFragment mGoodsParameterFragment;
    private SaleRecordsFragment mSaleRecordsFragment;
    /**
     * fragments, textviews and views are parallel arrays of length 3 indexed by tab number, so a
     * tab's fragment, label and underline must sit at the same position.
     */
    private Fragment[] fragments;
    private TextView[] textviews;
    private View[] views;
    private FragmentManager fragmentManager;

    @TAInjectView(id = R.id.viewGroup)
    private LinearLayout group;
    @TAInjectView(id = R.id.viewPager)
    private ViewPager viewPager;
    @TAInjectView(id = R.id.listview_item)
    private MyListView listview_item;

    private CommonAdapter<String> mAdapter;
    private MainAdapter mMainAdapter;

    public TViewPagerAdapter<ImageView> pagerAdapter;
    /**
     * Banner pages, one per entry of imgIdArray; the pager hands out these same views rather than
     * creating new ones.
     */
    private ImageView[] mImageViews;
    /**
     * Dot indicators, one per banner image; only the dot for the page being shown uses
     * banner_dian_blur.
     */
    private ImageView[] points;
    private int[] imgIdArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the screen with AppManager, whose finishActivity the back button later calls,
        // before the layout is inflated.
        AppManager.getAppManager().addActivity(this);
        mContext = this;
        setContentView(R.layout.activity_goods_details);

    }

    @Override
    protected void beforeSetContentView() {
        setConvertViewMode(true);
    }

    @Override
    protected void afterSetContentView() {
        // Order matters: title bar, tabs and banner first, then the comment list, and the
        // back-button listener last.
        initViews();
        initDatas();
        addListeners();
    }

    private void addListeners() {
        ibtn_left.setOnClickListener(this);
    }

    @SuppressWarnings("deprecation")
    private void initDatas() {
        // Builds a two-row comment list in which each row's inner ListView gets the same
        // MainAdapter of two Image entries, so every row shows the same images.
        Image image=new Image("http://pic.58pic.com/58pic/13/13/82/58PIC5Z58PICyWf_1024.jpg",100,200);
        List<Image> datalist=new ArrayList<Image>();
        datalist.add(image);
        image=new Image("http://pic.58pic.com/58pic/13/13/82/58PIC5Z58PICyWf_1024.jpg",100,200);
        datalist.add(image);
        mMainAdapter=new MainAdapter(mContext,datalist);
        // convert never reads these strings; only their count, two, decides how many rows appear.
        List<String> mDatas=new ArrayList<String>();
        mDatas.add("1");
        mDatas.add("1");

        mAdapter=new CommonAdapter<String>(mContext,mDatas,R.layout.listview_goods_comments,0) {
            @Override
            public void convert(int position, ViewHolder helper, String item) {
                ListView lv_main = helper.getView(R.id.lv_main);
                lv_main.setAdapter(mMainAdapter);
            }
        };

        listview_item.setAdapter(mAdapter);

    }

    private void initViews() {
        ibtn_left.setVisibility(View.VISIBLE);
        ibtn_right.setVisibility(View.VISIBLE);
        ibtn_right1.setVisibility(View.VISIBLE);
        tv_top_title.setVisibility(View.INVISIBLE);
        ibtn_left.setImageResource(R.drawable.icon_back1);
        ibtn_right1.setImageResource(R.drawable.icon_share);
        ibtn_right.setImageResource(R.drawable.slip_collection);
        // Below KitKat the status-bar spacer is hidden; from KitKat on it spans the full width and
        // is getStatusBarHeight() tall.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(
                    View.GONE);
        } else {
            ll_title_bar.findViewById(R.id.view_systeminfo_bar)
                    .setLayoutParams(
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    getStatusBarHeight()));
        }
        // #00000000 has zero alpha, so both bars are fully transparent over whatever lies behind
        // them.
        ll_title_bar.setBackgroundColor(Color.parseColor("#00000000"));
        rl_title_bar.setBackgroundColor(Color.parseColor("#00000000"));

        mGoodsDetailsFragment = new GoodsDetailsFragment();
        mGoodsParameterFragment = new GoodsParameterFragment();
        mSaleRecordsFragment = new SaleRecordsFragment();

        fragments = new Fragment[] { mGoodsDetailsFragment, mGoodsParameterFragment, mSaleRecordsFragment };
        fragmentManager = getSupportFragmentManager();
        textviews = new TextView[3];
        textviews[0] = (TextView) findViewById(R.id.tv_goods_details);
        textviews[1] = (TextView) findViewById(R.id.tv_goods_parameter);
        textviews[2] = (TextView) findViewById(R.id.tv_sales_records);
        textviews[0].setSelected(true);
        views = new View[3];
        views[0] = findViewById(R.id.view_goods_details);
        views[1] = findViewById(R.id.view_goods_parameter);
        views[2] = findViewById(R.id.view_sales_records);
        views[0].setVisibility(View.VISIBLE);
        // All three fragments are added up front and only toggled afterwards. Tab switches then
        // keep each fragment's state instead of recreating it. The ones a recreated screen has
        // restored make way for them.
        FragmentTransaction trx = fragmentManager.beginTransaction();
        // getFragments() can return null when the manager holds none, hence the check; null
        // entries inside the list are skipped as well.
        if (fragmentManager.getFragments() != null) {
            for (Fragment restored : fragmentManager.getFragments()) {
                if (restored != null) {
                    trx.remove(restored);
                }
            }
        }
        trx.add(R.id.fragment_container, mGoodsDetailsFragment)
                .add(R.id.fragment_container, mGoodsParameterFragment)
                .add(R.id.fragment_container, mSaleRecordsFragment)
                .hide(mSaleRecordsFragment).hide(mGoodsParameterFragment)
                .show(mGoodsDetailsFragment).commit();

         /*将广告图片的id放于数组*/
        imgIdArray = new int[]{R.drawable.goods1, R.drawable.goods199};

        /*将点点加入到ViewGroup中*/
        points = new ImageView[imgIdArray.length];
        for (int i = 0; i < points.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(10, 10));
            points[i] = imageView;
            // Only dot 0 starts highlighted, matching the banner's first image.
            if (i == 0) {
                points[i].setBackgroundResource(R.drawable.banner_dian_blur);
            } else {
                points[i].setBackgroundResource(R.drawable.view_dian_blur);
            }

            // These 12 by 12 params with 5px side margins are the ones addView applies, and they
            // replace the 10 by 10 params set above.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(12,12));
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            group.addView(imageView, layoutParams);
        }

        /*将图片装载到数组中*/
        mImageViews = new ImageView[imgIdArray.length];
        for (int i = 0; i < mImageViews.length; i++) {
            // The loop index is copied into a final local so each click listener opens the viewer
            // at the tapped image; the whole imgIdArray goes along as the viewer's page list.
            final int position = i;
            ImageView imageView = new ImageView(this);
            mImageViews[i] = imageView;
            imageView.setBackgroundResource(imgIdArray[i]);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext,ImageviewDetailsActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("imgIdArray",imgIdArray);
                    startActivity(intent);
                }
            });
        }

        /*设置Adapter*/
        viewPager.setAdapter(new MyAdapter());
        /*设置监听，主要是设置点点的背景*/
        viewPager.setOnPageChangeListener(this);
        /*设置ViewPager的默认项*/
        viewPager.setCurrentItem((mImageViews.length) * 100);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_left:
                AppManager.getAppManager().finishActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Maps the tapped label to a tab number, then swaps fragments. Example: on tab 0, tapping
     * tv_goods_parameter sets index to 1, hides fragment 0 and clears its user-visible hint, then
     * shows fragment 1, hides underline 0 and deselects label 0. After that, underline 1 and label
     * 1 are marked and currentTabIndex becomes 1. Tapping the current tab skips the transaction
     * and only marks that tab again.
     */
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_details: // 商品详情
                index = 0;
                break;
            case R.id.tv_goods_parameter:// 商品参数
                index = 1;
                break;
            case R.id.tv_sales_records:// 销售记录
                index = 2;
                break;
        }
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            fragments[currentTabIndex].setUserVisibleHint(false);
            // initViews already added all three fragments, so this add runs only if a fragment is
            // not attached when the tab is tapped.
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
            views[currentTabIndex].setVisibility(View.INVISIBLE);
            textviews[currentTabIndex].setSelected(false);
        }
        views[index].setVisibility(View.VISIBLE);
        textviews[index].setSelected(true);
        currentTabIndex = index;
        fragments[currentTabIndex].setUserVisibleHint(true);
    }

    /**
     * Banner adapter whose page count equals imgIdArray.length; each page is a cached ImageView
     * taken from mImageViews.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgIdArray.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(View container, int position) {
            try {
                viewPager.addView(mImageViews[position % mImageViews.length], 0);
            } catch (Exception e) {
            }
            return mImageViews[position % mImageViews.length];
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reduces the page number the same way instantiateItem does, so the highlighted dot
        // matches the image on screen.
        setImageBackground(position % mImageViews.length);
    }

    /**
     * Highlights dot selectItems and resets all the others, so exactly one dot is lit whenever
     * selectItems is in range.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < points.length; i++) {
            if (i == selectItems) {
                points[i].setBackgroundResource(R.drawable.banner_dian_blur);
            } else {
                points[i].setBackgroundResource(R.drawable.view_dian_blur);
            }
        }
    }
}
