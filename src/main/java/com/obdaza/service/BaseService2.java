/*
 * Sends HTTP requests through the HttpRequest singleton and routes each JSON reply, keyed by an
 * integer action, to overridable hook methods that subclasses fill in. The public request methods
 * record per action whether a reply should become one object, a list or stay raw, and which class
 * to parse into. They then pack activity, action path, parameter list, fragment and an optional
 * fifth element into an Object array. onRequestStart reads that array to pick a GET or POST
 * helper. The listener built in request passes each reply to onRequestEnd for validation, parsing
 * and dispatch, then caches the raw reply unless a parameter turns caching off.
 */
package com.obdaza.service;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;
import com.obdaza.utils.uploadimg.ConfigCacheUtil;
import com.obdaza.volley.HttpRequest;
import com.obdaza.volley.MyOnTaskHandlerListener;
import com.obdaza.volley.MyStringRequest;
import com.obdaza.volley.RequestResultListeners;
import com.obdaza.volley.ValidateResponseListeners;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * title: 网络请求业务基类
 *
 */
public class BaseService2 implements MyOnTaskHandlerListener, ValidateResponseListeners {

    /**
     * Target class per action id, read by onRequestEnd when a SUCCESS reply is turned into an
     * object or list; an entry stays until a later call with the same action overwrites it.
     */
    Map<Integer, Class> resultClassMap = new HashMap<Integer, Class>();
    /**
     * Per action, true parses the reply as one object, false as a list, and no entry hands the raw
     * JSON to setOriginalJsonData. Requests sharing an action id share this entry, so the last
     * call made before a reply is handled decides how it is parsed.
     */
    Map<Integer, Boolean> objOrList = new HashMap<Integer, Boolean>();
    Map<Integer, String> reqUrlList = new HashMap<Integer, String>();
    
    private void setResultClass(Integer action, Class resultClass){
        resultClassMap.put(action, resultClass);       
    }

    private void setObjOrList(Integer action, Boolean objOrList){
        this.objOrList.put(action, objOrList);       
    }
    
    private void removeObjOrList(Integer action){
        this.objOrList.remove(action);       
    }

    /**
     * Empty by default; when set, the GET helpers pass it to HttpRequest together with the action
     * path, while the POST helpers never read it.
     */
    private String hostUrl="";
    public void setHostUrl(String url){
    	hostUrl=url;
    }

    /**
     * Mode and class are stored before sending because the response handler looks them up by
     * action. Only POST adds methodType as a fifth array element; every other value, PUT or DELETE
     * included, sends a four-element array that onRequestStart treats as GET.
     */
    public void requestObject(Activity activity, Integer action, String reqAc, Class resultClass, List<String> reqParams, int methodType){
        setResultClass(action, resultClass);
        setObjOrList(action, true);
        if(methodType==Request.Method.POST){
        	request(action, activity, reqAc, reqParams, null,methodType);
        }else{
        	request(action, activity, reqAc, reqParams, null);
        }
    }
    
    /**
     * Same as the Activity form, but the fragment's host activity is the context and the fragment
     * sits in the fourth slot so every hook receives it.
     */
    public void requestObject(Fragment fragment ,Integer action, String reqAc, Class resultClass, List<String> reqParams, int methodType){
        setResultClass(action, resultClass);
        setObjOrList(action, true);
        if(methodType==Request.Method.POST){
        	request(action, fragment.getActivity(), reqAc, reqParams, fragment,methodType);
        }else{
        	request(action, fragment.getActivity(), reqAc, reqParams, fragment);
        }    	
    }
    
    /**
     * List counterpart of requestObject: storing false makes onRequestEnd parse a SUCCESS reply
     * into a List and pass it to setListData.
     */
    public void requestList(Activity activity, Integer action, String reqAc, Class resultClass, List<String> reqParams,int methodType ){
        setResultClass(action, resultClass);
        setObjOrList(action, false);
        if(methodType==Request.Method.POST){
        	request(action, activity, reqAc, reqParams, null,methodType);
        }else{
        	request(action, activity, reqAc, reqParams, null);
        }
    }
    
