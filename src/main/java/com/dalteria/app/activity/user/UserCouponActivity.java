/*
 * Shows the user's coupon list under the usual immersive title bar. initDatas fills a
 * CommonAdapter with three identical entries. convert binds nothing, so each row appears exactly
 * as listview_coupon_item inflates it. The back button closes the screen with finish().
 */
package com.dalteria.app.activity.user;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.utils.AppManager;
import com.obdaza.view.MyListView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description: 我的优惠券
 */
public class UserCouponActivity extends MyBaseActivity implements View.OnClickListener {

    private Context                        mContext;

    @TAInjectView(id = R.id.ll_title_bar)
    private LinearLayout                   ll_title_bar;

    @TAInjectView(id = R.id.listview_item)
    private MyListView                     listview_item;

    @TAInjectView(id = R.id.ibtn_left)
    public ImageButton                     ibtn_left;

    /**
     * Adapter over the string entries built in initDatas.
     */
    private CommonAdapter<String>          mAdapter;

    private TextView                       tv_receive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        this.mContext = this;
        setContentView(R.layout.activity_user_coupon);
    }

    @Override
    protected void afterSetContentView() {
        super.afterSetContentView();
        initViews();
        initDatas();
        addListeners();
    }

    private void addListeners() {
        ibtn_left.setOnClickListener(this);
    }

    private void initDatas() {
        // The list length decides how many rows appear: three entries give three coupon rows.
        List<String> mDatas = new ArrayList<String>();
        mDatas.add("1");
        mDatas.add("1");
        mDatas.add("1");
        mAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_coupon_item, 0) {
            // No fields are bound, so every row shows the same layout content.
            @Override
            public void convert(int position, ViewHolder helper, String item) {

            }
        };
        listview_item.setAdapter(mAdapter);
    }

    private void initViews() {
        ibtn_left.setVisibility(View.VISIBLE);
        setTitleBar("我的优惠券");
        ll_title_bar.setBackgroundResource(R.drawable.bg_top);
        // Before KitKat the status-bar spacer is hidden. From KitKat on, the title bar is the
        // status bar height plus 42dp tall.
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

        case R.id.ibtn_left: // 返回
            // Back closes the activity directly with finish(), rather than through AppManager as
            // the collection screen does.
            finish();
            break;

        default:
            break;
        }
    }

}
