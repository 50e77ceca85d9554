/*
 * System message list screen built on the shared title bar and a MyListView. initDatas builds a
 * new CommonAdapter over a list with one entry, "1", and sets it on the list. Its convert does
 * nothing, so each row shows listview_system_msg as inflated. onRefresh resets page to 1, onLoad
 * moves it forward through getPage, and both then rebuild the adapter from scratch.
 */
package com.dalteria.app.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.obdaza.view.MyListView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends MyBaseActivity implements View.OnClickListener,SwipyRefreshLayout.OnRefreshListener{
    private Context mContext;
    @TAInjectView(id = R.id.ibtn_left)
    private ImageButton ibtn_left;
    @TAInjectView(id = R.id.ll_title_bar)
    private LinearLayout ll_title_bar;
    @TAInjectView(id = R.id.listview_item)
    private MyListView listview_item;
    /**
     * Page counter for paging; starts at 1 and is reset to 1 on refresh.
     */
    private int page = 1;
    private boolean mHasLoadedOnce;
    private CommonAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        mContext = this;
        setContentView(R.layout.activity_system_message);
    }

    @Override
    protected void afterSetContentView() {
        setTitleBar("系统消息");
        initViews();
        initDatas();
        addListeners();
    }

    private void addListeners() {
        ibtn_left.setOnClickListener(this);

    }

    private void initDatas() {
        // A new list and adapter are made on every call, so refresh and load replace the adapter
        // instead of adding to it.
        List<String> mDatas = new ArrayList<String>();
        mDatas.add("1");
        mAdapter = new CommonAdapter<String>(mContext,mDatas,R.layout.listview_system_msg,0) {
            @Override
            public void convert(int position, ViewHolder helper, String item) {

            }
        };
        listview_item.setAdapter(mAdapter);
    }

    private void initViews() {
        ibtn_left.setVisibility(View.VISIBLE);
        ll_title_bar.setBackgroundResource(R.drawable.bg_top);
        // Below KitKat the status-bar placeholder is hidden. Otherwise it gets the status-bar
        // height, and the title bar gets that height plus 42dp in pixels.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE);
        }else{
            View statusbar =  findViewById(R.id.view_systeminfo_bar);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight());
            statusbar.setLayoutParams(params);

            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) (getStatusBarHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics())));
            ll_title_bar.setLayoutParams(lParams);
        }
    }

    /**
     * Empty here, unlike the home and splash screens, which call setConvertViewMode(true) in this
     * hook.
     */
    @Override
    protected void beforeSetContentView() {

    }

    @Override
    public void onRefresh(int index) {
        page = 1;
        initDatas();
    }

    @Override
    public void onLoad(int index) {
        // getPage works out the next page from the current page and the index passed by the
        // refresh layout.
        page = getPage(page, index);
        initDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_left:
                AppManager.getAppManager().finishActivity();
                break;
            default:
                break;
        }
    }
}
