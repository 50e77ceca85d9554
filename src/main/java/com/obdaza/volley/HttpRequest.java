/*
 * Builds signed query strings and sends string-returning GET and POST requests through the
 * application's Volley queue. Each signed form joins a random three-digit secret, the time in
 * seconds, a sign (MD5.fullmd5 of the secret and the sorted parameters with every '&' and '='
 * removed) and an access_token (MD5 of "timestamp_secret_sign"), then the parameters themselves.
 * The do* methods build either a URL (getURL variants) or a POST map (getPostHashMap). Each then
 * sets a host-plus-action-plus-parameters string on the request, turns on caching and queues the
 * request with the given context. getDictionary sorts the caller's list in place before the
 * parameters are appended, so they go out in sorted order.
 */
package com.obdaza.volley;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.obdaza.MyApplication;
import com.obdaza.utils.HostConstants;
import com.obdaza.utils.MD5;
import com.obdaza.utils.ParamsUtil;
import com.obdaza.utils.PreferencesUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.UrlUtil;
import com.obdaza.utils.VLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * volley的访问网络方式
 * 
 * @ClassName: HttpRequest
 * 
 */
public class HttpRequest {
	/**
	 * Lazily created shared instance; the constructor is public, so callers can still make
	 * separate instances.
	 */
	private static HttpRequest intance;

	private static final String TAG = "Server_request";

	/**
	 * Double-checked creation: the outer null test skips the lock once the instance exists, and
	 * the inner test stops two threads that both passed the outer test from each creating one.
	 */
	public static HttpRequest getIntance() {
		if (intance == null) {
			synchronized (HttpRequest.class) {
				if (intance == null) {
					intance = new HttpRequest();
				}
			}
		}
		return intance;
	}

	/**
	 * Scratch string for the host, action and parameters handed to each request; every do* method
	 * resets it first, so nothing carries over from the previous call on the same instance.
	 */
	private String customParams = "";

	private static RequestQueue mQueue = null;

	public HttpRequest() {
	}

	/**
	 * get请求，网络返回的String
	 * 
	 * @param activity
	 * @param url
	 * @param params
	 * @param resultListeners
	 */
	public StringRequest doGetResultString(final Context activity,
			final String url, List<String> params,
			RequestResultListeners resultListeners) {
		// A trailing "&" is added only when there are parameters, so that appending getParams
		// output joins cleanly; a null list becomes an empty one because getDictionary would throw
		// on null.
		customParams = "";
		if (params != null && params.size() != 0) {
			customParams += HostConstants.APP_HOST_URL + "?" + url + "&";
		} else {
			customParams += HostConstants.APP_HOST_URL + "?" + url;
			params = new ArrayList<String>();
		}
		mQueue = MyApplication.getRequestQueue();

		// getURL sorts params in place, so the getParams call two lines down sees them in sorted
		// order.
		final String url2 = getURL(url, params);
		MyStringRequest stringRequest = new MyStringRequest(url2,
				resultListeners, resultListeners);
		stringRequest.setShouldCache(true);
		// Example: url "ac=x" with params ["b=2","a=1"] gives APP_HOST_URL + "?ac=x&a=1&b=2".
		stringRequest.setCustomParams(customParams + getParams(params));
		// Passing the context lets MyApplication associate the request with the caller.
		MyApplication.getInstance().addToRequestQueue(stringRequest, activity);
		return stringRequest;
	}

