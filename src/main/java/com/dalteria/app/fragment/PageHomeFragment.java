/*
 * Home screen inside PageHomeActivity: a banner slideshow, three category images, a hot-goods grid
 * and a back-to-top button, all in a scroll view with pull-to-refresh. afterSetContentView sets up
 * the title bar, wires the listeners and forces isVisible, so the first load starts at once. Each
 * load rebuilds the grid locally and sends ApiRequestService requests for the banner list and the
 * second-level categories, passing this fragment. onGetBannerList and onGetClassTwoList take those
 * result types, and their Failed counterparts toast a message. Refresh resets page to 1, load-more
 * advances it, and both repeat the full load; the scroll position decides whether the back-to-top
 * button shows.
 */
package com.dalteria.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.ScrollViewListener;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.SystemMessageActivity;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.mode.BannerInfo;
import com.dalteria.app.mode.PagehomeTwoClassifyInfo;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.view.ObservableScrollView;
import com.dalteria.app.view.RunHourseDialog;
import com.dalteria.app.view.banner.SlideShowView;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayoutDirection;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.ImageLoaderUtil;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.VLog;
import com.obdaza.view.MyGridView;
import com.ta.annotation.TAInjectView;

import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页fragment
 */

public class PageHomeFragment extends MyBaseFragment implements View.OnClickListener,ScrollViewListener,SwipyRefreshLayout.OnRefreshListener,ObservableScrollView.Callbacks {

	@MyMvc	private ApiRequestService mApiRequestService;			//API接口调用

	private Context mContext;

	@TAInjectView(id = R.id.slideshowView) 
	private SlideShowView slideshowView;					//幻灯片

	@TAInjectView(id = R.id.gridview_hot_goods) 
	private MyGridView gridview_hot_goods;					//热销推荐

	@TAInjectView(id = R.id.iv_toTopBtn) 
	private ImageView ib_toTopBtn;							//回到顶部按扭

	@TAInjectView(id = R.id.scrollView) 
	private ObservableScrollView scrollView;				//让scrollview可以调用事件的类

	@TAInjectView(id = R.id.swipyrefreshlayout) 
	private SwipyRefreshLayout mSwipyRefreshLayout;				//设置可刷新控件

	@TAInjectView(id = R.id.ibtn_right) 
	private ImageButton ibtn_right;		//顶部通知按钮

	@TAInjectView(id = R.id.ll_search) 
	private LinearLayout ll_search;							//搜索栏

	@TAInjectView(id = R.id.ll_title_bar) 
	private LinearLayout ll_title_bar;		//标题栏

	@TAInjectView(id = R.id.tv_top_title) 
	private TextView tv_top_title;		//标题

	@TAInjectView(id = R.id.iv_happiness_supermarket) 
	private ImageView iv_happiness_supermarket;		//幸福超市

	@TAInjectView(id = R.id.iv_fresh) 
	private ImageView iv_fresh;		//生鲜

	@TAInjectView(id = R.id.iv_treasure) 
	private ImageView iv_treasure;		//百宝

	private CommonAdapter<String> mAdapter; 

	/**
	 * Back to 1 on every new view because onCreateView resets it; refresh sets it to 1 again, and
	 * load-more advances it through getPage.
	 */
	private int page = 1;
	/**
	 * Holds the last non-empty banner list given to showStoreBanners.
	 */
	List<BannerInfo> mBanners = new ArrayList<BannerInfo>();
	private int scrollY;
	private String[] imageList = {"http://pic.58pic.com/58pic/13/13/82/58PIC5Z58PICyWf_1024.jpg",
		"http://pic2.ooopic.com/10/94/56/13b1OOOPIC6a.jpg",
		"http://pic.qiantucdn.com/58pic/18/15/16/55dd654b1ee72_1024.jpg",
		"http://picyun.90sheji.com/design/00/01/34/00/s_1024_54c8c4b1196fb.jpg"
	};

	/**
	 * Public flag set once the first load has run; both asyncLoad and setListData check it.
	 */
	public boolean mHasLoadedOnce;
	private boolean isPrepared;

