/*
 * Sends each server call and routes its reply back to the screen that made it. Each request method
 * builds a list of "key=value" strings and passes it to an inherited requestPost,
 * requestObjectPost or requestListPost call, together with an integer action code and an "ac="
 * route. When results come back, the overridden hooks switch on that same action code and call a
 * named method by reflection on the issuing activity or fragment. Raw strings go through
 * setOriginalJsonData, single parsed objects through setObjData, lists through setListData and
 * server-side failures through requestResultFail. On a request exception, a cached reply for the
 * same parameters is replayed through onRequestEnd before the progress dialog is dismissed. An
 * action with no case in a hook gets no callback from that hook.
 */
package com.dalteria.app.service;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.mode.AreaInfo;
import com.dalteria.app.mode.BannerInfo;
import com.dalteria.app.mode.CityInfo;
import com.dalteria.app.mode.PageHomeClassifyInfo;
import com.dalteria.app.mode.PagehomeTwoClassifyInfo;
import com.dalteria.app.mode.ProvinceInfo;
import com.dalteria.app.mode.UserInfo;
import com.dalteria.app.service.base.MyBaseService;
import com.dalteria.app.utils.PreferencesUtil;
import com.dalteria.app.utils.RequestUtils;
import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.MD5;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;
import com.obdaza.utils.VolleyErrorHelper;
import com.obdaza.utils.uploadimg.ConfigCacheUtil;
import com.obdaza.volley.MyStringRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends requests through the request methods inherited from MyBaseService and receives results
 * through the hook methods it overrides.
 */
public class ApiRequestService extends MyBaseService {

    public ApiRequestService() {
        super();
    }


    /**
     * Adds no checks of its own, so the result is exactly what the base class returns.
     */
    @Override
    public boolean validateResponse(Activity activity, int action, String code, Object jsonData) {

        return super.validateResponse(activity, action, code, jsonData);
    }

    /**
     * Routes raw response strings to the activity. None of the cases uses the fragment argument.
     * Login, detail and the list actions have no case here, so raw results for them are dropped by
     * this method.
     */
    @Override
    protected void setOriginalJsonData(Activity activity, Fragment fragment,
                                       Integer action, String code, String jsonData) {

        // Each case passes jsonData, and some also pass code. The Class array must
        // match the target method's parameter list exactly or the reflective lookup will not find
        // it.
        switch (action) {
            //用户模块

            case AC_USER_LOGOUT:

                // "SUCCESS".equals(code) is false for null or any other code, so that case picks
                // the failed handler. For example, code "FAIL" calls onLogoutFailed(jsonData).
                // AC_GETCODE uses the same split.
                CommonUtils.invokeActivityMethod(activity, "SUCCESS".equals(code) ? "onLogout" : "onLogoutFailed", new Class[]{String.class}, jsonData);

                break;

            case AC_USER_REG:

                // onReg is called whatever the code is, and it receives only jsonData, so the
                // handler has to tell success from failure using the body alone.
                CommonUtils.invokeActivityMethod(activity, "onReg", new Class[]{String.class}, jsonData);

                break;

            case AC_GETCODE:

                CommonUtils.invokeActivityMethod(activity, "SUCCESS".equals(code) ? "onGetCode" : "onGetCodeFailed", new Class[]{String.class}, jsonData);

                break;

            case AC_USER_FINDPWD:

                // Passes code before jsonData, so onFindPwd decides the outcome from the code
                // itself.
                CommonUtils.invokeActivityMethod(activity, "onFindPwd", new Class[]{String.class,String.class}, code,jsonData);

                break;

            case AC_USER_RESETPWD:

                CommonUtils.invokeActivityMethod(activity, "onEditpwd", new Class[]{String.class,String.class}, code,jsonData);

                break;
            case AC_USER_EDIT:
                // requestResultFail also routes an edit failure to editDetail with the same two
                // strings, so this one method sees both outcomes and must branch on code.
                CommonUtils.invokeActivityMethod(activity, "editDetail", new Class[]{String.class,String.class}, code,jsonData);
                break;
            case AC_USER_EMAILBIND:
                CommonUtils.invokeActivityMethod(activity, "onEmailBind", new Class[]{String.class,String.class}, code,jsonData);
                break;
            case AC_USER_FEEDBACK:
                CommonUtils.invokeActivityMethod(activity, "onFeedback", new Class[]{String.class,String.class}, code,jsonData);
                break;
            case AC_COMMUNITY_PUBLISHPOST:
                // Email bind, feedback, post publishing and the two address actions have no case
                // in requestResultFail, so their only callback is the one in this switch.
                CommonUtils.invokeActivityMethod(activity, "onPublishPost", new Class[]{String.class,String.class}, code,jsonData);
                break;
            case AC_USER_ADDRESSEDIT:
                CommonUtils.invokeActivityMethod(activity, "onAddressEdit", new Class[]{String.class,String.class}, code,jsonData);
                break;
            case AC_USER_ADDRESSNEW:
                CommonUtils.invokeActivityMethod(activity, "onAddressAdd", new Class[]{String.class,String.class}, code,jsonData);
                break;

        }

    }


