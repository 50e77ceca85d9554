/*
 * Sends images to the server's upload-face endpoint through the app's shared Volley request queue,
 * wrapping each one as a FormImage inside a PostUploadRequest. The bitmap overload names the
 * upload after the last path segment of the given path, keeping a .png, .jpeg, .jpg, .JPEG, .JPG
 * or .bmp ending and otherwise swapping the extension for .jpg. When that overload gets no bitmap,
 * it decodes one from the path with ImageLoader, re-encodes it as a JPEG in the cache directory
 * and reads it back through BitmapUtils. The path overload just posts the path, a width and a form
 * field name, and does nothing for an empty path.
 */
package com.obdaza.utils.uploadimg;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.volley.Request;
import com.obdaza.MyApplication;
import com.obdaza.utils.HostConstants;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class UploadApi {

	// 有些格式不需要转化直接传
	public static void uploadImg(Bitmap bitmap, String mUrl, ResponseListener customPutListener) {
		boolean isAcceptedFormat = false;
		List<FormImage> imglist = new ArrayList<FormImage>();
		// With no "/" in the path, lastIndexOf gives -1, so the whole string becomes the name.
		String head = mUrl.substring(mUrl.lastIndexOf("/")+1);
			// The match is case sensitive, so "a/photo.PNG" or "a/pic.Bmp" is not accepted and is
			// sent as "photo.jpg" or "pic.jpg".
			if (head.endsWith(".png")) {
			isAcceptedFormat = true;
		} else if(head.endsWith(".jpeg")) {
			isAcceptedFormat = true;
		}else if(head.endsWith(".jpg")) {
			isAcceptedFormat = true;
		}else if(head.endsWith(".JPEG")) {
			isAcceptedFormat = true;
		}else if(head.endsWith(".JPG")) {
			isAcceptedFormat = true;
		}else if(head.endsWith(".bmp")) {
			isAcceptedFormat = true;
		}
		
		
		// Runs before the name is chosen, so a null bitmap is loaded from the path and rewritten
		// as a .jpg copy in the app's cache first.
		Bitmap bm = getBitmap(bitmap, mUrl, imglist);
		if(!isAcceptedFormat){
			// 其他格式统一以.jpg命名
			imglist.add(new FormImage(bm, (head.contains(".") ? head.substring(0, head.lastIndexOf(".")) : head) + ".jpg"));
		}else{
			imglist.add(new FormImage(bm, mUrl.substring(mUrl.lastIndexOf("/") + 1)));
		}
		Request<String> mRequest = new PostUploadRequest(HostConstants.APP_UPLOAD_UPFACE, imglist, 2, customPutListener);
		MyApplication.getRequestQueue().add(mRequest);
	}

	private static Bitmap getBitmap(Bitmap bitmap, String mUrl,
			List<FormImage> imglist) {
		System.out.println("----------处理不符合服务器的图片格式------start");
		// A bitmap passed by the caller is returned as is; only a null one triggers the load and
		// re-encode.
		if (bitmap == null) {
			bitmap = loadBitmap(mUrl);
		}
		System.out.println("----------处理不符合服务器的图片格式------end");
		return bitmap;
	}

	// 重新保存为jpg后读取缩小的图片；失败时返回已加载的原图
	private static Bitmap loadBitmap(String mImguri) {
		try {
			// Asks for a collection before decoding a full-size image.
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Bitmap bm = null;
		FileOutputStream mFos = null;
		BufferedOutputStream mBos = null;
		try {
			bm = ImageLoader.getInstance().loadImageSync("file://"+mImguri);
			// For "/a/b/pic.gif" this builds "pic.jpg" in the app's cache, so the user's photo and
			// any file beside it stay untouched.
			String s = MyApplication.getInstance().getCacheDir() + "/";
			String str = mImguri.substring(mImguri.lastIndexOf("/") + 1);
			String prouri = s + (str.contains(".") ? str.substring(0, str.lastIndexOf(".")) : str) + ".jpg";
			File mImgFile = new File(prouri);
			mFos = new FileOutputStream(mImgFile);
			mBos = new BufferedOutputStream(mFos);
			bm.compress(Bitmap.CompressFormat.JPEG, 100, mBos);
			mBos.flush();
			mBos.close();
			mFos.close();
			bm = BitmapUtils.getSmallBitmap(prouri);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Also closes the streams when opening the file or compressing throws part way.
			try {
				if (mBos != null) {
					mBos.close();
				}
				if (mFos != null) {
					mFos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bm;
	}
	// 单张上传
	public static void uploadImg(String uri, int width, ResponseListener customPutListener) {
		List<FormImage> imglist = new ArrayList<FormImage>();
		// A null or empty uri sends no request, and the listener is never called.
		if (!TextUtils.isEmpty(uri)) {
			String picname = uri.substring(uri.lastIndexOf("/")+1);
			// "uploadfile" is the form field name the file goes under.
			imglist.add(new FormImage("uploadfile", width, picname, uri));
			Request<String> mRequest = new PostUploadRequest(HostConstants.APP_UPLOAD_UPFACE, imglist, Request.Method.POST, customPutListener);
			MyApplication.getRequestQueue().add(mRequest); 
		}
	}
}
