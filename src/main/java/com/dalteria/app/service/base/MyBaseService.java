/*
 * Checks a server reply before the caller uses it. The reply's text form is matched against a
 * fixed set of error markers in order. The first match shows a toast or a login prompt and makes
 * the result false. A reply that matches nothing returns true.
 */
package com.dalteria.app.service.base;

import android.app.Activity;

import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.utils.PreferencesUtil;
import com.obdaza.service.BaseService2;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VolleyErrorHelper;

import org.json.JSONException;

public class MyBaseService extends BaseService2{

	/**
	 * 服务返回数据结果校验
	 */
	@Override
	public boolean validateResponse(Activity context, int action, String code, Object jsonData) {
		// Order decides the code shown, because every check is a plain substring test on the whole
		// text: a reply containing " Exception : ", "-101" and "500" reports 101, and one with
		// both "404" and "500" reports 404.
		boolean flag = true;
		String strData = jsonData.toString();
		// The context must be a MyBaseActivity; any other Activity throws ClassCastException here,
		// before any check runs, and a null jsonData has already failed with NullPointerException
		// from toString().
		MyBaseActivity baseActivity = (MyBaseActivity)context;
		if (strData.contains("NetWorkNotConnected")) {
			flag = false;
			String msg = "连接服务器失败, 请检查您的网络"+"\n错误码100";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		}else if(strData.contains(" Exception : ") && strData.contains("-101")){
			flag = false;
			String msg = "连接服务器失败, 请检查您的网络"+"\n错误码101";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		}else if(strData.contains(" Exception : ") && strData.contains("-102")){
			flag = false;
			String msg = "访问权限错误, 请稍候再试"+"\n错误码102";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		}else if(strData.contains(" Exception : ") && strData.contains("-103")){
			flag = false;
			String msg = "通讯编译错误, 请稍候再试"+"\n错误码103";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		}else if(strData.contains(" Exception : ") && strData.contains("404")){
			MyBaseActivity.showToast(context,"访问的方法不存在, 请稍候再试"+"\n错误码404");
			flag = false;
			String msg = "访问的方法不存在, 请稍候再试"+"\n错误码404";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		}else if(strData.contains(" Exception : ") && strData.contains("500")){
			flag = false;
			String msg = "服务器错误, 请稍候再试"+"\n错误码500";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		}else if (strData.contains("REQUEST_ERROR")){
			flag = false;
			String msg = "连接服务器失败, 请稍候再试"+"\n错误码104";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		}else if(strData.contains("NO_LOGIN")){
			// A missing login and an invalid session both drop the stored user and show an alert
			// that cannot be cancelled, using the reply's own msg as its text.
			flag = false;
			String msg = JsonUtils.getMsg(jsonData.toString());
			PreferencesUtil.clearUser(context);
			baseActivity.showAlarmAndLogin(context, msg, context).setCancelable(false);
		}
		else if (strData.contains("NetWorkNotConnected")) {
			flag = false;
			String msg = "网络连接异常！";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		}else if (!StringHelper.isEmpty(VolleyErrorHelper.getMessage(jsonData, context))) {
			flag = false;
			String msg = VolleyErrorHelper.getMessage(jsonData, context);
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		}
        else if(strData.contains("PHPSESSID_ERROR")){
            flag = false;
            String msg = JsonUtils.getMsg(jsonData.toString());
            PreferencesUtil.clearUser(context);
            baseActivity.showAlarmAndLogin(context, msg, context).setCancelable(false);
        }
		// This runs for both good and error replies, so the progress dialog is dismissed in either
		// case, also when the reply is plain text or has no "msg".
		String jsonMsg = null;
		try {
			jsonMsg = JsonUtils.getByKey(strData,"msg");
			System.out.println("===MyBaseService 提示信息：msg="+jsonMsg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		baseActivity.dismissProgress();
		return flag;
	}

}
