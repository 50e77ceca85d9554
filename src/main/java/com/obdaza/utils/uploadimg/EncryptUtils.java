package com.obdaza.utils.uploadimg;

import com.obdaza.utils.MD5;

/**
 * 加密相关工具类
 */
public class EncryptUtils {

	/**
	 * MD5加密
	 * @param resultString 待加密的字符串
	 * @return MD5值
	 */
	public static Object encryptToMD5(String resultString) {
        MD5 md5code = new MD5();
        // Returns whatever MD5.getMD5ofStr gives, typed as Object.
        return md5code.getMD5ofStr(resultString);
	}

}
