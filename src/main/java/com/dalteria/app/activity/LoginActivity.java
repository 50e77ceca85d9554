/*
 * Logs a user in with a phone number and password, or through QQ, WeChat or Sina Weibo
 * authorization, and links to the registration and password reset screens. Password login calls
 * ApiRequestService.userLogin with 1 as its second argument and the MD5 hash of the password.
 * Third-party login is started through AuthUtil, which reports back to handleMessage on this
 * activity. handleMessage then calls userLogin with 2 and the platform profile fields.
 * startPageHome and onLoginFailed handle the outcome: the first opens PageHomeActivity and stores
 * the user, the second shows the server message.
 */
package com.dalteria.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.mode.UserInfo;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.AuthUtil;
import com.dalteria.app.utils.PreferencesUtil;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.MD5;
import com.obdaza.utils.StringHelper;
import com.obdaza.view.ClearEditText;
import com.ta.annotation.TAInjectView;

public class LoginActivity extends MyBaseActivity implements View.OnClickListener,
		Handler.Callback {

	private Context mContext;
	@TAInjectView(id = R.id.tv_forget)
	private TextView tv_forget;

	@TAInjectView(id = R.id.tv_register)
	private TextView tv_register;

	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;

	@TAInjectView(id = R.id.et_account)
	private ClearEditText et_account;
	private String account;

	@TAInjectView(id = R.id.et_pwd)
	private ClearEditText et_pwd;
	private String pwd;

	@MyMvc
	private ApiRequestService mApiRequestService;

	@TAInjectView(id = R.id.btn_login)
	private Button btn_login;

	@TAInjectView(id = R.id.rl_QQ_login)
	private RelativeLayout rl_QQ_login;

	@TAInjectView(id = R.id.rl_wechat_login)
	private RelativeLayout rl_wechat_login;

	@TAInjectView(id = R.id.rl_weibo_login)
	private RelativeLayout rl_weibo_login;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		AppManager.getAppManager().addActivity(this);
		setShowBack(false);
		setContentView(R.layout.activity_login);
	}

	protected void afterSetContentView() {
		// 初始化View
		initViews();
		// 初始化数据
		initDatas();
		// 添加监听
		addListeners();
	}

	private void initDatas() {

	}

	private void addListeners() {
		tv_forget.setOnClickListener(this);
		tv_register.setOnClickListener(this);
		btn_login.setOnClickListener(this);
		rl_QQ_login.setOnClickListener(this);
		rl_wechat_login.setOnClickListener(this);
		rl_weibo_login.setOnClickListener(this);
		// Setting this activity as the AuthUtil callback is how handleMessage receives
		// MSG_AUTH_OTHER_LOGIN after a third-party authorization.
		AuthUtil.getInstance().setCallback(this);
	}

	private void initViews() {
		setTitleBar("登录");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Same title bar sizing as the reset screen: below KitKat the spacer is hidden; from
		// KitKat on the bar is the status bar height plus 42dp.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(
					View.GONE);
		} else {
			findViewById(R.id.view_systeminfo_bar)
					.setLayoutParams(
							new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.FILL_PARENT,
									getStatusBarHeight()));

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					((int) (getStatusBarHeight() + TypedValue
							.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42,
									getResources().getDisplayMetrics()))));
			ll_title_bar.setLayoutParams(lp);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			account = et_account.getText().toString();
			if (StringHelper.isEmpty(account)) {
				showToast(mContext, "手机号码不能为空");
				return;
			}
			pwd = et_pwd.getText().toString();
			if (StringHelper.isEmpty(pwd)) {
				showToast(mContext, "密码不能为空");
				return;
			}
			showProgress(mContext, "正在登录");
			// The password is sent as its MD5 hash. The last four positions, which the third-party
			// call fills with profile fields, get three empty strings and "1" here.
			mApiRequestService.userLogin(this, 1, account, new MD5()
					.getMD5ofStr(pwd), "", "", "", "1");
			break;
		case R.id.tv_register:
			Intent intent1 = new Intent(mContext, RegisterActivity.class);
			startActivity(intent1);
			break;
		case R.id.tv_forget:
			Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_QQ_login:
			// Each button starts authorization for one platform by its ShareSDK name; the result
			// arrives later, asynchronously, in handleMessage.
			AuthUtil.getInstance().SOSLogin(QQ.NAME);
			break;
		case R.id.rl_wechat_login:
			AuthUtil.getInstance().SOSLogin(Wechat.NAME);
			break;
		case R.id.rl_weibo_login:
			AuthUtil.getInstance().SOSLogin(SinaWeibo.NAME);
			break;
		}
	}

	@SuppressLint("InlinedApi")
	public void startPageHome(UserInfo mUserInfo) {
		// Removes the login screen through AppManager before starting the home screen. The user is
		// saved after startActivity, which only queues the launch.
		AppManager.getAppManager().finishActivity(LoginActivity.class);
		Intent intent = new Intent(mContext, PageHomeActivity.class);
		startActivity(intent);
		PreferencesUtil.saveUser(mContext, mUserInfo);
	}

	/**
	 * Closes the progress dialog opened by btn_login and shows the message from the JSON reply;
	 * code is not checked.
	 */
	public void onLoginFailed(String code, String jsonData) {
		dismissProgress();
		showToast(mContext, JsonUtils.getMsg(jsonData));
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case AuthUtil.MSG_AUTH_OTHER_LOGIN:
			// third-party authorization finished; log in with the platform profile
			String platFormName = (String) msg.obj;
			PlatformDb platDB = AuthUtil.getInstance().allOtherUserData(
					mContext, platFormName);
			String userName = platDB.getUserName();
			platDB.getToken();
			platDB.getUserId();
			String avatarUrl = platDB.getUserIcon();
			String gender = platDB.getUserGender();
			String openID = platDB.getUserId();
			// "m" maps to "1", "f" to "2", and anything else, including a null gender, to "0"; for
			// example, a profile with no gender sends "0".
			String genderCode = "";
			if ("m".equals(gender)) {
				genderCode = "1";
			} else if ("f".equals(gender)) {
				genderCode = "2";
			} else {
				genderCode = "0";
			}
			// Account and password are null on this path; the platform user id goes in the last
			// argument, the slot that password login fills with "1".
			mApiRequestService.userLogin(this, 2, null, null, avatarUrl,
					userName, genderCode, openID);
			break;
		}
		// Returns true for every message, including ones with other what values, which are
		// otherwise ignored.
		return true;
	}
}
