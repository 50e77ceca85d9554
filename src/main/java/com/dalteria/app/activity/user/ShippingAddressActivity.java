/*
 * Shows a list of shipping-address rows, each with edit and delete actions. afterSetContentView
 * styles the title bar, builds the list from seven placeholder strings bound through a
 * CommonAdapter, then attaches the back handler. Delete removes that row's entry from the backing
 * list and refreshes the adapter. Edit opens ShoppingAddressModifyActivity with the action "add".
 * Nothing here is loaded from or sent to a server.
 */
package com.dalteria.app.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.utils.AppManager;
import com.obdaza.view.MyListView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressActivity extends MyBaseActivity implements
		OnClickListener {

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;

	private Context mContext;
	/**
	 * Assigned in initDatas and read by the delete handlers to refresh the list. It is set before
	 * setAdapter, so by the time any row exists to be clicked it is already assigned.
	 */
	CommonAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_shipping_address);

	}

	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		initViews();
		initDatas();
		addListeners();
	}

	private void addListeners() {
		ibtn_left.setOnClickListener(this);

	}

	private void initDatas() {
		// There are seven identical entries, so the list shows seven rows that differ only by
		// position.
		List<String> mDatas = new ArrayList<String>();
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");

		mAdapter = new CommonAdapter<String>(mContext, mDatas,
				R.layout.listview_shipping_address_item, 0) {

			@Override
			public void convert(final int position, ViewHolder helper, String item) {
				TextView tv_edit = helper.getView(R.id.tv_edit);
				TextView tv_delete = helper.getView(R.id.tv_delete);
				tv_delete.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Removes the entry at the position captured when this row was bound.
						// After notifyDataSetChanged the rows rebind. For example, deleting row 2
						// of 7 leaves 6, and the old row 3 rebinds with position 2.
						mDatas.remove(position);
						mAdapter.notifyDataSetChanged();
						showToast(mContext, "删除了");
					}
				});
				tv_edit.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The rows are placeholders with no address behind them, so the modify
						// screen opens to add one.
						Intent intent = new Intent(mContext,
								ShoppingAddressModifyActivity.class);
						// The modify screen receives only the action "add", with no extras.
						intent.setAction("add");
						startActivity(intent);

					}
				});
			}

		};
		listview_item.setAdapter(mAdapter);

	}

	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		setTitleBar("收货地址");

		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Sizes the title bar the same way as the other user screens.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(
					View.GONE);
		} else {
			findViewById(R.id.view_systeminfo_bar).setLayoutParams(
					new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							getStatusBarHeight()));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (getStatusBarHeight() + TypedValue
							.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42,
									getResources().getDisplayMetrics())));
			// 将组件的高度设置为状态栏，titlebar的高度
			ll_title_bar.setLayoutParams(layoutParams);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the back button is registered with this listener. The row actions use their own
		// listeners, attached in convert.
		case R.id.ibtn_left:
			finish();
			break;
		}
	}

}
