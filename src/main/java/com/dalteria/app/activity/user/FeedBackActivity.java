/*
 * Gathers feedback, made up of a type chosen from a spinner, the content and a contact, and
 * submits it. afterSetContentView styles the title bar, fills the spinner, then attaches handlers
 * to the back and submit buttons. Submit checks the content, then the contact, and stops at the
 * first empty one. Otherwise it opens a progress dialog and calls ApiRequestService.user_feedback
 * with the selected type's text and both fields. onFeedback closes the dialog, shows the reply's
 * message and closes the screen only when the code is SUCCESS, so after a failure the user can
 * edit and resend.
 */
package com.dalteria.app.activity.user;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.utils.AppManager;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.view.ClearEditText;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback form with a type spinner, content and contact fields. Submit checks that the two text
 * fields are filled in, sends the form to the server (user_feedback) and closes the screen once the
 * server kept it.
 */
public class FeedBackActivity extends MyBaseActivity implements OnClickListener {

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	@TAInjectView(id = R.id.sp_feedback_type)
	private Spinner sp_feedback_type;
	@TAInjectView(id = R.id.feedback_content)
	private ClearEditText feedback_content;
	@TAInjectView(id = R.id.et_feekback_phone)
	private ClearEditText et_feekback_phone;
	@TAInjectView(id = R.id.btn_submit)
	private Button btn_submit;
	/**
	 * Set to this activity in onCreate and used for the spinner adapter and the toast and progress
	 * helpers.
	 */
	private Context mContext;

	@MyMvc
	private ApiRequestService mApiRequestService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_feedback);

	}

	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		initViews();
		// initDatas relies on mContext, which onCreate already set. It fills the spinner here,
		// before any submit click can read the spinner's selection.
		initDatas();
		addListeners();
	}

	private void addListeners() {
		ibtn_left.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
	}

	private void initDatas() {
		// 将可选内容与ArrayAdapter连接起来
		List<String> mDatas = new ArrayList<String>();
		// There are two fixed entries. The spinner starts on the first, so a user who never opens
		// it submits that entry.
		mDatas.add("反馈");
		mDatas.add("类型");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
				android.R.layout.simple_spinner_item, mDatas);

		// 设置下拉列表的风格
		adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);

		// 将adapter 添加到spinner中
		sp_feedback_type.setPrompt("意见反馈类型");
		sp_feedback_type.setAdapter(adapter);

	}

	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		setTitleBar("意见反馈");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Below KitKat the spacer is hidden. Otherwise it takes the status bar height, and the
		// title bar becomes that height plus 42 dp. For example, a 60 px status bar at density 3.0
		// gives 60 + 126 = 186 px.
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
		case R.id.btn_submit:

			// Content is checked before contact, so when both fields are empty only the content
			// message appears.
			if (StringHelper.isEmpty(feedback_content.getText().toString())) {
				showToast(mContext, "意见反馈内容不用为空");
			} else if (StringHelper.isEmpty(et_feekback_phone.getText()
					.toString())) {
				showToast(mContext, "联系方式不用为空");
			} else {
				showProgress(mContext, "正在提交");
				// The type is sent as the displayed text of the selected entry, not as its index.
				mApiRequestService.user_feedback(this, sp_feedback_type.getSelectedItem().toString(),
						feedback_content.getText().toString(), et_feekback_phone.getText().toString());
			}
			break;
		case R.id.ibtn_left:
			finish();
			break;
		}
	}

	/**
	 * 意见反馈的回调: shows the server's message and closes the screen on SUCCESS
	 */
	public void onFeedback(String code, String json) {
		dismissProgress();
		showToast(mContext, JsonUtils.getMsg(json));
		// The literal comes first, so a null code simply counts as failure. Any value other than
		// exactly SUCCESS leaves the screen open for another try.
		if ("SUCCESS".equals(code)) {
			AppManager.getAppManager().finishActivity(this);
		}
	}

}
