/*
 * Application subclass (on LitePal) that stores itself in a static field and, at start-up, caches
 * the screen size, registers a network-change observer and creates one shared Volley RequestQueue.
 * Activities add requests through the addToRequestQueue overloads, each of which sets a tag.
 * cancelPendingRequests later cancels by that tag. ConnectionActivity reports each new activity
 * through onActivityCreated, and the observer's callbacks update networkAvailable and
 * disconnetFlag.
 */
package com.obdaza;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.obdaza.activity.base.ConnectionActivity;
import com.obdaza.anotation.injector.MvcInjector;
import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.VLog;
import com.ta.util.TAInjector;
import com.ta.util.netstate.TANetChangeObserver;
import com.ta.util.netstate.TANetWorkUtil;
import com.ta.util.netstate.TANetworkStateReceiver;

import org.litepal.LitePalApplication;

public class MyApplication extends LitePalApplication {

	public static final String IMAGELOADER_CACHE_IMG_PATH = "InnShareZoon/Cache";
	public static String APP_NAME = "ObdaZa";
	/**
	 * Built from APP_NAME when the class loads, so a later change to the non-final APP_NAME does
	 * not reach these paths.
	 */
	public static final String ENVIROMENT_DIR_CACHE = "/mnt/sdcard/"+MyApplication.APP_NAME+"/volley/cache/";
	public static final String ENVIROMENT_DIR_SAVE = "/mnt/sdcard/"+MyApplication.APP_NAME+"/volley/save/";
	/**
	 * Assigned in onCreate, so getInstance returns null before the application has been created.
	 */
	private static MyApplication mApplication = null;
	public static boolean isRestart = true;
	private static RequestQueue mQueue = null;
	/**
	 * The fallback tag for requests added without one; setRequestTag changes it only for requests
	 * added afterwards.
	 */
	public String REQUEST_TAG="InnShareZoon";
	protected Boolean networkAvailable = false;
	private ConnectionActivity mCurrentActivity ;
	@SuppressLint("NewApi")
	public void onCreate() {
		super.onCreate();
		mApplication = this;
		init();
		doOnCreate();
		loadCommons();
		
		// Created eagerly here, after init and the observer registration.
		mQueue = Volley.newRequestQueue(getApplicationContext());
	};

	private void loadCommons() {
		
	}

	private TAInjector mInjector;
	private MvcInjector mvcInjector;
	private void doOnCreate() {
		// Each callback runs the base observer behaviour first, then forwards to this
		// application's own onConnect or onDisConnect.
		mNetChangeObserver = new TANetChangeObserver() {
			@Override
			public void onConnect(TANetWorkUtil.netType type) {
				super.onConnect(type);
				MyApplication.this.onConnect(type);
			}
			@Override
			public void onDisConnect() {
				super.onDisConnect();
				MyApplication.this.onDisConnect();
			}
		};
		TANetworkStateReceiver.registerObserver(mNetChangeObserver);
	}
	public TAInjector getInjector() {
		if (mInjector == null) {
			mInjector = TAInjector.getInstance();
		}
		return mInjector;
	}
	public MvcInjector getMvcInjector() {
		if (mvcInjector == null) {
			mvcInjector = MvcInjector.getInstance();
		}
		return mvcInjector;
	}
    /**
     * Called from ConnectionActivity.onCreate, so the field holds the most recently created
     * activity.
     */
    public void onActivityCreated(ConnectionActivity activity) {
        mCurrentActivity = activity;
      
    }

	/**
	 * 
	 * 获取MyApplication的唯一一个实例化对象。
	 * 
	 */
	public synchronized static MyApplication getInstance() {

		return mApplication;
	}

	/**
	 * 
	 * 通过此方法在整个MyApplication里面得到一个唯一的RequestQueue 此方法不仅能保证队列是集中式的，更能有效的保证使用懒加载的方式让队列加载
	 * 
	 */
	public static RequestQueue getRequestQueue() {
		// Created lazily under the class lock with mApplication as its Context, so it relies on
		// onCreate having run.
		if (mQueue == null) {
			synchronized (MyApplication.class) {
				if (mQueue == null) {
					mQueue = Volley.newRequestQueue(mApplication);
				}
			}
		}

		return mQueue;
	}

	/**
	 * 
	 * 将请求加入到请求队列中
	 * 
	 * @param req
	 * @param tag
	 */
	public <T> void addToRequestQueue(Request<T> req, String tag) {
		VolleyLog.d("Adding request to queue: %s", req.getUrl());
		// A null or empty tag falls back to REQUEST_TAG.
		req.setTag(TextUtils.isEmpty(tag) ? REQUEST_TAG : tag);
		getRequestQueue().add(req);
	}

	/**
	 * 根据当前Activity 来设定请求的Tag 当Activity finish 后 就取消当前所有使用这个Activity的tag请求
	 * 
	 * @param req
	 * @param activity
	 */
	public <T> void addToRequestQueue(Request<T> req, Context activity) {
		VolleyLog.d("Adding request to queue: %s", req.getUrl());
		if (activity != null) {
			VLog.e(this, "设置请求tag" +  activity.getClass().getSimpleName());
		}
		// The tag is the activity's simple class name, for example "LoginActivity", so every
		// instance of one activity class shares a tag.
		req.setTag(activity == null ? REQUEST_TAG : activity.getClass()
				.getSimpleName());
		getRequestQueue().add(req);
	}
	/**
	 * 
	 * 将请求加入到请求队列中
	 * 
	 * @param req
	 */
	public <T> void addToRequestQueue(Request<T> req) {
		req.setTag(REQUEST_TAG);
		getRequestQueue().add(req);
	}

	/**
	 * 根据Activity 来取消走当前Activity中请求的tag请求
	 * 
	 * @param tag
	 */
	public static void cancelPendingRequests(Object tag) {
		if (mQueue != null) {
			// Cancels by the simple class name of the object passed, so pass the activity itself;
			// a String argument would cancel the tag "String", and a null argument throws
			// NullPointerException.
			mQueue.cancelAll(tag.getClass().getSimpleName());
		}
	}

	/**
	 * 设定消息排队的Tag 用来做消息的取消
	 * 
	 * @param tag
	 */
	public void setRequestTag(String tag) {
		REQUEST_TAG = tag;
	}
	
	public void init(){
		// Screen dimensions are read once at start-up into static CommonUtils fields.
		CommonUtils.screenWidth = CommonUtils.getScreenWidth(this);
		CommonUtils.screenHeight = CommonUtils.getScreenHeight(this);
	}
	private TANetChangeObserver mNetChangeObserver;
	
	public void onDisConnect() {
	        VLog.i(this, "-----------------------------network on myApplication onDisConnect");
	        try {
	        	// networkAvailable changes on every event, but disconnetFlag only changes once an
	        	// activity has been recorded: it drops to false on a disconnect and goes back to
	        	// true on the next connect.
	        	networkAvailable = false;
		       	if (mCurrentActivity != null) 
		       		if(disconnetFlag){
		        		disconnetFlag = false;
		        	}
	        }catch (Exception e) {
	        	e.printStackTrace();
			}
	      
	    }
		private boolean disconnetFlag = true;
	    protected void onConnect(TANetWorkUtil.netType type) {
	    	
	        VLog.i(this, "-----------------------------network on myApplication onConnect");
	        try {
	        	networkAvailable = true;
	        	if (mCurrentActivity != null) 
	        		if(!disconnetFlag){
		        		disconnetFlag = true;
		        	}
	        }catch (Exception e) {
	        	e.printStackTrace();
			}
	      
	    }

	

}
