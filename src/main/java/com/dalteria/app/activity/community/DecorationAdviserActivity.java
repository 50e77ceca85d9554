/*
 * Shows the decoration board with a header (logo and title) and three tabs, default, newest and
 * popular, each tied to its own adapter over four shared placeholder rows. The structure matches
 * DatingPersonalActivity; only the icon and title text differ. initViews sets up the header and
 * title bar and selects the default tab, addListeners wires the clicks, and initDatas attaches the
 * adapter for the selected tab. Tab clicks move the selection and swap adapters, the right button
 * opens PublishedPostsActivity and the left one ends the screen through AppManager.
 */
package com.dalteria.app.activity.community;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.utils.AppManager;
import com.obdaza.view.MyListView;
import com.obdaza.view.imageview.RoundImageView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

public class DecorationAdviserActivity extends MyBaseActivity implements View.OnClickListener {
	@TAInjectView(id = R.id.tv_default)
	private TextView tv_default;
	@TAInjectView(id = R.id.tv_newest)
	private TextView tv_newest;
	@TAInjectView(id = R.id.tv_popular)
	private TextView tv_popular;

	/**
	 * One underline view per tab. After any tab click, only the clicked tab's view is VISIBLE.
	 */
	@TAInjectView(id = R.id.view_default)
	private View view_default;
	@TAInjectView(id = R.id.view_newest)
	private View view_newest;
	@TAInjectView(id = R.id.view_popular)
	private View view_popular;

	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;

	private Context mContext;
	/**
	 * The three adapters are rebuilt together in initDatas over one shared list. The list view
	 * holds only one of them at a time.
	 */
	private CommonAdapter<String> mDefaultAdapter;
	private CommonAdapter<String> mNewestAdapter;
	private CommonAdapter<String> mpopularAdapter;

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;

	@TAInjectView(id = R.id.ibtn_right)
	private ImageButton ibtn_right;

	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;

	// 板块图标
	@TAInjectView(id = R.id.iv_logo)
	private RoundImageView iv_logo;
	// 板块标题
	@TAInjectView(id = R.id.tv_title)
	private TextView tv_title;
	// 今日帖子数量
	@TAInjectView(id = R.id.tv_today_count)
	private TextView tv_today_count;
	// 帖子总数量
	@TAInjectView(id = R.id.tv_posts_count)
	private TextView tv_posts_count;
	// 板块名标题
	@TAInjectView(id = R.id.tv_top_title)
	private TextView tv_top_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.popular_section);
	}

	@Override
	protected void afterSetContentView() {
		// The order matters: initViews marks the default tab selected before initDatas reads the
		// selection to choose an adapter.
		super.afterSetContentView();
		initViews();
		addListeners();
		initDatas();
	}

	private void addListeners() {
		ibtn_left.setOnClickListener(this);
		ibtn_right.setOnClickListener(this);
		tv_default.setOnClickListener(this);
		tv_newest.setOnClickListener(this);
		tv_popular.setOnClickListener(this);
	}

	private void initDatas() {

		// The four "1" strings set the row count; no convert method reads the item value.
		final List<String> mDatas = new ArrayList<String>();
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");

		mDefaultAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_default_item, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {

				// The item-click listener is attached to the whole list from within the default
				// adapter's convert, so it appears only after a default row is bound. Afterward
				// every row opens PostsDetailActivity, whichever tab is showing.
				listview_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent intent = new Intent(mContext, PostsDetailActivity.class);
						startActivity(intent);
					}
				});
			}

		};

		// Newest rows all show one fixed banner drawable.
		mNewestAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_newest_item, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {

				((ImageView) helper.getView(R.id.iv_content_image)).setImageResource(R.drawable.banner_flea_market1);

			}
		};

		mpopularAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.listview_popular_item, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {

				
			}
		};

		// The three checks run in tab order, and the first selected tab's adapter is attached.
		// After initViews this is the default tab.
		if (tv_default.isSelected()) {
			listview_item.setAdapter(mDefaultAdapter);
		} else if (tv_newest.isSelected()) {
			listview_item.setAdapter(mNewestAdapter);
		} else if (tv_popular.isSelected()) {
			listview_item.setAdapter(mpopularAdapter);
		}

	}

	private void initViews() {
		iv_logo.setImageResource(R.drawable.icon_decoration_adviser);
		tv_title.setText("家装顾问");
		// 设置左侧按钮可见
		ibtn_left.setVisibility(View.VISIBLE);
		// 设置右侧按钮可见
		ibtn_right.setVisibility(View.VISIBLE);

		ibtn_left.setImageResource(R.drawable.icon_back1);
		ibtn_right.setImageResource(R.drawable.icon_edit);

		tv_top_title.setText("家装顾问");
		// 设置标题栏背景图
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);

		// Before KitKat the spacer inside the title bar is removed from layout with GONE.
		// Otherwise the spacer matches the status-bar height and the title bar is resized to
		// status-bar height plus 42dp; at density 2 that is the status bar plus 84px.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			// 隐藏透明状态栏
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE);

		} else {
			findViewById(R.id.view_systeminfo_bar).setLayoutParams(
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
			LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (getStatusBarHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
							42, getResources().getDisplayMetrics())));
			ll_title_bar.setLayoutParams(topLayoutParams);
		}

		// Starting with the default tab selected lets initDatas attach mDefaultAdapter on first
		// entry.
		tv_default.setSelected(true);

		view_default.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 默认
		case R.id.tv_default:
			// Each tab case leaves exactly one label selected and one indicator visible, then puts
			// that tab's adapter on the list and calls notifyDataSetChanged to redraw it.
			tv_default.setSelected(true);
			view_default.setVisibility(View.VISIBLE);
			view_popular.setVisibility(View.INVISIBLE);
			view_newest.setVisibility(View.INVISIBLE);
			tv_newest.setSelected(false);
			tv_popular.setSelected(false);

			listview_item.setAdapter(mDefaultAdapter);
			mDefaultAdapter.notifyDataSetChanged();
			break;
		// 最新
		case R.id.tv_newest:
			tv_default.setSelected(false);
			view_newest.setVisibility(View.VISIBLE);
			view_default.setVisibility(View.INVISIBLE);
			view_popular.setVisibility(View.INVISIBLE);
			tv_newest.setSelected(true);
			tv_popular.setSelected(false);

			listview_item.setAdapter(mNewestAdapter);
			mNewestAdapter.notifyDataSetChanged();
			break;
		// 热门
		case R.id.tv_popular:
			tv_default.setSelected(false);
			view_popular.setVisibility(View.VISIBLE);
			view_newest.setVisibility(View.INVISIBLE);
			view_default.setVisibility(View.INVISIBLE);
			tv_newest.setSelected(false);
			tv_popular.setSelected(true);

			listview_item.setAdapter(mpopularAdapter);
			mpopularAdapter.notifyDataSetChanged();
			break;
		// 返回
		case R.id.ibtn_left:
			// AppManager handles finishing this screen for the back button.
			AppManager.getAppManager().finishActivity();
			break;
		// 编辑
		case R.id.ibtn_right:
			// The edit button starts PublishedPostsActivity without closing this board.
			Intent intent = new Intent(mContext, PublishedPostsActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
