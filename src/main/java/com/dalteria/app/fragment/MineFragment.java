/*
 * Shows the logged-in user's header (nickname, score and avatar) and a menu of account entries
 * inside PageHomeActivity. The header is filled from the user stored by PreferencesUtil when the
 * views are set up and again on each resume. A one-time user_detail request through
 * ApiRequestService then updates it, and getUserDetail saves the returned user back to preferences
 * so later resumes read the fresh copy. Loading waits on isPrepared, the inherited isVisible flag
 * and mHasLoadedOnce, and every menu click goes through checkLogin before any activity starts.
 */
package com.dalteria.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.SystemMessageActivity;
import com.dalteria.app.activity.user.FeedBackActivity;
import com.dalteria.app.activity.user.ShippingAddressActivity;
import com.dalteria.app.activity.user.UserCollectionActivity;
import com.dalteria.app.activity.user.UserCouponActivity;
import com.dalteria.app.activity.user.UserSettingActivity;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.mode.UserInfo;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.utils.PreferencesUtil;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.ImageLoaderUtil;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;
import com.obdaza.view.MyListView;
import com.obdaza.view.imageview.RoundImageView;
import com.ta.annotation.TAInjectView;

/**
 * 我的fragment
 */

public class MineFragment extends MyBaseFragment implements View.OnClickListener {

	private Context mContext;
	/**
	 * Set right after the first initDatas call, so asyncLoad requests user details at most once
	 * per instance; being public, code outside the class can also read or reset it.
	 */
	public boolean mHasLoadedOnce;
	/**
	 * Becomes true only after afterSetContentView has set up the title bar, views and listeners,
	 * so asyncLoad cannot reach the view fields before then.
	 */
	private boolean isPrepared;

	@MyMvc	private ApiRequestService mApiRequestService;			//API接口调用

	@TAInjectView(id = R.id.ibtn_left)
	private ImageButton ibtn_left;		//顶部设置按钮

	@TAInjectView(id = R.id.ibtn_right) 
	private ImageButton ibtn_right;		//顶部通知按钮

	@TAInjectView(id = R.id.iv_head) 
	private RoundImageView iv_head;		//头像

	@TAInjectView(id = R.id.listview_item) 
	private MyListView listview_item;		//listview

	@TAInjectView(id = R.id.ll_title_bar) 
	private LinearLayout ll_title_bar;		//标题栏

	@TAInjectView(id = R.id.rl_title_bar) 
	private RelativeLayout rl_title_bar;		//标题栏

	@TAInjectView(id = R.id.tv_top_title) 
	private TextView tv_top_title;		//标题

	@TAInjectView(id = R.id.tv_nickname) 
	private TextView tv_nickname;		//用户昵称

	@TAInjectView(id = R.id.tv_score) 
	private TextView tv_score;		//用户积分

	@TAInjectView(id = R.id.rl_all_order) 
	private RelativeLayout rl_all_order;		//全部订单

	@TAInjectView(id = R.id.rl_user_collect) 
	private RelativeLayout rl_user_collect;		//我的收藏

	@TAInjectView(id = R.id.rl_points) 
	private RelativeLayout rl_points;		//积分

	@TAInjectView(id = R.id.rl_coupon) 
	private RelativeLayout rl_coupon;		//优惠劵

	@TAInjectView(id = R.id.rl_shipping_address) 
	private RelativeLayout rl_shipping_address;		//收货地址

	@TAInjectView(id = R.id.rl_feedback) 
	private RelativeLayout rl_feedback;		//意见反馈

	@TAInjectView(id = R.id.rl_help) 
	private RelativeLayout rl_help;		//帮助