	private View view;		//当前View

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
	}

	public static PageHomeFragment getInstance(){ 
		return new PageHomeFragment();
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
		// Inflated with a null parent, so the layout_* attributes on the XML root are not applied.
		view = inflater.inflate(R.layout.fragment_pagehome, null); 
		injectView(view);
		return view;
	} 
	@Override
	protected void afterSetContentView() {

		((PageHomeActivity) getActivity()).setFragmentTitleBar(ll_title_bar);
		initViews();
		addListeners();
		isPrepared = true;
		// Forcing isVisible lets asyncLoad pass at once, so home content loads as soon as the
		// views are ready, without waiting for a visibility change.
		isVisible = true;
		asyncLoad();
	}
	@Override
	protected void unasyncLoad() {
	}

	@Override
	public void asyncLoad() {
		if (isPrepared && isVisible && !mHasLoadedOnce){
			VLog.i(this, "asyncLoad1");
			// setListData, reached through initDatas, already sets this flag on its first run, so
			// it is true by the time this line runs.
			initDatas();  
			mHasLoadedOnce = true; 
		}
	}

	private void initViews(){
		tv_top_title.setText("首页");
		ibtn_right.setVisibility(View.VISIBLE);
		ll_search.setVisibility(View.VISIBLE);
		ibtn_right.setImageResource(R.drawable.icon_notification);
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE);
		} else {
			// From API 19 the spacer takes the status bar height, and the whole title bar is set
			// to that height plus 42dp in pixels: at density 3.0 with a 72 px status bar, 72 + 126
			// = 198 px.
			view.findViewById(R.id.view_systeminfo_bar).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((MyBaseActivity) mContext).getStatusBarHeight()));
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
					, (int) (((MyBaseActivity) mContext).getStatusBarHeight()+TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics())));
			ll_title_bar.setLayoutParams(params);
		}
	}

	public void initDatas() { 
		setListData();
		// Every refresh or load-more sends both requests again, along with the local grid rebuild.
		mApiRequestService.index_getBannerList(this);
		mApiRequestService.goods_getClasstwoList(this);

	}

	public void setListData(){
		List<String> mDatas = new ArrayList<String>(); 
		if (!mHasLoadedOnce) {
			onRefreshStop(mSwipyRefreshLayout); 
			mHasLoadedOnce = true;
		} else {
			mSwipyRefreshLayout.setRefreshing(false);  
		}    
		// Page 1 installs a new adapter over two placeholder rows; any later page only notifies
		// the adapter built earlier.
		if (page == 1) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
			mDatas.add("1");
			mDatas.add("1");
			mAdapter = new CommonAdapter<String>(mContext, mDatas, R.layout.gridview_hot_goods_item,0) {
				@Override
				public void convert(int position, final ViewHolder helper, final String item) {

				}
			};
			gridview_hot_goods.setAdapter(mAdapter);
		} else {  
			mAdapter.notifyDataSetChanged();  
		} 
		// On page 1 the local list has 2 rows, so the directions stay BOTH; any later page has 0
		// rows, so only pull-down stays enabled and a no-more toast appears.
		if (mDatas.size() >= 10) {
			mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
		} else {
			if (page != 1) {
				mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
				showToast(mContext, "已经没有更多了");
			}
		}
	}
	private void addListeners() { 

		mSwipyRefreshLayout.setOnRefreshListener(this);
		ibtn_right.setOnClickListener(this);
		ib_toTopBtn.setOnClickListener(this);
		scrollView.setCallbacks(this);
	} 

	public void showStoreBanners(List<BannerInfo> banners) {
		mBanners = banners;
		// This local array shadows the imageList field; entry i holds the photo of banner i, in
		// list order.
		String[] imageList = new String[banners.size()];

		for (int i = 0; i < banners.size(); i++) {
			imageList[i] = banners.get(i).getPhoto();

		}
		// The slideshow is stopped while its data is replaced and started again afterwards, so a
		// refresh swaps the images of one that is already playing.
		slideshowView.stopPlay();
		slideshowView.initData(imageList); 
		slideshowView.startPlay();
		slideshowView.setonBannnerItemListener(new SlideShowView.onBannnerItemListener() {

			@Override
			public void OnBannerItemClick(int position) {
				// position is 0-based and the toast shows it 1-based, so position 0 reads as item
				// 1.
				showToast(mContext, String.format("您点击了第%d个Item", position+1));
				final RunHourseDialog mRunHourseDialog = new RunHourseDialog(mContext, "", R.anim.frame);
				mRunHourseDialog.show();  
				// The dialog is dismissed 3000 ms later through a Runnable posted on the slideshow
				// view.
				slideshowView.postDelayed(new  Runnable()
				{
					@Override
					public  void  run()
					{
						mRunHourseDialog.dismiss(); 
					}
				}, 3000);    
			}
		});
	}

	public void execShell(String cmd){
		try{
			//权限设置
			Process p = Runtime.getRuntime().exec("su");
			//获取输出流
			OutputStream outputStream = p.getOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
			//将命令写入
			dataOutputStream.writeBytes(cmd);
			//提交命令
			dataOutputStream.flush();
			//关闭流操作
			dataOutputStream.close();
			outputStream.close();
		}catch(Throwable t)
		{
			t.printStackTrace();
		}
	}



	public void onGetBannerList(List<BannerInfo> banners) {
		// Null or empty results leave the current slideshow as it is, so showStoreBanners always
		// gets a non-empty list from here.
		if (banners != null && banners.size() > 0) {
			showStoreBanners(banners);
		}
	} 

	/**
	 * Toasts the text JsonUtils.getMsg returns for the message; any banners already shown stay.
	 */
	public void onGetBannerListFailed(String message) {
		showToast(mContext, JsonUtils.getMsg(message));
	}


	@Override
	public void onClick(View v) { 
		switch (v.getId()) { 
		case R.id.iv_toTopBtn:
			// fullScroll(FOCUS_UP) jumps to the top, and the button is hidden right away instead
			// of waiting for onScrollChanged.
			scrollView.fullScroll(View.FOCUS_UP);
			ib_toTopBtn.setVisibility(View.GONE);
			break;
		case R.id.ibtn_right:
			Intent intent=new Intent(mContext, SystemMessageActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}



	@Override
	public void onRefresh(int direction) {
		page =1;
		initDatas();
	}

	@Override
	public void onLoad(int direction) {
		page = getPage(page, direction);
		initDatas();
	}



	@Override
	public void onScrollChanged(int scrollY) { 
		int height = scrollView.getMeasuredHeight();
		// The threshold is the integer half of the scroll view's measured height: with a height of
		// 1600 px the button shows from scrollY 800 on and hides below that.
		if(scrollY >= height/2){  
			System.out.println("滑动底部"); 
			ib_toTopBtn.setVisibility(View.VISIBLE);
		}else{ 
			ib_toTopBtn.setVisibility(View.GONE);
		} 
	}



	@Override
	public void onDownMotionEvent() {

	}



	@Override
	public void onUpOrCancelMotionEvent() {

	}



	@Override
	public void scrollTo(int x, int y) {

	}

	public void onGetClassTwoList(List<PagehomeTwoClassifyInfo> classifyInfos) {

		for (int i = 0; i < classifyInfos.size(); i++) {
			// Entries 0, 1 and 2 feed iv_happiness_supermarket, iv_fresh and iv_treasure, in that
			// order.
			ImageLoaderUtil.displayImage(classifyInfos.get(0).getPhoto(), iv_happiness_supermarket);
			ImageLoaderUtil.displayImage(classifyInfos.get(1).getPhoto(), iv_fresh);
			ImageLoaderUtil.displayImage(classifyInfos.get(2).getPhoto(), iv_treasure);
		}
	}
	public void onGetClassTwoListFailed(String message){
		// The category images keep whatever they showed before; only a toast reports the failure.
		showToast(mContext, JsonUtils.getMsg(message));

	} 

}
