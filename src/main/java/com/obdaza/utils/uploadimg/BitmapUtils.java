package com.obdaza.utils.uploadimg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
	/** getSmallBitmap 的目标尺寸 */
	private static final int SMALL_WIDTH = 480;
	private static final int SMALL_HEIGHT = 800;
	private static final int JPEG_QUALITY = 80;

	/**
	 * 按最大像素数缩小本地图片并压缩为 JPEG；读不出图片时返回 null
	 */
	public static byte[] compressBitmap(int maxNumOfPixels, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		if (maxNumOfPixels > 0) {
			while ((long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) > maxNumOfPixels) {
				sampleSize *= 2;
			}
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bos);
		bitmap.recycle();
		return bos.toByteArray();
	}

	/**
	 * 按 480x800 采样读取本地图片
	 */
	public static Bitmap getSmallBitmap(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= SMALL_WIDTH
				&& options.outHeight / (sampleSize * 2) >= SMALL_HEIGHT) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}
}
