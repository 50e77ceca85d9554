/*
 * Shows a community section header (logo, title, counts) above three sort tabs, default, newest
 * and popular, which share one MyListView. initViews marks the default tab selected before
 * initDatas runs, so initDatas attaches the default adapter first. After that, onClick swaps
 * adapters and moves the visible indicator view as tabs are tapped. All three adapters are built
 * over the same four-entry list and differ only in row layout and binding. The back button
 * finishes the screen through AppManager, and the right button opens PublishedPostsActivity.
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

public class RecruitmentActivity extends MyBaseActivity implements
		View.OnClickListener {

	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;

	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;

	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;

	@TAInjectView(id = R.id.tv_top_title)
	private TextView tv_top_title;

	@TAInjectView(id = R.id.ibtn_right)
	private ImageButton ibtn_right;

	// 顶部
	@TAInjectView(id = R.id.iv_logo)
	private RoundImageView iv_logo;

	@TAInjectView(id = R.id.tv_title)
	private TextView tv_title;

	@TAInjectView(id = R.id.tv_posts_count)
	private TextView tv_posts_count;

	@TAInjectView(id = R.id.tv_today_count)
	private TextView tv_today_count;

	@TAInjectView(id = R.id.tv_default)
	private TextView tv_default;

	@TAInjectView(id = R.id.tv_newest)
	private TextView tv_newest;

	@TAInjectView(id = R.id.tv_popular)
	private TextView tv_popular;

	@TAInjectView(id = R.id.view_default)
	private View view_default;

	@TAInjectView(id = R.id.view_newest)
	private View view_newest;

	@TAInjectView(id = R.id.view_popular)
	private View view_popular;

	private Context mContext;
	
	/**
	 * One adapter per tab, all created in initDatas. onClick uses them directly, so initDatas must
	 * have run before any tab click.
	 */
	private CommonAdapter<String> mDefaultAdapter;
    private CommonAdapter<String> mNewestAdapter;
    private CommonAdapter<String> mpopularAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		
		mContext = this;

		setContentView(R.layout.popular_section);
	}

	@Override
	protected void afterSetContentView() {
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
		
		// All three adapters share this one list, so every tab shows four rows.
		List<String> mDatas = new ArrayList<>();

		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");
		mDefaultAdapter = new CommonAdapter<String>(mContext,mDatas,R.layout.listview_default_item, 0){
			
			// Binding a row is what installs the ListView's item click listener. Tapping a row
			// opens PostsDetailActivity only after this has run for a default-tab row, and the
			// listener stays on the ListView after switching to another tab.
			public void convert(int position, ViewHolder helper, String item) {
				
				listview_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent(mContext, PostsDetailActivity.class);
						startActivity(intent);
						
					}
				});	
			}
		};
		mNewestAdapter = new CommonAdapter<String>(mContext,mDatas,R.layout.listview_newest_item, 0){
            
            @Override
            public void convert(int position, ViewHolder helper, String item) {
                
                // Every newest row shows the same drawable whatever its position.
                ImageView iv_content_image = helper.getView(R.id.iv_content_image);
                iv_content_image.setImageResource(R.drawable.banner_flea_market1);
            }
        };
        mpopularAdapter = new CommonAdapter<String>(mContext,mDatas,R.layout.listview_popular_item, 0){
            
            // Popular rows bind nothing and show their layout as inflated.
            public void convert(int position, ViewHolder helper, String item) {
                
            }
        };
		
		// The checks run in default, newest, popular order, so if several tabs were selected the
		// first one would win.
		if (tv_default.isSelected()) {
            listview_item.setAdapter(mDefaultAdapter);
        } else if (tv_newest.isSelected()) {
            listview_item.setAdapter(mNewestAdapter);
        }else if (tv_popular.isSelected()) {
            listview_item.setAdapter(mpopularAdapter);
        }
	}

	private void initViews() {
		
	    iv_logo.setImageResource(R.drawable.icon_recruitment);
		tv_title.setText("招聘求职");
		ibtn_left.setVisibility(View.VISIBLE);
		ibtn_right.setVisibility(View.VISIBLE);
		ibtn_left.setImageResource(R.drawable.icon_back1);
		ibtn_right.setImageResource(R.drawable.icon_edit);
		tv_top_title.setText("招聘求职");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Same status bar handling as the title bar elsewhere: the spacer is hidden before KitKat;
		// otherwise the bar is the status bar height plus 42dp.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(
					View.GONE);
		} else {
			findViewById(R.id.view_systeminfo_bar)
					.setLayoutParams(
							new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									getStatusBarHeight()));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (getStatusBarHeight() + TypedValue
							.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42,
									getResources().getDisplayMetrics())));
			ll_title_bar.setLayoutParams(layoutParams);
		}
		// The default tab starts selected with its indicator shown. The other two indicators keep
		// whatever visibility the layout gives them.
		tv_default.setSelected(true);
		view_default.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// Each tab case selects its own TextView, deselects the other two, and shows only its own
		// indicator. It then reattaches that tab's adapter and calls notifyDataSetChanged on it.
		switch (v.getId()) {
		case R.id.tv_default:
			tv_default.setSelected(true);
			view_default.setVisibility(View.VISIBLE);
			view_popular.setVisibility(View.INVISIBLE);
			view_newest.setVisibility(View.INVISIBLE);
			tv_newest.setSelected(false);
			tv_popular.setSelected(false);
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
			AppManager.getAppManager().finishActivity();
			break;
			
			case R.id.ibtn_right:
			    
			    Intent intent = new Intent(mContext, PublishedPostsActivity.class);
	             startActivity(intent);
	             break;

		default:
			break;
		}
	}
}
