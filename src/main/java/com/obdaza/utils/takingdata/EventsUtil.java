/*
 * Builds string-keyed attribute maps for login, dynamic-operation and location events and sends
 * each to TCAgent.onEvent with an event id and label. The methods are static and independent; none
 * keeps state between calls.
 */
package com.obdaza.utils.takingdata;

import android.content.Context;

import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

public class EventsUtil {

	public static void onLiginEvent(Context context,String nickName,boolean isSuccess,String loginActivity,String errorMessage){
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("登录用户", nickName);
		if(isSuccess){
			map.put("登录结果", "登录成功");
		}else{
			map.put("登录结果", "登录失败");
			// The failure reason is added only on failure and only when errorMessage is non-empty.
			if(!StringHelper.isEmpty(errorMessage)){
				map.put("登录失败原因", errorMessage);
			}
		}
		TCAgent.onEvent(context, loginActivity, "登录操作", map);// 登录操作
	}
	
	public static void onDynamicEvent(Context context,String operation,String[] keysArray,String[] valuesArray) {
		Map<String,Object> map = new HashMap<String, Object>();
		// Nothing is sent unless both arrays pass StringHelper.isNull and have equal length; a
		// repeated key keeps its last value, e.g. keys {"a","a"} with values {"1","2"} sends a=2.
		if(!StringHelper.isNull(keysArray) && !StringHelper.isNull(valuesArray)){
			if (keysArray.length == valuesArray.length) {
				for (int i = 0; i < keysArray.length; i++) {
					map.put(keysArray[i], valuesArray[i]);
				}
				TCAgent.onEvent(context, "动态相关操作", operation, map);
			}else{
				VLog.i("EventsUtil", "keysArray和valuesArray的length必须一样");
			}
		}else{
			VLog.i("EventsUtil", "keysArray和valuesArray都不能为空");
		}
	}
	
	public static void onLocationEvent(Context context,double latitude,double longitude,int locType,String cname,String addr){
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("纬度latitude", latitude+"");
		map.put("经度longitude", longitude+"");
		map.put("定位结果类型", locType+"");
		map.put("定位城市", cname);
		map.put("定位地址", addr);
		TCAgent.onEvent(context, "定位", "定位结果", map);
	}
}
