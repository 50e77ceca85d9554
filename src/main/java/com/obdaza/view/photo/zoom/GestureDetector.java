/*
 * Declares touch-event handling, a query for whether scaling is in progress, and registration of
 * an OnGestureListener.
 */
package com.obdaza.view.photo.zoom;

import android.view.MotionEvent;

public interface GestureDetector {

	boolean onTouchEvent(MotionEvent event);

	boolean isScaling();

	void setOnGestureListener(OnGestureListener listener);
}
