/*
 * Keeps the logged-in user's profile in a SharedPreferences file named after the package plus
 * "_userinfo", which each method opens in MODE_MULTI_PROCESS. saveUser writes every UserInfo field
 * under a fixed key. getUser reads the same keys back into a new UserInfo, with defaults for
 * missing keys, and clearUser overwrites them with blank values. The three methods must use
 * identical key strings, since a key spelled differently in one of them is read as missing.
 */
package com.dalteria.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.dalteria.app.mode.UserInfo;
import com.obdaza.utils.PreferencesUtils;
import com.obdaza.utils.StringHelper;

/**
 * 配置信息处理
 * 
 */
public class PreferencesUtil extends PreferencesUtils {
	/**
	 * Holds the application context rather than the caller's; each method replaces it before use,
	 * and being static it is shared by all calls.
	 */
	private static Context mContext;

	/**
	 * 将用户登录信息保存在SharedPreferences中
	 * 
	 * @param context
	 * @param user
	 */
	@SuppressLint("InlinedApi")
	public static void saveUser(Context context, UserInfo user) {

		mContext = context.getApplicationContext();
		SharedPreferences mUserShareConfig = mContext.getSharedPreferences(
				mContext.getPackageName() + "_userinfo", Context.MODE_MULTI_PROCESS);
		if (StringHelper.notNull(mUserShareConfig)) {
			SharedPreferences.Editor edit = mUserShareConfig.edit();
			// A null user still commits an empty edit, so the stored values stay as they were.
			if (user != null) {
				edit.putInt("USER_ID", user.getUid());
				edit.putString("USER_TOKEN", user.getToken());
				edit.putString("USER_AVATAR", user.getAvatar());
				edit.putString("USER_MOBILE", user.getMobile());
				edit.putString("USER_USERNAME", user.getUname());
				edit.putString("USER_BIRTH_DAY", user.getBirthday());
				edit.putString("USER_GENDER", user.getGender());
				edit.putString("USER_TRUE_NAME", user.getTrueName());
				edit.putString("USER_SCORE", user.getScore());
				edit.putString("USER_CARDIDE", user.getCardId());
				edit.putString("USER_FULL_ADDRESS", user.getFullAddress());
				edit.putString("USER_PROVINCE_ID", user.getProvinceid());
				edit.putString("USER_CITY_ID", user.getCityid());
				edit.putString("USER_AREA_ID", user.getAreaid());
				edit.putString("USER_ADDRESS", user.getAddress());
			}
			// commit() writes synchronously on the calling thread; its success flag is not
			// checked.
			edit.commit();
		}
		System.out.println("保存的用户信息：" + user);
	}

	/**
	 * 从SharedPreferences中取得用户登录信息
	 * 
	 * @param context
	 * @return UserInfo
	 */
	@SuppressLint("InlinedApi")
	public static UserInfo getUser(Context context) {
		mContext = context.getApplicationContext();
		SharedPreferences mUserShareConfig = mContext.getSharedPreferences(
				mContext.getPackageName() + "_userinfo", Context.MODE_MULTI_PROCESS);
		UserInfo user = new UserInfo();
		// Missing keys give uid 0, birthday "1970-01-01", gender "0", score "0" and empty strings
		// for the rest.
		user.setUid(mUserShareConfig.getInt("USER_ID", 0));
		user.setToken(mUserShareConfig.getString("USER_TOKEN", ""));
		user.setAvatar(mUserShareConfig.getString("USER_AVATAR", ""));
		user.setMobile(mUserShareConfig.getString("USER_MOBILE", ""));
		user.setUname(mUserShareConfig.getString("USER_USERNAME", ""));
		user.setBirthday(mUserShareConfig.getString("USER_BIRTH_DAY", "1970-01-01"));
		user.setGender(mUserShareConfig.getString("USER_GENDER", "0"));
		user.setTrueName(mUserShareConfig.getString("USER_TRUE_NAME", ""));
		user.setScore(mUserShareConfig.getString("USER_SCORE", "0"));
		user.setCardId(mUserShareConfig.getString("USER_CARDIDE", ""));
		user.setFullAddress(mUserShareConfig.getString("USER_FULL_ADDRESS", ""));
		user.setProvinceid(mUserShareConfig.getString("USER_PROVINCE_ID", ""));
		user.setCityid(mUserShareConfig.getString("USER_CITY_ID", ""));
		user.setAreaid(mUserShareConfig.getString("USER_AREA_ID", ""));
		user.setAddress(mUserShareConfig.getString("USER_ADDRESS", ""));
		return user;
	}

	/**
	 * 从SharedPreferences中清空用户登录信息
	 * 
	 * @param context
	 */
	@SuppressLint("InlinedApi")
	public static void clearUser(Context context) {
		mContext = context.getApplicationContext();
		SharedPreferences mUserShareConfig = mContext.getSharedPreferences(
				mContext.getPackageName() + "_userinfo", Context.MODE_MULTI_PROCESS);
				if (StringHelper.notNull(mUserShareConfig)) {
					SharedPreferences.Editor edit = mUserShareConfig.edit();
					// The id becomes -1 instead of being removed, so getUser after clearUser
					// returns uid -1, not the default 0; the other values equal getUser's
					// defaults.
					edit.putInt("USER_ID", -1);
					edit.putString("USER_TOKEN", "");
					edit.putString("USER_AVATAR", "");
					edit.putString("USER_MOBILE", "");
					edit.putString("USER_USERNAME", "");
					edit.putString("USER_BIRTH_DAY", "1970-01-01");
					edit.putString("USER_GENDER", "0");
					edit.putString("USER_TRUE_NAME", "");
					edit.putString("USER_SCORE", "0");
					edit.putString("USER_CARDIDE", "");
					edit.putString("USER_FULL_ADDRESS", "");
					edit.putString("USER_PROVINCE_ID", "");
					edit.putString("USER_CITY_ID", "");
					edit.putString("USER_AREA_ID", "");
					edit.putString("USER_ADDRESS", "");
					edit.commit();
				}
	}
}
