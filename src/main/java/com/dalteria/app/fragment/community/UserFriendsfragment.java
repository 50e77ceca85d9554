/*
 * Shows a pull-to-refresh list of nicknames taken from three fixed sample strings, each row with a
 * delete button that removes its entry. afterSetContentView registers the refresh listener, marks
 * the view prepared and calls asyncLoad, which loads page 1 once the page is visible. onRefresh
 * resets page to 1 and onLoad advances it through getPage, and both rebuild the rows in
 * setListData.
 */
package com.dalteria.app.fragment.community;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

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

/**个人好友页面
 */
public class UserFriendsfragment extends MyBaseFragment implements SwipyRefreshLayout.OnRefreshListener{
	
	@TAInjectView(id = R.id.swipyrefreshlayout)
	private SwipyRefreshLayout mSwipyRefreshLayout;
	
	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;
	
	CommonAdapter<String> mAdapter;
	
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}
	
	public static UserFriendsfragment getInstance() {
		return new UserFriendsfragment();
	}
	
	/**
	 * Set in onAttach and used to build the adapter and show toasts.
	 */
	private Context mContext;
	
	private int page = 1;
	private View view;
	
	public boolean mHasLoadedOnce; // 标志位，标志已经加载过一次数据
    private boolean isPrepared; // 视图是否准备完成
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only page is reset here, so mHasLoadedOnce keeps its value when the view is recreated,
		// and while it is true asyncLoad does not reload.
		page = 1;
		view = inflater.inflate(R.layout.activity_userfriends, container, false);
		injectView(view);
		return view;
	}
	
	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		
		initViews();
		addListeners();
		
		// Set before asyncLoad so its guard can pass once the page is visible.
		isPrepared = true;
        asyncLoad();
	}
	
	private void addListeners() {
		mSwipyRefreshLayout.setOnRefreshListener(this);
	}

	private void initDatas() {
		setListData();
	}
	
	public void setListData(){
		// Fresh list per call; on page 1 it is handed to the new adapter and the delete buttons
		// remove entries from it.
		final List<String> mDatas  =new ArrayList<String>();
		// The first load uses the base class's onRefreshStop, and later ones only stop the
		// spinner.
		if(!mHasLoadedOnce){
			onRefreshStop(mSwipyRefreshLayout);
			mHasLoadedOnce = true;
		}else{
			mSwipyRefreshLayout.setRefreshing(false);
		}
		if(page==1){
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			
			mDatas.add("快说我是你的小可爱");
			mDatas.add("大壳");
			mDatas.add("小可");
			mAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_userfriends, 0) {
				@Override
				public void convert(final int position, ViewHolder helper, String item) {
					ImageButton ib_delete = helper.getView(R.id.ib_delete);
					TextView tv_nickname = helper.getView(R.id.tv_nickname);
					tv_nickname.setText(item);
					// position is fixed when the row is bound; example: with three names, deleting
					// at position 0 removes the first name from mDatas and leaves two.
					ib_delete.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							mDatas.remove(position);
							mAdapter.notifyDataSetChanged();
						}
					});
				}
			};
			listview_item.setAdapter(mAdapter);
		}else{
			mAdapter.notifyDataSetChanged();
		}
		// On page 1 size is 3, so neither branch runs; on any other page the list is empty, so
		// bottom pulling stops and the end-of-list toast shows.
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
