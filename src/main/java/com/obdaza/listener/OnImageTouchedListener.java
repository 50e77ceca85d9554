/*
 * Single no-argument callback for implementers to run when an image is touched.
 */
package com.obdaza.listener;

public interface OnImageTouchedListener {
	public void onImageTouched();
}
