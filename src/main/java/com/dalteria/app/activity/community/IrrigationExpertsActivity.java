/*
 * Shows the 灌水高手 community section: a header, three sort tabs (default, newest, popular) and a
 * list of posts, using the shared popular_section layout. Once the layout is set,
 * afterSetContentView styles the header, attaches click handling and builds three adapters over
 * one four-item placeholder list. The tabs' selected flags are the shared state. initViews marks
 * the default tab, initDatas reads the flag to pick the starting adapter, and onClick keeps the
 * flags, the underline views and the list's adapter consistent.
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

/** 灌水高手 */
public class IrrigationExpertsActivity extends MyBaseActivity implements View.OnClickListener {
	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.ibtn_right)
	private ImageButton ibtn_right;
	@TAInjectView(id = R.id.tv_default)
	private TextView tv_default;
	@TAInjectView(id = R.id.tv_newest)
	private TextView tv_newest;
	@TAInjectView(id = R.id.tv_popular)
	private TextView tv_popular;
	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;
	@TAInjectView(id = R.id.iv_logo)
	private RoundImageView iv_logo;
	@TAInjectView(id = R.id.tv_title)
	private TextView tv_title;
	@TAInjectView(id = R.id.tv_posts_count)
	private TextView tv_posts_count;
	@TAInjectView(id = R.id.tv_today_count)
	private TextView tv_today_count;
	@TAInjectView(id = R.id.view_default)
	private View view_default;
	@TAInjectView(id = R.id.view_newest)
	private View view_newest;
	@TAInjectView(id = R.id.view_popular)
	private View view_popular;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	@TAInjectView(id = R.id.tv_top_title)
	private TextView tv_top_title;
	/**
	 * Holds this activity, so anonymous adapters and listeners can create rows and intents.
	 */
	private Context mContext;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext=this;
		setContentView(R.layout.popular_section);
	}
	
	@Override
	protected void afterSetContentView() {
		super.afterSetContentView();
		// initViews selects tv_default first; initDatas depends on that flag, and without it the
		// list would get no adapter.
		initViews();
		addListeners();
		initDatas();
	}
	
	private void addListeners(){
		ibtn_left.setOnClickListener(this);
		ibtn_right.setOnClickListener(this);
		tv_default.setOnClickListener(this);
		tv_newest.setOnClickListener(this);
		tv_popular.setOnClickListener(this);
	}
	
	private CommonAdapter<String> mDefaultAdapter;
	private CommonAdapter<String> mNewestAdapter;
	private CommonAdapter<String> mpopularAdapter;
	private void initDatas(){
		// Four identical placeholder strings: each tab lists four rows, and no convert reads the
		// item value.
		List<String> mDatas = new ArrayList<String>();
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDefaultAdapter=new CommonAdapter<String>(mContext, mDatas, R.layout.listview_default_item, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {
				// Because it is set inside convert, this click handler exists only after a default
				// row is bound. It then stays on the list for every tab, and any row opens
				// PostsDetailActivity.
				listview_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent =new Intent(mContext, PostsDetailActivity.class);
						startActivity(intent);
					}
				});
			}
		};
		mNewestAdapter=new CommonAdapter<String>(mContext, mDatas, R.layout.listview_newest_item, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {
				((ImageView) helper.getView(R.id.iv_content_image)).setImageResource(R.drawable.banner_flea_market1);
			}
		};
		mpopularAdapter=new CommonAdapter<String>(mContext, mDatas, R.layout.listview_popular_item, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {
			}
		};
		
		// Only the first branch runs at startup, since tv_default was just selected.
		if(tv_default.isSelected()){
			listview_item.setAdapter(mDefaultAdapter);
		}else if(tv_newest.isSelected()){
			listview_item.setAdapter(mNewestAdapter);
		}else if(tv_popular.isSelected()){
			listview_item.setAdapter(mpopularAdapter);
		}
	}
	
	private void initViews(){
		iv_logo.setImageResource(R.drawable.icon_irrigation_experts);
		tv_title.setText("灌水高手");
		ibtn_left.setVisibility(View.VISIBLE);
		ibtn_right.setVisibility(View.VISIBLE);
		ibtn_left.setImageResource(R.drawable.icon_back1);
		ibtn_right.setImageResource(R.drawable.icon_edit);
		tv_top_title.setText("灌水高手");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Below KitKat the status bar strip is hidden. From KitKat on, the strip takes the status
		// bar height, and the title bar becomes that height plus 42dp, so its 42dp of content sits
		// below the strip.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(
					View.GONE);
		} else {
			View systeminfoView = findViewById(R.id.view_systeminfo_bar);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					getStatusBarHeight());
			systeminfoView.setLayoutParams(params);
			// Example: a 72px status bar at density 3.0 gives 72 + 42×3 = 198px; the int cast
			// truncates fractions.
			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (getStatusBarHeight() + TypedValue
							.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
									42, getResources()
											.getDisplayMetrics())));
			ll_title_bar.setLayoutParams(params);
		}
		tv_default.setSelected(true);
		view_default.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// A tab case sets every flag and underline, leaving one tab marked. INVISIBLE keeps the
		// space of the hidden underlines, so the tab row does not move.
		switch (v.getId()) {
		case R.id.tv_default:
			tv_default.setSelected(true);
			view_default.setVisibility(View.VISIBLE);
			view_popular.setVisibility(View.INVISIBLE);
			view_newest.setVisibility(View.INVISIBLE);
			tv_newest.setSelected(false);
			tv_popular.setSelected(false);
			// Swaps in the tab's adapter, then notifyDataSetChanged redraws its rows from the
			// shared list.
			listview_item.setAdapter(mDefaultAdapter);
			mDefaultAdapter.notifyDataSetChanged();
			break;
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
		case R.id.ibtn_left:
			// Closing goes through AppManager, with which onCreate registered this screen.
			AppManager.getAppManager().finishActivity();
			break;
		case R.id.ibtn_right:
			Intent intent =new Intent(mContext, PublishedPostsActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
