/*
 * Holds one named group of images: its name, its image list and a count that starts at zero.
 */
package com.dalteria.app.posts;

import com.dalteria.app.mode.ImageUrlInfo;

import java.util.List;

/**
 * 图片分组
 */
public class ImageBucket {
	public int count = 0; 
	public String bucketName;
	public List<ImageUrlInfo> imageList;
}
