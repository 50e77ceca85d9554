/*
 * Status codes and keys for downloads. The three error codes equal the HTTP status numbers 400,
 * 404 and 500, and the two string keys name the download URL and size.
 */
package com.obdaza.utils;

public class DownStatus {
	// 正在下载
	public static final int DOWN_ING = 11111;

	// 下载失败
	public static final int DOWN_ERROR = 3333;

	// 下载成功
	public static final int DOWN_SUCCEED = 2222;

	// 服务器错误
	public static final int DOWN_ERROR_500 = 500;
	
	// 请求错误
	public static final int DOWN_ERROR_400 = 400;

	// 服务器请求错误
	public static final int DOWN_ERROR_404 = 404;

	// 安装
	public static final int APK_INSTALL = 444;
	// 下载好安装包的key
	public static final String KEY_DOWN_URL = "downloadUrl";
	// 下载大小的key
	public static final String KEY_DOWN_SIZE = "downloadsize";
}
