/*
 * Lets the user type an email address and submit it for binding. onCreate registers the screen
 * with AppManager and sets the layout. afterSetContentView then styles the title bar and only
 * after that wires the back and save buttons to onClick. A save click validates the field and, if
 * it passes, opens a progress dialog and hands the address to ApiRequestService.user_emailBind
 * together with this activity. onEmailBind closes that dialog and shows the reply's message.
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

/**
 * Screen for binding an email address. The save button checks the input, shows a message for an
 * empty or malformed address, and sends a well-formed one to the server (user_emailBind).
 */
public class BindEmailActivity extends MyBaseActivity implements OnClickListener {

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.et_email)
	private ClearEditText et_email;
	@TAInjectView(id = R.id.btn_save)
	private Button btn_save;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;

	/**
	 * Set to this activity in onCreate and passed to the toast and progress helpers.
	 */
	private Context mContext;

	@MyMvc
	private ApiRequestService mApiRequestService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_bind_email);

	}

	/**
	 * initViews configures the title bar before addListeners attaches the handlers, so no click
	 * reaches onClick before the views are set up.
	 */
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
		setTitleBar("绑定邮箱");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Below KitKat the spacer above the title is hidden. From KitKat on, the spacer gets the
		// status bar's height and the title bar grows to hold both. For example, a 48 px status
		// bar at density 2.0 gives 48 + 42×2 = 132 px.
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
		case R.id.btn_save:

			// Emptiness is tested before format, so a blank field gets the cannot-be-empty message
			// rather than the format one. The text is read afresh for each test.
			if (StringHelper.isEmpty(et_email.getText().toString())) {
				showToast(mContext, "邮箱地址不能为空");
			} else if (!StringHelper.isEmail(et_email.getText().toString())) {
				showToast(mContext, "请输入正确的邮箱地址");
			} else {
				showProgress(mContext, "正在绑定");
				// The progress dialog opened just above stays up until onEmailBind dismisses it.
				mApiRequestService.user_emailBind(this, et_email.getText().toString());
			}
			break;
		case R.id.ibtn_left:
			finish();
			break;
		}
	}

	/**
	 * 绑定邮箱的回调: shows the server's message
	 */
	public void onEmailBind(String code, String json) {
		// The code argument is not examined. Whatever the outcome, the dialog closes, the message
		// taken from json is shown and the screen stays open.
		dismissProgress();
		showToast(mContext, JsonUtils.getMsg(json));
	}

}
