/* Stand-in for the ShareSDK per-platform store: the signed-in user's id, name, token, icon and gender. */
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {

	static final String KEY_USER_ID = "userID";
	static final String KEY_NICKNAME = "nickname";
	static final String KEY_TOKEN = "token";
	static final String KEY_ICON = "icon";
	static final String KEY_GENDER = "gender";

	private final HashMap<String, String> values = new HashMap<String, String>();

	PlatformDb() {
	}

	public synchronized String get(String key) {
		return values.get(key);
	}

	synchronized void put(String key, String value) {
		values.put(key, value);
	}

	synchronized void clear() {
		values.clear();
	}

	public String getUserId() {
		return get(KEY_USER_ID);
	}

	public String getUserName() {
		return get(KEY_NICKNAME);
	}

	public String getToken() {
		return get(KEY_TOKEN);
	}

	public String getUserIcon() {
		return get(KEY_ICON);
	}

	/** "m" or "f". */
	public String getUserGender() {
		return get(KEY_GENDER);
	}
}
