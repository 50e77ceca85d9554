/* Stand-in for ShareSDK's one-key share panel: shares through the stand-in platform that was set, or lets the
 * user pick one from a plain list dialog. */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class OnekeyShare {

	private static final String TAG = "OnekeyShare";

	private final HashMap<String, String> values = new HashMap<String, String>();
	private String platform;
	private boolean ssoDisabled;

	public void disableSSOWhenAuthorize() {
		ssoDisabled = true;
	}

	public void setTitle(String title) {
		values.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		values.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		values.put("text", text);
	}

	public void setImagePath(String imagePath) {
		values.put("imagePath", imagePath);
	}

	public void setImageUrl(String imageUrl) {
		values.put("imageUrl", imageUrl);
	}

	public void setUrl(String url) {
		values.put("url", url);
	}

	public void setSite(String site) {
		values.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		values.put("siteUrl", siteUrl);
	}

	public void setAddress(String address) {
		values.put("address", address);
	}

	public void setFilePath(String filePath) {
		values.put("filePath", filePath);
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/** The stand-in has no edit page, so sharing is always silent. */
	public void setSilent(boolean silent) {
	}

	public void show(Context context) {
		if (platform != null) {
			share(platform);
			return;
		}
		final String[] names = { QQ.NAME, QZone.NAME, Wechat.NAME, SinaWeibo.NAME, TencentWeibo.NAME };
		new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				share(names[which]);
			}
		}).show();
	}

	private void share(String name) {
		Platform plat = ShareSDK.getPlatform(name);
		if (plat == null) {
			Log.w(TAG, "unknown platform " + name);
			return;
		}
		plat.SSOSetting(ssoDisabled);
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(values.get("title"));
		sp.setTitleUrl(values.get("titleUrl"));
		sp.setText(values.get("text"));
		sp.setImagePath(values.get("imagePath"));
		sp.setImageUrl(values.get("imageUrl"));
		sp.setSite(values.get("site"));
		sp.setSiteUrl(values.get("siteUrl"));
		plat.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onComplete(Platform p, int action, HashMap<String, Object> res) {
				Log.d(TAG, p.getName() + " share complete");
			}

			@Override
			public void onError(Platform p, int action, Throwable t) {
				Log.w(TAG, p.getName() + " share failed", t);
			}

			@Override
			public void onCancel(Platform p, int action) {
				Log.d(TAG, p.getName() + " share cancelled");
			}
		});
		plat.share(sp);
	}
}
