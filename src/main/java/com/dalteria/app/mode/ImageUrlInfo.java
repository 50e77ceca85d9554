package com.dalteria.app.mode;

/**
 * Element of posts.ImageBucket's image list. No member of it is used anywhere.
 */
public class ImageUrlInfo {
}
