/*
 * Holds constants for talking to the server: base URLs built from HostConstants.HOST, query
 * fragments ending in "=" that callers append values to, the page size, and status strings
 * returned by the server.
 */
package com.obdaza.utils;

public class RequestUtil {

    // http://<host_name>:<host_nmae>/api.php?ac=<ac的标识>&client=android&<各应用自己的参数&secret=<随机数>&sign_method=fullmd5&timestamp=进行签名时的时间戳
    public static final String HOST = HostConstants.HOST;
    /**
     * HOST_URL ends with "/" so relative paths such as the update endpoint append directly;
     * APP_HOST_URL is the base UrlUtil adds "?" to.
     */
    public static final String HOST_URL = "http://" + HOST + "/";
    public static final String APP_HOST_URL = "http://" + HOST + "/api.php";
    public static final String UPDATE_URL = HOST_URL + "index.php?ac=index_getVersion";//更新接口

    public static final String WORK_EXPERIENCE_STR = "工作经历";

    ///////////////////通用的请求字符串////////////
    public static final String PARAM_ANDROID = "client=android";
    public static final String PARAM_ACCOUNT = "account=";
    public static final String PARAM_PASSWORD = "password=";
    public static final String PARAM_TELEPHONE = "mobile=";
    public static final String PARAM_TOKEN = "token=";

    public static final int PAGE_SIZE = 10;//每页分页数量
    ////////////////分页请求字符串////////////////////////
    public static final String KEY_PAGE = "page=";
    public static final String KEY_PAGE_SIZE = "page_size=";
    public static final String KEY_PHOTO_SIZE = "photo_size=";

    ////////////////返回码状态//////////////////////////
    public static final String CODE_SUCCESS = "SUCCESS";//成功
    public static final String CODE_FAILED = "FAILED";//错误
    public static final String CODE_NO_DATA = "NO_DATA";//没有数据
    public static final String CODE_NO_DATAS = "NO_DATAS";//没有数据(NO_DATA只容纳一条数据)
    public static final String CODE_NO_LOGIN = "NO_LOGIN";//没有登陆或超时
    /**
     * Compared as the string "401", not as an int.
     */
    public static final String CODE_TOKEN_ERROR = "401";//Token过期或无读写权限

    ////////////////常用字符串常量字符串///////////////////////
    public static final String REQUEST_ERROR = "REQUEST_ERROR";//请求错误(通常为服务器无返回)
    public static final String PHPSESSID = "PHPSESSID";
    public static final String CODE_PHPSESSID_ERROR = "PHPSESSID ERROR";
    public static final String SMALL_PHOTO_SIZE = "60x60x90";

    public static final String NETWORKNOTCONNECTED = "NetWorkNotConnected";//网络未链接
}
