/*
 * Builds signed request URLs and POST maps for the api.php endpoint. Each signed builder picks a
 * random three-digit secret and a Unix timestamp in seconds, signs the parameter list with
 * MD5.fullmd5 keyed by the secret, derives an access token from timestamp, secret and sign, then
 * appends the plain parameters. The three signed getURL forms differ only in the prefix, and
 * getPostTreeMap splits the same query into a key-sorted map. getURL(String, Object) builds an
 * unsigned URL from an object passed to ParamsUtil.getParams.
 */
package com.obdaza.utils;

import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

public class UrlUtil {

    /**
     * 通过接口返回URL字符串
     */
    public static String getURL(String ac, List<String> params) {

        String URL = RequestUtil.APP_HOST_URL + "?";

        // ac is appended as given, so it must already carry its own key, unlike the Object
        // overload, which adds "ac=" itself.
        URL += ac;

        //加密签名
        URL += "&secret=";
        // nextInt(900) yields 0 to 899, so secret spans 100 to 999.
        int secret = new Random().nextInt(900) + 100;
        URL += secret;
        URL += "&sign_method=fullmd5&timestamp=";
        // Milliseconds divided by 1000 give whole seconds.
        long timestamp = (new Date()).getTime() / 1000;
        URL += timestamp;

        URL += "&sign=";
        String allParams = ParamsUtil.getDictionary(params);
        // Every "&" and "=" is stripped before hashing, so a string like "a=1&b=2" is signed as
        // "a1b2".
        allParams = allParams.replaceAll("&", "");
        allParams = allParams.replaceAll("=", "");
        VLog.i("UrlUtil", "----------before md5: " + allParams);
        // Lowercased so the appended sign and the token input share one case.
        allParams = MD5.fullmd5(secret, allParams).toLowerCase();
        VLog.i("UrlUtil", "----------after md5: " + allParams);
        URL += allParams;

        URL += "&access_token=";
        // The token is the MD5 of "<timestamp>_<secret>_<sign>", lowercased.
        URL += getAccessToken(timestamp, secret, allParams).toLowerCase();

        URL += "&";
        // The plain parameters follow the signature fields.
        URL += ParamsUtil.getParams(params);

        return URL;

    }

    /**
     * 通过指定的主机地址和接口返回URL字符串
     */
    public static String getURLByHost(String host, String ac, List<String> params) {

        // host is used as the whole base before "?", with no path added.
        String URL = host + "?";

        URL += ac;

        //加密签名
        URL += "&secret=";
        int secret = new Random().nextInt(900) + 100;
        URL += secret;
        URL += "&sign_method=fullmd5&timestamp=";
        long timestamp = (new Date()).getTime() / 1000;
        URL += timestamp;

        URL += "&sign=";
        String allParams = ParamsUtil.getDictionary(params);
        allParams = allParams.replaceAll("&", "");
        allParams = allParams.replaceAll("=", "");
        VLog.i("UrlUtil", "----------before md5: " + allParams);
        allParams = MD5.fullmd5(secret, allParams).toLowerCase();
        VLog.i("UrlUtil", "----------after md5: " + allParams);
        URL += allParams;

        URL += "&access_token=";
        URL += getAccessToken(timestamp, secret, allParams).toLowerCase();

        URL += "&";
        URL += ParamsUtil.getParams(params);

        return URL;

    }

    /**
     * 通过接口返回URL字符串
     */
    public static String getURL(String ac, List<String> params, boolean isApiStr) {

        String URL = "";
        // When isApiStr is false the result starts directly with ac, with no host.
        if (isApiStr) {
            URL += RequestUtil.APP_HOST_URL + "?";
        }

        URL += ac;

        //加密签名
        URL += "&secret=";
        int secret = new Random().nextInt(900) + 100;
        URL += secret;
        URL += "&sign_method=fullmd5&timestamp=";
        long timestamp = (new Date()).getTime() / 1000;
        URL += timestamp;


        URL += "&sign=";
        String allParams = ParamsUtil.getDictionary(params);
        allParams = allParams.replaceAll("&", "");
        allParams = allParams.replaceAll("=", "");
        VLog.i("UrlUtil", "----------before md5: " + allParams);
        allParams = MD5.fullmd5(secret, allParams).toLowerCase();
        VLog.i("UrlUtil", "----------after md5: " + allParams);
        URL += allParams;

        URL += "&access_token=";
        URL += getAccessToken(timestamp, secret, allParams).toLowerCase();

        URL += "&";
        URL += ParamsUtil.getParams(params);
        return URL;

    }

    /**
     * 通过接口返回TreeMap<String, String>
     */
    public static TreeMap<String, String> getPostTreeMap(List<String> params) {
        TreeMap<String, String> paramsMap = new TreeMap<String, String>();

        // Builds the same signed query with no base and no "?", only to split it.
        String URL = "";

        //加密签名
        URL += "secret=";
        int secret = new Random().nextInt(900) + 100;
        URL += secret;
        URL += "&sign_method=fullmd5&timestamp=";
        long timestamp = (new Date()).getTime() / 1000;
        URL += timestamp;


        URL += "&sign=";
        String allParams = ParamsUtil.getDictionary(params);
        allParams = allParams.replaceAll("&", "");
        allParams = allParams.replaceAll("=", "");
        VLog.i("UrlUtil", "----------before md5: " + allParams);
        allParams = MD5.fullmd5(secret, allParams).toLowerCase();
        VLog.i("UrlUtil", "----------after md5: " + allParams);
        URL += allParams;

        URL += "&access_token=";
        URL += getAccessToken(timestamp, secret, allParams).toLowerCase();

        URL += "&";
        URL += ParamsUtil.getParams(params);
        // Each piece splits at its first "=" only, so values containing "=" survive, and the
        // TreeMap orders keys; a piece without "=" throws ArrayIndexOutOfBoundsException, which is
        // caught, leaving the entries put so far.
        String[] paramsArray = URL.split("&");
        try {
            if (paramsArray != null && paramsArray.length > 0) {
                for (String p : paramsArray) {
                    String[] param = p.split("=", 2);
                    paramsMap.put(param[0], String.valueOf(param[1]));

                }
            } else {
                return paramsMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramsMap;
    }

    /**
     * 通过接口返回URL字符串
     */
    public static String getURL(String ac, Object urlParams) {
        // Adds "ac=" itself and carries no secret, sign or token.
        String URL = RequestUtil.APP_HOST_URL + "?ac=";

        URL += ac;

        if (urlParams != null) {
            try {
                // "&" is appended before getParams runs, so if it throws, the URL ends with a
                // trailing "&".
                URL += "&";
                URL += ParamsUtil.getParams(urlParams);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        return URL;

    }

    //@param1为当前的时间戳，单位是秒
    //@param2为生成的随机的整数值，范围在100到999之间(包括100和999)
    //@param3为经过签名算法计算得出的字符串
    private static String getAccessToken(long timestamp, int secret, String sign) {
        // Joins the three values with "_" and hashes the result with getMD5ofStr; callers
        // lowercase the returned string.
        MD5 m = new MD5();
        return m.getMD5ofStr(timestamp + "_" + secret + "_" + sign);
    }
}
