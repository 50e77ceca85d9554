/*
 * A goods-details fragment that inflates fragment_goods_details and uses the same lazy-load steps
 * as the other fragments here: afterSetContentView marks it prepared and calls asyncLoad, which
 * runs initDatas once, the first time the fragment is also visible.
 */
package com.dalteria.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalteria.app.R;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.obdaza.utils.VLog;

public class GoodsDetailsFragment extends MyBaseFragment{
	
	private Context mContext;
	private View view;
	/**是否准备好*/
	private boolean isPrepared;
	
	private int page = 1;

	/** 是否已被加载过一次，第二次就无需重新加载数据 */
	public boolean mHasLoadedOnce;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}
	
	@Override 
    protected void beforeSetContentView() {
    }
	
	public static GoodsDetailsFragment getInstance() {
		return new GoodsDetailsFragment();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		page = 1;
		// Inflated with a null root, so the layout_ attributes on the layout's root element get no
		// parent to apply to.
		view = inflater.inflate(R.layout.fragment_goods_details, null);
		injectView(view);
		return view;
	}
	
	@Override
	protected void afterSetContentView() {
		//界面初始化
		initViews();
		//事件监听
		addListeners();
		// Must come before asyncLoad, or its guard would skip the first load.
		isPrepared = true;
		asyncLoad();
	}
	private void initViews() {
		
	}
	
	public void initDatas() {
	
		
	}
	private void addListeners() {
		

	}

	@Override
	public void asyncLoad() {
		// The guard lets initDatas run once; after mHasLoadedOnce is set, later visibility changes
		// do not reload.
		if (isPrepared && isVisible && !mHasLoadedOnce) {
			VLog.i(this, "asyncLoad1");
			initDatas();
			mHasLoadedOnce = true;
        }
	}

	@Override
	protected void unasyncLoad() {
		
	}
}
