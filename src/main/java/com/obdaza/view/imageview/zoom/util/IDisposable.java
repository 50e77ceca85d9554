/*
 * Declares a single no-argument dispose method for implementing classes to provide.
 */
package com.obdaza.view.imageview.zoom.util;

public interface IDisposable {
	public void dispose();
}
