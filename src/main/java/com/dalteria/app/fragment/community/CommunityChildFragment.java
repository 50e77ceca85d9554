/*
 * Community home screen with three parts: a banner slideshow fed by a banner request, a row of
 * section tiles that each open their own activity, and a hot-topic list. Once views are injected,
 * afterSetContentView wires the listeners, marks the fragment prepared and calls asyncLoad, which
 * runs initDatas once while the fragment is visible. initDatas sends the banner request with this
 * fragment, then rebuilds the list through setListData. The refresh callbacks of both listener
 * interfaces only change page before calling initDatas. The value of page then decides whether
 * setListData builds a new adapter or refreshes the current one.
 */
package com.dalteria.app.fragment.community;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.community.AllTopicActivity;
import com.dalteria.app.activity.community.DatingPersonalActivity;
import com.dalteria.app.activity.community.DecorationAdviserActivity;
import com.dalteria.app.activity.community.EstateCarActivity;
import com.dalteria.app.activity.community.FleaMarketActivity;
import com.dalteria.app.activity.community.IrrigationExpertsActivity;
import com.dalteria.app.activity.community.PostsDetailActivity;
import com.dalteria.app.activity.community.RecruitmentActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.mode.BannerInfo;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.view.XListView;
import com.dalteria.app.view.banner.SlideShowView;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayoutDirection;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.VLog;
import com.obdaza.view.MyListView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 社区主界面
 * 
 */