	/**
	 * get请求，网络返回的String（非Action方式）
	 * 
	 * @param activity
	 * @param url
	 * @param params
	 * @param resultListeners
	 * @return
	 */
	public StringRequest doGetResultStringNotAction(final Context activity,
			final String url, List<String> params,
			RequestResultListeners resultListeners) {
		// Same flow as doGetResultString, but the URL comes from getURLNotAction, which puts the
		// action in the path rather than the query.
		customParams = "";
		if (params != null && params.size() != 0) {
			customParams += HostConstants.APP_HOST_URL + "?" + url + "&";
		} else {
			customParams += HostConstants.APP_HOST_URL + "?" + url;
			params = new ArrayList<String>();
		}
		mQueue = MyApplication.getRequestQueue();

		// The resulting form is HOST_URL + action + "?secret=..."; compare getURL, where the
		// action comes right after "?".
		final String url2 = getURLNotAction(url, params);
		VLog.i(HttpRequest.this, "=====url: " + url2);
		MyStringRequest stringRequest = new MyStringRequest(url2,
				resultListeners, resultListeners);
		stringRequest.setShouldCache(true);
		stringRequest.setCustomParams(customParams + getParams(params));
		MyApplication.getInstance().addToRequestQueue(stringRequest, activity);
		return stringRequest;
	}

	/**
	 * get请求，网络返回的String(非Action方式)
	 * 
	 * @param activity
	 * @param url
	 * @param resultListeners
	 */
	public StringRequest doGet(final Context activity, String url,
			RequestResultListeners resultListeners) {
		// The "&" is always added here; because getParams(null) returns "", the string passed to
		// the request ends with "&".
		customParams = "";
		customParams += HostConstants.APP_HOST_URL + "?" + url + "&";
		mQueue = MyApplication.getRequestQueue();

		// The URL is sent exactly as given: no host prefix and no signing, so callers pass a
		// complete, already signed URL.
		MyStringRequest stringRequest = new MyStringRequest(url,
				resultListeners, resultListeners);
		stringRequest.setShouldCache(true);
		stringRequest.setCustomParams(customParams + getParams(null));
		MyApplication.getInstance().addToRequestQueue(stringRequest, activity);
		return stringRequest;
	}

