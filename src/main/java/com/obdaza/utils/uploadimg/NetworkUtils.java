package com.obdaza.utils.uploadimg;

import android.content.Context;

public class NetworkUtils {

	/**
     * @param context
     * @return NetworkState
     * Description 获取网络状态，目前固定返回wifi连接
     */
    public static NetworkState getNetworkState(Context context) {
        // The context is ignored; callers always see a Wi-Fi state.
        return NetworkState.NETWORN_WIFI;
    }
}
