/*
 * Collects constants for talking to the server: full URLs built by appending paths to HOST_URL
 * from the parent RequestUtil, result codes to compare responses against, preference key names,
 * and "ac=..." query fragments that name each server action. The two boolean flags are
 * compile-time constants set to false, so code that branches on them is fixed at build time.
 * FECT_ENGINEENRING and ISRESTART hold the same string, so both address one and the same key.
 */
package com.dalteria.app.utils;

import com.obdaza.utils.RequestUtil;

/**
 * The about-us address is assembled as URL_ABOUNT_US_START + id + URL_ABOUNT_US_END + type; id 3
 * and type 1 give HOST_URL + "index.php?m=help&a=index&id=3&help_type=1". The ac fragments carry
 * no host or "?", so they must be joined to a base URL before use.
 */
public class RequestUtils extends RequestUtil {

    /**是否是组装环境*/
    public static final boolean FECT_ENGINEERING = false;
    /**是否是酒店环境*/
    public static final boolean FECT_GUESTROOM = false;
    /*组装后开始重启*/
    public static final String FECT_ENGINEENRING = "isRestart";
    /*是否在组装模式中*/
    public static final String ISRESTART = "isRestart";
    /**更新地址*/
    public static final String UPDATE_URL = HOST_URL + "index.php?ac=index_getVersion";
    /**关于我们地址开始*/
    public static final String URL_ABOUNT_US_START = HOST_URL + "index.php?m=help&a=index&id=";
    /**关于我们地址后缀*/
    public static final String URL_ABOUNT_US_END = "&help_type=";
    /**PHPSESSID错误*/
    public static final String CODE_PHPSESSID_ERROR = "PHPSESSID_ERROR";
    /**没有权限去访问*/
    public static final String CODE_NO_RIGHT = "NO_RIGHT";

    /**密码错误*/
    public static final String PASSWORD_ERROR = "PASSWORD_ERROR";
    /**没有网络连接*/
    public static final String NETWORKNOTCONNECTED = "NetWorkNotConnected";

    /*第一次启动*/
    public static final String FIRST_START = "FIRSTSTART";

    /*获取验证码*/
    public static final String AC_GETCODE = "ac=user_getCode";

    /*获取首页Banner列表*/
    public static final String AC_INDEX_BANNER_LIST = "ac=index_getBannerList";
    /*获取社区Banner列表*/
    public static final String AC_COMMUNITY_BANNER_LIST = "ac=index_getCommunityBanner";
    /**获取分类列表*/
    public static final String AC_GOODS_CLASS_LIST = "ac=goods_getClassList";
    /**注册*/
    public static final String AC_USER_REG = "ac=user_reg";
    /**登录*/
    public static final String AC_USER_LOGIN = "ac=user_login";
    /*退出登录*/
    public static final String AC_USER_LOGOUT = "ac=user_logout";
    /**获取用户信息*/
    public static final String AC_USER_DETAIL = "ac=user_detail";
    /**修改用户信息*/
    public static final String AC_USER_EDIT = "ac=user_edit";
    /**绑定邮箱*/
    public static final String AC_USER_EMAILBIND = "ac=user_emailBind";
    /**意见反馈*/
    public static final String AC_USER_FEEDBACK = "ac=user_feedback";
    /**忘记密码*/
    public static final String AC_USER_FINDPWD = "ac=user_findPwd";
    /**修改密码*/
    public static final String AC_USER_RESTPWD = "ac=user_resetPwd";
    /**修改手机号码*/
    public static final String AC_USER_RESETMOBILE = "ac=user_resetMobile";
    /**获取系统信息*/
    public static final String AC_USER_SYSTEMMSG = "ac=user_systemMsg";
    /**用户地址列表*/
    public static final String AC_USER_GETADDRESSES = "ac=user_getAddresses";
    /**修改地址*/
    public static final String AC_USER_ADDRESSEDIT = "ac=user_addressEdit";
    /**添加地址*/
    public static final String AC_USER_ADDRESSNEW = "ac=user_addressNew";
    /**获取省份列表*/
    public static final String AC_USER_PROVINCELIST = "ac=user_getProvinceList";
    /**获取城市列表*/
    public static final String AC_USER_CITYLIST = "ac=user_getCityList";
    /**获取地区列表*/
    public static final String AC_USER_AREALIST = "ac=user_getAreaList";
    /*获取二级分类列表*/
    public static final String AC_GETCLASS_TWOLIST = "ac=goods_getClasstwoList";
    /**社区发帖*/
    public static final String AC_COMMUNITY_PUBLISHPOST = "ac=community_publishPost";
    /**删除用户地址*/
    public static final String AC_USER_DELEUSERADDRESS = "ac=user_deleUserAddress";
    /*设置默认地址*/
    public static final String AC_USER_SETDEFAULTUSERADDRESS = "ac=user_setDefaultUserAddress";
    /*上传头像*/
    public static final String APP_UPLOAD_UPFACE = HOST_URL + "index.php?ac=uploadimg_upface";
}
