/*
 * Collects the current password and a new one typed twice, then submits the pair for a password
 * change. After the layout is set, afterSetContentView styles the title bar and attaches the back
 * and save handlers. A save click runs four checks in order and stops at the first failure with a
 * toast. When all four pass, it opens a progress dialog and calls ApiRequestService.user_resetPwd
 * with this activity. onEditpwd and onEditpwdFailed both close the dialog and show the reply's
 * message, and they leave the screen open.
 */
package com.dalteria.app.activity.user;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.utils.AppManager;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.view.ClearEditText;
import com.ta.annotation.TAInjectView;

public class EditPasswordActivity extends MyBaseActivity implements
		OnClickListener {

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.et_original_pwd)
	private ClearEditText et_original_pwd;
	@TAInjectView(id = R.id.et_new_pwd)
	private ClearEditText et_new_pwd;
	@TAInjectView(id = R.id.et_new_pwd_again)
	private ClearEditText et_new_pwd_again;
	@TAInjectView(id = R.id.btn_save)
	private Button btn_save;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;

	private Context mContext;

	@MyMvc
	private ApiRequestService mApiRequestService;
	/**
	 * These hold the values read at the most recent save click. Every click overwrites them, even
	 * a click that then fails a later check.
	 */
	private String oldPwd;
	private String newPwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_edit_password);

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
		btn_save.setOnClickListener(this);
	}

	private void initDatas() {

	}

	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		setTitleBar("修改密码");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Uses the same status bar handling as the other user screens. Below KitKat the spacer is
		// hidden. Otherwise the spacer takes the status bar height, and the title bar takes that
		// height plus 42 dp converted to pixels and truncated to an int.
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
					(int) (getStatusBarHeight() + TypedValue
							.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42,
									getResources().getDisplayMetrics())));
			// 将组件的高度设置为状态栏，titlebar的高度
			ll_title_bar.setLayoutParams(layoutParams);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibtn_left:
			// Unlike the other user screens, the back button closes this screen through
			// AppManager.finishActivity() rather than finish().
			AppManager.getAppManager().finishActivity();
			break;
		case R.id.btn_save:
			oldPwd = et_original_pwd.getText().toString();
			// Each failed check returns out of onClick, so only one toast appears. For example,
			// with both new-password fields empty, only the enter-new-password message shows.
			if (StringHelper.isEmpty(oldPwd)) {
				showToast(mContext, "原密码不能为空");
				return;
			}
			newPwd = et_new_pwd.getText().toString();
			if (StringHelper.isEmpty(newPwd)) {
				showToast(mContext, "请输入新密码");
				return;
			}
			if (StringHelper.isEmpty(et_new_pwd_again.getText().toString())) {
				showToast(mContext, "请再次输入新密码");
				return;
			}
			// This is an exact, case-sensitive comparison. "abc" and "abc " count as different and
			// block the request.
			if (!newPwd.equals(et_new_pwd_again.getText().toString())) {
				showToast(mContext, "两次输入的密码不一致");
				return;
			}
			showProgress(mContext, "正在修改");
			mApiRequestService.user_resetPwd(this, oldPwd, newPwd);
			break;

		}
	}

	/**
	 * 编辑密码正常回调
	 */
	public void onEditpwd(String code, String json) {
		dismissProgress();
		showToast(mContext, JsonUtils.getMsg(json));
	}

	/**
	 * 编辑密码异常回调
	 */
	public void onEditpwdFailed(String code, String json) {
		// This callback is identical to onEditpwd, so a failure reply is shown exactly like a
		// success reply.
		dismissProgress();
		showToast(mContext, JsonUtils.getMsg(json));
	}

}
