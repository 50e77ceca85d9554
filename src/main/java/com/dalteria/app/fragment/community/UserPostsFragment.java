/*
 * Shows a pull-to-refresh list of two placeholder post rows that use the listview_posts layout,
 * and because convert is empty nothing is bound into them. Tapping any row opens
 * PostsDetailActivity with no extras. afterSetContentView registers the listeners, marks the view
 * prepared and calls asyncLoad, which loads page 1 once the page is visible. onRefresh resets page
 * to 1 and onLoad advances it with getPage, and both go through setListData, which updates the
 * spinner, the pull direction and the adapter.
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

/**个人帖子页面
 */
public class UserPostsFragment extends MyBaseFragment implements SwipyRefreshLayout.OnRefreshListener{
	
	@TAInjectView(id = R.id.swipyrefreshlayout)
	private SwipyRefreshLayout mSwipyRefreshLayout;
	
	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;
	
	private Context mContext;
	private CommonAdapter<String> mAdapter;
	
	private int page = 1;
	private View view;
	
	boolean mHasLoadedOnce; // 标志位，标志已经加载过一次数据
    private boolean isPrepared; // 视图是否准备完成
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}
	
	public static UserPostsFragment getInstance() {
		return new UserPostsFragment();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only page is reset, so a recreated view keeps mHasLoadedOnce and asyncLoad skips
		// reloading while it is true.
		page = 1;
		view = inflater.inflate(R.layout.activity_user_posts, container, false);
		injectView(view);
		return view;
	}
	
	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		
		initViews();
		addListeners();
		
		// Set before asyncLoad so the guard passes when the page is already visible.
		isPrepared = true;
        asyncLoad();
	}
	
	private void addListeners() {
		mSwipyRefreshLayout.setOnRefreshListener(this);
		listview_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row's position is not passed on, so each row opens the same detail screen.
				Intent intent = new Intent(mContext, PostsDetailActivity.class);
				startActivity(intent);
			}
		});
	}

	private void initDatas() {
		setListData();
	}
	
	private void setListData(){
		// Filled only on page 1, so on any later page its size is 0.
		final List<String> mDatas  =new ArrayList<String>();
		// The first load goes through onRefreshStop and sets the flag, and later ones only clear
		// the spinner.
		if(!mHasLoadedOnce){
			onRefreshStop(mSwipyRefreshLayout);
			mHasLoadedOnce = true;
		}else{
			mSwipyRefreshLayout.setRefreshing(false);
		}
		if(page==1){
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			
			mDatas.add("1");
			mDatas.add("1");
			mAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_posts, 0) {
				@Override
				public void convert(final int position, ViewHolder helper, String item) {

				}
			};
			listview_item.setAdapter(mAdapter);
		}else{
			mAdapter.notifyDataSetChanged();
		}
		// Page 1 holds 2 entries, so neither branch runs; example: if getPage returns 2, the size
		// is 0 and page != 1, so pulling is limited to TOP and the toast says there is no more.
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
		if (isPrepared && isVisible && !mHasLoadedOnce) {
			VLog.i(this, "asyncLoad1");
			page=1;
			// Runs while mHasLoadedOnce is still false, so setListData takes its first-load
			// branch.
			initDatas();
			mHasLoadedOnce = true;
		}
	}

	@Override
	protected void unasyncLoad() {
		
	}
	
}
