/*
 * Shows a fixed list of six community boards, each row with an icon, a title in a randomly picked
 * color, and today's and total post counts taken from hard-coded arrays. Tapping a row opens the
 * matching board screen. Once the content view is set, the views are configured, the list is
 * filled through setListData and the listeners are attached. Pull-to-refresh resets page to 1 and
 * load-more advances it through getPage; both then call setListData again, which branches on page
 * and on mHasLoadedOnce.
 */
package com.dalteria.app.activity.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayoutDirection;
import com.obdaza.view.MyListView;
import com.obdaza.view.imageview.RoundImageView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AllTopicActivity extends MyBaseActivity implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {

	@TAInjectView(id = R.id.swipyrefreshlayout)
	private SwipyRefreshLayout mSwipyRefreshLayout;// 上拉加载下拉刷新
	private Context mContext;
	/**
	 * Built on the page-1 path of setListData, which runs first from afterSetContentView, so later
	 * calls that take the other path find it already set.
	 */
	private CommonAdapter<String> mAdapter;
	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	/* 是否是第一次加载 */
	public boolean mHasLoadedOnce;

	// 页数 默认从第一页开始
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_all_topic);
	}

	@Override
	protected void beforeSetContentView() {
		super.beforeSetContentView();
		setConvertViewMode(true);
	}

	@Override
	protected void afterSetContentView() {
		// Views and data come before addListeners, so the adapter is already on the list when the
		// item-click listener is attached.
		super.afterSetContentView();
		initViews();
		initDatas();
		addListeners();
	}

	private void addListeners() {
		mSwipyRefreshLayout.setOnRefreshListener(this);
		ibtn_left.setOnClickListener(this);
		listview_item.setOnItemClickListener(new    AdapterView.OnItemClickListener(){

			@Override
			public void   onItemClick(AdapterView<?>  parent,View  view,int   position,long    id)    {
				// Same order as the titles in setListData
				Class<?>[] boards = { FleaMarketActivity.class, IrrigationExpertsActivity.class, RecruitmentActivity.class,
						DatingPersonalActivity.class, DecorationAdviserActivity.class, EstateCarActivity.class };
				// The tapped row index goes straight into boards: position 0 opens
				// FleaMarketActivity and position 5 opens EstateCarActivity. The six entries match
				// the six rows the page-1 adapter creates.
				Intent intent =new Intent(mContext,boards[position]);
				startActivity(intent);
			}
		});
		
	}

	private void initDatas() {
		setListData();
	}

	public void setListData() {
		// mDatas is a new local list on every call. Its entries "0" to "5" only set the row count,
		// because convert reads everything by position from the parallel arrays below.
		final List<String> mDatas = new ArrayList<String>();
		final String[] titles = { "跳蚤市场", "灌水高手", "招聘求职", "交友征婚", "家装顾问", "房产汽车" };
		final int[] heads = { R.drawable.icon_flea_market, R.drawable.icon_irrigation_experts, R.drawable.icon_recruitment,
				R.drawable.icon_dating_personal, R.drawable.icon_decoration_adviser, R.drawable.icon_estate_car };
		final int[] post_today_counts = { 101, 203, 530, 456, 253, 321 };
		final int[] posts_total_counts = { 1101, 2503, 5430, 4506, 2533, 3201 };

		// On the first call the refresh view is stopped through onRefreshStop and the flag is set.
		// Every later call only clears the refreshing indicator.
		if (!mHasLoadedOnce) {
			onRefreshStop(mSwipyRefreshLayout);
			mHasLoadedOnce = true;
		} else {
			mSwipyRefreshLayout.setRefreshing(false);
		}

		// Page 1 rebuilds the adapter over the six rows and enables swiping in both directions.
		// Any other page only asks the existing adapter to redraw.
		if (page == 1) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			for (int t = 0; t < titles.length; t++) {
				mDatas.add(t + "");
			}
			mAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_all_topic, 0) {

				@Override
				public void convert(int position, ViewHolder helper, String item) {

					// 获取控件
					RoundImageView iv_head = helper.getView(R.id.iv_head);
					TextView tv_topic_title = helper.getView(R.id.tv_topic_title);
					TextView tv_posts_today_count = helper.getView(R.id.tv_posts_today_count);
					TextView tv_posts_total_count = helper.getView(R.id.tv_posts_total_count);
					TextView tv_all_description = helper.getView(R.id.tv_all_description);

					// 加载数据
					iv_head.setImageResource(heads[position]);
					tv_topic_title.setText(titles[position]);

					// A new Random is made for each bound row, so a title's color changes whenever
					// its row is rebound. nextInt(255) gives each channel a value from 0 to 254.
					Random r = new Random();
					// 获取随机生成的三个值
					int red = r.nextInt(255);
					int green = r.nextInt(255);
					int blue = r.nextInt(255);
					tv_topic_title.setTextColor(Color.rgb(red, green, blue));
					tv_posts_today_count.setText(post_today_counts[position] + "");
					tv_posts_total_count.setText(posts_total_counts[position] + "");
				}
			};
			listview_item.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
		// Six rows never reach ten, so on page 1 the direction stays BOTH as set above. On a later
		// page mDatas is still empty (size 0), so the direction drops to TOP and the no-more toast
		// is shown.
		if (mDatas.size() >= 10) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
		} else if (page != 1) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
			showToast(mContext, "已经没有更多了");
		}

	}

	private void initViews() {
		// 设置左侧按钮可见
		ibtn_left.setVisibility(View.VISIBLE);

		// 设置标题
		setTitleBar("全部板块");
		// 设置标题栏背景图
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);

		// Below KitKat the status-bar spacer is hidden. From KitKat on, the spacer is sized to the
		// status-bar height and the title bar is made that height plus 42dp. For example, a 24px
		// status bar at density 3 gives 24 + 126 = 150px.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			// 隐藏透明状态栏
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE);

		} else {
			findViewById(R.id.view_systeminfo_bar).setLayoutParams(
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
			LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (getStatusBarHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
							42, getResources().getDisplayMetrics())));
			ll_title_bar.setLayoutParams(topLayoutParams);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the left button is handled, and it ends the screen through AppManager. Any other id
		// falls through.
		switch (v.getId()) {
		case R.id.ibtn_left:
			AppManager.getAppManager().finishActivity();
			break;

		default:
			break;
		}
	}

	@Override
	public void onRefresh(int index) {
		// Forcing page to 1 sends setListData down the rebuild branch.
		page = 1;
		initDatas();
	}

	@Override
	public void onLoad(int index) {

		// getPage derives the next page from the current one and the load index. Any result other
		// than 1 sends setListData down the no-more branch.
		page = getPage(page, index);

		initDatas();
	}
}
