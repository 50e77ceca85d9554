/*
 * Declares public string constants and nothing else. Each value repeats its constant's name,
 * except KEY_LOCATION_BEAN, whose value drops the KEY_ prefix, and ISNEEDCACHEFALSE, whose value
 * is the text isNeedCache=false. These are compile-time constants, so Java copies their values
 * into each class that reads them, and a changed value only takes effect in classes that are
 * recompiled.
 */
package com.obdaza.utils;

/**
 * Several pairs have similar descriptions but distinct values, such as USER_POINTS and USER_SCORE,
 * USER_PASSWORD and PASSWORD, USER_SEX and USER_GENDER, and MOBILE and USER_MOBILE. Because the
 * strings differ, anything looked up by one of them is not found under the other.
 */
public class KeyUtils
{
	/**
	 * 应用版本KEY
	 */
	public static final String APP_VERSION_NAME = "APP_VERSION_NAME";

	/**
	 * 用户登录手机号
	 */
	public static final String MOBILE = "MOBILE";
	/**
	 * 定位经度
	 */
	public static final String LONGITUDE = "LONGITUDE";
	/**
	 * 定位纬度
	 */
	public static final String LATITUDE = "LATITUDE";
	/**
	 * 定位的城市名
	 */
	public static final String CITY = "CITY";
	/**
	 * 定位的详细地址
	 */
	public static final String CITY_ADDRESS = "CITY_ADDRESS";
	/**
	 * 用户账号密码
	 */
	public static final String USER = "USER";
	/**
	 * 用户Id
	 */
	public static final String USER_ID = "USER_ID";
	/**
	 * 用户昵称
	 */
	public static final String USER_NICKNAME = "USER_NICKNAME";
	/**
	 * 用户Token
	 */
	public static final String USER_TOKEN = "USER_TOKEN";
	/**
	 * 用户积分
	 */
	public static final String USER_POINTS = "USER_POINTS";
	/**
	 * 用户等级
	 */
	public static final String USER_LEVEL = "USER_LEVEL";
	/**
	 * 用户头像
	 */
	public static final String USER_AVATAR = "USER_AVATAR";
	
	/**
	 * 用户缩略图头像
	 */
	public static final String USER_AVATAR_S = "USER_AVATAR_S";
	
	/**
	 * 用户积分
	 */
	public static final String USER_SCORE = "USER_SCORE";
	
	/**
	 * 用户身份标识
	 */
	public static final String USER_IDENTTIFY = "USER_IDENTTIFY";
	/**
	 * 用户中酒币数量
	 */
	public static final String USER_COIN = "USER_COIN";
	/**
	 * 用户邮箱
	 */
	public static final String USER_EMAIL = "USER_EMAIL";
	/**
	 * 用户身份证号
	 */
	public static final String USER_CARDIDE = "USER_CARDIDE";
	/**
	 * 用户真实姓名
	 */
	public static final String USER_TRUE_NAME = "USER_TRUE_NAME";
	/**
	 * 用户账号
	 */
	public static final String USER_ACCOUNT = "USER_ACCOUNT";
	/**
	 * 用户密码
	 */
	public static final String USER_PASSWORD = "USER_PASSWORD";
	/**
	 * 用户原创数
	 */
	public static final String USER_ORIGINALCOUNT = "USER_ORIGINALCOUNT";
	/**
	 * 用户评论数
	 */
	public static final String USER_COMMENTCOUNT = "USER_COMMENTCOUNT";
	/**
	 * 用户出生日期
	 */
	public static final String USER_BIRTH_DAY = "USER_BIRTH_DAY";
	/**
	 * 用户地址省份ID
	 */
	public static final String USER_PROVINCE_ID = "USER_PROVINCE_ID";
	/**
	 * 用户地址城市ID
	 */
	public static final String USER_CITY_ID = "USER_CITY_ID";
	/**
	 * 用户地址区域ID
	 */
	public static final String USER_AREA_ID = "USER_AREA_ID";
	/**
	 * 用户地址
	 */
	public static final String USER_ADDRESS = "USER_ADDRESS";
	/**
	 * 用户工号
	 */
	public static final String USER_WORKNUM = "USER_WORKNUM";
	/**
	 * 用户地址完整信息
	 */
	public static final String USER_FULL_ADDRESS = "USER_FULL_ADDRESS";
	/**
	 * 用户地区
	 */
	public static final String USER_AREA = "USER_AREA";
	/**
	 * 用户简介
	 */
	public static final String USER_INTRODUCE = "USER_INTRODUCE";
	/**
	 * 用户手机号
	 */
	public static final String USER_MOBILE = "USER_MOBILE";
	/**
	 * Page
	 */
	public static final String PAGE = "PAGE";
	/**
	 * 用户用户名
	 */
	public static final String USER_USERNAME = "USER_USERNAME";
	/**
	 * 用户性别
	 */
	public static final String USER_GENDER = "USER_GENDER";
	/**
	 * 用户部门
	 */
	public static final String USER_DEPARTMENT = "USER_DEPARTMENT";
	/**
	 * 用户密码
	 */
	public static final String PASSWORD = "PASSWORD";
	/**
	 * 用户酒店名
	 */
	public static final String USER_HOTELNAME = "USER_HOTELNAME";
	/**
	 * 用户酒店ID
	 */
	public static final String USER_HOTELID = "USER_HOTELID";
	/**
	 * 用户性别
	 */
	public static final String USER_SEX = "USER_SEX";
	/**
	 * 是否允许通知
	 */
	public static final String NOTIFICATIONABLE = "NOTIFICATIONABLE";
	/**
	 * 帮助说明URL
	 */
	public static final String WEBVIEW_URL = "WEBVIEW_URL";
	/**
	 * 信息条数 用于检测信息更新
	 */
	public static final String MESSAGE = "MESSAGE";
	/**
	 * 推送通知提示音
	 */
	public static final String NOTIFICATION_SOUND = "NOTIFICATION_SOUND";
	/**
	 * 推送通知震动
	 */
	public static final String NOTIFICATION_VIBRATE = "NOTIFICATION_VIBRATE";
	/**
	 * 推送通知消息
	 */
	public static final String NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE";
	/**
	 * 推送通知标题
	 */
	public static final String NOTIFICATION_TITLE = "NOTIFICATION_TITLE";
	/**
	 * 推送通知对象
	 */
	public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
	/**
	 * info  locationBean
	 */
	public static final String KEY_LOCATION_BEAN = "LOCATION_BEAN";
	/**
	 * PHPSESSID
	 */
	public static final String PHPSESSID = "PHPSESSID";
	/**
	 * isNeedCache
	 */
	public static final String ISNEEDCACHEFALSE = "isNeedCache=false";
}
