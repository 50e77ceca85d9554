/*
 * Shows a pull-to-refresh list of post entries (title, author, content, time) built from fixed
 * sample arrays rather than a data source, and tapping a row opens PostsDetailActivity. After the
 * view is inflated and injected, afterSetContentView wires the listeners, marks the view prepared
 * and calls asyncLoad, which loads page 1 once the page is visible. Pulling from the top calls
 * onRefresh and resets page to 1, and pulling from the bottom calls onLoad, which advances page
 * through getPage. Both routes rebuild the rows in setListData, which shares page and
 * mHasLoadedOnce with the lazy-load guard.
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

/**个人收藏页面
 */
public class UserCollectionFragment extends MyBaseFragment implements SwipyRefreshLayout.OnRefreshListener{
	
	@TAInjectView(id = R.id.swipyrefreshlayout)
	private SwipyRefreshLayout mSwipyRefreshLayout;
	
	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;
	
	private Context mContext;
	private CommonAdapter<String> mAdapter;
	
	/**
	 * Page of the current request: 1 builds a fresh adapter, and any other value only redraws the
	 * existing adapter and may show the end-of-list message.
	 */
	private int page = 1;
	private View view;
	
	public boolean mHasLoadedOnce; // 标志位，标志已经加载过一次数据
    private boolean isPrepared; // 视图是否准备完成
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}
	
	public static UserCollectionFragment getInstance() {
		return new UserCollectionFragment();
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
		view = inflater.inflate(R.layout.activity_usercollection, container, false);
		injectView(view);
		return view;
	}
	
	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		
		initViews();
		addListeners();
		
		// isPrepared must be set before asyncLoad so its guard can pass; if the page is not yet
		// visible, the load waits for a later asyncLoad call.
		isPrepared = true;
        asyncLoad();
	}
	
	private void addListeners() {
		mSwipyRefreshLayout.setOnRefreshListener(this);
		listview_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The intent carries no extras, so every row opens the detail screen the same way
				// whatever its position.
				Intent intent = new Intent(mContext, PostsDetailActivity.class);
				startActivity(intent);
			}
		});
	}

	private void initDatas() {
		setListData();
	}
	
	public void setListData(){
		// A new empty list on every call, and only the page 1 branch fills it, so on any later
		// page its size is 0.
		final List<String> mDatas  =new ArrayList<String>();
		// The first load after the view is created goes through the base class's onRefreshStop,
		// and later loads only clear the spinner; either way mHasLoadedOnce is true from here on.
		if(!mHasLoadedOnce){
			onRefreshStop(mSwipyRefreshLayout);
			mHasLoadedOnce = true;
		}else{
			mSwipyRefreshLayout.setRefreshing(false);
		}
		if(page==1){
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			
			mDatas.add("1");
			// Parallel arrays read by row position in convert; each needs at least as many entries
			// as there are rows, which is one here.
			final String[] titles={"微信晒单领红包就是这么任性"};
			final String[] authors={"我要的"};
			final String[] contents={"后动社区"};
			final String[] times={"2013-05-03 11.23"};
			mAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_user_collection, 0) {
				@Override
				public void convert(final int position, ViewHolder helper, String item) {
					TextView tv_title = helper.getView(R.id.tv_title);
					TextView tv_author_name = helper.getView(R.id.tv_author_name);
					TextView tv_content = helper.getView(R.id.tv_content);
					TextView tv_time = helper.getView(R.id.tv_time);
					tv_title.setText(titles[position]);
					tv_author_name.setText(authors[position]);
					tv_content.setText(contents[position]);
					tv_time.setText(times[position]);
				}
			};
			listview_item.setAdapter(mAdapter);
		}else{
			mAdapter.notifyDataSetChanged();
		}
		// Example: if getPage returns 2, mDatas stays empty, 0 < 10 and page != 1, so pulling is
		// limited to TOP and the toast says there is no more; on page 1 size is 1, neither branch
		// runs and BOTH from above stays.
		if (mDatas.size() >= 10) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
		} else if (page != 1) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
			showToast(mContext, "已经没有更多了");
		}
	}
	
	private void initViews() {
	}
	
	@Override
	public void onRefresh(int index) {
		page = 1;
		initDatas();
	}
	
	@Override
	public void onLoad(int index) {
		page = getPage(page, index);
		initDatas();
	}

	@Override
	protected void asyncLoad() {
		// Runs the first load at most once per view, needing both a ready view and a visible page.
		if (isPrepared && isVisible && !mHasLoadedOnce) {
			VLog.i(this, "asyncLoad1");
			page=1;
			// initDatas runs while mHasLoadedOnce is still false, so setListData takes its
			// first-load branch.
			initDatas();
			mHasLoadedOnce = true;
		}
	}

	@Override
	protected void unasyncLoad() {
		
	}
	
}
