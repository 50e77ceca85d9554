/*
 * Sends GET or POST requests through HttpRequest and turns each JSON reply into a parsed object or
 * list, which it hands to overridable hooks on an Activity or Fragment. requestObject and
 * requestList record the result class and an object-or-list flag under the transaction id. request
 * then packs context, access code, argument list, optional fragment and method into one params
 * array, held by a RequestResultListeners instance. onRequestStart reads that array to pick a GET
 * or POST sender; onRequestEnd reads it again to find the host, asks validateResponse whether to
 * go on, then calls setJsonObject, setJsonForPost, updateUI and setObjData or setListData, or
 * requestResultFail when the code is not SUCCESS. Connection, server and timeout errors and parse
 * failures go to onRequestException, which reports them to validateResponse with the code Error;
 * here the hooks are empty and validateResponse accepts everything, so any effect beyond logging
 * comes from overriding them.
 */
package com.obdaza.service;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.JsonParseException;
import com.obdaza.listener.OnAsyncTaskFinishListener;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;
import com.obdaza.volley.HttpRequest;
import com.obdaza.volley.MyOnTaskHandlerListener;
import com.obdaza.volley.RequestResultListeners;
import com.obdaza.volley.ValidateResponseListeners;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class BaseService implements MyOnTaskHandlerListener, ValidateResponseListeners {

	/**
	 * Result class per transaction id, read in onRequestEnd to parse the reply. A later request
	 * with the same id overwrites the entry, so overlapping requests that share an id are all
	 * parsed with the class registered last.
	 */
	Map<Integer, Class> resultClassMap = new HashMap<Integer, Class>();
	
	/**
	 * Per transaction id, true means parse the reply as one object and false as a list.
	 * onRequestEnd unboxes this value, so an id with no entry makes that read throw, and the reply
	 * ends in the generic Exception handler.
	 */
	Map<Integer, Boolean> objOrList = new HashMap<Integer, Boolean>();
	
	/**
	 * Only the GET senders read this. Empty, the default, selects the HttpRequest variants that
	 * take no host; the POST senders never use it.
	 */
	private String hostUrl = "";
	
	private void setResultClass(Integer key, Class clazz) {
		resultClassMap.put(key, clazz);
	}
	
	private void setObjOrList(Integer key, Boolean val) {
		objOrList.put(key, val);
	}
	
	private void removeObjOrList(Integer key){
		objOrList.remove(key);
	}
	
	public void setHostUrl(String hostUrl) {
		this.hostUrl = hostUrl;
	}
	
	
	/**
	 * 请求单个对象结果; postOrGet 为 1 时使用 POST, 否则使用 GET
	 */
	@SuppressWarnings("rawtypes")
	public void requestObject(Activity activity, Integer transid,
			String ac, Class clazz, final List<String> arg,
			OnAsyncTaskFinishListener asyncTaskFinishListener, int postOrGet ) {
		
		VLog.i(this, "======doRequestObject");
		
		// Both maps must be filled before the send, because the listener built in request reads
		// them through onRequestEnd when the reply arrives.
		setResultClass(transid, clazz);
		setObjOrList(transid, true);
		
		// Volley's Request.Method.POST is 1; every other value, GET (0) or PUT included, takes the
		// GET branch.
		if ( postOrGet == Request.Method.POST ) {
			requestPost(activity, transid, ac, arg);
		} else {
			// Produces the three-element params {activity, ac, arg}. The reply handlers treat it
			// as an Activity host because its length is below four.
			request(transid, activity, ac, arg);
		}
	}
	
	/**
	 * 请求列表结果; postOrGet 为 1 时使用 POST, 否则使用 GET
	 */
	@SuppressWarnings("rawtypes")
	public void requestList(Activity activity, Integer transid,
			String ac, Class clazz, List<String> arg,
			OnAsyncTaskFinishListener asyncTaskFinishListener, int postOrGet ) {
		
		VLog.i(this, "======doRequestList");
		
		setResultClass(transid, clazz);
		setObjOrList(transid, false);
		
		if ( postOrGet == Request.Method.POST ) {
			requestPost(activity, transid, ac, arg);
		} else {
			request(transid, activity, ac, arg);
		}
	}
	
	/**
	 * 请求单个对象结果; postOrGet 为 1 时使用 POST, 否则使用 GET
	 */
	@SuppressWarnings("rawtypes")
	public void requestObject(Fragment fragment, Integer transid,
			String ac, Class resultClass, List<String> arg,
			OnAsyncTaskFinishListener asyncTaskFinishListener, int postOrGet ) {
		
		setResultClass(transid, resultClass);
		setObjOrList(transid, true);
		
		if ( postOrGet == Request.Method.POST ) {
			requestPost(fragment, transid, ac, arg);
		} else {
			// Passes the fragment's Activity as the Context and the fragment itself as a fourth
			// element, so onRequestEnd resolves the four-element params to a Fragment host.
			request(transid, fragment.getActivity(), ac, arg, fragment);
		}
	}
	
	/**
	 * 请求列表结果; postOrGet 为 1 时使用 POST, 否则使用 GET
	 */
	@SuppressWarnings("rawtypes")
	public void requestList(Fragment fragment, Integer transid,
			String ac, Class resultClass, List<String> arg,
			OnAsyncTaskFinishListener asyncTaskFinishListener, int postOrGet ) {
		
		setResultClass(transid, resultClass);
		setObjOrList(transid, false);
		if ( postOrGet == Request.Method.POST ) {
			requestPost(fragment, transid, ac, arg);
		} else {
			request(transid, fragment.getActivity(), ac, arg, fragment);
		}
	}

	public void requestPost(Fragment fragment, Integer transid,
			String ac, List<String> arg ) {
		// The trailing method makes params five long, which onRequestStart reads as POST;
		// params[3] carries the fragment so the reply reaches the Fragment hooks.
		BaseService.this.request(transid, fragment.getActivity(), ac, arg, fragment, Request.Method.POST);
	}
	
	public void requestPost(Activity activity, Integer transid,
			String ac, List<String> arg ) {
		// A null in position three tells the reply handlers to use params[0] as the Activity host.
		BaseService.this.request(transid, activity, ac, arg, null, Request.Method.POST);
	}
	
	
	/*---------------------------[BEGIN ] 公共方法--------------------------*/
	
	/**
	 * 根据请求的对象来更新界面
	 * @param activity
	 * @param transid
	 */
	protected void updateUI(Activity activity, Integer transid ) {
		
	}
	
	/**
	 * 根据请求的对象来更新界面
	 * @param fragment
	 * @param transid
	 */
	protected void updateUI(Fragment fragment, Integer transid ) {
		
	}
	
	/**
	 * 请求结果码不是 SUCCESS 时回调
	 *
	 * @param transid 请求ID
	 * @param ret 服务端返回的错误代码
	 * @param returnJsonString 服务端返回的结果JSON 格式串
	 */
	protected void requestResultFail(Activity activity, Fragment fragment,
			Integer transid, String ret, String returnJsonString) {
	}

	/**
	 * 设置json 串
	 *
	 * @param transid 请求ID
	 * @param errorCode 服务端返回的错误代码
	 * @param jsonString 服务端返回的结果JSON 格式串
	 */
	protected void setJsonObject(Activity activity, Fragment fragment,
			Integer transid, String errorCode, String jsonString ) {
		
	}

	/**
	 * 设置json 串
	 *
	 * @param transid 请求ID
	 * @param errorCode 服务端返回的错误代码
	 * @param jsonString 服务端返回的结果JSON 格式串
	 */
	protected void setJsonForPost(Activity activity, Integer transid,
			String errorCode, String jsonString ) {

	}

	/**
	 * 设置json 串
	 *
	 * @param transid 请求ID
	 * @param errorCode 服务端返回的错误代码
	 * @param jsonString 服务端返回的结果JSON 格式串
	 */
	protected void setJsonForPost(Fragment fragment, Integer transid,
			String errorCode, String jsonString ) {

	}
	
	/**
	 * 设置传回对象
	 *
	 * @param transid 请求ID
	 * @param obj 对象
	 */
	protected void setObjData(Activity activity, Integer transid, Object obj ) {
		
	}

	/**
	 * 设置传回对象
	 *
	 * @param transid 请求ID
	 * @param obj 对象
	 */
	protected void setObjData(Fragment fragment, Integer transid, Object obj ) {
		
	}
	
	/**
	 * 设置传回列表
	 *
	 * @param transid 请求ID
	 * @param obj 对象
	 */
	protected void setListData(Activity activity, Integer transid, Object obj ) {

	}
	
	/**
	 * 设置传回列表
	 *
	 * @param transid 请求ID
	 * @param obj 对象
	 */
	protected void setListData(Fragment fragment, Integer transid, Object obj ) {

	}
	
	/**
	 * Hook for exceptions raised while parsing or delivering a SUCCESS reply. onRequestEnd calls
	 * it right after the int-keyed onRequestException, passing the caught exception and the
	 * original params array. It does nothing here.
	 */
	protected void onRequestException(Activity activity, Fragment fragment, Exception e, 
			Integer transid, Object... objects) {
		
	}

	/**
	 * 带参数GET方式
	 *
	 * @param ac 访问的AC
	 * @param arg 请求参数
	 * @param listener 请求侦听器
	 * @throws Exception
	 */
	protected void setRequestWithParamsResult(Context context, List<String> arg,
			final String ac, RequestResultListeners listener) throws Exception {
		
		System.out.println("=====setRequestWithParamsResult");
		// A non-empty hostUrl selects the host-aware sender. The host call takes arg before ac,
		// while the other takes ac before arg.
		if (!StringHelper.isEmpty(hostUrl)) {
			HttpRequest.getIntance().doGetWithParams(context, hostUrl, arg,
					ac, listener);
		}else {
			HttpRequest.getIntance().doGetResultStringNotAction(context, ac,
					arg, listener);
		}
		
	}

	/**
	 * 无参数GET 方式
	 *
	 * @param ac 访问的AC
	 * @param listener 请求侦听器
	 * @throws Exception
	 */
	protected void setRequestWithNoParamsResult(Context context,
			String ac, RequestResultListeners listener) throws Exception {
		
		System.out.println("=====setRequestWithNoParamsResult");
		
		// Same hostUrl rule as the parameterised GET: a set host means the host-aware
		// doGetWithNoParam, otherwise the overload without it.
		if (!StringHelper.isEmpty(hostUrl)) {
			HttpRequest.getIntance().doGetWithNoParam(context, hostUrl, ac, listener);
		}else {
			HttpRequest.getIntance().doGetWithNoParam(context, ac, listener);
		}
		
	}

	/**
	 * 带参数POST 方式
	 *
	 * @param accessCode 访问的AC
	 * @param arg 请求参数
	 * @param listener 请求侦听器
	 * @throws Exception
	 */
	protected void setRequestPostWithParamsResult(Context context, String accessCode,
			List<String> arg, final RequestResultListeners listener)
			throws Exception {
		
		System.out.println("=====setRequestPostWithParamsResult");
		
		// Ignores hostUrl; only the access code and arguments are handed to HttpRequest.
		HttpRequest.getIntance().doPostResultString(context, accessCode,
				arg,  listener);
	}

	/**
	 * 带参数POST 方式 不带action
	 *
	 * @param accessCode 访问的AC
	 * @param arg 请求参数
	 * @param listener 请求侦听器
	 * @throws Exception
	 */
	protected void setRequestPostWithParamsResultNotAction(Context context,
			String accessCode, List<String> arg,
			final RequestResultListeners listener) throws Exception {
		
		System.out.println("=====setRequestPostWithParamsResultNotAction");
		
		HttpRequest.getIntance().doPostResultStringNotAction(context,
				accessCode, arg, listener);
	}

	/**
	 * 无参数POST 方式
	 *
	 * @param accessCode 访问的AC
	 * @param listener 请求侦听器
	 * @throws Exception
	 */
	protected void setRequestPostWithNoParamsResult(Context context,
			String accessCode, final RequestResultListeners listener)
			throws Exception {
		
		System.out.println("=====setRequestPostWithNoParamsResult");
		
		// Sends a null argument list through the not-action POST sender.
		HttpRequest.getIntance().doPostResultStringNotAction(context, accessCode,
				null, listener);
	}

	/**
	 * 无参数POST 方式 不带action
	 *
	 * @param accessCode 访问的AC
	 * @param listener 请求侦听器
	 * @throws Exception
	 */
	protected void setRequestPostWithNoParamsResultNotAction(Context context,
			String accessCode, final RequestResultListeners listener)
			throws Exception {
		
		System.out.println("=====setRequestPostWithNoParamsResultNotAction");
		
		HttpRequest.getIntance().doPostResultStringNotAction(context, accessCode,
				null, listener);
	}


	/**
	 * Because && binds tighter than ||, the prefix is added when the message lacks "Exception" or
	 * contains all five codes. For example, "timeout" becomes " Exception : timeout". A null
	 * message is replaced by the exception's own text.
	 */
	protected String getRequestExceptionMsg(Exception e) {
		String msg = e.getMessage() != null ? e.getMessage() : e.toString();
		if (!msg.contains("Exception")
				|| msg.contains("101") && msg.contains("102")
					&& msg.contains("103")
					&& msg.contains("404")
					&& msg.contains("500")) {
			// A message holding " Exception : " can only reach this block through the five-code
			// test. So " Exception : 101 102 103 404 500" yields REQUEST_ERROR, while
			// "IOException: reset" fails both tests and comes back unchanged.
			if (!msg.contains(" Exception : ")) {
				msg =" Exception : " + msg;
			}else {
				msg = "REQUEST_ERROR";
			}
		}
		return msg;
	}


	/**
	 * params is kept by the listener and handed back unchanged to onRequestEnd and
	 * onRequestException. Its layout must therefore match what those methods index.
	 */
	public void request(final int transid, final Object... params ) {
		try {

			// The listener captures transid and params, and the same array later drives
			// onRequestStart, onRequestEnd and onRequestException. Layouts: GET from an Activity
			// is {activity, ac, arg}, GET from a Fragment is {activity, ac, arg, fragment}, POST
			// is {activity, ac, arg, fragment or null, method}.
			RequestResultListeners requestResultListeners = new RequestResultListeners() {

				// The Request-taking overloads take no action; only the single-argument callbacks
				// below forward to this class's handlers.
				@Override
				public void onResponse(Request request, Object response) {
				}

				@Override
				public void onErrorResponse(Request request,
						VolleyError volleyError) {
					
				}

				@Override
				public void onResponse(Object response) {
					try {
						// The raw response is passed on unconverted. onRequestEnd calls toString
						// on it first, so it must be non-null.
						BaseService.this.onRequestEnd(transid, response,  params);
					} catch (Exception e) {
						// Any exception from the handlers is only printed and logged, so nothing
						// propagates out of the callback.
						e.printStackTrace();
						VLog.e("测试", "onResponse----" + e.getMessage() );
					}
				}

				@Override
				public void onErrorResponse(VolleyError error) {
					try {
						// Connection, server, authentication and timeout failures are reported as
						// errors without any parsing; the three branches differ only in the log
						// text.
						if ( error instanceof NoConnectionError || error instanceof NetworkError ) {
							VLog.e(this, "===BaseService request onErrorResponse 无法连接到服务器！" );
							BaseService.this.onRequestException(transid, error, params);
						} else if ( error instanceof ServerError || error instanceof AuthFailureError ) {
							VLog.e(this, "===BaseService request onErrorResponse 服务器异常！" );
							BaseService.this.onRequestException(transid, error, params);
						} else if ( error instanceof TimeoutError ) {
							VLog.e(this, "===BaseService request onErrorResponse 连接超时！" );
							BaseService.this.onRequestException(transid, error, params);
						} else {
							VLog.e(this, "===BaseService request onErrorResponse error.toString()----" + error.toString());
							// Any other VolleyError is fed to onRequestEnd as its toString text.
							// It then goes through validateResponse and the JSON code lookup as
							// though it were a reply body.
							BaseService.this.onRequestEnd(transid, error.toString(), params);
						}
						
					} catch (Exception e) {
						e.printStackTrace();
						VLog.e("测试", "===BaseService request onErrorResponse----" + e.getMessage() );
					}
				}
			};

			// Sending happens here. If onRequestStart throws, the catch below only logs it, and
			// neither the end nor the exception handler runs from this method.
			onRequestStart(transid, requestResultListeners, params );

		} catch (Exception e) {
			VLog.e("测试", "request----" + e.getMessage());
			e.printStackTrace();
		}
	}
	
	/*---------------------------[END ] 公共方法--------------------------*/

	/**
	 * 请求开始的时候发生的侦听 在这里我们请求网络
	 */
	@Override
	public void onRequestStart(int transid, Object requestResultListeners, Object... params) throws Exception {
		VLog.i(this, "===BaseService onRequestStart");
		// More than four params means the POST layout built by requestPost.
		if (params != null && params.length > 4) {
			Activity activity = null;
			// A null argument list picks the no-parameter sender. If params[0] is not an Activity,
			// the cast fails and it is treated as a Fragment whose Activity is used. The
			// with-parameters branch casts params[0] straight to Context, with no Fragment
			// fallback.
			if (params[2] == null) {
				try {
					activity = (Activity) params[0];
				} catch (Exception e) {
					activity = ((Fragment)params[0]).getActivity();
				}
				// 请求NO PARAM POST 
				BaseService.this.setRequestPostWithNoParamsResult(activity,
						(String) params[1], (RequestResultListeners) requestResultListeners);
			} else {
				// 请求WITH PARAM POST
				BaseService.this.setRequestPostWithParamsResult((Context) params[0],
						(String) params[1], (List<String>) params[2], (RequestResultListeners) requestResultListeners);
			}
		} else {
			// The three- and four-element GET layouts both hold the argument list at params[2].
			if (params[2] == null) {
				// 请求NO PARAM GET
				Activity activity = null;;
				try {
					activity = (Activity) params[0];
				} catch (Exception e) {
					activity = ((Fragment)params[0]).getActivity();
				}
				BaseService.this.setRequestWithNoParamsResult(activity,
						(String) params[1], (RequestResultListeners) requestResultListeners);
			} else {
				// 请求WITH PARAM GET
				BaseService.this.setRequestWithParamsResult((Context) params[0],
						(List<String>) params[2], (String) params[1],
						(RequestResultListeners) requestResultListeners);
			}
		}
	}

	@Override
	public void onRequestEnd(int transid, Object jsonData, Object... params ) throws Exception {
		// jsonData must be non-null, because toString is called on it before any check.
		VLog.i(this, "===BaseService onRequestEnd---jsonData=" + jsonData.toString());
		Activity activity = null;
		Fragment fragment = null;
		// POST layouts take the fragment from params[3] when it is non-null. GET layouts go by
		// length: {activity, ac, arg} gives an Activity host and {activity, ac, arg, fragment} a
		// Fragment host.
		if ( params != null && params.length > 4 ) {
			if ( params[3] == null ) {
				VLog.i(this, "===BaseService onRequestEnd params[0] instanceof Activity");
				activity = (Activity) params[0];
			} else {
				VLog.i(this, "===BaseService onRequestEnd params[0] instanceof Fragment");
				fragment = (Fragment) params[3];
				activity = fragment.getActivity();
			}
		} else {
			if ( params.length < 4 ) {
				VLog.i(this, "===BaseService onRequestEnd params[0] instanceof Activity");
				activity = (Activity) params[0];
			} else {
				VLog.i(this, "===BaseService onRequestEnd params[0] instanceof Fragment");
				fragment = (Fragment) params[3];
				activity = fragment.getActivity();
			}
		}
		
		try {
			// validateResponse receives the code extracted by JsonUtils.getCode and the full text.
			// This class's version returns true; a false answer skips parsing and only calls
			// updateUI.
			if ( validateResponse(
					activity, transid, JsonUtils.getCode(jsonData.toString()), jsonData.toString()) ) {
				
				// These two hooks get the raw code and text of every validated reply, before the
				// code is checked for SUCCESS. setJsonForPost runs for GET replies too and
				// receives only the resolved host.
				setJsonObject(activity, fragment, transid, JsonUtils.getCode(jsonData.toString()), jsonData.toString( ) );
				
				if ( fragment == null ) {
					setJsonForPost(activity, transid, JsonUtils.getCode(jsonData.toString()), jsonData.toString( ) );
				} else {
					setJsonForPost(fragment, transid, JsonUtils.getCode(jsonData.toString()), jsonData.toString( ) );
				}
				
				// The flag stored by requestObject (true) or requestList (false) picks the parse
				// path.
				if ( objOrList.get(transid) ) {
					VLog.i(BaseService.class, "====requestObj");
					try {
						Object obj;
						String ret = JsonUtils.getCode( jsonData.toString() );
						// Only the exact code SUCCESS is parsed. Any other code goes with the raw
						// JSON to requestResultFail, and no data hook runs.
						if ( ret.equals("SUCCESS") ) {
							// The test is a plain substring match, so a quoted data key anywhere
							// in the text, nested or not, selects parseJsonData2Obj. A reply such
							// as {"code":"SUCCESS","user":{...}} goes to parseJson2Obj instead.
							if ( jsonData.toString().contains("\"data\"") ) {
								obj = JsonUtils.parseJsonData2Obj(jsonData.toString(), resultClassMap.get(transid));									
							} else {
								obj = JsonUtils.parseJson2Obj(jsonData.toString(), resultClassMap.get(transid));
							}
							
							if ( fragment == null ) {
								VLog.i(BaseService.class, "====requestObjInActivity");
								// updateUI always runs before setObjData, so overrides see the UI
								// refresh first.
								updateUI(activity, transid);
								setObjData(activity, transid, obj);
							} else {
								VLog.i(BaseService.class, "====requestObjInFragment");
								updateUI(fragment, transid);
								setObjData(fragment, transid, obj);
							}
							
						} else {
							VLog.i(BaseService.class, "====requestResultFail");
							requestResultFail(activity, fragment, transid, ret, jsonData.toString());
						}
					} catch (Exception e) {
						VLog.i(BaseService.class, "====onRequestException");
						
						// A failure is reported twice: first through onRequestException with the
						// raw reply, which calls validateResponse with code Error, then through
						// the hook that receives the exception. Because this inner catch takes
						// parse exceptions, the outer JSONException and JsonParseException
						// handlers only see failures from validateResponse, the first getCode, the
						// setJson hooks or the flag lookup.
						onRequestException(transid, jsonData, params);
						onRequestException(activity, fragment, e, transid, params);
						
						e.printStackTrace();
					}
				} else {
					VLog.i(BaseService.class, "====requestList");

					try {
						String ret = JsonUtils.getCode( jsonData.toString() );
						if ( ret.equals("SUCCESS") ) {
							// Lists are always parsed with parseJsonData2List; unlike the object
							// path, there is no check for a data key.
							List<Object> objList = JsonUtils.parseJsonData2List(
									jsonData.toString(), resultClassMap.get(transid) );
							
							if ( fragment == null ) {
								updateUI(activity, transid);
								setListData(activity, transid, objList);
								VLog.i(BaseService.class, "====requestListInActivity");
							} else {
								updateUI(fragment, transid);
								setListData(fragment, transid, objList);
								VLog.i(BaseService.class, "====requestListInFragment");
							}
							
						} else {
							VLog.i(BaseService.class, "====requestResultFail");
							requestResultFail(activity, fragment, transid, ret, jsonData.toString());
						}
					} catch (Exception e) {
						VLog.i(BaseService.class, "====onRequestException");
						
						onRequestException(transid, jsonData, params);
						onRequestException(activity, fragment, e, transid, params);
						
						e.printStackTrace();
					}
				}
			} else {
				// For a rejected reply, updateUI is the only hook that runs.
				if ( fragment == null ) {
					VLog.i(BaseService.class, "====验证不过时");
					updateUI(activity, transid);
				} else {
					VLog.i(BaseService.class, "====验证不过时");
					updateUI(fragment, transid);
				}
			}
		} catch (JSONException e) {
			// Each of the three outer handlers refreshes the host, then reports to
			// validateResponse with code Exception and the exception message. The return value is
			// ignored, and validateResponse receives the Activity even for a Fragment host.
			if ( fragment == null ) {
				VLog.i(BaseService.class, "====BaseService onRequestEnd activity JSONException 解析对象出现异常 ");
				updateUI(activity, transid);
			} else {
				VLog.i(BaseService.class, "====BaseService onRequestEnd fragment JSONException 解析对象出现异常 ");
				updateUI(fragment, transid);
			}
			validateResponse(activity, transid, "Exception", e.getMessage());
			e.printStackTrace();
		} catch (JsonParseException e) {
			if ( fragment == null ) {
				VLog.i(BaseService.class, "====BaseService onRequestEnd activity JSONException 解析数据出现异常 ");
				updateUI(activity, transid);
			} else {
				VLog.i(BaseService.class, "====BaseService onRequestEnd fragment JSONException 解析数据出现异常 ");
				updateUI(fragment, transid);
			}
			validateResponse(activity, transid, "Exception", e.getMessage());
			e.printStackTrace();
		} catch ( Exception e) {
			VLog.i(this, "===BaseService onRequestEnd params[0] instanceof Exception");
			if ( fragment == null ) {
				VLog.i(BaseService.class, "====BaseService onRequestEnd activity Exception 异常 ");
				updateUI(activity, transid);
			} else {
				VLog.i(BaseService.class, "====BaseService onRequestEnd fragment Exception 异常 ");
				updateUI(fragment, transid);
			}
			validateResponse(activity, transid, "Exception", e.getMessage());
			e.printStackTrace();
		}
		
	}

	/**
	 * 请求出错时以结果码 Error 交给 validateResponse 处理
	 */
	@Override
	public void onRequestException(int transid, Object data, Object... params ) {
		
		Activity activity = null;
		Fragment fragment = null;
		// Same host resolution as onRequestEnd, so params must follow one of the three layouts
		// built by request.
		if ( params != null && params.length > 4 ) {
			if ( params[3] == null ) {
				VLog.i(this, "===BaseService onRequestException params[0] instanceof Activity");
				activity = (Activity) params[0];
			} else {
				VLog.i(this, "===BaseService onRequestException params[0] instanceof Fragment");
				fragment = (Fragment) params[3];
				activity = fragment.getActivity();
			}
		} else {
			if ( params.length < 4 ) {
				VLog.i(this, "===BaseService onRequestException params[0] instanceof Activity");
				activity = (Activity) params[0];
			} else {
				VLog.i(this, "===BaseService onRequestException params[0] instanceof Fragment");
				fragment = (Fragment) params[3];
				activity = fragment.getActivity();
			}
		}
		
		// data is the VolleyError or the raw response, and it is passed unchanged as the JSON
		// argument.
		validateResponse(activity,  transid, "Error", data);
	}

	@Override
	public boolean validateResponse(Activity activity, int transid, String ret,
			Object jsonData) {

		// Accepts every reply here; an override returning false makes onRequestEnd skip parsing
		// and every hook except updateUI. It is also called with code Error from
		// onRequestException and with code Exception from onRequestEnd's catches, where its result
		// is ignored.
		return true;
	}
	
	
}