    public void requestList(Fragment fragment, Integer action, String reqAc, Class resultClass, List<String> reqParams,int methodType){
        setResultClass(action, resultClass);
        setObjOrList(action, false);
        if(methodType==Request.Method.POST){
        	request(action, fragment.getActivity(), reqAc, reqParams, fragment,methodType);
        }else{
        	request(action, fragment.getActivity(), reqAc, reqParams, fragment);
        }
    }
    
    /**
     * Sets neither mode nor class, so the reply reaches setOriginalJsonData unparsed unless an
     * earlier call with the same action left an entry in objOrList.
     */
    public void requestPost(Fragment fragment, Integer action, String reqAc, List<String> reqParams){
    	request(action, fragment.getActivity(), reqAc, reqParams, fragment, Request.Method.POST);
    }
    
    /**
     * The fifth array element is what makes onRequestStart choose the POST helpers; the array
     * length decides the method, not the value stored there.
     */
    public void requestObjectPost(Fragment fragment, Integer action, String reqAc, Class resultClass, List<String> reqParams){
    	setObjOrList(action, true);
    	setResultClass(action, resultClass);
    	request(action, fragment.getActivity(), reqAc, reqParams, fragment, Request.Method.POST);
    }
    
    public void requestListPost(Fragment fragment, Integer action, String reqAc, Class resultClass, List<String> reqParams){
    	setObjOrList(action, false);
    	setResultClass(action, resultClass);
    	request(action, fragment.getActivity(), reqAc, reqParams, fragment, Request.Method.POST);
    }
    
    public void requestPost(Activity activity, Integer action, String reqAc, List<String> reqParams){
    	request(action, activity, reqAc, reqParams, null, Request.Method.POST);
    }
    
    public void requestObjectPost(Activity activity, Integer action, String reqAc, Class resultClass, List<String> reqParams){
    	setObjOrList(action, true);
    	setResultClass(action, resultClass);
    	request(action, activity, reqAc, reqParams, null, Request.Method.POST);
    }
    
    public void requestListPost(Activity activity, Integer action, String reqAc, Class resultClass, List<String> reqParams){
    	setObjOrList(action, false);
    	setResultClass(action, resultClass);
    	request(action, activity, reqAc, reqParams, null, Request.Method.POST);
    }
    
    //设置配置请求参数结果
    protected void setRequestWithParamsResult(Context context, String ac, List<String> reqParams, RequestResultListeners listeners) throws Exception {
        // StringHelper.isEmpty on hostUrl decides which HttpRequest method receives the call; only
        // the first variant is given the host.
        if(!StringHelper.isEmpty(hostUrl)){
            HttpRequest.getIntance().doGetWithParams(context, hostUrl, reqParams, ac, listeners);
        }else{
            HttpRequest.getIntance().doGetResultStringNotAction(context, ac, reqParams, listeners);
        }        
    }

    //设置配置无请求参数结果
    protected void setRequestWithNoParamsResult(Context context, String ac, RequestResultListeners listeners) throws Exception {
        // Same host check as the parameterised GET, choosing between the two doGetWithNoParam
        // overloads.
        if(!StringHelper.isEmpty(hostUrl)){
            HttpRequest.getIntance().doGetWithNoParam(context, hostUrl, ac, listeners);
        }else{
            HttpRequest.getIntance().doGetWithNoParam(context, ac, listeners);
        }
    }

    //设置POST请求参数结果
    protected void setRequestPostWithParamsResult(Context context, String ac, List<String> reqParams, RequestResultListeners listeners) throws Exception {
            HttpRequest.getIntance().doPostResultString(context, ac, reqParams, listeners);
    }

    //设置POST请求参数不带ac结果
    protected void setRequestPostWithParamsResultNotAction(Context context, String ac, List<String> reqParams, RequestResultListeners listeners) throws Exception {
        HttpRequest.getIntance().doPostResultStringNotAction(context, ac, reqParams, listeners);
    }

