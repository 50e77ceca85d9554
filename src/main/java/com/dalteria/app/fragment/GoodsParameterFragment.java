/*
 * A goods-parameter fragment that inflates fragment_goods_parameter and defers its data load.
 * afterSetContentView marks it prepared and calls asyncLoad, which runs initDatas only once, when
 * the fragment is both prepared and visible.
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

public class GoodsParameterFragment extends MyBaseFragment{
	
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
	
	public static GoodsParameterFragment getInstance() {
		return new GoodsParameterFragment();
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
		// With a null root, the inflated view gets no layout params from a parent.
		view = inflater.inflate(R.layout.fragment_goods_parameter, null);
		injectView(view);
		return view;
	}
	
	@Override
	protected void afterSetContentView() {
		//界面初始化
		initViews();
		//事件监听
		addListeners();
		// Set before asyncLoad so the first call can pass the isPrepared check.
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
		// Loads only when the views exist, the fragment is visible and nothing has loaded yet,
		// then sets mHasLoadedOnce so this happens once.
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
