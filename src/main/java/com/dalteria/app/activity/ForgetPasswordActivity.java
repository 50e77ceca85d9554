/*
 * Drives a two-step password reset: the first panel takes a phone number and an SMS verification
 * code, and the second takes the new password twice. Tapping the code label asks ApiRequestService
 * to send a code and starts a countdown on that label. The Next button only checks that both
 * fields are filled before swapping panels, so the code is not checked locally at any point.
 * Finish sends the account, the code and the MD5 hash of the new password. Replies arrive through
 * onGetCode, onGetCodeFailed, onFindPwd and noSuccess, each of which closes the progress dialog
 * that the click opened.
 */
package com.dalteria.app.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.mode.UserInfo;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.PreferencesUtil;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.MD5;
import com.obdaza.utils.StringHelper;
import com.obdaza.view.ClearEditText;
import com.ta.annotation.TAInjectView;

import org.json.JSONException;

public class ForgetPasswordActivity extends MyBaseActivity implements
		View.OnClickListener {

	private Context mContext;
	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	@TAInjectView(id = R.id.et_account)
	private ClearEditText et_account;
	/**
	 * account and code are captured on the first panel and reused by the Finish request, because
	 * that panel is only hidden, not cleared, when the second one appears.
	 */
	private String account;
	@TAInjectView(id = R.id.et_identify_code)
	private ClearEditText et_identify_code;
	private String code;
	@TAInjectView(id = R.id.et_pwd)
	private ClearEditText et_pwd;
	private String pwd;

	@TAInjectView(id = R.id.rl_identify_code)
	private RelativeLayout rl_identify_code;

	@TAInjectView(id = R.id.tv_identify_code)
	private TextView tv_identify_code;

	@TAInjectView(id = R.id.btn_next)
	private Button btn_next;

	@TAInjectView(id = R.id.btn_finish)
	private Button btn_finish;

	@TAInjectView(id = R.id.ll_edit)
	private LinearLayout ll_edit;

	@TAInjectView(id = R.id.ll_set_pwd)
	private LinearLayout ll_set_pwd;

	@TAInjectView(id = R.id.et_pwd_again)
	private ClearEditText et_pwd_again;

	private String newPwd;

	@MyMvc
	private ApiRequestService mApiRequestService;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		AppManager.getAppManager().addActivity(this);
		setShowBack(false);
		setContentView(R.layout.activity_forgrt_password);
	}

	@Override
	protected void afterSetContentView() {
		 // Links the code label to the base class's countdown support, which validateCodeTimer
		 // drives from onClick.
		 setTimerChangeListeners(tv_identify_code);
		initViews();
		initDatas();
		addListeners();
	}

	private void initDatas() {

	}

	private void addListeners() {
		ibtn_left.setOnClickListener(this);
		btn_next.setOnClickListener(this);
		btn_finish.setOnClickListener(this);
		tv_identify_code.setOnClickListener(this);
	}

	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		setTitleBar("忘记密码");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Below KitKat the status-bar spacer is hidden. From KitKat on, the spacer is sized to the
		// status bar and the title bar grows to the status bar height plus 42dp; for example, a
		// 24px status bar at density 2.0 gives 24 + 84 = 108px.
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
		case R.id.tv_identify_code:
			account = et_account.getText().toString();
			if (StringHelper.isEmpty(account)) {
				showToast(mContext, "手机号码不能为空");
				return;
			}

			showProgress(mContext, "正在获取");
			mApiRequestService.user_getCode(this, account,2);
			// The countdown starts as soon as the request is sent, not when the reply arrives, so
			// it keeps running even if onGetCodeFailed later reports an error.
			mValidateUtils.validateCodeTimer(this, tv_identify_code);
			break;
		case R.id.btn_next:
			account = et_account.getText().toString();
			if (StringHelper.isEmpty(account)) {
				showToast(mContext, "手机号码不能为空");
				return;
			}

			code = et_identify_code.getText().toString();
			if (StringHelper.isEmpty(code)) {
				showToast(mContext, "验证码不能为空");
				return;
			}
			// Only emptiness is checked before the password panel is shown; the code is first
			// judged when userFindPwd is sent from Finish.
			ll_edit.setVisibility(View.GONE);
			ll_set_pwd.setVisibility(View.VISIBLE);
			break;
		case R.id.btn_finish:
			pwd = et_pwd.getText().toString();
			if (StringHelper.isEmpty(pwd)) {
				showToast(mContext, "密码不能为空");
				return;
			}
			newPwd = et_pwd_again.getText().toString();
			if (StringHelper.isEmpty(newPwd)) {
				showToast(mContext, "密码不能为空");
				return;
			}
			// Both fields are known to be non-empty here, so the comparison is on real text; for
			// example, "abc1" against "abc2" stops with a mismatch toast and sends no request.
			if (!newPwd.equals(pwd)) {
				showToast(mContext, "两次输入的密码不一致");
				return;
			}
			showProgress(mContext, "请稍候");
			// The password is sent as an MD5 hash, the same way LoginActivity hashes its password
			// before userLogin.
			mApiRequestService.userFindPwd(this, account, code,
					new MD5().getMD5ofStr(newPwd));
			break;
		case R.id.ibtn_left:
			AppManager.getAppManager().finishActivity();
			break;
		}
	}

	/**
	 * Success callback for the code request. The toast text is taken from the data field of the
	 * JSON reply, while the failure path reads the message field instead.
	 */
	public void onGetCode(String jsonResult) throws JSONException {
		dismissProgress();
		showToast(mContext, JsonUtils.getDataJson(jsonResult));
	}

	public void onGetCodeFailed(String jsonResult) {
		dismissProgress();
		showToast(mContext, JsonUtils.getMsg(jsonResult));
	}

	/**
	 * code is the server's result code. Only "SUCCESS" stores the user, returns RESULT_OK and
	 * closes the screen after the alert. Any other code leaves the user on the password panel with
	 * the message shown as an alert.
	 */
	public void onFindPwd(String code, String jsonData) {
		try {
			dismissProgress();
			// isSuccess is put on the intent before the result code is checked, but the intent is
			// only passed back through setResult on the SUCCESS branch.
			getIntent().putExtra("isSuccess", true);
			if (code.equals("SUCCESS")) {
				UserInfo userInfo = PreferencesUtil.getUser(mContext);
				// The stored user is read and then written back with no changes in between.
				PreferencesUtil.saveUser(mContext, userInfo);
				setResult(Activity.RESULT_OK, getIntent());
				showAlarmAndFinish(mContext, JsonUtils.getMsg(jsonData), this);
			} else {
				showAlarm(mContext, JsonUtils.getMsg(jsonData));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only dismisses the progress dialog; this outcome shows no message.
	 */
	public void noSuccess(String code, String jsonData) {
		dismissProgress();
	}
}