    /**
     * Delivers a single parsed object. Its class is the one given to requestObjectPost, which for
     * both cases here is UserInfo.class.
     */
    @Override
    protected void setObjData(Activity activity, Fragment fragment,
                              Integer action, Object jsonResult) {


        switch(action){
            case AC_USER_LOGIN:

                // Login replies go to the activity that called userLogin.
                CommonUtils.invokeActivityMethod(activity, "startPageHome", new Class[]{UserInfo.class}, ((UserInfo) jsonResult));

                break;


            case AC_USER_DETAIL:

                // Detail replies go to the fragment, because user_detail is issued from a
                // MyBaseFragment. The activity argument is not used in this case.
                CommonUtils.invokeActivityMethod(fragment, "getUserDetail", new Class[]{UserInfo.class}, ((UserInfo) jsonResult));

                break;


        }


    }

    /**
     * The casts only satisfy the compiler. The reflective lookup uses the raw List.class, so
     * element types are not checked when the call is made.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void setListData(Activity activity, Fragment fragment,
                               Integer action, Object jsonResult) {

        switch(action){

            case AC_GOODS_CLASS_LIST:

                // These four list actions are issued from fragments by the request methods below,
                // so their handlers are looked up on the fragment.
                CommonUtils.invokeActivityMethod(fragment, "onGetGoodsClassList", new Class[]{List.class}, (List<PageHomeClassifyInfo>) jsonResult);

                break;

            case AC_INDEX_BANNER_LIST:

                CommonUtils.invokeActivityMethod(fragment, "onGetBannerList", new Class[]{List.class}, (List<BannerInfo>) jsonResult);

                break;

            case AC_GETCLASS_TWOLIST:

                CommonUtils.invokeActivityMethod(fragment, "onGetClassTwoList", new Class[]{List.class}, (List<PagehomeTwoClassifyInfo>) jsonResult);

                break;
            case AC_COMMUNITY_BANNER_LIST:

                // Uses the same handler name as the home banner list, so a fragment that issues
                // both requests receives both lists through onGetBannerList.
                CommonUtils.invokeActivityMethod(fragment, "onGetBannerList", new Class[]{List.class}, (List<BannerInfo>) jsonResult);

                break;
            case AC_PROVINCE_LIST:
                // The province, city and area requests are issued with an activity, so their lists
                // go to it.
                CommonUtils.invokeActivityMethod(activity, "getProvinceList", new Class[]{List.class}, (List<ProvinceInfo>) jsonResult);
                break;
            case AC_CITY_LIST:
                CommonUtils.invokeActivityMethod(activity, "getCityList", new Class[]{List.class}, (List<CityInfo>) jsonResult);
                break;
            case AC_AREA_LIST:
                CommonUtils.invokeActivityMethod(activity, "getAreaList", new Class[]{List.class}, (List<AreaInfo>) jsonResult);
                break;
        }

    }
    /**
     * Handles replies the server marked as failed. It logs them, dismisses the progress dialog,
     * then calls a failure handler that takes either jsonData alone or code and jsonData,
     * depending on the action.
     */
    @Override
    protected void requestResultFail(Activity activity, Fragment fragment,
                                     Integer action, String code, String jsonData) {
        try {
            VLog.e(this, "requestResultFail: action=" + action);
            VLog.e(this, "requestResultFail: code=" + code);
            VLog.e(this, "requestResultFail: jsonResult=" + jsonData);

            // If activity is null or not a MyBaseActivity, the exception from this line or the
            // next is caught and printed, so the dispatch below still runs.
            MyBaseActivity myBaseActivity=(MyBaseActivity) activity;
            myBaseActivity.dismissProgress();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Several failure callbacks take only jsonData, while others take both strings. Keep
        // each Class array in line with the handler's signature.
        switch (action) {
            //用户模块

            case AC_USER_LOGIN:

                // A login failure gets both strings, while a registration failure gets only
                // jsonData. Each Class array must match its handler's parameter list.
                CommonUtils.invokeActivityMethod(activity, "onLoginFailed", new Class[]{String.class,String.class}, code,jsonData);

                break;
            case AC_USER_REG:

                CommonUtils.invokeActivityMethod(activity, "onRegFailed", new Class[]{String.class}, jsonData);

                break;

            case AC_USER_LOGOUT:

                CommonUtils.invokeActivityMethod(activity, "onLogoutFailed", new Class[]{String.class}, jsonData);

                break;

            case AC_GETCODE:

                CommonUtils.invokeActivityMethod(activity, "onGetCodeFailed", new Class[]{String.class}, jsonData);

                break;

            case AC_USER_DETAIL:

                // Detail failures go to the fragment, in the same way as detail successes.
                CommonUtils.invokeActivityMethod(fragment, "getDetailFailed", new Class[]{String.class,String.class}, code,jsonData);

                break;

            case AC_USER_FINDPWD:

                CommonUtils.invokeActivityMethod(activity, "noSuccess", new Class[]{String.class,String.class}, code,jsonData);

                break;

            case AC_USER_RESETPWD:

                CommonUtils.invokeActivityMethod(activity, "onEditpwdFailed", new Class[]{String.class,String.class}, code,jsonData);

                break;

            case AC_USER_EDIT:

                // Uses the same method name as the edit success path in setOriginalJsonData.
                CommonUtils.invokeActivityMethod(activity, "editDetail", new Class[]{String.class,String.class}, code,jsonData);

                break;

            // 获取一级分类
            case AC_GOODS_CLASS_LIST:
                CommonUtils.invokeActivityMethod(fragment, "onGetGoodsClassListFailed", new Class[]{String.class},jsonData);

                break;
            // 首页获取广告轮播信息
            case AC_INDEX_BANNER_LIST:
                CommonUtils.invokeActivityMethod(fragment, "onGetBannerListFailed", new Class[]{String.class}, jsonData);

                break;

            case AC_GETCLASS_TWOLIST:
                CommonUtils.invokeActivityMethod(fragment, "onGetClassTwoListFailed", new Class[]{String.class}, jsonData);
                break;

            case AC_COMMUNITY_BANNER_LIST:
                // Reuses the home banner failure handler name, in line with the success path.
                CommonUtils.invokeActivityMethod(fragment, "onGetBannerListFailed", new Class[]{String.class}, jsonData);
                break;
            case AC_PROVINCE_LIST:
                // The three region failures pass code and jsonData to "no..." handlers on the
                // activity.
                CommonUtils.invokeActivityMethod(activity, "noProvinceList", new Class[]{String.class,String.class}, code,jsonData);
                break;
            case AC_CITY_LIST:
                CommonUtils.invokeActivityMethod(activity, "noCityList", new Class[]{String.class,String.class}, code,jsonData);
                break;
            case AC_AREA_LIST:
                CommonUtils.invokeActivityMethod(activity, "noAreaList", new Class[]{String.class,String.class}, code,jsonData);
                break;


        }

    }

    @Override
    public void onRequestException(int action, Object error, Object... params) {
        // The base handling runs first, before the cache replay and the toast.
        super.onRequestException(action, error, params);
        System.out.println("-------onRequestException action="+action);
        // This assumes params[0] is an Object array whose first element is the MyBaseActivity. That
        // cast runs outside the try block, so a different layout throws here.
        MyBaseActivity myBaseActivity=(MyBaseActivity) ((Object[]) params[0])[0];

        try {

            // A cached reply goes through the normal onRequestEnd path, so the screen can still
            // receive data while the toast below reports the error.
            getLocalCache(action, error, params);
            if(myBaseActivity!=null) {
                myBaseActivity.dismissProgress();
                // An empty message from VolleyErrorHelper shows no toast. The message is computed
                // again for the toast itself.
                if(!StringHelper.isEmpty(VolleyErrorHelper.getMessage(error, myBaseActivity))) {
                    MyBaseActivity.showToast(myBaseActivity, VolleyErrorHelper.getMessage(error, myBaseActivity));
                }
            }

        }catch (Exception e){

            e.printStackTrace();
        }


    }




    /**
     * 请求码
     */
    public static final int AC_LOGOUT = 2;
    /**
     * Action codes link each request method to the cases in the hooks above. Java rejects
     * duplicate case labels, so two codes used in the same switch cannot share a value.
     */
    public static final int AC_USER_LOGOUT = 85;
    public static final int AC_USER_LOGIN = 37;
    public static final int AC_USER_REG = 36;
    public static final int AC_USER_DETAIL = 39;
    public static final int AC_GETCODE = 35;
    public static final int AC_USER_FINDPWD = 38;
    public static final int AC_USER_EDIT = 40;
    public static final int AC_USER_RESETPWD = 84;
    public static final int AC_USER_EMAILBIND = 41;
    public static final int AC_COMMUNITY_PUBLISHPOST = 90;
    public static final int AC_USER_FEEDBACK = 91;

    /**
     * Home and community actions whose results are handled on the fragment that made the request.
     */
    public static final int AC_GOODS_CLASS_LIST = 86;
    public static final int AC_INDEX_BANNER_LIST = 87;
    public static final int AC_GETCLASS_TWOLIST = 88;
    public static final int AC_COMMUNITY_BANNER_LIST=89;

    /**
     * Region lists, and the two address actions whose parameter lists the caller builds.
     */
    public static final int AC_AREA_LIST = 83;
    public static final int AC_CITY_LIST = 82;
    public static final int AC_PROVINCE_LIST = 81;
    public static final int AC_USER_ADDRESSEDIT = 52;
    public static final int AC_USER_ADDRESSNEW = 51;


    //基础模块
    public static final int AC_GETMENULIST = 3;
    public static final int AC_GETMALL_NEILIST=33;


    //商城模块
    public static final int AC_GETGOODSTYPE=32;
    public static final int AC_GOODS_GETGOODLISTS=6;


    //原创模块
    public static final int AC_ORIGINAL_TAB=7;
    public static final int AC_ORIGINAL_LIST=8;

    //搜索模块
    public static final int AC_SEARCH_TAB = 25;
    public static final int AC_SEARCHGOODS = 34;

    //评论
    public static final int AC_COMMENT_LIST = 24;
    public static final int AC_COMMENT_SUBMIT = 23;

    //排行榜
    public static final int AC_RANK_LIST = 22;
    public static final int AC_RANK_TABL = 21;

    //点评模块
    public static final int AC_DISCUS_ADS=9;
    public static final int AC_DISCUS_CHEAPESTLIST=20;
    public static final int AC_DISCUS_COUPONDETAIL=19;
    public static final int AC_DISCUS_GOODSDETAIL=18;
    public static final int AC_DISCUS_COUPONS=17;
    public static final int AC_DISCUS_LIST=16;

    //广告模块
    public static final int AC_ADVERTISEMENT_RECOMMENDEDFIGURE=5;
    public static final int AC_ADVERTISEMENT_SHUFFLINGFIGURE=4;




    /**
     * 用户登录
     */
    public void userLogin(MyBaseActivity activity,int action, String mobile,String pwd, String avatar, String userName, String gender,String openId) {


        // Here action is a login mode and not an AC_ code. Mode 1 sends mobile, pwd and openid,
        // and mode 2 sends avatar, userName, gender and openid. Both post to the same route under
        // AC_USER_LOGIN, and any other mode sends nothing.
        List<String> lstParam = new ArrayList<String>();
        if(action==1) {
            lstParam.add("action=" + action);
            lstParam.add("mobile=" + mobile);
            // pwd is added as given, with no hashing in this method, unlike user_reg and
            // user_resetPwd.
            lstParam.add("pwd=" + pwd);
            lstParam.add("openid=" + openId);
            // Every request built inside this class, except the province, city and area lists,
            // adds isNeedCache=false as an ordinary entry. The two address methods send the
            // caller's list unchanged.
            lstParam.add("isNeedCache=false");
            // UserInfo.class tells the base class what to parse the reply into, and setObjData
            // relies on this when it casts the result to UserInfo.
            requestObjectPost(activity, AC_USER_LOGIN, "ac=user_login", UserInfo.class, lstParam);
        }
        if(action==2) {
            lstParam.add("action=" + action);
            lstParam.add("avatar=" + avatar);
            lstParam.add("userName=" + userName);
            lstParam.add("gender=" + gender);
            lstParam.add("openid=" + openId);
            lstParam.add("isNeedCache=false");
            requestObjectPost(activity, AC_USER_LOGIN, "ac=user_login", UserInfo.class, lstParam);
        }
    }

    /**
     * 个人中心退出登陆
     */
    public void user_logout(MyBaseActivity activity) {

        List<String> lstParam = new ArrayList<String>();
        // uid comes from the user saved in preferences rather than from a parameter.
        lstParam.add("uid=" + PreferencesUtil.getUser(activity).getUid());
        lstParam.add("isNeedCache=false");
        // requestPost returns the raw string, so the reply arrives through setOriginalJsonData.
        requestPost(activity, AC_USER_LOGOUT, "ac=user_logout", lstParam);

    }


    /**
     * 注册
     */
    public void user_reg(MyBaseActivity activity,String mobile, String code,String pwd) {

        List<String> lstParam = new ArrayList<String>();
        lstParam.add("mobile=" + mobile);
        lstParam.add("code=" + code);
        // The password is replaced by its MD5 digest from getMD5ofStr before it is added.
        lstParam.add("pwd=" + new MD5().getMD5ofStr(pwd));
        lstParam.add("isNeedCache=false");
        requestPost(activity, AC_USER_REG, "ac=user_reg", lstParam);

    }

    /**
     * 获取验证码
     */
    public void user_getCode(MyBaseActivity activity,  String mobile,int isReg) {

        List<String> lstParam = new ArrayList<String>();
        lstParam.add("mobile=" + mobile);
        lstParam.add("isReg=" + isReg);
        lstParam.add("isNeedCache=false");
        requestPost(activity, AC_GETCODE, "ac=user_getCode", lstParam);

    }


    /**
     * 找回密码
     */
    public void userFindPwd(MyBaseActivity activity,String mobile, String code,String pwd) {

        List<String> lstParam = new ArrayList<String>();
        lstParam.add("mobile=" + mobile);
        lstParam.add("code=" + code);
        // pwd is added as given here, while user_reg hashes it.
        lstParam.add("pwd=" + pwd);
        lstParam.add("isNeedCache=false");
        requestPost(activity, AC_USER_FINDPWD, "ac=user_findPwd", lstParam);

    }


    /**
     *
     *
     * 个人信息
     *
     */
    public void user_detail(MyBaseFragment fragment,String token,int uid) {
        // token and uid come from the caller, not from preferences. The reply goes to the fragment
        // through setObjData.
        List<String> lstParam = new ArrayList<String>();
        lstParam.add("token=" + token);
        lstParam.add("uid="+uid);
        lstParam.add("isNeedCache=false");
        requestObjectPost(fragment, AC_USER_DETAIL, "ac=user_detail", UserInfo.class,lstParam);

    }

    /**
     *
     *
     * 修改密码
     *
     */
    public void user_resetPwd(MyBaseActivity activity,String oldPwd,String newPwd) {
        List<String> lstParam = new ArrayList<String>();
        // Each getUser call reads the stored user separately, for the uid and again for the token.
        lstParam.add("uid="+PreferencesUtil.getUser(activity).getUid());
        lstParam.add("token=" + PreferencesUtil.getUser(activity).getToken());
        // Both passwords are hashed in the same way as in user_reg.
        lstParam.add("oldPwd=" + new MD5().getMD5ofStr(oldPwd));
        lstParam.add("newPwd=" +new MD5().getMD5ofStr(newPwd));
        lstParam.add("isNeedCache=false");
        requestPost(activity, AC_USER_RESETPWD, "ac=user_resetPwd",lstParam);

    }
    /**
     * 绑定邮箱
     */
    public void user_emailBind(MyBaseActivity activity, String email) {
        List<String> lstParam = new ArrayList<String>();
        lstParam.add("uid="+PreferencesUtil.getUser(activity).getUid());
        lstParam.add("token=" + PreferencesUtil.getUser(activity).getToken());
        lstParam.add("email=" + email);
        lstParam.add("isNeedCache=false");
        // The route comes from a RequestUtils constant instead of a literal "ac=" string. Feedback
        // and post publishing do the same.
        requestPost(activity, AC_USER_EMAILBIND, RequestUtils.AC_USER_EMAILBIND, lstParam);

    }

    /**
     * 意见反馈
     */
    public void user_feedback(MyBaseActivity activity, String type, String content, String contact) {
        List<String> lstParam = new ArrayList<String>();
        lstParam.add("uid="+PreferencesUtil.getUser(activity).getUid());
        lstParam.add("token=" + PreferencesUtil.getUser(activity).getToken());
        lstParam.add("type=" + type);
        lstParam.add("content=" + content);
        lstParam.add("contact=" + contact);
        lstParam.add("isNeedCache=false");
        requestPost(activity, AC_USER_FEEDBACK, RequestUtils.AC_USER_FEEDBACK, lstParam);

    }

    /**
     * 社区发帖
     */
    public void community_publishPost(MyBaseActivity activity, String title, String content) {
        List<String> lstParam = new ArrayList<String>();
        lstParam.add("uid="+PreferencesUtil.getUser(activity).getUid());
        lstParam.add("token=" + PreferencesUtil.getUser(activity).getToken());
        lstParam.add("title=" + title);
        lstParam.add("content=" + content);
        lstParam.add("isNeedCache=false");
        requestPost(activity, AC_COMMUNITY_PUBLISHPOST, RequestUtils.AC_COMMUNITY_PUBLISHPOST, lstParam);

    }

    /**
     * 编辑个人信息
     *
     */
    public void user_edit(MyBaseActivity activity,String avatarPath, String nickname, String gender,String realName,String idCard,String age,String storeAddress, String provinceid, String cityid, String areaid, String address) {

        // Some server keys differ from the parameter names: nickname is sent as uname, realName as
        // trueName, idCard as cardId and storeAddress as fullAddress.
        List<String> lstParam = new ArrayList<String>();
        lstParam.add("uid="+PreferencesUtil.getUser(activity).getUid());
        lstParam.add("token=" + PreferencesUtil.getUser(activity).getToken());
        lstParam.add("avatar=" + avatarPath);
        lstParam.add("uname=" + nickname);
        lstParam.add("gender=" + gender);
        lstParam.add("trueName=" + realName);
        lstParam.add("cardId=" + idCard);
        lstParam.add("age=" + age);
        lstParam.add("fullAddress=" + storeAddress);
        lstParam.add("provinceid=" + provinceid);
        lstParam.add("cityid=" + cityid);
        lstParam.add("areaid=" + areaid);
        lstParam.add("address=" + address);
        lstParam.add("isNeedCache=false");

        // Both success and failure replies reach the activity's editDetail(code, jsonData).
        requestPost(activity, AC_USER_EDIT, "ac=user_edit", lstParam);

    }


    /**
     * 一级分类
     */
    public void goods_getClassList(MyBaseFragment fragment) {

        // Only the cache flag is sent. PageHomeClassifyInfo.class sets the element type the base
        // class parses the list into, and setListData then hands the list to the fragment.
        List<String> lstParam = new ArrayList<String>();
        lstParam.add("isNeedCache=false");
        requestListPost(fragment, AC_GOODS_CLASS_LIST, "ac=goods_getClassList", PageHomeClassifyInfo.class, lstParam);

    }



    /**
     * 首页获取广告轮播信息
     */
    public void index_getBannerList(MyBaseFragment fragment) {

        List<String> lstParam = new ArrayList<String>();
        lstParam.add("isNeedCache=false");
        // BannerInfo is also the element type for the community banner list below.
        requestListPost(fragment, AC_INDEX_BANNER_LIST, "ac=index_getBannerList", BannerInfo.class, lstParam);

    }

    /**
     * 二级分类
     */
    public void goods_getClasstwoList(MyBaseFragment fragment) {

        List<String> lstParam = new ArrayList<String>();
        lstParam.add("isNeedCache=false");
        requestListPost(fragment, AC_GETCLASS_TWOLIST, "ac=goods_getClasstwoList", PagehomeTwoClassifyInfo.class, lstParam);

    }

    /**
     * 社区banner调用
     */
    public void index_getCommunityBanner(MyBaseFragment fragment) {

        List<String> lstParam = new ArrayList<String>();
        lstParam.add("isNeedCache=false");
        requestListPost(fragment, AC_COMMUNITY_BANNER_LIST, "ac=index_getCommunityBanner", BannerInfo.class, lstParam);

    }


    // 获取本地缓存
    private void getLocalCache(int action, Object error, Object... params) {

        // This assumes params[1] is the MyStringRequest that failed. The cache is looked up by its
        // custom params, not by the URL that is printed.
        MyStringRequest myStringRequest = (MyStringRequest) params[1];

        System.out.println("=========URL="+myStringRequest.getUrl());
        // The cache entry is found from the request's custom parameter list, so two requests with
        // the same parameters share one entry.
        String cacheConfigString = ConfigCacheUtil.getUrlCache(myStringRequest.getCustomParams(), ConfigCacheUtil.ConfigCacheModel.CONFIG_CACHE_MODEL_LONG);

        // A null value means no cache entry, so nothing is replayed. An empty entry falls back to
        // error.toString(), which is passed to onRequestEnd as the response.
        if (cacheConfigString != null) {
            // This runs only when an entry exists. An empty entry is then replaced by the error
            // text.
            System.out.println("--------- 打印出----cacheConfigString="+cacheConfigString);
            if (StringHelper.isEmpty(cacheConfigString)) {
                cacheConfigString = error.toString();
            }

            // The original callback arguments in params[0] are reused, so the reply reaches the same
            // screen as a live response would.
            onRequestEnd(action, cacheConfigString, (Object[]) params[0]);

        }
    }


    /**
     * 获取省列表
     */
    public void getProvinceList(MyBaseActivity activity) {

        // Sends an empty parameter list, with no isNeedCache entry.
        List<String> lstParam = new ArrayList<>();
        requestListPost(activity, AC_PROVINCE_LIST, "ac=user_getProvinceList", ProvinceInfo.class, lstParam);

    }

    /**
     * 根据省，获取市列表
     */
    public void getCityList(MyBaseActivity activity, int provinceId) {

        List<String> lstParam = new ArrayList<>();
        // The chosen province id is sent as fatherid. For example, provinceId 12 adds
        // "fatherid=12".
        lstParam.add("fatherid=" + provinceId);
        requestListPost(activity, AC_CITY_LIST, "ac=user_getCityList", CityInfo.class, lstParam);

    }

    /**
     * 根据市，获取地区列表
     */
    public void getAreaList(MyBaseActivity activity, int cityId) {
        List<String> lstParam = new ArrayList<>();
        // Uses the same fatherid key as getCityList, this time with the city id.
        lstParam.add("fatherid=" + cityId);
        requestListPost(activity, AC_AREA_LIST, "ac=user_getAreaList", AreaInfo.class, lstParam);

    }

    /**
     * 编辑收货地址
     */
    public void User_addressEdit(MyBaseActivity activity, List<String> lstParam) {

        // The caller's list is sent as is: no uid, token or cache flag is added here, so the
        // caller must include every key the route needs.
        requestPost(activity, AC_USER_ADDRESSEDIT, "ac=user_addressEdit", lstParam);

    }

    /**
     *新增收货地址
     */
    public void User_addressNew(MyBaseActivity activity,List<String> lstParam) {

        // Works like User_addressEdit, with the reply routed to onAddressAdd.
        requestPost(activity, AC_USER_ADDRESSNEW, "ac=user_addressNew", lstParam);

    }

    @Override
    protected void validateError(Integer action, Object jsonResult, Object... params) {
        // Only logs the error. It makes no UI callback and does not dismiss the progress dialog.
        VLog.e(this, "-------validateError");
    }

    @Override
    protected void onDataParseException(Activity activity, Fragment fragment,
                                        Exception error, Integer action, Object... params) {
        VLog.e(this, "-------onDataParseException");
        // A null activity casts to null and is skipped by the check below. A non-MyBaseActivity
        // throws here, since no try block wraps this cast.
        MyBaseActivity myBaseActivity= (MyBaseActivity) activity;
        if(myBaseActivity!=null) {
            myBaseActivity.dismissProgress();
            // A parse exception with an empty or null message dismisses the progress dialog but
            // shows no toast.
            if(!StringHelper.isEmpty(error.getMessage())) {
                MyBaseActivity.showToast(myBaseActivity, error.getMessage());
            }
        }

    }

    @Override
    protected void updateUI(Activity activity, Fragment fragment, Integer action) {
        // Adds nothing to the base class's UI update.
        super.updateUI(activity, fragment, action);

    }


}
