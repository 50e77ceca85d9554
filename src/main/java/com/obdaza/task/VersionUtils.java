/*
 * Reads the installed app's version name and compares it with version data fetched from a server.
 * checkVersion starts an async GET of the update URL. On the UI thread the reply JSON is parsed
 * into a Version and handed to updateVersion, which reads both version strings as floats.
 */
package com.obdaza.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obdaza.listener.OnAsyncTaskFinishListener;
import com.obdaza.model.Version;
import com.obdaza.utils.HostConstants;
import com.obdaza.utils.JsonUtils;

import java.util.List;

public class VersionUtils {

	/**
	 * 得到应用的版本号
	 */
	public static String getVersionName(Context context) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo = null;
		try {

			// Flags 0 request only the basic PackageInfo, which already carries versionName.
			packInfo = packageManager.getPackageInfo(context.getPackageName(),
					0);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		String version = "";
		// If the lookup of the app's own package fails, packInfo stays null and the returned name
		// is "".
		if (packInfo != null) {
			version = packInfo.versionName;
		}
		return version;

	}

	/**
	 * 解析本地与服务器的版本号
	 */
	public static void updateVersion(Context context, Version version) {

		if (version != null) {
			// Version names are read as single floats, so "1.2" becomes 1.2f. A name such as
			// "1.2.3" makes Float.valueOf throw NumberFormatException.
			float localVersion = Float.valueOf(getVersionName(context))
					.floatValue();
			float serverVersion = Float.valueOf(version.getVersion())
					.floatValue();
		}

	}

	/**
	 * 解析本地与服务器的版本号
	 */
	public static void updateNewOnly(Context context, Version version) {

		if (version != null) {
			float localVersion = Float.valueOf(getVersionName(context))
					.floatValue();
			float serverVersion = Float.valueOf(version.getVersion())
					.floatValue();
		}
	}

	public static void checkVersion(final Context context) {

		String url = HostConstants.UPDATE_URL;
		MyConnectionAsyncTask getVersionDataAsyncTask = new MyConnectionAsyncTask(
				context, new OnAsyncTaskFinishListener() {

					@Override
					public void onAsyncTaskFinished(Object result) {
						// Any exception from parsing or from updateVersion, such as a
						// NumberFormatException on a dotted version, is caught and only printed
						// here.
						try {
							Version version = (Version) JsonUtils
									.parseJson2Obj(result.toString(),
											Version.class);
							if (version != null) {
								VersionUtils.updateVersion(context, version);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					// MyConnectionAsyncTask only calls onAsyncTaskFinished, so these two callbacks
					// are left empty.
					@Override
					public void getObjectData(int action, Object result,
							Object... objects) {

					}

					@Override
					public void getListData(int action, List<Object> resultList,
							Object... objects) {

					}
				});

		getVersionDataAsyncTask.execute(url);
	}
}