    //设置POST请求无参数结果
    protected void setRequestPostWithNoParamsResult(Context context, String ac, RequestResultListeners listeners) throws Exception {
        // A null parameter list is passed here; onRequestStart only picks this helper when
        // params[2] is null or empty.
        HttpRequest.getIntance().doPostResultString(context, ac, null, listeners);
    }

   //设置POST请求无参数无ac结果
    protected void setRequestPostWithNoParamsResultNotAction(Context context, String ac, RequestResultListeners listeners) throws Exception {
        HttpRequest.getIntance().doPostResultStringNotAction(context, ac, null, listeners);
    }
    

    //公用代码更新界面
    protected void updateUI(Activity activity, Fragment fragment,  Integer action) {}

    //请求结果不为SUCCESS的接口事件
    protected void requestResultFail(Activity activity, Fragment fragment,  Integer action, String errMsgCode, String errMsg) {}

    //字符传字符串，不解析数据的接口事件
    protected void setOriginalJsonData(Activity activity, Fragment fragment,   Integer action, String code, String jsonData) {}

    //返回对象data里的数据，业务相关的接口事件
    protected void setObjData(Activity activity, Fragment fragment,   Integer action,Object data){}

    //返回数组data里的数据，业务相关的接口事件
    protected void setListData(Activity activity, Fragment fragment,   Integer action,Object data){}

    //对象或数组解析出错事件
    protected void onDataParseException(Activity activity, Fragment fragment, Exception e, Integer action, Object... params) {}
	
    /**
     * The default accepts every reply. An override returning false makes onRequestEnd skip parsing
     * and call validateError. jsonData here is the whole reply string, and jsonCode comes from
     * JsonUtils.getCode.
     */
    @Override
	public boolean validateResponse(Activity activity, int action, String jsonCode, Object jsonData) {
		return true;
	}

    //验证未通过事件
    protected void validateError(Integer action, Object str, Object... params) {}

    //整理请求异常信息
    protected String getRequestExceptionMsg(Exception e){
        // Examples: a message of "timeout" lacks "Exception" and becomes " Exception : timeout",
        // while "java.net.SocketTimeoutException" contains it and is returned unchanged.
        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        // && binds tighter than ||, so the prefix is added whenever the message lacks "Exception".
        // A message holding all of 101, 102, 103, 404 and 500 also enters this branch and becomes
        // "REQUEST_ERROR" if it already contains " Exception : ". A null message is replaced by the
        // exception's own text.
        if(!msg.contains("Exception") || msg.contains("101") && msg.contains("102") && msg.contains("103")
                && msg.contains("404") && msg.contains("500")){
            if (!msg.contains(" Exception : ")) {
                msg = " Exception : " + msg;
            } else {
                msg = "REQUEST_ERROR";
            }
        }
        return msg;
    }

