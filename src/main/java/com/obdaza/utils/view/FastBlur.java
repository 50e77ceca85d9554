/*
 * Blurs a bitmap with two sliding-window passes. Each row is averaged from pix into tmp, then each
 * column from tmp back into pix, so the result ends in pix before setPixels. blurLine keeps
 * running channel sums, adding the pixel entering the window and removing the one leaving, so each
 * pixel costs the same for any radius.
 */
package com.obdaza.utils.view;

import android.graphics.Bitmap;

/**
 * Java 实现的模糊：水平、垂直各做一次盒式模糊(边缘像素重复)
 */
public class FastBlur {

	/**
	 * @param sentBitmap       原图
	 * @param radius           模糊半径，小于 1 时不模糊
	 * @param canReuseInBitmap 为 true 且原图可修改时直接在原图上处理，否则在副本上处理
	 * @return 模糊后的图
	 */
	public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
		Bitmap bitmap;
		if (canReuseInBitmap && sentBitmap.isMutable()) {
			bitmap = sentBitmap;
		} else {
			Bitmap.Config config = sentBitmap.getConfig() != null ? sentBitmap.getConfig()
					: Bitmap.Config.ARGB_8888;
			// The copy is mutable so setPixels can write to it; a null config falls back to
			// ARGB_8888.
			bitmap = sentBitmap.copy(config, true);
		}
		if (radius < 1) {
			return bitmap;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pix = new int[w * h];
		int[] tmp = new int[w * h];
		bitmap.getPixels(pix, 0, w, 0, 0, w, h);
		for (int y = 0; y < h; y++) {
			// Rows: stride 1 from the row start.
			blurLine(pix, tmp, y * w, 1, w, radius);
		}
		for (int x = 0; x < w; x++) {
			// Columns: stride w from the column's top pixel.
			blurLine(tmp, pix, x, w, h, radius);
		}
		bitmap.setPixels(pix, 0, w, 0, 0, w, h);
		return bitmap;
	}

	/** 对 src 中从 start 起、间隔 step 的 len 个像素做半径 r 的均值，结果写到 dst 的同一位置 */
	private static void blurLine(int[] src, int[] dst, int start, int step, int len, int r) {
		int size = 2 * r + 1;
		int sa = 0, sr = 0, sg = 0, sb = 0;
		for (int i = -r; i <= r; i++) {
			// Positions past either end repeat the edge pixel through clamp.
			int p = src[start + clamp(i, len) * step];
			// The unsigned shift keeps alpha in 0 to 255 when the top bit is set.
			sa += p >>> 24;
			sr += (p >> 16) & 0xFF;
			sg += (p >> 8) & 0xFF;
			sb += p & 0xFF;
		}
		for (int i = 0; i < len; i++) {
			// Integer average truncates. With r = 1 and channel values 0, 3, 6, the sums run 3, 9,
			// 15, giving 1, 3, 5.
			dst[start + i * step] = ((sa / size) << 24) | ((sr / size) << 16) | ((sg / size) << 8)
					| (sb / size);
			int out = src[start + clamp(i - r, len) * step];
			int in = src[start + clamp(i + r + 1, len) * step];
			sa += (in >>> 24) - (out >>> 24);
			sr += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
			sg += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
			sb += (in & 0xFF) - (out & 0xFF);
		}
	}

	private static int clamp(int i, int len) {
		return i < 0 ? 0 : (i >= len ? len - 1 : i);
	}
}
