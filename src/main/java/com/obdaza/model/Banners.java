/*
 * Read-only banner image address and link, with no setters.
 */
package com.obdaza.model;

/**
 * 轮播图：图片地址和点击后打开的链接
 */
public class Banners {
	private String photo;
	private String url;

	public String getPhoto() {
		return photo;
	}

	public String getUrl() {
		return url;
	}
}
