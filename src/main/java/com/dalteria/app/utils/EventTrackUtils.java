/*
 * Reports click events to the TCAgent analytics library, each tagged with the stored user's uid
 * and uname read through PreferencesUtil. Any exception, including one from reading the user, is
 * caught and printed, so tracking never throws to callers.
 */
package com.dalteria.app.utils;

import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EventTrackUtils {

	/**
	 * 事件统计，以当前时间为键记录详情
	 * @param context
	 * @param classNameStr
	 * @param optionName
	 * @param detailStr
	 */
	public static void putTrackEvent(Context context, String classNameStr, String optionName, String detailStr){
		try {
			Map<String, Object> kv = new HashMap<String, Object>();
			// The detail string is stored under the current time, formatted to the second, as its
			// key.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
			String time = df.format(new Date());// new Date()为获取当前系统时间
			// The "" concatenation turns the id and name into Strings, with a null value becoming
			// "null". The user is read once per field.
			kv.put("CLICK_UID", PreferencesUtil.getUser(context).getUid() + "");
			kv.put("CLICK_UNAME", PreferencesUtil.getUser(context).getUname() + "");
			kv.put(time, detailStr);
			TCAgent.onEvent(context, classNameStr, optionName, kv);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * TAB切换特别点
	 * @param context
	 * @param classNameStr
	 * @param optionName
	 * @param tab  tab切换内容
	 */
	public static void putTrackEventTab(Context context, String classNameStr, String optionName, String tab){
		try {
			Map<String, Object> kv = new HashMap<String, Object>();
			// Tab events carry the tab name under the fixed key "TAB" instead of a timestamp key.
			kv.put("TAB", tab);
			kv.put("CLICK_UID", PreferencesUtil.getUser(context).getUid() + "");
			kv.put("CLICK_UNAME", PreferencesUtil.getUser(context).getUname() + "");
			TCAgent.onEvent(context, classNameStr, optionName, kv);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
