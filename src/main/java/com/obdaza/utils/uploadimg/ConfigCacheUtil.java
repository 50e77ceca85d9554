/*
 * Stores response strings as UTF-8 files in the app cache directory, named by the MD5 of their
 * key. It reads them back only while the file's last-modified time falls within the chosen model's
 * period. getCacheFile builds the path for both reads and writes, and returns null when the
 * application instance or key is null, which makes both calls do nothing.
 */
package com.obdaza.utils.uploadimg;

import com.obdaza.MyApplication;
import com.obdaza.utils.MD5;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 接口返回数据的本地缓存：以请求 key 的 MD5 为文件名，存放在应用缓存目录 config_cache/ 下
 */
public class ConfigCacheUtil {

	/** 缓存有效期 */
	public enum ConfigCacheModel {
		/** 1 小时 */
		CONFIG_CACHE_MODEL_SHORT(60 * 60 * 1000L),
		/** 7 天 */
		CONFIG_CACHE_MODEL_LONG(7 * 24 * 60 * 60 * 1000L);

		/**
		 * Period in milliseconds, compared with the file's age.
		 */
		private final long expireMillis;

		ConfigCacheModel(long expireMillis) {
			this.expireMillis = expireMillis;
		}
	}

	/**
	 * 读取缓存；没有缓存或已过期时返回 null
	 */
	public static String getUrlCache(String key, ConfigCacheModel model) {
		File file = getCacheFile(key);
		if (file == null || !file.exists()) {
			return null;
		}
		// With SHORT, a file written 90 minutes ago is past 60 minutes and gives null; expired
		// files stay on disk.
		if (System.currentTimeMillis() - file.lastModified() > model.expireMillis) {
			return null;
		}
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int len;
			while ((len = in.read(buf)) != -1) {
				bos.write(buf, 0, len);
			}
			// Bytes are collected whole before decoding, so a multi-byte character split across
			// reads stays intact.
			return bos.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			close(in);
		}
	}

	/**
	 * 保存缓存，覆盖同一 key 的旧数据
	 */
	public static void setUrlCache(String data, String key) {
		File file = getCacheFile(key);
		if (file == null) {
			return;
		}
		OutputStream out = null;
		try {
			// Opening truncates the old file and writing updates its modified time, so each save
			// restarts the period.
			out = new FileOutputStream(file);
			out.write(data.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	private static File getCacheFile(String key) {
		MyApplication app = MyApplication.getInstance();
		if (app == null || key == null) {
			return null;
		}
		File dir = new File(app.getCacheDir(), "config_cache");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The MD5 gives a fixed 32-character name, whatever characters the key holds.
		return new File(dir, new MD5().getMD5ofStr(key));
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
