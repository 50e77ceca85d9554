/*
 * Settings screen for the account. onCreate registers with AppManager and sets the layout.
 * afterSetContentView styles the title bar, decides whether logout is shown and binds this one
 * click listener to every row. The password and email rows start their activities, and the version
 * row starts CheckVersionTask behind a progress dialog. Logout shows progress and calls
 * user_logout, whose result arrives in onLogout or onLogoutFailed.
 */
package com.dalteria.app.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.task.CheckVersionTask;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.PreferencesUtil;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.JsonUtils;
import com.ta.annotation.TAInjectView;

/**
 * 设置: opens change password and bind email, checks for updates, and logs out through user_logout.
 */
public class UserSettingActivity extends MyBaseActivity implements OnClickListener {

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	@TAInjectView(id = R.id.rl_edit_password)
	private RelativeLayout rl_edit_password;
	@TAInjectView(id = R.id.rl_bind_email)
	private RelativeLayout rl_bind_email;
	@TAInjectView(id = R.id.rl_check_version)
	private RelativeLayout rl_check_version;
	@TAInjectView(id = R.id.btn_exit_login)
	private Button btn_exit_login;

	@MyMvc
	private ApiRequestService mApiRequestService;

	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_user_setting);
	}

	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		initViews();
		addListeners();
	}

	private void addListeners() {
		ibtn_left.setOnClickListener(this);
		rl_edit_password.setOnClickListener(this);
		rl_bind_email.setOnClickListener(this);
		rl_check_version.setOnClickListener(this);
		btn_exit_login.setOnClickListener(this);
	}

	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		setTitleBar("设置");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Before KitKat the status-bar spacer is hidden. From KitKat on, the title bar height is
		// the status bar height plus 42dp; at density 3.0 with a 63px status bar that is 63 + 126
		// = 189px.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(
					View.GONE);
		} else {
			findViewById(R.id.view_systeminfo_bar).setLayoutParams(
					new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							getStatusBarHeight()));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (getStatusBarHeight() + TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 42, getResources()
									.getDisplayMetrics())));
			ll_title_bar.setLayoutParams(layoutParams);
		}
		// Logout is offered only to a logged-in user (stored uid above 0).
		btn_exit_login.setVisibility(PreferencesUtil.getUser(mContext).getUid() > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// One Intent variable serves both navigation cases, and each case builds a fresh Intent
		// before starting it.
		Intent intent;
		switch (v.getId()) {
		case R.id.ibtn_left:
			AppManager.getAppManager().finishActivity();
			break;
		case R.id.rl_edit_password:
			intent = new Intent(mContext, EditPasswordActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_bind_email:
			intent = new Intent(mContext, BindEmailActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_check_version:
			showProgress(mContext, "正在检测");
			new CheckVersionTask(mContext, null, true).execute();
			break;
		case R.id.btn_exit_login:
			showProgress(mContext, "正在退出");
			// Logout waits for the server: the stored user is cleared only in onLogout, not at the
			// click.
			mApiRequestService.user_logout(this);
			break;
		default:
			break;
		}
	}

	/**
	 * 退出登录的回调方法: the stored user is cleared and the screen closes.
	 */
	public void onLogout(String result) {
		// Progress is dismissed first, then the stored user is cleared and the server's message
		// shown. The screen closes whenever this callback is reached.
		dismissProgress();
		PreferencesUtil.clearUser(mContext);
		showToast(mContext, JsonUtils.getMsg(result));
		AppManager.getAppManager().finishActivity(this);
	}

	/**
	 * 退出登录失败的回调方法
	 */
	public void onLogoutFailed(String result) {
		// On failure the stored user is kept and the screen stays open, so the user can try
		// logging out again.
		dismissProgress();
		showToast(mContext, JsonUtils.getMsg(result));
	}
}
