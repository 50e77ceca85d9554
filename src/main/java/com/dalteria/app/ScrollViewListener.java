/*
 * Callback interface that receives a new x and y scroll position.
 */
package com.dalteria.app;

public interface ScrollViewListener {
	void scrollTo(int x, int y);
}
