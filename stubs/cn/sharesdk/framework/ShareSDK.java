/* Stand-in for the ShareSDK entry point: hands out one stand-in Platform per platform name. */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class ShareSDK {

	private static final HashMap<String, Platform> platforms = new HashMap<String, Platform>();

	public static void initSDK(Context context) {
		Log.d("ShareSDK", "initSDK");
	}

	public static Platform getPlatform(Context context, String name) {
		return getPlatform(name);
	}

	/** Returns the same instance for a name each time, so a sign-in lasts for the process; null for an unknown name. */
	public static synchronized Platform getPlatform(String name) {
		Platform platform = platforms.get(name);
		if (platform == null) {
			if (QQ.NAME.equals(name)) {
				platform = new QQ();
			} else if (Wechat.NAME.equals(name)) {
				platform = new Wechat();
			} else if (SinaWeibo.NAME.equals(name)) {
				platform = new SinaWeibo();
			} else if (QZone.NAME.equals(name)) {
				platform = new QZone();
			} else if (TencentWeibo.NAME.equals(name)) {
				platform = new TencentWeibo();
			} else {
				return null;
			}
			platforms.put(name, platform);
		}
		return platform;
	}
}
