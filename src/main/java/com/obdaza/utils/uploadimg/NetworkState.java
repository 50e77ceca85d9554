package com.obdaza.utils.uploadimg;

/**
 * 网络状态
 */
public enum NetworkState {
	/**
	 * Values are listed in declaration order, so ordinal() depends on this order.
	 */
	NETWORN_NONE, // 当前没有网络连接
	NETWORN_WIFI, // 当前是wifi连接
	NETWORN_3G, // 当前是3G网络连接
	NETWORN_4G, // 当前是4G网络连接
	NETWORN_GPS, // 当前是GPS定位
	NETWORN_WAP,//当前使用WAP上网
}