	/**
	 * post请求，网络返回的String
	 * 
	 * @param activity
	 * @param url
	 * @param params
	 * @param resultListeners
	 */
	public StringRequest doPostResultString(final Context activity,
			final String url, List<String> params,
			RequestResultListeners resultListeners) {
		customParams = "";
		if (params != null && params.size() != 0) {
			customParams += HostConstants.APP_HOST_URL + "?" + url + "&";
		} else {
			customParams += HostConstants.APP_HOST_URL + "?" + url;
			params = new ArrayList<String>();
		}
		// The signed fields and the parameters go in the POST body, while the URL keeps only the
		// host and action.
		final HashMap<String, String> hashMap = getPostHashMap(params);
		System.out.println("=====请求参数=" + hashMap);
		final String url2 = HostConstants.APP_HOST_URL + "?" + url;
		VLog.i(TAG, url2);
		mQueue = MyApplication.getRequestQueue();
		// Volley form-encodes the map returned by getParams() as the POST body, so overriding it
		// in this anonymous subclass is what delivers hashMap.
		MyStringRequest stringRequest = new MyStringRequest(Method.POST, url2,
				resultListeners, resultListeners) {
			// The map is built once before the request is created; retries resend the same secret,
			// timestamp and sign.
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				return hashMap;
			}
		};
		stringRequest.setShouldCache(true);
		stringRequest.setCustomParams(customParams + getParams(params));
		MyApplication.getInstance().addToRequestQueue(stringRequest, activity);
		return stringRequest;
	}

	/**
	 * post请求，网络返回的String
	 * 
	 * @param activity
	 * @param url
	 * @param params
	 * @param resultListeners
	 */
	public StringRequest doPostResultStringNotAction(final Context activity,
			final String url, List<String> params,
			RequestResultListeners resultListeners) {
		customParams = "";
		if (params != null && params.size() != 0) {
			customParams += HostConstants.APP_HOST_URL + "?" + url + "&";
		} else {
			customParams += HostConstants.APP_HOST_URL + "?" + url;
			params = new ArrayList<String>();
		}
		final HashMap<String, String> hashMap = getPostHashMap(params);

		// The trailing "?" leaves an empty query; every field travels in the body.
		final String url2 = HostConstants.HOST_URL + url + "?";

		VLog.i(TAG, url2);
		mQueue = MyApplication.getRequestQueue();
		MyStringRequest stringRequest = new MyStringRequest(Method.POST, url2,
				resultListeners, resultListeners) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				return hashMap;
			}
		};
		stringRequest.setShouldCache(true);
		stringRequest.setCustomParams(customParams + getParams(params));
		MyApplication.getInstance().addToRequestQueue(stringRequest, activity);
		VLog.i(HttpRequest.this, "=====url: " + url2 + ", stringRequest: "
				+ stringRequest.toString());
		return stringRequest;
	}

	/**
	 * Builds the same signed string as the getURL variants, then splits it into a key-to-value map
	 * for a POST body. Callers here always pass a non-null list, so the signed branch always runs.
	 */
	public HashMap<String, String> getPostHashMap(List<String> params) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		String url = "";
		url += "secret=";
		// nextInt(900) gives 0..899, so the secret is always a three-digit number from 100 to 999.
		int secret = new Random().nextInt(900) + 100;
		url += secret;
		url += "&sign_method=fullmd5&timestamp=";
		// Milliseconds divided by 1000 gives whole seconds.
		long timestamp = new Date().getTime() / 1000;
		url += timestamp;
		// With a null list only secret, sign_method and timestamp are sent; there is no sign or
		// access_token.
		if (params != null) {
			url += "&sign=";
			String dic = getDictionary(params);
			dic = dic.replaceAll("&", "");
			dic = dic.replaceAll("=", "");
			VLog.i("UrlUtil", "----------before md5: " + dic);
			// Example: ["b=2","a=1"] sorts to "a=1b=2", and with '=' removed the dictionary is
			// "a1b2", which is hashed together with the secret.
			String unclearSign = MD5.fullmd5(secret, dic).toLowerCase();
			VLog.i("UrlUtil", "----------after md5: "
					+ unclearSign);
			url += unclearSign;
			url += "&access_token=";
			// The access token depends on the sign, so the sign must be computed first.
			url += getAccessToken(timestamp, secret, unclearSign).toLowerCase();
			// With an empty list this appends a lone "&"; split drops trailing empty strings, so
			// no empty key reaches the map.
			url += ("&" + getParams(params));
		}
		VLog.i(TAG, url);
		// A value holding a raw "&" would be cut into two entries here.
		String[] paramPairs = url.split("&");
		try {
			if (paramPairs != null && paramPairs.length > 0) {
				for (String string : paramPairs) {
					// The limit of 2 keeps any later '=' inside the value: "k=a=b" gives key "k"
					// and value "a=b". A pair with no '=' maps to "".
					String[] keyValue = string.split("=", 2);
					if (keyValue.length < 2) {
						hashMap.put(keyValue[0], "");
					} else {
						String value = String.valueOf(keyValue[1]);
						// 解决参数值中的“=”
						if (value.contains("[dengyu]")) {
							value = value.replace("[dengyu]", "=");

						}
						hashMap.put(keyValue[0], value);
					}
				}
				return hashMap;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hashMap;
	}

	/**
	 * 请求url带参数的get请求
	 * 
	 * @Title: doGetWithParams
	 * @param context
	 * @param hostUrl
	 *            主机
	 * @param reqParams
	 * @param ac_action
	 * @param resultListeners
	 * @return
	 * @throws Exception
	 */
	public StringRequest doGetWithParams(Context context, String hostUrl,
			List<String> reqParams, String ac_action,
			RequestResultListeners resultListeners) throws Exception {
		// A null list becomes a new one so the token can be added; a list passed in is changed by
		// the token add and by the later sort.
		if (reqParams == null) {
			reqParams = new ArrayList<String>();
		}
		// The stored token is added before signing, so it is part of the sign and the query.
		if (!StringHelper.isEmpty(PreferencesUtils.getValueByKey(context,
				"USER_TOKEN", String.class))) {
			reqParams.add("token="
					+ PreferencesUtils.getValueByKey(context,
							"USER_TOKEN", String.class));
		}
		// The caller chooses the host, and the action follows "?" directly.
		String url = getURLByHost(hostUrl, ac_action,
				reqParams);
		VLog.i(HttpRequest.this, "===url: " + url);
		// The URL is already complete and signed, so doGet sends it unchanged.
		return doGet(context, url, resultListeners);
	}

	public StringRequest doGetWithParams(Context context,
			List<String> reqParams, String ac_action,
			RequestResultListeners resultListeners) throws Exception {
		if (reqParams == null) {
			reqParams = new ArrayList<String>();
		}
		if (!StringHelper.isEmpty(PreferencesUtils.getValueByKey(context,
				"USER_TOKEN", String.class))) {
			reqParams.add("token="
					+ PreferencesUtils.getValueByKey(context,
							"USER_TOKEN", String.class));
		}
		// Uses APP_HOST_URL as the host.
		String url = getURL(ac_action, reqParams);
		VLog.i(HttpRequest.this, "===url: " + url);
		return doGet(context, url, resultListeners);
	}

	public StringRequest doGetWithParams(Context context,
			List<String> reqParams, String ac_action, boolean isAPIStr,
			RequestResultListeners resultListeners) throws Exception {
		if (reqParams == null) {
			reqParams = new ArrayList<String>();
		}
		if (!StringHelper.isEmpty(PreferencesUtils.getValueByKey(context,
				"USER_TOKEN", String.class))) {
			reqParams.add("token="
					+ PreferencesUtils.getValueByKey(context,
							"USER_TOKEN", String.class));
		}
		// With isAPIStr false the action string is used without a host prefix.
		String url = getURL(ac_action, reqParams, isAPIStr);
		VLog.i(HttpRequest.this, "===url: " + url);
		return doGet(context, url, resultListeners);
	}

	/**
	 * 不带参数的get请求 需要token的get请求均可用此方法。自动将token加入URL。或者对应Ac接收方法没有参数时调用
	 * 
	 * @Title: doGetWithNoParam
	 * @param context
	 * @param ac_action
	 * @param resultListeners
	 * @return
	 * @throws Exception
	 */
	public StringRequest doGetWithNoParam(Context context, String hostUrl,
			String ac_action, RequestResultListeners resultListeners)
			throws Exception {
		// A null list means only the stored token, if any, is signed and sent.
		return doGetWithParams(context, hostUrl, null, ac_action,
				resultListeners);
	}

	public StringRequest doGetWithNoParam(Context context, String ac_action,
			RequestResultListeners resultListeners) throws Exception {
		// Goes to the APP_HOST_URL overload.
		return doGetWithParams(context, null, ac_action, resultListeners);
	}

	/**
	 * 请求javabean对象的Do请求(ac走动)
	 * 
	 * @param action
	 * @param object
	 */
	public StringRequest doGet(Context context, String action, Object object,
			RequestResultListeners resultListeners) throws Exception {
		// The URL comes from UrlUtil.getURL rather than this class's static getURL(String,
		// Object); doGet sends it as is.
		String url = UrlUtil.getURL(action, object);
		VLog.i(HttpRequest.this, "===url: " + url);
		return doGet(context, url, resultListeners);
	}

	public String getURLByHost(String hostUrl, String action,
			List<String> params) {
		// Same signing steps as getURL, with the host taken from the argument; a null hostUrl is
		// joined as the text "null".
		String url = hostUrl + "?" + action;
		url += "&secret=";
		int secret = new Random().nextInt(900) + 100;
		url += secret;
		url += "&sign_method=fullmd5&timestamp=";
		long timestamp = new Date().getTime() / 1000;
		url += timestamp;
		url += "&sign=";
		String dic = getDictionary(params);
		dic = dic.replaceAll("&", "");
		dic = dic.replaceAll("=", "");
		VLog.i("UrlUtil", "----------before md5: " + dic);
		String unclearSign = MD5.fullmd5(secret, dic).toLowerCase();
		VLog.i("UrlUtil", "----------after md5: "
				+ unclearSign);
		url += unclearSign;
		url += "&access_token=";
		url += getAccessToken(timestamp, secret, unclearSign).toLowerCase();
		url += ("&" + getParams(params));
		return url;
	}

	public String getURL(String action, List<String> params, boolean isAPIStr) {
		String url = "";
		// When false the result starts with the action itself, so any host must already be part of
		// it.
		if (isAPIStr) {
			url += HostConstants.APP_HOST_URL + "?";

		}

		// The action comes right after "?", or at the very start, and must carry its own key such
		// as "ac=".
		url += action;
		url += "&secret=";
		int secret = new Random().nextInt(900) + 100;
		url += secret;
		url += "&sign_method=fullmd5&timestamp=";
		long timestamp = new Date().getTime() / 1000;
		url += timestamp;
		url += "&sign=";
		String dic = getDictionary(params);
		dic = dic.replaceAll("&", "");
		dic = dic.replaceAll("=", "");
		VLog.i("UrlUtil", "----------before md5: " + dic);
		String unclearSign = MD5.fullmd5(secret, dic).toLowerCase();
		VLog.i("UrlUtil", "----------after md5: "
				+ unclearSign);
		url += unclearSign;
		url += "&access_token=";
		url += getAccessToken(timestamp, secret, unclearSign).toLowerCase();
		// Parameters appear in the order getDictionary left them in, which is sorted.
		url += ("&" + getParams(params));
		return url;
	}

	public String getURL(String action, List<String> params) {
		String url = HostConstants.APP_HOST_URL + "?";
		url += action;
		url += "&secret=";
		int secret = new Random().nextInt(900) + 100;
		url += secret;
		url += "&sign_method=fullmd5&timestamp=";
		long timestamp = new Date().getTime() / 1000;
		url += timestamp;
		url += "&sign=";
		String dic = getDictionary(params);
		dic = dic.replaceAll("&", "");
		dic = dic.replaceAll("=", "");
		VLog.i("UrlUtil", "----------before md5: " + dic);
		String unclearSign = MD5.fullmd5(secret, dic).toLowerCase();
		VLog.i("UrlUtil", "----------after md5: "
				+ unclearSign);
		url += unclearSign;
		url += "&access_token=";
		url += getAccessToken(timestamp, secret, unclearSign).toLowerCase();
		url += ("&" + getParams(params));
		VLog.i(TAG, "request_url=" + url);
		return url;
	}

	public String getURLNotAction(String action, List<String> params) {
		// The action sits in the path, so the query opens with "secret=" and not "&secret=".
		String url = HostConstants.HOST_URL + action + "?";
		url += "secret=";
		int secret = new Random().nextInt(900) + 100;
		url += secret;
		url += "&sign_method=fullmd5&timestamp=";
		long timestamp = new Date().getTime() / 1000;
		url += timestamp;
		url += "&sign=";
		String dic = getDictionary(params);
		dic = dic.replaceAll("&", "");
		dic = dic.replaceAll("=", "");
		VLog.i("UrlUtil", "----------before md5: " + dic);
		String unclearSign = MD5.fullmd5(secret, dic).toLowerCase();
		VLog.i("UrlUtil", "----------after md5: "
				+ unclearSign);
		url += unclearSign;
		url += "&access_token=";
		url += getAccessToken(timestamp, secret, unclearSign).toLowerCase();
		url += ("&" + getParams(params));
		VLog.i(TAG, "request_url=" + url);
		return url;
	}

	/**
	 * 拼接ac请求地址，并附加对象的字段参数
	 * 
	 * @param action
	 * @param object
	 * @return
	 */
	public static String getURL(String action, Object object) {
		// Builds an unsigned URL: the action becomes the "ac" value and the object's fields follow
		// from ParamsUtil.
		String url = HostConstants.APP_HOST_URL + "?ac=";
		url += action;
		if (object != null) {
			try {
				// If reflection fails, the error is printed and the URL is returned without the
				// object's fields.
				url += ("&" + ParamsUtil.getParams(object));
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return url;
	}

	/**
	 * Example: timestamp 1000, secret 123 and sign "ab" hash the text "1000_123_ab"; callers
	 * lowercase the result.
	 */
	private static String getAccessToken(long timestamp, int secret,
			String unclearSign) {
		MD5 md5 = new MD5();
		return md5.getMD5ofStr(timestamp + "_" + secret + "_" + unclearSign);
	}

	/**
	 * Joins entries with "&" and leaves none trailing: ["a=1","b=2"] gives "a=1&b=2"; a null or
	 * empty list gives "".
	 */
	public String getParams(List<String> allParamList) {
		String str = "";
		if (allParamList == null || allParamList.size() == 0) {
			return str;
		}
		// Exactly one of the two tests holds per index: the last entry is added bare, every other
		// entry is followed by "&".
		for (int i = 0; i < allParamList.size(); i++) {
			if (i == (allParamList.size() - 1)) {
				str += allParamList.get(i);
			}
			if (i != (allParamList.size() - 1)) {
				str += ("" + allParamList.get(i) + "&");
			}
		}
		return str;
	}

	/**
	 * Sorts the list in place by whole "name=value" text and concatenates the entries with '='
	 * removed. A null list throws, and a list that cannot be changed makes the sort fail.
	 */
	public String getDictionary(List<String> allParamList) {
		String dic = "";
		// 1、将参数列表按参数名的字典升序排列
		Collections.sort(allParamList);
		// 2、把排序后的所有参数的参数名和参数值串在一起作为一个新的字符串
		for (int i = 0; i < allParamList.size(); i++) {
			dic += allParamList.get(i);
		}
		// 3、再将字符串进行连接后得到一个表示类似词典顺序的字符串
		return dic.replaceAll("=", "");
	}

	/**
	 * Lists only the fields declared on the object's own class, not inherited ones, as
	 * "name=value" pairs sorted by name and joined by "&". A null field value throws on toString,
	 * and a class with no fields gives "".
	 */
	public String getParams(Object object) throws IllegalArgumentException,
			IllegalAccessException, ClassNotFoundException {
		String str = "";
		// Looks the class up again by its own name, which resolves to the object's runtime class.
		Class<?> classType = Class.forName(object.getClass().getName());

		// getDeclaredFields includes private and static fields; setAccessible below lets private
		// ones be read.
		Field[] fileds = classType.getDeclaredFields();

		fileds = sort(fileds);
		// As in getParams(List), only the last field goes without a trailing "&".
		for (int i = 0; i < fileds.length; i++) {
			fileds[i].setAccessible(true);
			if (i == (fileds.length - 1)) {
				str += (fileds[i].getName() + "=" + fileds[i].get(object)
						.toString());
			}
			if (i != (fileds.length - 1)) {
				str += (fileds[i].getName() + "="
						+ fileds[i].get(object).toString() + "&");
			}
		}

		return str;
	}

	/**
	 * Exchange sort in place, ascending by field name; the same array is returned. Example: names
	 * c, a, b become a, b, c.
	 */
	private Field[] sort(Field[] fileds) {
		int len = fileds.length;
		Field temp;
		for (int i = 0; i < len; i++) {
			for (int j = i; j < len; j++) {
				// A swap happens only when the name is strictly greater, so fields with equal
				// names keep their relative order.
				if (fileds[i].getName().compareTo(fileds[j].getName()) > 0) {
					temp = fileds[i];
					fileds[i] = fileds[j];
					fileds[j] = temp;
				}
			}
		}

		return fileds;
	}
}
