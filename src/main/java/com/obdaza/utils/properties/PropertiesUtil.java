/*
 * Serves area JSON strings from the bundled asset provice_city.properties and keeps a new-contact
 * count in the app's config file. The asset getters reload the asset on each call and return one
 * key's raw text, or null when the asset failed to load or lacks the key. The count is stored as
 * text under new_contact_count beside the other settings in that file.
 */
package com.obdaza.utils.properties;

import android.content.Context;

import com.obdaza.utils.CommonUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PropertiesUtil {
	private static Properties urlProps;

	/**
	 * 获取省份列表
	 */
	public static String getProvinceJson(Context context) {
		Properties props = new Properties();
		try {
			// Assets are read-only inside the package, so these three getters only read.
			InputStream in = context.getAssets().open("provice_city.properties");
			props.load(in);
		} catch (Exception e) {
			e.printStackTrace();
		}

		urlProps = props;
		return urlProps.getProperty("provices");
	}

	/**
	 * 获取城市列表
	 */
	public static String getCityJson(Context context) {
		Properties props = new Properties();
		try {
			InputStream in = context.getAssets().open("provice_city.properties");
			props.load(in);
		} catch (Exception e) {
			e.printStackTrace();
		}

		urlProps = props;
		return urlProps.getProperty("city");
	}

	/**
	 * 获取所有地区列表
	 */
	public static String getAllAreaJson(Context context) {
		Properties props = new Properties();
		try {
			InputStream in = context.getAssets().open("provice_city.properties");
			props.load(in);
		} catch (Exception e) {
			e.printStackTrace();
		}

		urlProps = props;
		return urlProps.getProperty("area_all");
	}

	public static void writeNewContactCount(Context context, String value) {
		Properties props = new Properties();
		// Keep the other settings stored in the same config file
		try {
			FileInputStream fis = new FileInputStream(CommonUtils.getConfigFilePath(context));
			props.load(fis);
			fis.close();
		} catch (IOException e) {
			// If the read fails, props stays empty and the write below still runs, leaving the
			// file with only new_contact_count.
			e.printStackTrace();
		}
		try {
			OutputStream fos = new FileOutputStream(CommonUtils.getConfigFilePath(context));
			props.setProperty("new_contact_count", value);

			props.store(fos, "author: devuser @ sampleapp");

			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static int getNewContactCount(Context context) {
		Properties props = new Properties();
		int value = 0;
		try {
			FileInputStream fis = new FileInputStream(CommonUtils.getConfigFilePath(context));
			props.load(fis);
			// An absent key yields "0"; a non-numeric value throws NumberFormatException, which
			// neither catch handles.
			String res = props.getProperty("new_contact_count", "0");
			value = Integer.valueOf(res);
		} catch (FileNotFoundException e) {
			// A missing file is caught here and the count stays 0.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return value;
	}
}
