package com.obdaza.view.photo.zoom;

import android.annotation.TargetApi;
import android.view.View;

/**
 * View.postOnAnimation needs API 16, so callers must check the SDK level first.
 */
@TargetApi(16)
public class SDK16 {
	public static void postOnAnimation(View view, Runnable r) {
		view.postOnAnimation(r);
	}
}
