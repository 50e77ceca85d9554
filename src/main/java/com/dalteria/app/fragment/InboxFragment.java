/*
 * Shows an inbox list inside a refresh layout that can be pulled in both directions.
 * afterSetContentView registers this fragment as the refresh listener, marks it prepared and calls
 * asyncLoad, which calls initDatas and setListData. The first load happens only when the fragment
 * is prepared and visible. On page 1, setListData builds a new adapter over two placeholder rows;
 * on later pages it only notifies the existing adapter. It then limits the pull direction and
 * shows a "no more" toast when a later page adds fewer than ten rows.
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

public class InboxFragment extends MyBaseFragment implements View.OnClickListener,SwipyRefreshLayout.OnRefreshListener {

	private Context mContext;
	private View view;
	/**是否准备好*/
	private boolean isPrepared;
	
	private int page = 1;

	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;
	private CommonAdapter<String> mAdapter;
	/** 是否已被加载过一次，第二次就无需重新加载数据 */
	public boolean mHasLoadedOnce;
	/** 是否是第一次加载数据 */
	public boolean mIsFirst;
	@TAInjectView(id = R.id.swipyrefreshlayout)
	private SwipyRefreshLayout mSwipyRefreshLayout;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}
	
	public static InboxFragment getInstance() {
		return new InboxFragment();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// If inflation or injection throws, the error is only printed and the current value of
		// view is returned.
		try {
			view = inflater.inflate(R.layout.fragment_listview, container, false);
			injectView(view);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}
	
	@Override
	protected void afterSetContentView() {
		//事件监听
		addListeners();
		isPrepared = true;
		asyncLoad();
	}
	
	
	public void initDatas() {
		//获取数据
		setListData();
	}
	
	public void setListData() {
		List<String> mDatas = new ArrayList<String>();
        // The first call stops the spinner through onRefreshStop and sets mHasLoadedOnce, which
        // also stops asyncLoad from loading again; later calls clear the spinner directly.
        if (mHasLoadedOnce == false) {
        	onRefreshStop(mSwipyRefreshLayout);
            mHasLoadedOnce = true;
        } else {
        	mSwipyRefreshLayout.setRefreshing(false);
        }
		// Page 1 enables pulling both ways and replaces the adapter, so any rows from earlier
		// pages are dropped.
		if(page == 1) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);// 上拉+下拉
			mDatas.add("1");
			mDatas.add("1");
			mAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_inbox_outbox,0) {
				@Override
				public void convert(final int position, ViewHolder helper,final String item) {
					
				}
			};
			listview_item.setAdapter(mAdapter);
		} else {
			// mDatas here is a new local list, so the size check below counts only the rows added
			// in this call.
			mAdapter.notifyDataSetChanged();
		}
		// Ten or more new rows keep both directions. Fewer on a page after the first allow only
		// pull-down, plus a toast. For example, page 2 adds 0 rows, so direction becomes TOP; page
		// 1 with 2 rows keeps BOTH from the page-1 branch.
		if (mDatas.size() >= 10) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);// 上拉+下拉
		} else if (page != 1) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
			showToast(mContext, "已经没有更多了");
		}
	}
	
	private void addListeners() {
		mSwipyRefreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void asyncLoad() {
		// Calls initDatas only while nothing has loaded; setListData sets mHasLoadedOnce on its
		// first run.
		if (isPrepared && isVisible && !mHasLoadedOnce) {
			VLog.i(this, "asyncLoad1");
			initDatas();
        }
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	protected void unasyncLoad() {
		
	}

	@Override
	public void onRefresh(int index) {
		// A pull-down starts again from page 1, which rebuilds the adapter.
		page = 1;
		initDatas();
	}

	@Override
	public void onLoad(int index) {
		// getPage picks the next page from the current one and the index of the refresh layout.
		page = getPage(page, index);
		initDatas();
	}
}
