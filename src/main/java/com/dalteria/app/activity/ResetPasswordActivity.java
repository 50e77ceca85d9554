/*
 * Password reset screen with a password field and a repeat field. afterSetContentView sets up the
 * title bar and wires the back and finish buttons to onClick. The title bar uses the same
 * status-bar sizing as the other screens. The finish button checks both fields for emptiness in
 * order and toasts on the first one that is empty.
 */
package com.dalteria.app.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.utils.AppManager;
import com.obdaza.utils.StringHelper;
import com.obdaza.view.ClearEditText;
import com.ta.annotation.TAInjectView;

public class ResetPasswordActivity extends MyBaseActivity implements View.OnClickListener{

    @TAInjectView(id = R.id.ibtn_left)
    public ImageButton ibtn_left;
    @TAInjectView(id = R.id.ll_title_bar)
    private LinearLayout ll_title_bar;
    @TAInjectView(id = R.id.et_pwd)
    private ClearEditText et_pwd;
    @TAInjectView(id = R.id.et_pwd_again)
    private ClearEditText et_pwd_again;
    @TAInjectView(id = R.id.btn_finish)
    private Button btn_finish;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered with AppManager so the back button's finishActivity call in onClick can close
        // it.
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_reset_password);
    }

    @Override
    protected void afterSetContentView() {
        initViews();
        initDatas();
        addListeners();
    }

    private void initDatas() {

    }

    private void addListeners() {
        ibtn_left.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
    }

    private void initViews() {
        ibtn_left.setVisibility(View.VISIBLE);
        setTitleBar("重置密码");
        ll_title_bar.setBackgroundResource(R.drawable.bg_top);
        // Below KitKat the status-bar placeholder is hidden. Otherwise it is sized to the status
        // bar, and the title bar is sized to the status-bar height plus 42dp, converted to pixels
        // and truncated to int.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE);
        } else {
            View statusbar = findViewById(R.id.view_systeminfo_bar);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight());
            statusbar.setLayoutParams(params);

            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getStatusBarHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics())));
            ll_title_bar.setLayoutParams(lParams);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_left:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btn_finish:
                // The first field is checked before the repeat field. Both empty cases show the
                // same toast, so which field is empty is not shown.
                if (StringHelper.isEmpty(et_pwd.getText().toString())) {
                    showToast(mContext, "密码不能为空");
                } else if (StringHelper.isEmpty(et_pwd_again.getText().toString())) {
                    showToast(mContext, "密码不能为空");
                }
                break;
            default:
                break;
        }
    }
}
