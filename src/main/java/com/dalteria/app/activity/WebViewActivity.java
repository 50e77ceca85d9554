package com.dalteria.app.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.utils.AppManager;
import com.obdaza.utils.StringHelper;
import com.ta.annotation.TAInjectView;

/**
 * Shows a web page under the title bar. RegisterActivity opens it for the user agreement; the page
 * address comes from the "url" extra, else the agreement that ships with the app is shown, and the
 * title comes from the "title" extra (default 用户协议).
 */
public class WebViewActivity extends MyBaseActivity implements View.OnClickListener {

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	@TAInjectView(id = R.id.webview)
	private WebView webview;

	private Context mContext;

	/** The user agreement page in the app's assets. */
	private static final String AGREEMENT_URL = "file:///android_asset/user_agreement.html";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_webview);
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

	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		String title = getIntent().getStringExtra("title");
		setTitleBar(StringHelper.isEmpty(title) ? "用户协议" : title);
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Below KitKat the status-bar spacer is hidden. From KitKat on, the spacer takes
		// getStatusBarHeight() and the title bar grows by that height on top of its 42dp. For
		// example, 50px at density 2.0 gives 50 + 84 = 134px; the int cast drops any fraction.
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

	private void initDatas() {
		// Links open inside this WebView, not in an outside browser.
		webview.setWebViewClient(new WebViewClient() {
			// Returning true means the WebView does not act on the URL by itself, so the loadUrl
			// above is what navigates.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		String url = getIntent().getStringExtra("url");
		// Every missing or empty "url" extra lands on the same bundled page.
		webview.loadUrl(StringHelper.isEmpty(url) ? AGREEMENT_URL : url);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibtn_left:
			AppManager.getAppManager().finishActivity();
			break;
		default:
			break;
		}
	}
}
