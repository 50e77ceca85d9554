/* Stand-in for the ShareSDK platform base: no real sign-in service is reached; each action completes on the main
 * looper through the listener, signing in a stand-in user ("standin-<platform name>") first when needed. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class Platform {

	private static final String TAG = "ShareSDK";

	// action codes passed to PlatformActionListener (AuthUtil checks ACTION_USER_INFOR for showUser)
	private static final int ACTION_AUTHORIZING = 1;
	private static final int ACTION_GETTING_FRIEND_LIST = 2;
	private static final int ACTION_FOLLOWING_USER = 6;
	public static final int ACTION_USER_INFOR = 8;
	private static final int ACTION_SHARE = 9;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final PlatformDb db = new PlatformDb();
	private PlatformActionListener listener;
	private boolean authorized;

	public abstract String getName();

	public PlatformDb getDb() {
		return db;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/** There is no platform client app to sign in through, so the setting changes nothing. */
	public void SSOSetting(boolean disabled) {
	}

	public synchronized boolean isAuthValid() {
		return authorized;
	}

	public synchronized boolean isValid() {
		return authorized;
	}

	public void authorize() {
		// ShareSDK's authorize opens the platform's sign-in. This stub signs in on the next
		// main-looper turn and passes an empty map.
		complete(ACTION_AUTHORIZING, new HashMap<String, Object>());
	}

	/** account null means the signed-in user; the stand-in knows no other user. */
	public void showUser(String account) {
		complete(ACTION_USER_INFOR, null);
	}

	public synchronized void removeAccount() {
		authorized = false;
		db.clear();
	}

	public void followFriend(String account) {
		HashMap<String, Object> res = new HashMap<String, Object>();
		res.put("account", account);
		complete(ACTION_FOLLOWING_USER, res);
	}

	/** The stand-in user follows nobody, so every page is empty. */
	public void listFriend(int count, int page, String account) {
		HashMap<String, Object> res = new HashMap<String, Object>();
		res.put("users", new ArrayList<HashMap<String, Object>>());
		complete(ACTION_GETTING_FRIEND_LIST, res);
	}

	public void share(ShareParams params) {
		Log.d(TAG, getName() + " share " + params);
		complete(ACTION_SHARE, new HashMap<String, Object>());
	}

	/** res null stands for the user's profile, built after sign-in. */
	private void complete(final int action, final HashMap<String, Object> res) {
		final PlatformActionListener l = listener;
		handler.post(new Runnable() {
			@Override
			public void run() {
				signIn();
				HashMap<String, Object> result = res != null ? res : userInfo();
				if (l != null) {
					l.onComplete(Platform.this, action, result);
				}
			}
		});
	}

	private synchronized void signIn() {
		if (authorized) {
			return;
		}
		String user = "standin-" + getName();
		db.put(PlatformDb.KEY_USER_ID, user);
		db.put(PlatformDb.KEY_NICKNAME, user);
		db.put(PlatformDb.KEY_TOKEN, user + "-token");
		db.put(PlatformDb.KEY_ICON, user + "-icon");
		db.put(PlatformDb.KEY_GENDER, "m");
		authorized = true;
	}

	private HashMap<String, Object> userInfo() {
		HashMap<String, Object> info = new HashMap<String, Object>();
		info.put("id", db.getUserId());
		info.put("nickname", db.getUserName());
		info.put("icon", db.getUserIcon());
		info.put("gender", db.getUserGender());
		return info;
	}

	public static class ShareParams {

		private final HashMap<String, String> values = new HashMap<String, String>();

		public void setText(String text) {
			values.put("text", text);
		}

		public void setImagePath(String imagePath) {
			values.put("imagePath", imagePath);
		}

		public void setTitle(String title) {
			values.put("title", title);
		}

		public void setTitleUrl(String titleUrl) {
			values.put("titleUrl", titleUrl);
		}

		public void setImageUrl(String imageUrl) {
			values.put("imageUrl", imageUrl);
		}

		public void setSite(String site) {
			values.put("site", site);
		}

		public void setSiteUrl(String siteUrl) {
			values.put("siteUrl", siteUrl);
		}

		@Override
		public String toString() {
			return values.toString();
		}
	}
}
