/*
 * Calls View.postOnAnimation, which runs the Runnable on the next animation frame; that method
 * exists from API 16, which matches the TargetApi annotation.
 */
package com.obdaza.view.photo.zoom;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {
	public static void postOnAnimation(View view, Runnable r) {
		view.postOnAnimation(r);
	}
}
