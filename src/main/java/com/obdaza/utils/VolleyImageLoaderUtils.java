/*
 * Loads images over Volley into views, either through an ImageLoader bound to a caller-supplied
 * RequestQueue or through a raw ImageRequest on the application's queue. The ImageLoader paths
 * hand placeholder and error resource IDs to Volley, which swaps them for the bitmap when it
 * arrives. The ImageRequest path sets the bitmap or decodes the error resource itself.
 */
package com.obdaza.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.obdaza.MyApplication;

/**
 * Volley 图片加载工具类 
 */

public class VolleyImageLoaderUtils {

	
	/**
	 * 显示图片
	 */
	public static void displayImage(RequestQueue requestQueue, NetworkImageView iv, String url, int defaultImgId, int errorImgId) {
		// A fresh loader and cache are built on every call, so a bitmap cached here is not seen by
		// later calls.
		ImageLoader imLoader = new ImageLoader(requestQueue, new BitmapLruCache());
		// Both resource IDs are set before setImageUrl, which starts the load, so the placeholder
		// and error images are in place for it.
		iv.setDefaultImageResId(defaultImgId);
		iv.setErrorImageResId(errorImgId);
		iv.setImageUrl(url, imLoader);
	}
	
	
	public static void displayImage(RequestQueue requestQueue, final String url, ImageView imageView, int defaultImgId, int errorImgId){
	

		ImageLoader imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
		// The listener shows defaultImgId at once, then the bitmap on success or errorImgId on
		// failure.
		ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView,
				 defaultImgId, errorImgId);
		imageLoader.get(url, listener);
		
		
	}
	
	public static void displayImage(Context context,RequestQueue requestQueue, final String url, ImageView imageView,int maxWidth,int maxHeight, int defaultImgId, int errorImgId){
	

		ImageLoader imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
		ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView,
				 defaultImgId, errorImgId);
		// Volley scales the decoded bitmap down to fit maxWidth by maxHeight; a zero bound leaves
		// that side unlimited.
		imageLoader.get(url, listener,maxWidth,maxHeight);
		
		
	}
	
	
	
	public static void requestImageDisplay(final Context context, final ImageView iv, int width, int height, String url, final int errorImgId ){
		// The request goes to the application's shared queue.
		ImageRequest imReq = new ImageRequest(url, new Response.Listener<Bitmap>() {
			@Override
			public void onResponse(Bitmap bitmap) {
				iv.setImageBitmap(bitmap);
			}

			public void onResponse(Request request, Bitmap response) {
			}

		}, width, height, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On any failure the error resource is decoded from resources again and shown in
				// place of the bitmap.
				iv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
						errorImgId));
			}

			public void onErrorResponse(Request request, VolleyError error) {
			}
		});
		MyApplication.getRequestQueue().add(imReq);
	}
	
	
	public void clearCache(int type){
		
	}
	
}
