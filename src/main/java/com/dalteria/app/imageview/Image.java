/*
 * Serializable value for one image: its url, a width and height that MainAdapter turns into a
 * dp-sized view, and a selected flag.
 */
package com.dalteria.app.imageview;

import java.io.Serializable;

/**
 * An image to show: its url, its size and whether it is chosen.
 */
public class Image implements Serializable {

	private String url;

	private int width;

	private int height;

	/**
	 * This class gives it no setter, and the constructor leaves it false.
	 */
	private boolean selected;

	public Image(String url, int width, int height) {
		this.url = url;
		this.width = width;
		this.height = height;
	}

	public String getUrl() {
		return url;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isSelected() {
		return selected;
	}

	@Override
	public String toString() {
		return "Image [url=" + url + ", width=" + width + ", height=" + height + ", selected="
				+ selected + "]";
	}
}
