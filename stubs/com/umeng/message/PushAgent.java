/* Stand-in for the Umeng push agent: there is no push channel, so it only records that push was enabled. */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {

	private static final String TAG = "PushAgent";
	private static PushAgent instance;

	private boolean enabled;

	private PushAgent() {
	}

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void onAppStart() {
		Log.d(TAG, "onAppStart, enabled=" + enabled);
	}

	public void enable() {
		enabled = true;
		Log.d(TAG, "enable");
	}
}