	/**
	 * params keeps the layout built by the public methods: [0] activity, [1] action path, [2]
	 * parameter list, [3] fragment or null, and [4] method type for POST only. The listener
	 * captures action and params, so the callback dispatches against the same array. Any exception
	 * while building or sending is logged, not rethrown.
	 */
	public void request(final int action, final Object... params) {
        try {
        	RequestResultListeners listeners = new RequestResultListeners() {
                // The one-argument callbacks are left empty; the overloads that also receive the
                // Request carry all response handling.
                @Override
                public void onResponse(Object response) {
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                }

				@Override
				public void onResponse(Request request, Object response) {
					try {
						// Dispatch runs before caching, and its exceptions are caught here so the
						// reply is still cached afterwards.
						onRequestEnd(action, response.toString(), params);// 处理响应结果
					} catch (Exception e) {
						e.printStackTrace();
		                VLog.e("测试", "onResponse----"+e.getMessage());
					}
	                //保存返回结果到缓存
					int isNeedCache=0;//缓存开启值
					// Counts non-null parameters and resets to zero on an "isNeedCache=false"
					// entry wherever it appears. Example: ["id=5", "page=1"] gives 2 and caches;
					// ["id=5", "isNeedCache=false"] goes 1 then 0 and does not; an empty list
					// gives 0 and does not. A null list throws in the loop and lands in the catch
					// below.
					try{
						List<String> reqParams=(List<String>)params[2];
						for(String reqParam:reqParams){
							if(reqParam==null) continue;
							if(reqParam.equals("isNeedCache=false")){
								isNeedCache=0;
								break;
							}
							isNeedCache++;
						}
						if(isNeedCache>0){
							// The cast expects the request to be a MyStringRequest, and its
							// getCustomParams value is the key ConfigCacheUtil stores the raw
							// reply under. A failed cast is caught below.
							MyStringRequest sRequest=(MyStringRequest)request;
							String customUrl=sRequest.getCustomParams();
							System.out.println("--------action="+action+"---------customUrl="+customUrl);
							ConfigCacheUtil.setUrlCache(response.toString(), customUrl);
							System.out.println("-----Baseervice2-----"+params[1]+"接口开启缓存");
						}else{
							System.out.println("-----Baseervice2-----"+params[1]+"接口禁用缓存");
						}
					}catch(Exception e){
						e.printStackTrace();
						System.out.println("-----------保存缓存数据异常了");
					}
				}

				@Override
				public void onErrorResponse(Request request, VolleyError error) {
					try {
						// params and request are passed as two varargs values, so
						// onRequestException receives a two-element array: the original params
						// array first, then the Request.
						onRequestException(action,error, params,request);
					} catch (Exception e) {
						e.printStackTrace();
		                VLog.e("测试", "===BaseService2 request onErrorResponse----"+e.getMessage());
					}
				}
            };
            // The listener goes in as the data argument, and onRequestStart casts it back to
            // RequestResultListeners.
            onRequestStart(action,listeners,params); //提交请求
        } catch (Exception e) {
		    VLog.e("测试", "request----"+e.getMessage());
            e.printStackTrace();
        }
    }
	
    //提交请求 
    @Override
	public void onRequestStart(int action, Object data, Object... params) throws Exception {
        VLog.i(this, "===BaseService2 onRequestStart");
        // params[0] must be an Activity; for fragment calls it holds the fragment's activity.
        Activity activity = (Activity)params[0];
        // The method is picked by array length alone: four elements mean GET, five or more mean
        // POST. In both cases a null or empty parameter list selects the no-parameter helper.
        // Example: requestPost(activity, 7, path, list) builds five elements, so a non-empty list
        // goes to setRequestPostWithParamsResult.
        if(params==null || params.length<=4){
            if(params[2] == null || ((List)params[2]).size() ==0 ){
                setRequestWithNoParamsResult(activity, (String)params[1], (RequestResultListeners)data);
            }else {
                setRequestWithParamsResult((Context)params[0], (String)params[1], (List<String>)params[2], (RequestResultListeners)data);
            }
        }else if(params.length>4){
        	if(params[2] == null || ((List)params[2]).size() ==0 ){
                setRequestPostWithNoParamsResult(activity, (String)params[1], (RequestResultListeners)data);
            }else {
            	setRequestPostWithParamsResult(activity, (String)params[1], (List<String>)params[2], (RequestResultListeners)data);
            }
        }
    }

