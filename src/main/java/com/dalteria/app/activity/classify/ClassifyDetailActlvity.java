/*
 * Shows a category's results under two tabs, a goods grid and a seller list, plus a filter panel
 * of distance and category conditions that covers whichever tab is active. afterSetContentView
 * runs initViews before initDatas, and initViews selects the goods tab, so only the goods grid
 * gets its adapter at start. The seller list gets its adapter on its first tab tap. Whether the
 * filter panel is open is kept as a Boolean in rl_filter's tag: initDatas sets it false, the
 * filter toggle reads it, and tapping either tab or the confirm button closes the panel and resets
 * it. Grid cells open GoodsDetailsActivity and seller rows open BussinessmenDetailsActivity,
 * whatever the position tapped.
 */
package com.dalteria.app.activity.classify;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.utils.AppManager;
import com.obdaza.view.MyGridView;
import com.obdaza.view.MyListView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类详情界面
 */
public class ClassifyDetailActlvity extends MyBaseActivity implements
		View.OnClickListener {

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.ibtn_right)
	private ImageButton ibtn_right;
	@TAInjectView(id = R.id.tv_top_title)
	private TextView tv_top_title;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	@TAInjectView(id = R.id.rl_classify_detail)
	private RelativeLayout rl_classify_detail;
	@TAInjectView(id = R.id.tv_goods_title)
	private TextView tv_goods_title;
	@TAInjectView(id = R.id.tv_bussinessmen_title)
	private TextView tv_bussinessmen_title;
	@TAInjectView(id = R.id.gridview)
	private MyGridView gridview;
	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;
	@TAInjectView(id = R.id.rl_price)
	private RelativeLayout rl_price;
	@TAInjectView(id = R.id.rl_sales)
	private RelativeLayout rl_sales;
	@TAInjectView(id = R.id.tv_filter)
	private TextView tv_filter;
	@TAInjectView(id = R.id.rl_filter)
	private RelativeLayout rl_filter;
	@TAInjectView(id = R.id.rl_filter_content)
	private RelativeLayout rl_filter_content;
	@TAInjectView(id = R.id.btn_reset)
	private Button btn_reset;
	@TAInjectView(id = R.id.btn_sure)
	private Button btn_sure;
	@TAInjectView(id = R.id.gridview_distance)
	private MyGridView gridview_distance;
	@TAInjectView(id = R.id.gridview_classify)
	private MyGridView gridview_classify;

	private Context mContext;
	private CommonAdapter<String> mGoodsAdapter;
	private CommonAdapter<String> mDistanceAdapter;
	private CommonAdapter<String> mClassifyAdapter;
	private CommonAdapter<String> mBussinessmenAdapter;

	/**
	 * Set to true when any category condition is tapped; nothing in this class clears or reads it.
	 */
	boolean isSelected = false;
	private boolean tag = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.activity_classify_details);

	}

	@Override
	protected void afterSetContentView() {
		// initViews must run first because it marks tv_goods_title selected, and initDatas checks
		// that flag to decide which adapter to attach.
		initViews();
		initDatas();
		addListeners();
	}

	/**
	 * 点击事件的监听
	 */
	private void addListeners() {
		ibtn_left.setOnClickListener(this);
		ibtn_right.setOnClickListener(this);
		tv_goods_title.setOnClickListener(this);
		tv_bussinessmen_title.setOnClickListener(this);
		rl_price.setOnClickListener(this);
		rl_sales.setOnClickListener(this);
		rl_filter.setOnClickListener(this);
		btn_reset.setOnClickListener(this);
		btn_sure.setOnClickListener(this);
		// Every row opens the seller shop screen; the tapped position is not passed along.
		listview_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 跳转到卖家店铺界面
				Intent intent = new Intent(mContext,
						BussinessmenDetailsActivity.class);
				startActivity(intent);
			}
		});
		tv_filter.setOnClickListener(this);
		gridview_classify.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long arg3) {

				// Marks only the tapped cell as selected, and cells selected earlier stay selected
				// because nothing here clears them.
				view.setSelected(true);
				isSelected = true;
				System.out.println("选中的position------------------" + position);
			}
		});
		gridview_distance.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long arg3) {
				// Same as the category grid, but without setting isSelected.
				view.setSelected(true);

				System.out.println("选中的position------------------" + position);

			}
		});
		// 商品的点击事件
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 跳转到商品详情界面
				Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
				startActivity(intent);
			}
		});
	}

	private void initDatas() {
		// Seeds the filter toggle's state. onClick unboxes this tag, so it must already be a
		// Boolean before rl_filter can be tapped.
		rl_filter.setTag(false);
		// Four placeholder entries give four grid cells. convert indexes contents and goods by
		// position, so this list must not outgrow those four-element arrays.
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
		mGoodsAdapter = new CommonAdapter<String>(mContext, mDatas,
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
		// Two rows for the seller list. Its convert fills nothing, so each row shows the item
		// layout as inflated.
		List<String> mDatas2 = new ArrayList<String>();
		mDatas2.add("1");
		mDatas2.add("1");
		mBussinessmenAdapter = new CommonAdapter<String>(mContext, mDatas2,
				R.layout.listview_bussinessmen_item, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {

			}
		};
		// Only the selected tab's view gets an adapter here. Because initViews has already
		// selected goods, the seller list stays without one until tv_bussinessmen_title is tapped.
		if (tv_goods_title.isSelected()) {
			gridview.setAdapter(mGoodsAdapter);
		}
		if(tv_bussinessmen_title.isSelected()){

			listview_item.setAdapter(mBussinessmenAdapter);
		}
		// Four rows map one-to-one onto the four distance labels by position.
		List<String> mDistanceLists = new ArrayList<String>();
		mDistanceLists.add("1");
		mDistanceLists.add("1");
		mDistanceLists.add("1");
		mDistanceLists.add("1");
		final String[] distanceConditions = { "3KM内", "5KM内", "10KM内", "全部距离" };
		mDistanceAdapter = new CommonAdapter<String>(mContext, mDistanceLists,
				R.layout.gridview_condition, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {
				TextView tv_condition = helper.getView(R.id.tv_condition);
				tv_condition.setText(distanceConditions[position]);

			}
		};
		gridview_distance.setAdapter(mDistanceAdapter);

		// One row for the single category label; adding rows without adding labels would index
		// past the end of classifyConditions.
		List<String> mClassifyLists = new ArrayList<String>();
		mClassifyLists.add("1");
		final String[] classifyConditions = { "中式套餐", };
		mClassifyAdapter = new CommonAdapter<String>(mContext, mClassifyLists,
				R.layout.gridview_condition, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {
				TextView tv_condition = helper.getView(R.id.tv_condition);
				tv_condition.setText(classifyConditions[position]);

			}
		};
		gridview_classify.setAdapter(mClassifyAdapter);
	}

	/**
	 * 初始化UI
	 */
	private void initViews() {
		ibtn_left.setVisibility(View.VISIBLE);
		ibtn_right.setVisibility(View.VISIBLE);
		// The plain title text is hidden and rl_classify_detail is shown in its place.
		tv_top_title.setVisibility(View.GONE);
		rl_classify_detail.setVisibility(View.VISIBLE);
		tv_goods_title.setSelected(true);
		gridview.setVisibility(View.VISIBLE);
		ibtn_right.setImageResource(R.drawable.icon_search);
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Below KitKat the status-bar filler view is hidden. Otherwise the filler matches the
		// status bar height, and the title bar becomes that height plus 42dp in pixels. For
		// example, a 48px status bar at density 3.0 gives 48 + 126 = 174px.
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
		//筛选
		case R.id.rl_filter:
			// The tag is true while the panel is open. Opening hides both the grid and the list;
			// closing shows again only the one whose tab title is selected.
			boolean filterOpen = (Boolean) rl_filter.getTag();
			if (!filterOpen) {
				gridview.setVisibility(View.GONE);
				listview_item.setVisibility(View.GONE);
				rl_filter_content.setVisibility(View.VISIBLE);
				rl_filter.setTag(true);
			} else {
				rl_filter_content.setVisibility(View.GONE);
				if (tv_goods_title.isSelected()) {
					gridview.setVisibility(View.VISIBLE);
				}
				if(tv_bussinessmen_title.isSelected())
				{
					listview_item.setVisibility(View.VISIBLE);

				}
				rl_filter.setTag(false);
			}
			break;
			//重置
		case R.id.btn_reset:
			// Only logs the category grid's selected position; no filter state is changed.
			int selectedItemPosition = gridview_classify
					.getSelectedItemPosition();
			System.out.println("选中的selectedItemPosition--------------"
					+ selectedItemPosition);
			break;
		//确定
		case R.id.btn_sure:
			// Closes the panel and restores the active tab's view, the same steps as the closing
			// branch of the filter toggle.
			rl_filter_content.setVisibility(View.GONE);
			rl_filter.setTag(false);
			if (tv_goods_title.isSelected()) {
				gridview.setVisibility(View.VISIBLE);
			}
			if(tv_bussinessmen_title.isSelected())
			{
				listview_item.setVisibility(View.VISIBLE);

			}
			break;
		case R.id.tv_goods_title:
			// Switching tabs flips both selection flags and closes the filter panel. It also
			// clears the panel's tag so the next filter tap opens it, then shows the goods grid
			// and attaches its adapter again.
			tv_goods_title.setSelected(true);
			tv_bussinessmen_title.setSelected(false);
			rl_filter_content.setVisibility(View.GONE);
			rl_filter.setTag(false);
			listview_item.setVisibility(View.GONE);
			gridview.setVisibility(View.VISIBLE);
			gridview.setAdapter(mGoodsAdapter);
			break;
		case R.id.ibtn_left:
			// Asks AppManager, which got this activity in onCreate, to finish the activity.
			AppManager.getAppManager().finishActivity();
			break;
		case R.id.tv_bussinessmen_title:
			// Mirrors the goods tab case. The seller adapter is attached here, which initDatas
			// skipped at start.
			tv_bussinessmen_title.setSelected(true);
			tv_goods_title.setSelected(false);
			gridview.setVisibility(View.GONE);
			rl_filter_content.setVisibility(View.GONE);
			rl_filter.setTag(false);
			listview_item.setVisibility(View.VISIBLE);
			listview_item.setAdapter(mBussinessmenAdapter);
			break;

		}

	}
}
