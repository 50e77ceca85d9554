/*
 * Reports a home-page tab click to TCAgent with the tab and the clicking user as string
 * attributes.
 */
package com.obdaza.utils.takingdata;

import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

public class IndexEventsUtil {

	public static void onIndexTabClickEvent(Context context,int clickUid,String clickUname,String tab){
		Map<String,Object> map = new HashMap<String, Object>();
		// Concatenating "" turns a null tab or name into the text "null".
		map.put("TAB", tab+"");
		map.put("CLICK_UID", clickUid+"");
		map.put("CLICK_UNAME", clickUname+"");
		TCAgent.onEvent(context, "首页", "点击事件", map);
	}
}
