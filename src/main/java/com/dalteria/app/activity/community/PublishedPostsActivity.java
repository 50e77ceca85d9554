/*
 * Lets a user write a post and publish it. onCreate registers the screen with AppManager and sets
 * the layout. afterSetContentView then styles the title bar and hooks up the clicks. The submit
 * button checks both fields, shows a progress dialog and hands the title and content to
 * ApiRequestService. The service's answer comes back through onPublishPost, which hides the
 * progress and shows the server's message.
 */
package com.dalteria.app.activity.community;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.utils.AppManager;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.StringHelper;
import com.ta.annotation.TAInjectView;

/**
 * 发帖. Opened by the board screens' edit button. Publishing checks that title and content are filled
 * in, sends them to the server (community_publishPost) and closes the screen once the server kept
 * the post.
 */
public class PublishedPostsActivity extends MyBaseActivity implements View.OnClickListener {

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	@TAInjectView(id = R.id.et_posts_title)
	private EditText et_posts_title;
	@TAInjectView(id = R.id.et_posts_content)
	private EditText et_posts_content;
	@TAInjectView(id = R.id.btn_submit)
	private Button btn_submit;

	private Context mContext;

	@MyMvc
	private ApiRequestService mApiRequestService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_published_posts);
	}

	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		initViews();
		addListeners();
	}

	private void addListeners() {
		ibtn_left.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
	}

	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		setTitleBar("发帖");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Below KitKat the status-bar spacer is hidden. From KitKat on, the spacer takes the
		// status bar's height and the title bar becomes that height plus 42dp; with a 48px status
		// bar at density 2.0 the bar is 48 + 84 = 132px tall.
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
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibtn_left:
			AppManager.getAppManager().finishActivity();
			break;
		case R.id.btn_submit:
			// Title is checked first, so only the first empty field is reported.
			if (StringHelper.isEmpty(et_posts_title.getText().toString())) {
				showToast(mContext, "标题不能为空");
			} else if (StringHelper.isEmpty(et_posts_content.getText().toString())) {
				showToast(mContext, "内容不能为空");
			} else {
				// The progress dialog stays up until onPublishPost dismisses it. The fields are
				// sent as typed and are read again from the EditTexts here; nothing in this class
				// trims them.
				showProgress(mContext, "正在发布");
				mApiRequestService.community_publishPost(this, et_posts_title.getText().toString(),
						et_posts_content.getText().toString());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 发帖的回调: shows the server's message and closes the screen on SUCCESS
	 */
	public void onPublishPost(String code, String json) {
		// The message is shown for any code, but only "SUCCESS" closes the screen, so on any other
		// code the typed title and content stay for another try.
		dismissProgress();
		showToast(mContext, JsonUtils.getMsg(json));
		if ("SUCCESS".equals(code)) {
			AppManager.getAppManager().finishActivity(this);
		}
	}
}
