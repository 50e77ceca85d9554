/* Stand-in for the TalkingData analytics agent: nothing is reported anywhere, calls are only logged. */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Only logs calls; the TalkingData agent reports sessions and events to its servers.
 */
public class TCAgent {

	private static final String TAG = "TCAgent";

	public static void init(Context context) {
		Log.d(TAG, "init");
	}

	public static void setReportUncaughtExceptions(boolean report) {
		Log.d(TAG, "setReportUncaughtExceptions " + report);
	}

	public static void onResume(Activity activity) {
		Log.d(TAG, "onResume " + activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		Log.d(TAG, "onPause " + activity.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId, String eventLabel, Map<String, Object> map) {
		Log.d(TAG, "onEvent " + eventId + " / " + eventLabel + " " + map);
	}
}
