/*
 * Declares a single method that returns a Bitmap from any implementing object.
 */
package com.obdaza.view.imageview.zoom.graphics;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
	public Bitmap getBitmap();
}
