/* Stand-in for the lorravik push SDK's ping starter (k.a(context).a(intent) in class i): there is no push
 * server to ping, so the request is only logged. */
package com.lorravik.push.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

class k {

	private static k instance;

	private k() {
	}

	static synchronized k a(Context context) {
		if (instance == null) {
			instance = new k();
		}
		return instance;
	}

	void a(Intent intent) {
		Log.d(PushService.a_4, "ping requested: " + intent);
	}
}
