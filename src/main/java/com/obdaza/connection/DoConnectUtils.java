/*
 * Base for connection helpers, with a check that scans a response string for failure markers.
 */
package com.obdaza.connection;

import android.content.Context;

import com.obdaza.activity.base.ConnectionActivity;

import java.util.List;

public class DoConnectUtils {
	
    // 这里添加每个继承DoConnectUtils的子类所共用的方法，别的方法在子类自己去添加
	
    protected boolean validateResponse(Context context, String result_data){
    	// result_data must not be null. Markers are tested in order, so a response holding both
    	// -101 and REQUEST_ERROR shows only the first toast, and a missing network fails without a
    	// toast.
    	boolean result = true;
    	if(result_data.contains("-101")){
			ConnectionActivity.showToast(context, "连接服务器失败, 请检查您的网络\n错误码101");
			result = false;
		}else if(result_data.contains("REQUEST_ERROR")){
			ConnectionActivity.showToast(context, "出了一点小问题哦, 请稍候再试\n错误码102");
			result = false;
		}else if(result_data.contains("NetWorkNotConnected")){//网络没有连接
			result = false;
		}
    	return result;
    }
    
    public static String doConnection(Context context, List<String> params, String serverName){
    	return "";
    }
}
