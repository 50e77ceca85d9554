/*
 * Application subclass that, at process start, sets up analytics, location saving, image caching
 * and sharing, empties an external cache directory, and wires up a network observer and a command
 * executor. The observer forwards connect and disconnect events to onConnect and onDisConnect.
 * Those handlers use the activity last passed to onActivityCreated to show or dismiss a no-network
 * dialog. Commands go to the executor that doOnCreate obtains, so registerCommand works only once
 * onCreate has reached that step. Static helpers build a device-identity JSON string and check a
 * permission across Android versions.
 */
package com.dalteria.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.ShareSDK;

import com.dalteria.app.utils.CheckNetWorkDialog;
import com.obdaza.utils.FileUtil;
import com.dalteria.app.utils.SocketUtil;
import com.obdaza.MyApplication;
import com.obdaza.activity.base.ConnectionActivity;
import com.obdaza.location.LocationUtil;
import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.ImageLoaderUtil;
import com.obdaza.utils.VLog;
import com.ta.mvc.command.TACommandExecutor;
import com.ta.mvc.command.TAICommand;
import com.ta.mvc.command.TAIdentityCommand;
import com.ta.util.TAInjector;
import com.ta.util.netstate.TANetChangeObserver;
import com.ta.util.netstate.TANetWorkUtil;
import com.ta.util.netstate.TANetworkStateReceiver;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;

import org.json.JSONObject;

public class DalteRiaApplication extends MyApplication {
	/**
	 * 该app图片缓存在 sdcard / IMAGELOADER_CACHE_IMG_PATH 目录下
	 */
	public static final String IMAGELOADER_CACHE_IMG_PATH = "DalteRiaApplication/Cache";
	public static final String TAG = "DalteRiaApplication";
	/**
	 * Holds the running instance; getInstance and getDalteRiaApplication both return it.
	 */
	private static DalteRiaApplication mApplication = null;
	public static SocketUtil socketUtil;
	/**
	 * Last activity reported through onActivityCreated, used as the host for the no-network
	 * dialog; it is never cleared here.
	 */
	private ConnectionActivity mCurrentActivity;

	protected static final String TAIDENTITYCOMMAND = "TAIdentityCommand";

	private TACommandExecutor mCommandExecutor;

	private TANetChangeObserver mNetChangeObserver;
	private TAInjector mInjector;
	/**
	 * Set to false on each disconnect event and to true on each connect event.
	 */
	protected Boolean networkAvailable = false;
	public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

	public static MyApplication getInstance() {
		return DalteRiaApplication.getDalteRiaApplication();
	}

	public static synchronized DalteRiaApplication getDalteRiaApplication() {
		return mApplication;
	}

	public DalteRiaApplication() {
	}

