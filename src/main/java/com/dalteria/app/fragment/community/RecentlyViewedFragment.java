/*
 * Recently viewed screen: a pull-refreshable list of four placeholder posts, each row opening the
 * post detail screen. After views are injected, afterSetContentView sets the listeners, marks the
 * fragment prepared and calls asyncLoad. asyncLoad builds the list through initDatas and
 * setListData. Refresh gestures change page first, and page decides whether setListData builds a
 * new adapter or refreshes the existing one.
 */
package com.dalteria.app.fragment.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.community.PostsDetailActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayoutDirection;
import com.obdaza.utils.VLog;
import com.obdaza.view.MyListView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的浏览
 * 
 */
public class RecentlyViewedFragment extends MyBaseFragment implements
 SwipyRefreshLayout.OnRefreshListener{
	private Context mContext;
	private View view;
	/**
	 * Keeps asyncLoad from running until views are injected and listeners are set.
	 */
	private boolean isPrepared;
	public boolean mHasLoadedOnce;
	/**
	 * 1 makes setListData build a new adapter; any other value only refreshes the current one.
	 */
	private int page = 1;

	@TAInjectView(id = R.id.swipyrefreshlayout)
	private SwipyRefreshLayout mSwipyRefreshLayout;
	
	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;

	private CommonAdapter<String> mAdapter;



	public RecentlyViewedFragment() {
		// Required empty public constructor
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}

	public static RecentlyViewedFragment getInstance() {
		return new RecentlyViewedFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A recreated view starts again from the first page and loads its list again.
		page = 1;
		mHasLoadedOnce = false;
		view = inflater.inflate(R.layout.activity_recently_viewed, container, false);
		injectView(view);
		return view;
	}

	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		initViews();
		addListeners();
		isPrepared = true;

		asyncLoad();
	}

	// 添加监听器
	private void addListeners() {
		mSwipyRefreshLayout.setOnRefreshListener(this);
		// Set once here, so any row opens PostsDetailActivity with no extra naming which row was
		// tapped.
		listview_item.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(mContext,PostsDetailActivity.class);
				startActivity(intent);				
			}
			
		});

		
	}
	/**
	 * 初始化listview适配器
	 */
	private void initDatas() {
		setListData();
	}

	/**
	 * 初始化或刷新浏览列表
	 */
	public void setListData() {
		List<String> mDatas = new ArrayList<String>();
		// On the first load after a new view, onCreateView has left this false, so the base
		// class's onRefreshStop is called; later loads only turn the refreshing indicator off.
		if (!mHasLoadedOnce) {
			onRefreshStop(mSwipyRefreshLayout);
			mHasLoadedOnce = true;
		} else {
			mSwipyRefreshLayout.setRefreshing(false);
		}
		if (page == 1) {// 当请求的数据页为第一页时才重置适配器
			
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			// Four entries give four rows; convert indexes the arrays below by position, so each
			// array needs at least as many entries.
			mDatas.add("1");// 请求到的数据的添加
			mDatas.add("1");// 请求到的数据的添加
			mDatas.add("1");// 请求到的数据的添加
			mDatas.add("1");// 请求到的数据的添加
			final String[] titles={"健康从我做起","下午茶來份饭 重不重口","就这水平在江阴能不能生存下去","妈妈说小孩不需要"};
			final String[] authors={"作者：13212356","作者：神刀","作者：小(ˉ(∞)ˉ) ","作者：红河"};
			final String[] contents={"小城生活","美食广场","幸福江阴","活动专区"};
			final String[] times={"3分钟前","1小时前","03-17","2015-01-15"};
			mAdapter = new CommonAdapter<String>(mContext, mDatas,
					R.layout.listview_resently_viewed, 0) {

				@Override
				public void convert(int position, ViewHolder helper, String item) {
					
				 TextView tv_title = helper.getView(R.id.tv_title);
				 TextView tv_author = helper.getView(R.id.tv_author);
				 TextView tv_content = helper.getView(R.id.tv_content);
				 TextView tv_time = helper.getView(R.id.tv_time);
				 // position runs from 0 to 3, so row 2 shows the third title, author, section and
				 // time.
				 tv_title.setText(titles[position]);
				 tv_author.setText(authors[position]);
				 tv_content.setText(contents[position]);
				 tv_time.setText(times[position]);
				 
				}
			};
			listview_item.setAdapter(mAdapter);
		} else {

			// The adapter keeps the list it was built with, so this only redraws the same four
			// rows.
			mAdapter.notifyDataSetChanged();// 请求分页数据,增加,刷新适配器

		}

		// Page 1 yields 4 rows and skips the toast; page 2 or later yields 0 rows, so the bottom
		// pull is turned off and the no-more toast shows.
		if (mDatas.size() >= 10) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

		} else {

			if (page != 1) { // 当前页不是第一页,而获取数据，也就没有数据返回

				mSwipyRefreshLayout
						.setDirection(SwipyRefreshLayoutDirection.TOP);
				showToast(mContext, "已经没有更多了");

			}
		}

	}
	private void initViews() {

	}

	@Override
	public void onRefresh(int index) {
		// Pull from the top returns to page 1, so the adapter and its rows are rebuilt.
		page = 1;
		initDatas();
	}
	@Override
	public void onLoad(int index) {
		// The base class works out the next page from the current one and the swipe index.
		page = getPage(page, index);
		initDatas();
	}
	
	@Override
	protected void asyncLoad() {
		// Loads once per view, after views are injected and while the fragment is visible; page is
		// reset so the first load builds the adapter.
		if (isPrepared && isVisible && !mHasLoadedOnce) {
			VLog.i(this, "asyncLoad1");

			page = 1;

			initDatas();
			// setListData has already set this on its first call; it stays true until the next
			// onCreateView.
			mHasLoadedOnce = true;
		}
	}

	@Override
	protected void unasyncLoad() {

	}
}
