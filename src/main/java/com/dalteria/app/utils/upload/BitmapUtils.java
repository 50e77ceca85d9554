package com.dalteria.app.utils.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Decodes image files at a reduced size for upload.
 */
public class BitmapUtils {
	/**
	 * Pixel budget of getSmallBitmap (480 x 800).
	 */
	private static final int SMALL_MAX_PIXELS = 480 * 800;

	/**
	 * Decodes the file with at most maxNumOfPixels pixels and encodes it as JPEG (quality 60, as
	 * FormImage.getValue()). Returns null when the file cannot be decoded.
	 */
	public static byte[] compressBitmap(int maxNumOfPixels, String path) {
		Bitmap bitmap = decodeSampled(path, maxNumOfPixels);
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
		// The JPEG bytes are already in bos, so the bitmap is not needed after this.
		bitmap.recycle();
		return bos.toByteArray();
	}

	/**
	 * Decodes the file scaled down to about 480 x 800 pixels; null when it cannot be decoded.
	 */
	public static Bitmap getSmallBitmap(String path) {
		return decodeSampled(path, SMALL_MAX_PIXELS);
	}

	private static Bitmap decodeSampled(String path, int maxNumOfPixels) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// Bounds of zero or less mean the file is missing or cannot be decoded, so the full decode
		// is skipped.
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		// Power-of-two sample size: each step halves both sides, so it quarters the pixels.
		int sampleSize = 1;
		// For example, a 1920 x 1080 file with maxNumOfPixels 384000 gives 2073600 pixels at size
		// 1, 518400 at 2 and 129600 at 4, so sampleSize is 4. A budget of zero or less keeps the
		// full size. The long cast keeps the product from overflowing int.
		while (maxNumOfPixels > 0
				&& (long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) > maxNumOfPixels) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}
}
