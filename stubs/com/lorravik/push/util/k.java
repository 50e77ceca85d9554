/* Stand-in for the lorravik push SDK's logger: b(tag, message) logs an error line. */
package com.lorravik.push.util;

import android.util.Log;

public class k {

	public static void b(String tag, String message) {
		Log.e(tag, message);
	}
}
