/*
 * Shows the sales-records screen as a lazily loaded fragment. onCreateView inflates the layout and
 * injects its views, and afterSetContentView marks the fragment prepared and tries asyncLoad.
 * asyncLoad runs initDatas at most once, and only after the preparation flag and the base class's
 * visibility flag are both true. Whichever of the two becomes true last triggers the first load.
 */
package com.dalteria.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalteria.app.R;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.obdaza.utils.VLog;

/**
 * Description : 销售记录Fragment
 */
public class SaleRecordsFragment extends MyBaseFragment {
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

    @Override
    protected void beforeSetContentView() {

    }

    public static SaleRecordsFragment getInstance() {
        return new SaleRecordsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Each time the view is created again, paging restarts at the first page.
        page = 1;
        view = inflater.inflate(R.layout.fragment_sales_records, null);
        injectView(view);
        return view;
    }

    @Override
    protected void afterSetContentView() {
        initViews();
        addListeners();//监听回调
        isPrepared = true;
        asyncLoad();
    }

    private void initViews() {
    }

    public void initDatas() {

    }

    private void addListeners() {

    }

    @Override
    public void asyncLoad() {
        // All three conditions must hold. isPrepared blocks a load before the views exist, even
        // when setUserVisibleHint has already made the fragment visible. mHasLoadedOnce stops a
        // second load each time the fragment becomes visible again.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            VLog.i(this, "asyncLoad1");
            initDatas();
            mHasLoadedOnce = true;
        }
    }

    @Override
    protected void unasyncLoad() {

    }
}