	/**
	 * On Android 6 (M) and later the context is asked directly, which covers the calling process
	 * or this app; earlier versions ask PackageManager about this package. Returns true only for
	 * PERMISSION_GRANTED.
	 */
	@SuppressLint("NewApi")
	public static boolean checkPermission(final Context context, final String permission) {
		boolean result = false;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			result = context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		} else {
			PackageManager pm = context.getPackageManager();
			result = pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
		}
		return result;
	}

	/**
	 * 
	 * 手机设备信息
	 * 
	 * @param context
	 * @return
	 */
	public static String getDeviceInfo(Context context) {
		// Returns a JSON string with the keys mac and device_id, or null if any step throws.
		// Example: the permission is denied and the MAC is the fixed value, so device_id becomes
		// ANDROID_ID.
		String deviceInfo = null;
		try {
			JSONObject json = new JSONObject();
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			String device_id = null;

			// 获取设备id
			if (checkPermission(context, READ_PHONE_STATE)) {
				// tm.getDeviceId() is called only when READ_PHONE_STATE is granted; otherwise
				// device_id stays null and the fallbacks below decide it.
				device_id = tm.getDeviceId();
			}

			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			String mac = wifi.getConnectionInfo().getMacAddress();
			// The MAC is stored under mac as it is, even when it is later rejected as the ID.
			json.put("mac", mac);

			// The ID falls back in order: telephony device ID, then the MAC, then ANDROID_ID. The
			// first non-empty value wins; the fixed MAC that Android 6 and later report counts as
			// none.
			if (TextUtils.isEmpty(device_id) && !"02:00:00:00:00:00".equals(mac)) {
				device_id = mac;
			}

			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}

			json.put("device_id", device_id);

			deviceInfo = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return deviceInfo;
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate() {
		// The whole start-up sequence sits in one try, so an exception at any step is printed and
		// the steps after it are skipped instead of crashing the process.
		try {
			// APP_NAME and the request tag are set before super.onCreate() runs.
			APP_NAME = "DalteRia";
			setRequestTag(TAG);
			super.onCreate();
			// The singleton is assigned only after super.onCreate(). getDalteRiaApplication()
			// returns null before this point.
			mApplication = this;
			VLog.setDebug(true);

			// Analytics setup has its own try, so a failure here does not stop the steps after it.
			try {
				// TalkingData初始化
				TCAgent.init(this.getApplicationContext());
				TCAgent.setReportUncaughtExceptions(true);

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Must run before any registerCommand call, because it assigns the executor those
			// calls use.
			doOnCreate();

			loadCommons();

			// 保存百度定位信息
			LocationUtil util = new LocationUtil();
			util.saveBDLocation(getApplicationContext());

			ImageLoaderUtil.initImageLoaderConfig(getApplicationContext(), IMAGELOADER_CACHE_IMG_PATH,
					R.drawable.ic_default, R.drawable.ic_default, R.drawable.ic_default);

			// Resolved under the external storage root; the same directory is emptied a few lines
			// below.
			File cacheApiDir = new File(Environment.getExternalStorageDirectory(), "DalteRiaApplication");

			CommonUtils.IF_CHECK_VERSION = true;// 检查安装包版本与当前版本号是否相同

			// Everything in the external DalteRiaApplication directory is deleted on every process
			// start.
			FileUtil.delAllFile(cacheApiDir.getPath());
			ImageLoaderUtil.clearCache(2);
			Log.e(TAG, "MinPinHaiTaoApplication onCreate");

			Log.e(TAG, "MinPinHaiTaoApplication onCreate over");
			// 初始化ShareSDK
		    ShareSDK.initSDK(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadCommons() {
	}

	private void doOnCreate() {
		// Assigned first because registerCommand at the end of this method dereferences it.
		mCommandExecutor = TACommandExecutor.getInstance();
		// init net change observer
		mNetChangeObserver = new TANetChangeObserver() {

			@Override
			public void onConnect(TANetWorkUtil.netType type) {
				super.onConnect(type);
				DalteRiaApplication.this.onConnect(type);
			}

			@Override
			public void onDisConnect() {
				super.onDisConnect();
				DalteRiaApplication.this.onDisConnect();
			}
		};

		// The observer is registered with the static receiver and is not unregistered anywhere
		// here.
		TANetworkStateReceiver.registerObserver(mNetChangeObserver);
		// init command
		registerCommand(TAIDENTITYCOMMAND, TAIdentityCommand.class);
	}

	@Override
	public TAInjector getInjector() {
		// Created lazily on the first call; later calls reuse the same injector.
		if (mInjector == null)
			mInjector = TAInjector.getInstance();
		return mInjector;
	}

	@Override
	public void onActivityCreated(ConnectionActivity activity) {
		// Each newly created activity replaces the previous one as the dialog host.
		mCurrentActivity = activity;
	}

	@Override
	public void init() {
		// 屏幕信息到类
		CommonUtils.screenWidth = CommonUtils.getScreenWidth(this);
		CommonUtils.screenHeight = CommonUtils.getScreenHeight(this);
	}

	public void registerCommand(int resID, Class<? extends TAICommand> command) {
		// Resolves a string resource to the command key, so registering by ID and by the matching
		// string share one entry.
		String commandKey = getString(resID);
		registerCommand(commandKey, command);
	}

	public void registerCommand(String commandKey, Class<? extends TAICommand> command) {
		// A null command class is ignored rather than registered.
		if (command != null)
			mCommandExecutor.registerCommand(commandKey, command);
	}

	public void unregisterCommand(int resID) {
		String commandKey = getString(resID);
		unregisterCommand(commandKey);
	}

	public void unregisterCommand(String commandKey) {
		mCommandExecutor.unregisterCommand(commandKey);
	}

	/**
	 * Guards the no-network dialog, and true means it may be shown. onDisConnect clears it when it
	 * shows the dialog and onConnect sets it again, so repeated disconnects show one dialog until
	 * a connect follows.
	 */
	private boolean disconnetFlag = true;

	@Override
	public void onDisConnect() {
		VLog.i(this, "-----------------------------network on myApplication onDisConnect");
		try {
			networkAvailable = false;
			// Without a current activity the flag stays unchanged, so the dialog can still appear
			// on a later disconnect.
			if (mCurrentActivity != null && disconnetFlag) {
				disconnetFlag = false;
				CheckNetWorkDialog.checkNetworkState(mCurrentActivity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onConnect(TANetWorkUtil.netType type) {
		VLog.i(this, "-----------------------------network on myApplication onConnect");
		try {
			networkAvailable = true;
			// Dismisses only after onDisConnect has shown the dialog (flag false), and only if
			// that dialog is still showing.
			if (mCurrentActivity != null && !disconnetFlag) {
				disconnetFlag = true;
				if (CheckNetWorkDialog.dialog != null && CheckNetWorkDialog.dialog.isShowing())
					CheckNetWorkDialog.dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
