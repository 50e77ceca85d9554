/*
 * Shows a list of collected items using the listview_baobei_item layout, filled with two
 * placeholder rows whose binder sets nothing, so each row appears as inflated. afterSetContentView
 * marks the fragment prepared and calls asyncLoad, which builds the adapter when the fragment is
 * prepared and visible and mHasLoadedOnce is false. Pull-to-refresh, load-more and refresh all
 * rebuild the same two rows.
 */
package com.dalteria.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalteria.app.R;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.VLog;
import com.obdaza.view.MyListView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: CollectionBaobeiFragment
 * @Declare: 用户-收藏页
 */
public class CollectionBaobeiFragment extends MyBaseFragment implements View.OnClickListener,SwipyRefreshLayout.OnRefreshListener{

	private View view;
	private Context mContext;
	@TAInjectView(id = R.id.swipyrefreshlayout)
	private SwipyRefreshLayout mSwipyRefreshLayout;
	public boolean mHasLoadedOnce;// 数据是否已经加载过
	private boolean isPrepared;// 标识fragment视图已经初始化完毕
	@MyMvc
	ApiRequestService mService;
	@TAInjectView(id=R.id.listview_item)
	private MyListView listview_item;


	private CommonAdapter<String> mAdapter;
	public boolean mIsFirst;//页面是否是第一次加载
	private int page=1;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
	}


	public static CollectionBaobeiFragment getInstance(){
		return new CollectionBaobeiFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// A failure while inflating or injecting is only printed. If inflation itself throws, view
		// keeps its previous value, which is null on first creation, and that value is returned.
		try {
			view = inflater.inflate(R.layout.fragment_user_collect_baobei, container, false);
			injectView(view);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}


	@Override
	protected void afterSetContentView() {
		addListeners();	
		isPrepared = true;
		asyncLoad();
	}

	/**
	 * Creates a new adapter on each call instead of updating the old one, so each call replaces
	 * the list with exactly two rows.
	 */
	public void initDatas(){

		List<String> mDatas = new ArrayList<String>();
		mDatas.add("1");
		mDatas.add("1");

		mAdapter=new CommonAdapter<String>(mContext, mDatas, R.layout.listview_baobei_item, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {  

			}

		};
		listview_item.setAdapter(mAdapter);
	}

	/**
	 * 事件监听
	 */
	private void addListeners() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void refresh(View v) {
		super.refresh(v);
		initDatas();
	}
	@Override
	public void asyncLoad() {
		// This class never sets mHasLoadedOnce, so every call made while the fragment is prepared
		// and visible rebuilds the list, unless other code sets the public flag.
		if (isPrepared && isVisible && !mHasLoadedOnce ) {  
			VLog.i(this, "asyncLoad1");
			initDatas(); 
		} 
	}

	public void onRequestException(Intent action, Exception e) {

	}

	public void onReuestFailed(String code, String jsonData) {
	}


	@Override
	protected void unasyncLoad() {
	}


	/**
	 * Pull-down refresh: resets page to 1, then rebuilds the list.
	 */
	@Override
	public void onRefresh(int index) {
		page=1;
		initDatas();

	}


	/**
	 * Load-more: advances page through the inherited getPage using the swipe index, then rebuilds
	 * the list.
	 */
	@Override
	public void onLoad(int index) {
		page=getPage(page, index);
		initDatas();
	}
}
