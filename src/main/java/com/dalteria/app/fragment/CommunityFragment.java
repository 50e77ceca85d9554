/*
 * Hosts a community screen where a side drawer with six menu rows picks which of six child
 * fragments the view pager shows. onCreateView inflates and injects the layout, and
 * afterSetContentView then sets up the title bar, the views and the menu button listener. It then
 * marks the fragment prepared and calls asyncLoad, which builds the pager pages the first time the
 * fragment is both prepared and visible. The drawer list has a header view at list position 0, so
 * each list position is one more than its pager index and its index into titles. The refresh and
 * load callbacks reset or advance page and rebuild all six pages through initDatas.
 */
package com.dalteria.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.GoogleMusicAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.fragment.community.CommunityChildFragment;
import com.dalteria.app.fragment.community.MessageFragment;
import com.dalteria.app.fragment.community.RecentlyViewedFragment;
import com.dalteria.app.fragment.community.UserCollectionFragment;
import com.dalteria.app.fragment.community.UserFriendsfragment;
import com.dalteria.app.fragment.community.UserPostsFragment;
import com.dalteria.app.view.MyViewPager;
import com.dalteria.app.view.XListView;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.obdaza.utils.VLog;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends MyBaseFragment implements XListView.IXListViewListener, View.OnClickListener,SwipyRefreshLayout.OnRefreshListener {
	
	private Context mContext;
	private View view;
	/**是否准备好*/
	private boolean isPrepared;
	
	/**
	 * Reset to 1 when the view is created, on asyncLoad and on each refresh; onLoadMore adds one
	 * and onLoad takes the value from getPage.
	 */
	private int page = 1;
	@TAInjectView(id = R.id.viewPager)
	private MyViewPager viewPager;
	@TAInjectView(id = R.id.drawer_layout)
	private DrawerLayout mDrawerLayout;
	@TAInjectView(id = R.id.tv_top_title)
	private TextView tv_top_title;
	@TAInjectView(id = R.id.navigation_drawer)
	private LinearLayout mNavigationDrawer;
	@TAInjectView(id = R.id.ibtn_left)
	private ImageButton ibtn_left;
	@TAInjectView(id = R.id.listview)
	private ListView mDrawerListView;
	@TAInjectView(id = R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	@TAInjectView(id = R.id.rl_title_bar)
	private RelativeLayout rl_title_bar;
	/** 是否已被加载过一次，第二次就无需重新加载数据 */
	public boolean mHasLoadedOnce;
	/**
	 * A list position, not a pager index: 0 is the header, so 1 is the first menu row.
	 */
	private int mCurrentSelectedPosition=0;
	private CommonAdapter<String> mSlipAdapter;
	GoogleMusicAdapter pagerAdapter;
	// fragment集合
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private CommunityChildFragment mCommunityChildFragment;
	private UserPostsFragment mUserPostsFragment;
	private UserCollectionFragment mUserCollectionFragment;
	private RecentlyViewedFragment mRecentlyViewedFragment;
	private UserFriendsfragment mUserFriendsfragment;
	private MessageFragment mMessageFragment;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}
	
	public static CommunityFragment getInstance() {
		return new CommunityFragment();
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
		// Inflated with attachToRoot false, so the parent's layout params apply but the fragment
		// machinery adds the view itself.
		view = inflater.inflate(R.layout.fragment_home_community, container, false);
		injectView(view);
		return view;
	}
	
	@Override
	protected void afterSetContentView() {
		//添加顶部菜单
        ((PageHomeActivity)getActivity()).setFragmentTitleBar(ll_title_bar);
        
		//界面初始化
		initViews();
		//事件监听
		addListeners();
		// Must be set before asyncLoad, whose guard does nothing while isPrepared is false, so the
		// pager would get no pages on this call.
		isPrepared = true;
		asyncLoad();
		
		// One placeholder string per icon only sets the row count; convert ignores the value and
		// indexes icons and titles by the adapter position, which starts at 0 after the header.
		List<String> mDatas = new ArrayList<String>();
        for (int i = 0; i < icons.length; i++) {
        	mDatas.add(i + "");
        }
        mSlipAdapter = new CommonAdapter<String>(mContext, mDatas,R.layout.listview_drawer, 0) {
			@Override
			public void convert(int position, ViewHolder helper, String item) {
				ImageView iv_icon = helper.getView(R.id.iv_icon);
				TextView tv_title = helper.getView(R.id.tv_title);
				iv_icon.setImageResource(icons[position]);
				tv_title.setText(titles[position]);
			}
		};
		mDrawerListView.setAdapter(mSlipAdapter);
		mDrawerListView.setOnItemClickListener(listItemClickListener);
		//默认选中第一个
		mCurrentSelectedPosition =1;
		mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);
		//默认显示第一栏
		viewPager.setCurrentItem(mCurrentSelectedPosition-1);
		viewPager.setScanScroll(false);
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        // A transparent scrim leaves the content behind the open drawer undimmed.
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
	}
	
	/**
	 * Order must match titles and the page order in initDatas, because one position indexes all
	 * three.
	 */
	final int[] icons = { R.drawable.slip_community,
			R.drawable.slip_posts, R.drawable.slip_collection,
			R.drawable.slip_recently_view, R.drawable.slip_friends,
			R.drawable.slip_notification};

	final String[] titles = { "社区", "我的发帖", "我的收藏",
			"最近浏览", "我的好友",
			"消息",};

	// 列表第0项是头部视图，菜单项从1开始
	private AdapterView.OnItemClickListener listItemClickListener=new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// Tapping the row at list position 3 shows titles[2], "我的收藏", and jumps without
			// animation to pager index 2, the collection page; tapping the header at 0 re-checks
			// the previous row so the check mark never rests on the header.
			if (position > 0) {
				selectItem(position);
				tv_top_title.setText(titles[position-1]);
				viewPager.setCurrentItem(position-1, false);
			} else {
				mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);
			}
			
		}
	};
	/**
	 * Stores the list position and checks that row, then closes the drawer; the position > 0
	 * guards leave the header alone.
	 */
	protected void selectItem(int position) {
		mCurrentSelectedPosition = position;
		if (mDrawerListView != null&&position>0) {
			mDrawerListView.setItemChecked(position, true);
		}
		if (mDrawerLayout != null&&position>0) {
			mDrawerLayout.closeDrawer(mNavigationDrawer);
		}

       
	}
	/**
	 * Any exception during setup is only printed, so the views can be left partly configured.
	 */
	@SuppressLint("NewApi")
	private void initViews() {
		try {
			tv_top_title.setText("社区");
			ll_title_bar.setBackgroundResource(R.drawable.bg_top);
			mDrawerListView.setBackgroundResource(R.drawable.bg_left_out);
			ibtn_left.setVisibility(View.VISIBLE);
			View headerview = LayoutInflater.from(mContext).inflate(R.layout.header_view, null);
			mDrawerListView.addHeaderView(headerview);
			ibtn_left.setImageResource(R.drawable.icon_more);
			//解决背景延伸到状态栏且沉浸式状态栏
			if(android.os.Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.KITKAT) {
				ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE);
			} else {
				//设置空白占位View,实现沉浸式状态栏
				view.findViewById(R.id.view_systeminfo_bar).setLayoutParams(
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
								((MyBaseActivity)mContext).getStatusBarHeight()));
				//设置标题背景延伸到状态栏
				
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			            LinearLayout.LayoutParams.MATCH_PARENT, 
			            (int) (((MyBaseActivity)mContext).getStatusBarHeight()+
			            		TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics()))); 
				ll_title_bar.setLayoutParams(layoutParams);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Each call clears the list and creates six new child fragments and a new adapter, so pages
	 * built earlier are replaced, not reused.
	 */
	private void initDatas() {
		fragments.clear();
		mCommunityChildFragment=new CommunityChildFragment();
		mUserPostsFragment=new UserPostsFragment();
		mUserCollectionFragment=new UserCollectionFragment();
		mRecentlyViewedFragment=new RecentlyViewedFragment();
		mUserFriendsfragment=new UserFriendsfragment();
		mMessageFragment=new MessageFragment();
		fragments.add(mCommunityChildFragment);
		fragments.add(mUserPostsFragment);
		fragments.add(mUserCollectionFragment);
		fragments.add(mRecentlyViewedFragment);
		fragments.add(mUserFriendsfragment);
		fragments.add(mMessageFragment);
		
		// A limit of 6 on each side of the current page keeps all six pages alive while the user
		// switches between them.
		viewPager.setOffscreenPageLimit(6);
		pagerAdapter = new GoogleMusicAdapter(mContext, getChildFragmentManager(), fragments, null);
		viewPager.setAdapter(pagerAdapter);

	}

	private void addListeners() {
		ibtn_left.setOnClickListener(this);
	}
	
	@Override
	public void refresh(View v) {
		super.refresh(v);
		initDatas();
	}
	@Override
	public void onRefresh() {
		page = 1;
		initDatas();
	}

	@Override
	public void onLoadMore() {
		// Moves to the next page number, then rebuilds the same six pages.
		page++;
		initDatas();
		
	}
	
	@Override
	public void asyncLoad() {
		// Runs once only: it needs the views ready (isPrepared), the fragment visible, and no
		// earlier load, and setting mHasLoadedOnce afterwards turns later calls into no-ops.
		if (isPrepared && isVisible && !mHasLoadedOnce) {
			VLog.i(this, "asyncLoad1");
			page = 1;
			initDatas();
			mHasLoadedOnce = true;
        }
	}

	@Override
	protected void unasyncLoad() {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ibtn_left:
				if (mDrawerLayout != null) {
					// Toggles the drawer: it closes if open at the START edge, otherwise it opens.
					if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
						mDrawerLayout.closeDrawer(mNavigationDrawer);
					} else {
						mDrawerLayout.openDrawer(mNavigationDrawer);
					}

				}
				break;

		default:
			break;
		}
		
	}

	@Override
	public void onRefresh(int index) {
		page = 1;
		initDatas();
	}

	@Override
	public void onLoad(int index) {
		// getPage works out the next page from the current one and the index given by the refresh
		// layout.
		page=getPage(page, index);
		initDatas();
	}

	
}
