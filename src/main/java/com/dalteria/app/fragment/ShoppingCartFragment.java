/*
 * Shows the shopping-cart list under a custom title bar that reserves room for the status bar on
 * KitKat and newer. It loads lazily, like other MyBaseFragment subclasses. afterSetContentView
 * hands the title bar to the hosting PageHomeActivity, sets up the views, marks the fragment
 * prepared and calls asyncLoad, which acts only once the fragment is also visible. Pull-to-refresh
 * resets page to 1 and load-more increments it, each before calling initDatas. page therefore
 * tracks which page the next load refers to.
 */
package com.dalteria.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.view.XListView;
import com.obdaza.utils.VLog;
import com.ta.annotation.TAInjectView;

/**
 * 购物车列表
 */
public class ShoppingCartFragment extends MyBaseFragment implements XListView.IXListViewListener, View.OnClickListener {

    /**
     * injectView fills this from the inflated layout in onCreateView, so it must not be used
     * before then.
     */
    @TAInjectView(id = R.id.ll_title_bar)
    private LinearLayout ll_title_bar;

    @TAInjectView(id = R.id.tv_top_title)
    private TextView tv_top_title;

    private Context mContext;

    private int page = 1;

    private View view;

    /**
     * 标志位，标志已经初始化完成
     */
    private boolean isPrepared;

    /**
     * 是否已被加载过一次，第二次就不再去请求数据了
     */
    public boolean mHasLoadedOnce;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    public static ShoppingCartFragment getInstance() {
        return new ShoppingCartFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        page = 1;
        // Inflating against the container with attachToRoot false applies the parent's layout
        // params. It leaves attaching the view to the fragment machinery.
        view = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        injectView(view);
        return view;
    }

    @Override
    protected void afterSetContentView() {
        ((PageHomeActivity) getActivity()).setFragmentTitleBar(ll_title_bar);
        initViews();
        addListeners();
        // This is set before the call below so that asyncLoad can pass its isPrepared check.
        isPrepared = true;
        //在这里调用asyncLoad()
        asyncLoad();
    }

    private void initViews() {
        tv_top_title.setText("购物车");

        ll_title_bar.setBackgroundResource(R.drawable.bg_top);
        // Below KitKat the status-bar spacer is hidden. From KitKat on, the spacer gets the status
        // bar's height and the title bar becomes that height plus 42dp. For example, a 72 px
        // status bar at density 3 gives 72 + 126 = 198 px.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.view_systeminfo_bar).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((MyBaseActivity) mContext).getStatusBarHeight()));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (((MyBaseActivity) mContext).getStatusBarHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, this.getResources().getDisplayMetrics())));
            ll_title_bar.setLayoutParams(layoutParams);
        }
    }

    private void initDatas() {
    }


    private void addListeners() {

    }

    @Override
    public void refresh(View vi) {
        super.refresh(vi);
        initDatas();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again from the first page.
        page = 1;
        initDatas();
    }

    @Override
    public void onLoadMore() {
        // The page moves forward before it is loaded. Two load-more calls after a refresh leave
        // page at 3.
        page++;
        initDatas();
    }

    @Override
    public void onRequestStart(int action, Object data, Object... params) throws Exception {
        super.onRequestStart(action, data, params);
    }

    @Override
    public void onRequestEnd(int action, Object data, Object... params)
            throws Exception {
        super.onRequestEnd(action, data, params);
    }

    @Override
    public void onRequestException(int action, Object data, Object... params) {
        super.onRequestException(action, data, params);
    }

    @Override
    protected void asyncLoad() {
        // The one-time first load always starts from page 1, whatever value paging was left at.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            VLog.i(this, "asyncLoad1");
            page = 1;
            initDatas();
            mHasLoadedOnce = true;
        }
    }

    @Override
    protected void unasyncLoad() {

    }

    @Override
    public void onClick(View v) {
    }
}
