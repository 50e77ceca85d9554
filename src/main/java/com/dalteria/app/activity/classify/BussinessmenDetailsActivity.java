/*
 * Shows a seller's shop screen with a title bar carrying back, collection and share icons, and a
 * grid of four sample goods. onCreate registers the activity with AppManager and sets the layout.
 * afterSetContentView then builds the title bar, fills the grid and wires the back button, whose
 * tap asks AppManager to finish the activity. Each grid cell's picture and text come from two
 * fixed arrays indexed by the cell's position.
 */
package com.dalteria.app.activity.classify;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.utils.AppManager;
import com.obdaza.view.MyGridView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖家店铺界面
 */
public class BussinessmenDetailsActivity extends MyBaseActivity implements
		View.OnClickListener {
	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.ibtn_right)
	private ImageButton ibtn_right;
	@TAInjectView(id = R.id.ibtn_right1)
	private ImageButton ibtn_right1;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	@TAInjectView(id = R.id.gridview)
	private MyGridView gridview;

	private Context mContext;
	private CommonAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_businessmen);

	}

	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		initViews();
		initDatas();
		addListeners();

	}

	/**
	 * 点击事件的监听
	 */
	private void addListeners() {
		ibtn_left.setOnClickListener(this);

	}

	private void initDatas() {
		// This list only sets the number of cells, and its "1" entries are never shown. convert
		// reads goods and contents by position, so the list must not grow past those four-element
		// arrays or convert throws ArrayIndexOutOfBoundsException.
		List<String> mDatas = new ArrayList<String>();
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		final String[] contents = {
				"新西兰红色大草莓甜味可口新鲜",
				"泰国ocean进口海洋冰淇淋杯 雪糕玻璃杯",
				"[晶彩e家]晶彩e家 儿童家具现代女孩简约单人床",
				"美味十足的意大利面+西红柿 西式浪漫套餐" };
		final int[] goods = { R.drawable.goods10, R.drawable.good1,
				R.drawable.good17, R.drawable.goods3 };
		mAdapter = new CommonAdapter<String>(mContext, mDatas,
				R.layout.gridview_goods_item, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {
				ImageView iv_goods = helper.getView(R.id.iv_goods);
				TextView tv_goods_content = helper
						.getView(R.id.tv_goods_content);
				TextView tv_goods_price = helper.getView(R.id.tv_goods_price);
				TextView tv_goods_sales = helper.getView(R.id.tv_goods_sales);
				iv_goods.setImageResource(goods[position]);
				tv_goods_content.setText(contents[position]);

			}
		};
		gridview.setAdapter(mAdapter);

	}

	/**
	 * 初始化UI
	 */
	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		ibtn_right1.setVisibility(View.VISIBLE);
		ibtn_right.setVisibility(View.VISIBLE);
		ibtn_left.setImageResource(R.drawable.icon_back1);
		ibtn_right.setImageResource(R.drawable.slip_collection);
		ibtn_right1.setImageResource(R.drawable.icon_share);
		setTitleBar("卖家店铺");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Before KitKat the status-bar filler view is hidden. From KitKat on, the filler takes the
		// status bar's height and the title bar grows to that height plus 42dp in pixels. For
		// example, a 48px status bar at density 2.0 gives 48 + 84 = 132px.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(
					View.GONE);
		} else {
			// 将状态栏填充View设置为跟系统状态栏同高
			findViewById(R.id.view_systeminfo_bar)
					.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
			// 标题栏高度为状态栏高度加42dp
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (getStatusBarHeight() + TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics())));
			ll_title_bar.setLayoutParams(layoutParams);
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibtn_left:
			// addListeners registers only the back button, so this is the only case that is
			// reached. AppManager, which received this activity in onCreate, performs the finish.
			AppManager.getAppManager().finishActivity();
			break;

		}

	}
}
