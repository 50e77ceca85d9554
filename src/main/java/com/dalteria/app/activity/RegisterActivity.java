/*
 * Registration screen with phone number, SMS code, password and an agreement checkbox. onClick
 * routes back, agreement, code-request and register taps. Requests go through mApiRequestService
 * with this activity passed in; the results come back through onGetCode, onGetCodeFailed, onReg
 * and onRegFailed. Each callback closes the progress dialog that was shown before its request and
 * toasts a message read from the JSON reply. account, code and pwd hold the input as last read
 * from the fields.
 */
package com.dalteria.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.utils.AppManager;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.view.ClearEditText;
import com.ta.annotation.TAInjectView;

import org.json.JSONException;

public class RegisterActivity extends MyBaseActivity implements View.OnClickListener{
    /**
     * Not assigned anywhere in this class; every request goes through it.
     */
    @MyMvc
    private ApiRequestService mApiRequestService;
    @TAInjectView(id = R.id.ibtn_left)
    public ImageButton ibtn_left;
    @TAInjectView(id = R.id.ll_title_bar)
    private LinearLayout ll_title_bar;
    @TAInjectView(id = R.id.rl_identify_code)
    private RelativeLayout rl_identify_code;
    @TAInjectView(id = R.id.et_account)
    private ClearEditText et_account;
    @TAInjectView(id = R.id.et_identify_code)
    private ClearEditText et_identify_code;
    @TAInjectView(id = R.id.et_password)
    private ClearEditText et_password;
    @TAInjectView(id = R.id.btn_register)
    private Button btn_register;
    @TAInjectView(id = R.id.tv_aggreement)
    private TextView tv_aggreement;
    @TAInjectView(id = R.id.cb_agree)
    private CheckBox cb_agree;
    @TAInjectView(id = R.id.tv_identify_code)
    private TextView tv_identify_code;
    private Context mContext;
    private String account;
    private String pwd;
    private String code;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        setShowBack(false);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void afterSetContentView() {
        // Prepares the code button's countdown; onClick starts it once a code is requested.
        setTimerChangeListeners(tv_identify_code);
        initViews();
        initDatas();
        addListeners();
    }

    private void initDatas() {

    }

    private void addListeners() {
        ibtn_left.setOnClickListener(this);
        tv_aggreement.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        tv_identify_code.setOnClickListener(this);
    }

    private void initViews() {
        // The back button is made visible here, and its click closes the screen through AppManager
        // in onClick.
        ibtn_left.setVisibility(View.VISIBLE);
        setTitleBar("注册");
        ll_title_bar.setBackgroundResource(R.drawable.bg_top);
        // Below KitKat the status-bar placeholder is hidden. Otherwise the placeholder gets the
        // status bar's height, and the title bar gets that height plus 42dp. Example: a 72px
        // status bar at density 3 gives 72 + 126 = 198px; the float sum is truncated by the int
        // cast.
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
            case R.id.btn_register:
                submit();
                break;
            case R.id.tv_aggreement:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_identify_code:
                // The phone number is read when the tap happens; an empty number stops here with a
                // toast and no request.
                account = et_account.getText().toString();
                if (StringHelper.isEmpty(account)) {
                    showToast(mContext, "手机号码不能为空");
                } else {
                    showProgress(mContext, "正在获取");
                    mApiRequestService.user_getCode(this, account, 1);
                    // The countdown on the code button starts on the same click, without waiting
                    // for onGetCode or onGetCodeFailed.
                    mValidateUtils.validateCodeTimer(this, tv_identify_code);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Checks the phone number, then the code, then the password. The first empty field stops the
     * checks with its own toast. Only when all three are filled and the agreement box is checked
     * does it show progress and call user_reg; with the box unchecked nothing is shown.
     */
    private void submit() {
        account = et_account.getText().toString();
        if (StringHelper.isEmpty(account)) {
            showToast(mContext, "手机号码不能为空");
        } else {
            code = et_identify_code.getText().toString();
            if (StringHelper.isEmpty(code)) {
                showToast(mContext, "验证码不能为空");
            } else {
                pwd = et_password.getText().toString();
                if (StringHelper.isEmpty(pwd)) {
                    showToast(mContext, "密码不能为空");
                } else {
                    if (cb_agree.isChecked()) {
                        showProgress(mContext, "正在注册");
                        mApiRequestService.user_reg(this, account, code, pwd);
                    }
                }
            }
        }
    }
    /**
     * 获取验证码的回调方法
     * @param jsonResult
     * @throws JSONException
     */
    public void onGetCode(String jsonResult) throws JSONException {
        dismissProgress();
        // Toasts the value that JsonUtils.getDataJson pulls from the reply, while the other three
        // callbacks toast JsonUtils.getMsg.
        showToast(mContext, JsonUtils.getDataJson(jsonResult));
    }
    /**
     * 获取验证码失败的回调方法
     * @param jsonResult
     */
    public void onGetCodeFailed(String jsonResult) {
        dismissProgress();
        showToast(mContext, JsonUtils.getMsg(jsonResult));
    }
    /**
     * 注册的回调方法
     * @param jsonResult
     */
    public void onReg(String jsonResult) {
        // Only a toast follows a successful registration; the screen stays open.
        dismissProgress();
        showToast(mContext, JsonUtils.getMsg(jsonResult));
    }
    /**
     * 注册失败的回调方法
     * @param jsonResult
     */
    public void onRegFailed(String jsonResult) {
        dismissProgress();
        showToast(mContext, JsonUtils.getMsg(jsonResult));
    }
}