	private View view;		//当前View
	/**
	 * Last user shown in the header: initUserInfo reads it from preferences and getUserDetail
	 * replaces it with the server result; initDatas takes the token and uid from it.
	 */
	private UserInfo mUserInfo;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Used for preference reads, intents and toasts; every use in this class assumes onAttach
		// has already run.
		mContext = activity;
	}

	public static MineFragment getInstance(){ 
		return new MineFragment();
	} 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onResume() {
		super.onResume();
		// back from settings or login: the header follows the stored user
		initUserInfo();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// attachToRoot is false because the fragment manager adds the returned view itself; the
		// container only supplies layout params.
		view = inflater.inflate(R.layout.fragment_mine, container, false); 
		injectView(view); 		
		return view; 
	}
	@Override
	protected void afterSetContentView() {
		// A ClassCastException from a host that is not PageHomeActivity, or any other failure, is
		// printed and skips the remaining steps, leaving isPrepared false so asyncLoad never
		// loads.
		try {
			((PageHomeActivity) getActivity()).setFragmentTitleBar(ll_title_bar);
			initViews();
			addListeners();
			isPrepared = true;
			// initUserInfo must run before asyncLoad: initDatas reads the uid and token from
			// mUserInfo and sends nothing while it is still null.
			initUserInfo();
			asyncLoad();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	@Override
	protected void unasyncLoad() {
	}

	@Override
	protected void asyncLoad() {
		// If the fragment is prepared while hidden, nothing loads here until a later asyncLoad
		// call finds it visible.
		if (isPrepared && isVisible && !mHasLoadedOnce){
			VLog.i(this, "asyncLoad1");
			initDatas();  
			mHasLoadedOnce = true; 
		}
	}

	private void initViews() {
		tv_top_title.setText("我我我");
		ibtn_left.setVisibility(View.VISIBLE);
		ibtn_right.setVisibility(View.VISIBLE);
		ibtn_right.setImageResource(R.drawable.icon_notification);
		ibtn_left.setImageResource(R.drawable.icon_user_settings);

		VLog.e(this,"当前版本："+Build.VERSION.SDK_INT);
		// Below API 19 (KitKat) the status-bar spacer in the title bar is hidden; from 19 on it is
		// given the host activity's status bar height.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE);
		} else {
			ll_title_bar.findViewById(R.id.view_systeminfo_bar).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((PageHomeActivity) getActivity()).getStatusBarHeight()));

		}
		// #00000000 is ARGB with zero alpha, so both bars are drawn fully transparent.
		ll_title_bar.setBackgroundColor(Color.parseColor("#00000000"));
		rl_title_bar.setBackgroundColor(Color.parseColor("#00000000"));
	}

	/**
	 * Fills the header from the locally stored user first, so it shows without waiting for the
	 * network; with no user logged in (uid 0, or -1 after logout) it shows the layout's defaults.
	 */
	private void initUserInfo(){
		mUserInfo=PreferencesUtil.getUser(mContext);
		if(mUserInfo.getUid() > 0){
			tv_nickname.setText(mUserInfo.getUname());
			tv_score.setText(mUserInfo.getScore());
			ImageLoaderUtil.displayImage(mUserInfo.getAvatar(), iv_head);
		} else {
			tv_nickname.setText("未登录");
			tv_score.setText("0");
			iv_head.setImageResource(R.drawable.ic_default);
		}
	}

	private void initDatas() { 
		// Skips the request for a null user or a guest uid, so only a logged-in uid is sent,
		// together with its token.
		if (mUserInfo !=null && mUserInfo.getUid() > 0) {
			mApiRequestService.user_detail(this, mUserInfo.getToken(), mUserInfo.getUid());
		}
	}

	private void addListeners() { 
		rl_shipping_address.setOnClickListener(this);
		rl_feedback.setOnClickListener(this);
		rl_all_order.setOnClickListener(this);
		rl_user_collect.setOnClickListener(this);
		rl_points.setOnClickListener(this);
		rl_coupon.setOnClickListener(this);
		rl_help.setOnClickListener(this);
		ibtn_left.setOnClickListener(this);
		ibtn_right.setOnClickListener(this);
	} 
	/**
	 * 检查是否登录
	 * @return false:未登录，跳转到登录页
	 */
	public boolean checkLogin(){
		// Reads the user again from preferences instead of using mUserInfo, so a login or logout
		// since the last header refresh is seen; a uid of 0 or below counts as logged out.
		boolean loggedIn=true;
		if(PreferencesUtil.getUser(mContext).getUid()<=0){
			loggedIn=false;
			showAlarmAndLogin(mContext, "请登录后操作", getActivity());
		} 
		return loggedIn;
	}

	@Override
	public void onClick(View v) { 
		// All nine registered views pass this check first, so without a login no activity starts;
		// ids with no case below do nothing even when logged in.
		if (checkLogin()) { 
			Intent intent;
			switch (v.getId()) { 
			case R.id.rl_user_collect:
				intent=new Intent(mContext, UserCollectionActivity.class);
				startActivity(intent);
				break;
			case R.id.rl_coupon:
				intent=new Intent(mContext, UserCouponActivity.class);
				startActivity(intent);
				break;
			case R.id.rl_shipping_address:

				intent=new Intent(mContext, ShippingAddressActivity.class);
				startActivity(intent);
				break; 
			case R.id.rl_feedback:
				intent=new Intent(mContext, FeedBackActivity.class);
				startActivity(intent);
				break; 
			case R.id.ibtn_left:
				intent=new Intent(mContext, UserSettingActivity.class);
				startActivity(intent);
				break;
			case R.id.ibtn_right:
				intent=new Intent(mContext, SystemMessageActivity.class);
				startActivity(intent);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Callback for the user_detail request: the fresh user is stored and shown; a null result
	 * leaves the header unchanged.
	 */
	public void getUserDetail(UserInfo info){
		if(info != null){
			mUserInfo = info;
			PreferencesUtil.saveUser(mContext, info);
			tv_nickname.setText(mUserInfo.getUname());
			if(!StringHelper.isEmpty(mUserInfo.getAvatar())){
				ImageLoaderUtil.displayImage(mUserInfo.getAvatar(), iv_head);
			}
		}
	}

	/**
	 * Failure path for the detail request: it closes any progress dialog and toasts the text
	 * JsonUtils.getMsg returns for the response body, while the header keeps its stored values.
	 */
	public void getDetailFailed(String errcode,String jsonData){
		dismissProgress();
		showToast(mContext, JsonUtils.getMsg(jsonData));
	}
}
