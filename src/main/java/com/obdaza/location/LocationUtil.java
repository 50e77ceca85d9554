package com.obdaza.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obdaza.utils.PreferencesUtils;
import com.obdaza.utils.VLog;
import com.obdaza.utils.takingdata.EventsUtil;

public class LocationUtil {

	private Context mContext;
	boolean isLocationFinish = false;

	MyCityLocationListener myListener = new MyCityLocationListener();
	LocationClient mLocationClient = null;
	BDLocation mLocation = null;

	/**
	 * 设置定位参数
	 * 
	 * @param client
	 */
	public static void setLocationOption(LocationClient client) {
		// Builds a fresh option set on every call and applies it to the given client; the client
		// must already be constructed.
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Requests a fix every 5000 ms, so the client keeps reporting until it is stopped.
		option.setScanSpan(5000);
		option.setIsNeedAddress(true);
		option.setNeedDeviceDirect(true);
		client.setLocOption(option);
	}

	public void saveBDLocation(Context context) {
		// 1.获取用户的位置
		mContext = context;
		// Each call creates a new client and registers the same listener instance on it; the field
		// then points only at the newest client, so an earlier one still running is stopped first.
		if (mLocationClient != null) {
			mLocationClient.stop();
		}
		mLocationClient = new LocationClient(context);
		mLocationClient.registerLocationListener(myListener);
		// 设置定位参数
		setLocationOption(mLocationClient);
		// Reset before start so the flag reflects this request, not an earlier one.
		isLocationFinish = false;
		mLocationClient.start();

	}

	/**
	 * Handles only the first fix: after saving it, the listener unregisters itself and stops the
	 * client, so no periodic updates follow.
	 */
	private class MyCityLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			VLog.i(this, "----location city: " + location.getCity());
			EventsUtil.onLocationEvent(mContext, location.getLatitude(), location.getLongitude(), location.getLocType(),
					location.getCity(), location.getAddrStr());

			// Set before the save and unregister, so the flag is already true even if a later step
			// throws.
			isLocationFinish = true;
			MyLocation bdLocation = new MyLocation();
			bdLocation.setCname(location.getCity());
			bdLocation.setAddress(location.getAddrStr());
			bdLocation.setLatitude(location.getLatitude());
			bdLocation.setLongitude(location.getLongitude());

			// 保存位置信息
			PreferencesUtils.saveLocation(mContext, bdLocation);

			location.getLongitude();

			// Unregisters from and stops the client held in the field, which is the latest one
			// created by saveBDLocation.
			mLocationClient.unRegisterLocationListener(myListener);
			mLocationClient.stop();
			mLocation = location;
		}
	}
}
