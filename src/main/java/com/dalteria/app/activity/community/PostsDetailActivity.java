/*
 * Shows a post detail screen with a WebView page under a title bar and a list below it, inside a
 * SwipyRefreshLayout whose pulls reload the list. afterSetContentView runs initViews, addListeners
 * and initDatas in that order. initDatas installs the WebView client and calls setListData, and
 * both refresh callbacks re-enter initDatas after setting page. page decides whether setListData
 * rebuilds the adapter or only notifies it, and mHasLoadedOnce decides how the spinner is stopped.
 * The share button reads the WebView's title and URL at the moment of the click.
 */
package com.dalteria.app.activity.community;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.AuthUtil;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayoutDirection;
import com.obdaza.view.MyListView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

public class PostsDetailActivity extends MyBaseActivity implements View.OnClickListener ,SwipyRefreshLayout.OnRefreshListener{

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;

	@TAInjectView(id =R.id.ibtn_right)
	private ImageButton ibtn_right;

	@TAInjectView(id = R.id.ibtn_right1)
	private ImageButton ibtn_right1;

	@TAInjectView(id =R.id.ll_title_bar)
	private LinearLayout ll_title_bar;

	@TAInjectView(id =R.id.tv_top_title)
	private TextView tv_top_title;

	@TAInjectView(id =R.id.listview_item)
	private MyListView listview_item;

	@TAInjectView(id =R.id.webview_posts_details)
	private WebView webview_posts_details;

	@TAInjectView(id = R.id.swipyrefreshlayout)
	private SwipyRefreshLayout mSwipyRefreshLayout;

	private CommonAdapter<String> mAdapter;

	private Context mContext;

	/**
	 * False until the first setListData call, which stops the spinner through onRefreshStop; later
	 * calls use setRefreshing(false) instead. Nothing here resets it.
	 */
	public boolean mHasLoadedOnce;

	/**
	 * Page number starting at 1. onRefresh resets it to 1 and onLoad advances it through getPage
	 * before setListData runs.
	 */
	private int page = 1;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;

		setContentView(R.layout.activity_posts_detail);
	}

	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		initViews();
		addListeners();
		initDatas();
	}

	private void initDatas() {
		webview_posts_details.setWebViewClient(new WebViewClient() {
			
			// Returning true after loadUrl keeps every link the page follows inside this WebView
			// rather than passing it to another app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		
		// onRefresh and onLoad call initDatas, so each pull also replaces the WebViewClient before
		// reloading the list.
		setListData();
     }

	/**
	 * On page 1 this builds six placeholder rows and a new adapter. On any later page it only
	 * calls notifyDataSetChanged on the existing adapter, so mDatas stays empty in that case.
	 */
	public void setListData() {
		List<String> mDatas = new ArrayList<>();
		if (!mHasLoadedOnce) {
			onRefreshStop(mSwipyRefreshLayout);
			mHasLoadedOnce = true;
		} else {
			mSwipyRefreshLayout.setRefreshing(false);
		}
		if (page == 1) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

			mDatas.add("1");
			mDatas.add("1");
			mDatas.add("1");
			mDatas.add("1");
			mDatas.add("1");
			mDatas.add("1");
			mAdapter = new CommonAdapter<String>(mContext, mDatas,
					R.layout.listview_posts_details_item, 0) {

				// Binds nothing, so each row shows its layout as inflated.
				@Override
				public void convert(int position, ViewHolder helper, String item) {
				}
			};
			listview_item.setAdapter(mAdapter);
		}else {
			mAdapter.notifyDataSetChanged();
		}
		// On page 1 there are six entries, below 10, and page==1 skips the else-if, so the
		// direction stays BOTH from above. On page 2 mDatas is empty (0 < 10), so pulls are
		// limited to TOP and the no-more toast appears.
		if (mDatas.size() >= 10) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
		}else if (page!=1){
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
			showToast(mContext, "已经没有更多了");
		}
	}

	private void addListeners() {
		mSwipyRefreshLayout.setOnRefreshListener(this);
		ibtn_left.setOnClickListener(this);
		ibtn_right.setOnClickListener(this);
		ibtn_right1.setOnClickListener(this);

	}

	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		ibtn_right.setVisibility(View.VISIBLE);
		ibtn_right1.setVisibility(View.VISIBLE);
		ibtn_left.setImageResource(R.drawable.icon_back1);
        ibtn_right.setImageResource(R.drawable.slip_collection);
        ibtn_right1.setImageResource(R.drawable.icon_share);
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Before KitKat the status bar spacer is hidden. From KitKat on, the spacer takes the
		// status bar height and the title bar grows to that height plus 42dp; for example, 24px at
		// density 2.0 gives 24 + 84 = 108px.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(
					View.GONE);
		} else {
			findViewById(R.id.view_systeminfo_bar)
					.setLayoutParams(
							new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									getStatusBarHeight()));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (getStatusBarHeight() + TypedValue
							.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42,
									getResources().getDisplayMetrics())));
			ll_title_bar.setLayoutParams(layoutParams);
		}

		tv_top_title.setText("帖子详情");
		
		webview_posts_details.loadUrl("http://baidu.com");

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The collect button (ibtn_right) has a listener, but its click falls through to default.
		case R.id.ibtn_left:
			AppManager.getAppManager().finishActivity();
			break;
		case R.id.ibtn_right1:
			// 分享: the post's title and the address of the page this detail shows
			AuthUtil.getInstance().showShare(mContext, webview_posts_details.getTitle(),
					webview_posts_details.getUrl(), webview_posts_details.getTitle(), null,
					webview_posts_details.getUrl());
			break;

		default:
			break;
		}
	}


	@Override
	public void onRefresh(int index) {
		// A top pull goes back to page 1 so that setListData rebuilds the adapter.
		page = 1;
		initDatas();
		
	}

	@Override
	public void onLoad(int index) {
		// A bottom pull lets getPage derive the next page from the current one and the gesture
		// index. Any result other than 1 sends setListData down the notify path.
		page = getPage(page, index);
		initDatas();
		
	}
}
