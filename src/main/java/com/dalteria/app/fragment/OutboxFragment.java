/*
 * Shows a pull-to-refresh list in a SwipyRefreshLayout whose rows are built locally. A page-1 load
 * installs a CommonAdapter over one placeholder row, and later pages reuse that adapter. asyncLoad
 * runs the first load once listeners are wired and the inherited isVisible flag is set; after
 * that, onRefresh and onLoad drive each load by resetting or advancing page. setListData also
 * stops the refresh spinner and decides which swipe directions stay enabled.
 */
package com.dalteria.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalteria.app.R;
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
 * outbox fragment
 */

public class OutboxFragment extends MyBaseFragment implements View.OnClickListener,SwipyRefreshLayout.OnRefreshListener { 
	private Context mContext; 
	public boolean mIsFirst;
	/**
	 * Set inside setListData on its first run, not in asyncLoad; it chooses between onRefreshStop
	 * and setRefreshing(false) and keeps asyncLoad from loading again.
	 */
	public boolean mHasLoadedOnce;
	private boolean isPrepared; 

	@TAInjectView(id = R.id.listview_item) 
	private MyListView listview_item;
	@TAInjectView(id = R.id.swipyrefreshlayout) 
	private SwipyRefreshLayout mSwipyRefreshLayout;				//设置可刷新控件

	/**
	 * 1-based page number; onRefresh resets it to 1 and onLoad advances it through the inherited
	 * getPage.
	 */
	private int page=1; 
	private CommonAdapter<String> mAdapter; 


	private View view;		//当前View

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
	}

	public static OutboxFragment getInstance(){
		return new OutboxFragment();
	} 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		try {
			view = inflater.inflate(R.layout.fragment_listview, container, false); 
			injectView(view); 
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If inflation or injection throws, view stays null and null is returned.
		return view;
	} 
	@Override
	protected void afterSetContentView() {

		addListeners();
		isPrepared = true;
		asyncLoad();
	}
	@Override
	protected void unasyncLoad() {
	}

	@Override
	public void asyncLoad() {
		if (isPrepared && isVisible && !mHasLoadedOnce){
			VLog.i(this, "asyncLoad1");
			initDatas();   
		}
	}
	public void initDatas() {   
		setListData();
	}

	public void setListData(){
		List<String> mDatas = new ArrayList<String>(); 
		if (!mHasLoadedOnce) {
			onRefreshStop(mSwipyRefreshLayout);  
			mHasLoadedOnce = true;
		} else {
			mSwipyRefreshLayout.setRefreshing(false);
		}    
		// Page 1 builds a new adapter; any other page relies on the adapter an earlier page-1 call
		// created and only notifies it.
		if (page == 1) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			mDatas.add("1"); 
			mAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_inbox_outbox,0) {
				@Override
				public void convert(int position, final ViewHolder helper, final String item) {

				}
			};
			listview_item.setAdapter(mAdapter);
		} else {  
			mAdapter.notifyDataSetChanged();  
		} 
		// mDatas is a fresh local list: page 1 holds one row, so 1 < 10 with page 1 keeps BOTH;
		// any later page holds 0 rows, so only pull-down (TOP) stays enabled and a no-more toast
		// appears.
		if (mDatas.size() >= 10) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
		} else {
			if (page != 1) {
				mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
				showToast(mContext, "已经没有更多了");
			}
		}
	}
	private void addListeners() { 
		mSwipyRefreshLayout.setOnRefreshListener(this);
	} 

	@Override
	public void onClick(View v) {

	} 



	@Override
	public void onRefresh(int direction) {
		page =1;
		initDatas();
	}

	@Override
	public void onLoad(int direction) {
		// Whenever getPage returns something other than 1, setListData takes the no-more branch.
		page = getPage(page, direction);
		initDatas();
	}
}