public class CommunityChildFragment extends MyBaseFragment implements
		XListView.IXListViewListener,View.OnClickListener, SwipyRefreshLayout.OnRefreshListener{
	private Context mContext;
	/**
	 * Set true at the end of afterSetContentView; asyncLoad does nothing until then, so no load
	 * starts before the injected views exist.
	 */
	private boolean isPrepared;
	/**
	 * Set by whichever of setListData or asyncLoad runs first; once true, asyncLoad no longer
	 * loads and setListData only clears the refreshing state.
	 */
	public boolean mHasLoadedOnce;
	/**
	 * Page to request, starting at 1; 1 makes setListData build a new adapter, any other value
	 * makes it refresh the existing one.
	 */
	private int page = 1;
	@TAInjectView(id = R.id.scrollview_top)
	private ScrollView scrollview_top;
	@TAInjectView(id = R.id.swipyrefreshlayout)
	private SwipyRefreshLayout mSwipyRefreshLayout;
	@TAInjectView(id = R.id.rl_dating_personal)
	private RelativeLayout rl_dating_personal;
	@TAInjectView(id = R.id.rl_decoration_adviser)
	private RelativeLayout rl_decoration_adviser;
	@TAInjectView(id = R.id.rl_estate_car)
	private RelativeLayout rl_estate_car;
	@TAInjectView(id = R.id.rl_flea_market)
	private RelativeLayout rl_flea_market;
	@TAInjectView(id = R.id.rl_irrigation_experts)
	private RelativeLayout rl_irrigation_experts;
	@TAInjectView(id = R.id.rl_recruitment)
	private RelativeLayout rl_recruitment;
	@TAInjectView(id = R.id.ll_all)
	private LinearLayout ll_all; // 全部话题按钮
	@TAInjectView(id = R.id.ll_new)
	private LinearLayout ll_new; // 最新回复按钮
	@TAInjectView(id = R.id.listview_item)
	private MyListView listview_item;
	@TAInjectView(id = R.id.slideshowView)
	private SlideShowView slideshowView;
	@TAInjectView(id = R.id.tv_banner_description)
	private TextView tv_description;
	private CommonAdapter<String> mAdapter;
	private View view;

	/**
	 * Replaced by the list given to showStoreBanners, not merged with it.
	 */
	List<BannerInfo> mBanners = new ArrayList<BannerInfo>();
	@MyMvc
	private ApiRequestService mApiRequestService;
	
	
	public CommunityChildFragment() {
		// Required empty public constructor
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}

	public static CommunityChildFragment getInstance() {
		return new CommunityChildFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// A new view starts again at the first page, so the next setListData builds a fresh
		// adapter.
		page = 1;
		view = inflater.inflate(R.layout.fragment_community, container, false);
		injectView(view);
		return view;
	}

	@Override
	protected void afterSetContentView() {
		initViews();
		addListeners();
		// Must be set before asyncLoad, whose guard checks it.
		isPrepared = true;

		asyncLoad();
		scrollview_top.fullScroll(ScrollView.FOCUS_UP); // 让scrollview显示在最顶部

	}

	@SuppressLint("NewApi")
	private void initViews() {

	}

	private void initDatas() {
		// 根据接口设置滚动条
		mApiRequestService.index_getCommunityBanner(this);
		// The list is rebuilt right after the request is sent, without waiting for the banner
		// result.
		setListData();

	}
	/**
	 * 展示广告列表
	 * */
	public void showStoreBanners(List<BannerInfo> adInfos) {
		mBanners = adInfos;

		// One photo address per banner in the same order, so slide i matches mBanners index i.
		String[] url = new String[mBanners.size()];
		for (int i = 0; i < adInfos.size(); i++) {
			url[i] = mBanners.get(i).getPhoto();
			// Each pass overwrites the caption, so after three banners it shows the third one's
			// description.
			tv_description.setText(adInfos.get(i).getDescription());
		}
		// Stopping before initData and restarting after lets a later banner result replace a
		// running slideshow.
		slideshowView.stopPlay();
		slideshowView.initData(url);
		slideshowView.startPlay();
		slideshowView
				.setonBannnerItemListener(new SlideShowView.onBannnerItemListener() {
					@Override
					public void OnBannerItemClick(int i) {
						// Slide indices start at 0, so tapping the first slide shows 1.
						showToast(
								mContext,
								String.format("您点击了第%d个Item", (i + 1)));
					}
				});

	}
	/**
	 * 获取广告列表成功
	 * */
	public void onGetBannerList(final List<BannerInfo> adInfos) {
		// A null or empty list leaves the current slideshow and caption unchanged.
		if ((adInfos != null) && (adInfos.size() > 0)) {
			showStoreBanners(adInfos);

		}
	}

	/**
	 * 获取广告列表失败
	 * */
	public void onGetBannerListFailed(final String jsonData) {
		showToast(mContext, JsonUtils.getMsg(jsonData));
	}

	public void setListData() {
		// A new empty list on every call, filled only on page 1, so later pages see size 0 below.
		List<String> mDatas = new ArrayList<String>();
		// The first call hands the layout to the base class's onRefreshStop; later calls only turn
		// the refreshing indicator off.
		if (!mHasLoadedOnce) {
			onRefreshStop(mSwipyRefreshLayout);
			mHasLoadedOnce = true;
		} else {
			mSwipyRefreshLayout.setRefreshing(false);
		}
		if (page == 1) {// 当请求的数据页为第一页时才重置适配器

			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			mDatas.add("1");// 请求到的数据的添加

			mAdapter = new CommonAdapter<String>(mContext, mDatas,
					R.layout.listview_hot_topic_item, 0) {

				@Override
				public void convert(int position, ViewHolder helper,
						final String item) {
					
				
					// Every convert call sets the list's item listener again, replacing the last
					// one; any row tap opens PostsDetailActivity with no extras.
					listview_item
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {

								@Override
								public void onItemClick(
										AdapterView<?> parent, View view,
										int position, long id) {
									Intent intent= new Intent(mContext,
											PostsDetailActivity.class);
									startActivity(intent);	
								}
							});

				}
			};
			listview_item.setAdapter(mAdapter);
		} else {

			// Only the existing adapter is notified; nothing is added to the list it was built
			// with.
			mAdapter.notifyDataSetChanged();// 请求分页数据,增加,刷新适配器

		}

		// Fewer than 10 rows means no further page: page 1 gives 1 row and keeps BOTH, while page
		// 2 gives 0 rows, leaves only the top pull and shows the no-more toast.
		if (mDatas.size() >= 10) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

		} else {

			if (page != 1) { // 当前页不是第一页,而获取数据，也就没有数据返回

				mSwipyRefreshLayout
						.setDirection(SwipyRefreshLayoutDirection.TOP);
				showToast(mContext, "已经没有更多了");

			}
		}

	}

	private void addListeners() {
		// Every tile shares this fragment as click handler, and onClick picks the target by view
		// id.
		mSwipyRefreshLayout.setOnRefreshListener(this);
		ll_all.setOnClickListener(this);
		ll_new.setOnClickListener(this);
		rl_flea_market.setOnClickListener(this);
		rl_irrigation_experts.setOnClickListener(this);
		rl_recruitment.setOnClickListener(this);
		rl_dating_personal.setOnClickListener(this);
		rl_decoration_adviser.setOnClickListener(this);
		rl_estate_car.setOnClickListener(this);

	}

	@Override
	public void refresh(View v) {
		super.refresh(v);
		// Reloads without touching page, so the current page is requested again.
		initDatas();
	}

	@Override
	public void onRefresh() {
		page = 1;
		initDatas();
	}

	@Override
	public void onLoadMore() {
		// Page 1 becomes 2, so setListData takes its refresh branch.
		page++;
		initDatas();
	}

	@Override
	public void asyncLoad() {
		// mHasLoadedOnce is never cleared in this class, so this first load runs at most once per
		// fragment instance.
		if (isPrepared && isVisible && !mHasLoadedOnce) {
			VLog.i(this, "asyncLoad1");

			page = 1;

			initDatas();
			// setListData has already set this during initDatas; setting it again keeps the guard
			// closed.
			mHasLoadedOnce = true;
		}
	}

	@Override
	protected void unasyncLoad() {

	}

	@Override
	public void onClick(View v) {

		// Each tile id starts one activity with no extras; ids without a case reach default and do
		// nothing.
		switch (v.getId()) {
		case R.id.ll_all:
			Intent intent = new Intent(mContext, AllTopicActivity.class);
			startActivity(intent);

			break;
		case R.id.rl_flea_market:
			intent = new Intent(mContext, FleaMarketActivity.class);
			startActivity(intent);

			break;
		case R.id.rl_irrigation_experts:
			intent = new Intent(mContext, IrrigationExpertsActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_recruitment:
			intent = new Intent(mContext, RecruitmentActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_dating_personal:
			intent = new Intent(mContext, DatingPersonalActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_decoration_adviser:
			intent = new Intent(mContext, DecorationAdviserActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_estate_car:
			intent = new Intent(mContext, EstateCarActivity.class);
			startActivity(intent);

			break;

		default:
			break;
		}

	}


	@Override
	public void onRefresh(int index) {
		// Pull from the top resets to page 1 like onRefresh().
		page = 1;
		initDatas();
	}
	@Override
	public void onLoad(int index) {
		// The base class works out the next page from the current one and the swipe index.
		page = getPage(page, index);
		initDatas();
	}

}
