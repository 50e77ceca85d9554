/*
 * Queues image uploads to the face-upload endpoint on the application's Volley queue. The bitmap
 * variant loads the file itself when no bitmap is given. It does this by saving a JPEG copy beside
 * the source and reducing that copy through BitmapUtils. It then sends the result as type 2,
 * encoded at JPEG quality 60. The path variant sends type 1 and leaves compression to BitmapUtils
 * when the request builds its body.
 */
package com.dalteria.app.utils.upload;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dalteria.app.DalteRiaApplication;
import com.obdaza.utils.HostConstants;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class UploadApi {
	//上传头像,缩略图上传
	public static void uploadImg(Bitmap bitmap, String imgpath,
			@SuppressWarnings("rawtypes") ResponseListener listener) {
		List<FormImage> listForm = new ArrayList<FormImage>();
		boolean knownExtension = false;
		// lastIndexOf returns -1 for a path with no slash, so the whole string becomes the name.
		String imagName = imgpath.substring(imgpath.lastIndexOf("/") + 1);
		// A name with one of these image extensions (not only PNG) is sent as it is.
		if (imagName.endsWith(".png")) {
			knownExtension = true;
		} else if (imagName.endsWith(".jpeg")) {
			knownExtension = true;
		} else if (imagName.endsWith(".jpg")) {
			knownExtension = true;
		} else if (imagName.endsWith(".JPEG")) {
			knownExtension = true;
		} else if (imagName.endsWith(".JPG")) {
			knownExtension = true;
		} else if (imagName.endsWith(".bmp")) {
			knownExtension = true;
		}
		// Runs after the name check. A null bitmap is loaded and reduced here, and a non-null one
		// passes through unchanged.
		bitmap = getBitmap(bitmap, imgpath);
		if (!knownExtension) {
			// Unknown extensions get ".jpg" in place of their suffix; a name without a dot gets
			// ".jpg" added.
			listForm.add(new FormImage(bitmap, imagName.replaceAll("\\.[^.]*$", "") + ".jpg"));
		} else {
			// This is the same substring as imagName, so the original name is sent.
			listForm.add(new FormImage(bitmap, imgpath.substring(imgpath
					.lastIndexOf("/") + 1)));
		}

		// Type 2 makes the request encode this bitmap itself at JPEG quality 60.
		PostUploadRequest request = new PostUploadRequest(HostConstants.APP_UPLOAD_UPFACE, listForm,
				2, listener);
		DalteRiaApplication.getRequestQueue().add(request);
	}

	// 处理不符合服务器的图片格式
	public static Bitmap getBitmap(Bitmap bitmap, String imgpath) {
		System.out.println("----------处理不符合服务器的图片格式------start");
		// Only a null bitmap triggers loading from imgpath.
		if (bitmap == null) {
			FileOutputStream fileOut = null;
			BufferedOutputStream out = null;
			try {
				System.gc();
				try {
					bitmap = ImageLoader.getInstance().loadImageSync(
							("file://" + imgpath));
					// The copy gets ".jpg" added to the whole name, so the source file is never
					// overwritten.
					String jpgName = imgpath + ".jpg";
					fileOut = new FileOutputStream(new File(jpgName));
					out = new BufferedOutputStream(fileOut);
					// Quality 100 keeps the copy as close to the decoded image as JPEG allows
					// before BitmapUtils reduces it.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.flush();
					out.close();
					fileOut.close();
					bitmap = BitmapUtils.getSmallBitmap(jpgName);
				} catch (Exception e) {
					// On failure the last assigned value is returned. That is null if loading
					// failed, or the full-size loaded bitmap if a later step failed.
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Repeats the closes for streams left open when an exception skipped them. Closing
				// an already closed file stream has no effect.
				try {
					if (out != null)
						out.close();
					if (fileOut != null)
						fileOut.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			System.out.println("----------处理不符合服务器的图片格式------end");
		} else {
			System.out.println("----------处理不符合服务器的图片格式------end");
		}
		return bitmap;
	}

	/**
	 * Performs the same load and re-save as getBitmap but returns the path of the JPEG copy. It
	 * returns null when a bitmap was supplied. jpgName is set before the write, so it is returned
	 * even if writing fails.
	 */
	public static String getimgpath(Bitmap bitmap, String imgpath) {
		System.out.println("----------处理不符合服务器的图片格式------start");
		String jpgName = null;
		if (bitmap == null) {
			FileOutputStream fileOut = null;
			BufferedOutputStream out = null;
			try {
				System.gc();
				try {
					bitmap = ImageLoader.getInstance().loadImageSync(
							("file://" + imgpath));
					jpgName = imgpath + ".jpg";
					fileOut = new FileOutputStream(new File(jpgName));
					out = new BufferedOutputStream(fileOut);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.flush();
					out.close();
					fileOut.close();
					bitmap = BitmapUtils.getSmallBitmap(jpgName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (out != null)
						out.close();
					if (fileOut != null)
						fileOut.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			System.out.println("----------处理不符合服务器的图片格式------end");
		} else {
			System.out.println("----------处理不符合服务器的图片格式------end");
		}
		return jpgName;
	}
	//按压缩规定大小上传图片
	@SuppressWarnings("rawtypes")
	public static void uploadImg(String imgpath, int maxNumOfPixels,
			ResponseListener listener) {
		List<FormImage> listForm = new ArrayList<FormImage>();
		// A null or empty path queues nothing, so the listener is never called.
		if (!TextUtils.isEmpty(imgpath)) {
			// 把压缩后的Bit传到网络上
			listForm.add(new FormImage("uploadfile", maxNumOfPixels, imgpath
					.substring(imgpath.lastIndexOf("/") + 1), imgpath));

			PostUploadRequest request = new PostUploadRequest(HostConstants.APP_UPLOAD_UPFACE,
					listForm, 1, listener);
			DalteRiaApplication.getRequestQueue().add(request);
		}
	}
}