    //提交请求结束
    @Override
    public void onRequestEnd(int action, Object jsonData, Object... params) {
                    // Both start null so the failure hook can still be called if the casts below
                    // fail.
                    Activity activity = null;
                    Fragment fragment = null;
                    boolean isVailidate = false;
                    try {
                    // Anything not handled by an inner catch, such as a null jsonData, falls to
                    // the outer catch and reaches onDataParseException.
                    VLog.i(this, "===BaseService2 onRequestEnd-----action="+action+"------jsonData=" +jsonData.toString());
                    try {
                        // params[3] is null for Activity calls, which casts without error; a
                        // non-Fragment there or a non-Activity in params[0] ends handling in
                        // onDataParseException.
                        fragment = (Fragment)params[3];
                        activity = (Activity)params[0];
                    } catch (Exception e) {
                        e.printStackTrace();
                        onDataParseException(activity, fragment, e, action, params);
                        return;
                    }

                    try{
                        // A reply without a readable code stops here with onDataParseException;
                        // the branches below read the code again.
                        isVailidate = validateResponse(activity, action, JsonUtils.getCode(jsonData.toString()), jsonData.toString() );
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onDataParseException(activity, fragment, e, action, params);
                        return;
                    }

                    if(isVailidate) {
                        // No entry means no parsing was requested: the raw reply and its code go
                        // to setOriginalJsonData, then updateUI, without checking for SUCCESS.
                        if (objOrList.get(action) == null) {
                            try {
                                setOriginalJsonData(activity, fragment, action, JsonUtils.getCode(jsonData.toString()), jsonData.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                onDataParseException(activity, fragment, e, action, params);
                                return;
                            }
                            updateUI(activity, fragment, action);
                        } else {
                            if (objOrList.get(action) ) {
                                VLog.i(BaseService2.class, "====requestObj");
                                String errMsgCode = "";
                                try {
                                    errMsgCode = JsonUtils.getCode(jsonData.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    onDataParseException(activity, fragment, e, action, params);
                                    return;
                                }
                                // Only the exact code SUCCESS is parsed; any other code goes to
                                // requestResultFail with the whole reply as the message.
                                if (errMsgCode.equals("SUCCESS")) {
                                    Object obj;
                                    // A reply containing a "data": key is parsed from that field;
                                    // otherwise the whole reply is parsed into the target class.
                                    // Only the data path catches JSONException here; any exception
                                    // from the other path reaches the outer catch.
                                    if (jsonData.toString().contains("\"data\":")) {
                                        try {
                                            obj = JsonUtils.parseJsonData2Obj(jsonData.toString(), resultClassMap.get(action));
                                            if (obj != null) {
                                                VLog.e(this, "action="+action+"------解析对象："+obj.toString());
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            onDataParseException(activity, fragment, e, action, params);
                                            return;
                                        }
                                    } else {
                                        obj = JsonUtils.parseJson2Obj(jsonData.toString(), resultClassMap.get(action));
                                    }
                                    // updateUI runs before setObjData, so a subclass gets the UI
                                    // hook ahead of the parsed object.
                                    updateUI(activity, fragment, action);
                                    setObjData(activity, fragment, action, obj);
                                } else {
                                    VLog.i(BaseService2.class, "====requestResultFail");
                                    requestResultFail(activity, fragment, action, errMsgCode, jsonData.toString());
                                }
                            } else {
                                VLog.i(BaseService2.class, "====requestList");
                                String errMsgCode;
                                try {
                                    errMsgCode = JsonUtils.getCode(jsonData.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    onDataParseException(activity, fragment, e, action, params);
                                    return;
                                }
                                if (errMsgCode.equals("SUCCESS")) {
                                    List<Object> objList;
                                    // Same data-field choice as the object branch, producing a
                                    // List for setListData after updateUI.
                                    if (jsonData.toString().contains("\"data\":")) {
                                        try {
                                            objList = JsonUtils.parseJsonData2List(jsonData.toString(), resultClassMap.get(action));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            onDataParseException(activity, fragment, e, action, params);
                                            return;
                                        }
                                    } else {
                                        objList = JsonUtils.parseJson2List(jsonData.toString(), resultClassMap.get(action));
                                    }
                                    updateUI(activity, fragment, action);
                                    setListData(activity, fragment, action, objList);
                                } else {
                                    VLog.i(BaseService2.class, "====requestResultFail");
                                    requestResultFail(activity, fragment, action, errMsgCode, jsonData.toString());
                                }
                            }
                        }
                    }else{
                        // Validation failed: the raw reply and the original params array go to
                        // validateError without parsing.
                        validateError(action, jsonData, params);
                    }
                    } catch (Exception e) {
                        // The hooks are called inside this try, so an exception thrown in
                        // updateUI, setObjData or setListData is also reported through
                        // onDataParseException.
                        e.printStackTrace();
                        onDataParseException(activity, fragment, e, action, params);
                    }
    }
    

    //请求出错事件
    @Override
	public void onRequestException(int action, Object error, Object... params) {	}


 }
