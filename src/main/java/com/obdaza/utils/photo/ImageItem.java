/*
 * Serializable type with no fields; the fixed serialVersionUID is its only member.
 */
package com.obdaza.utils.photo;

import java.io.Serializable;

/**
 * 相册中的一张图片(ImageBucket.imageList 的元素)
 */
public class ImageItem implements Serializable {
	private static final long serialVersionUID = 1L;
}
