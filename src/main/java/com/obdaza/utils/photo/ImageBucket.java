/*
 * Groups images under one bucket name, with a count and a list of ImageItem entries.
 */
package com.obdaza.utils.photo;

import java.util.List;

/**
 * @Description: 图像的集合对象
 *               <p>
 */
public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
