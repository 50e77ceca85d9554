/*
 * Holds one image for a multipart upload. The first constructor gives an in-memory bitmap, and the
 * second gives a file path with a pixel limit. Each also carries the file name used in the part
 * header.
 */
package com.dalteria.app.utils.upload;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class FormImage {
	private Bitmap mBitmap;
	private String mValue;
	private String mName;
	private String mFileName;
	private int maxNumOfPixels;

	public int getMaxNumOfPixels() {
		return maxNumOfPixels;
	}

	public void setMaxNumOfPixels(int maxNumOfPixels) {
		this.maxNumOfPixels = maxNumOfPixels;
	}

	private String mMime;
	private String mImagPath;

	public FormImage(Bitmap bitmap, String fileName) {
		this.mBitmap = bitmap;
		this.mFileName = fileName;
	}

	public FormImage(String name, int maxNumOfPixels, String fileName,
			String imgpath) {
		this.mFileName = fileName;
		this.mName = name;
		this.mImagPath = imgpath;
		this.maxNumOfPixels = maxNumOfPixels;
	}

	public String getName() {
		return mName;
	}

	public String getFileName() {
		return mFileName;
	}

	/**
	 * Encodes the held bitmap as JPEG at quality 60, so it needs the bitmap constructor; the path
	 * constructor leaves mBitmap null.
	 */
	public byte[] getValue() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
		return bos.toByteArray();
	}

	/**
	 * Ignores mBitmap and passes the given limit and the stored path to
	 * BitmapUtils.compressBitmap, so it needs the path constructor.
	 */
	public byte[] getValue(int maxNumOfPixels) {

		return BitmapUtils.compressBitmap(maxNumOfPixels, mImagPath);
	}

	// TODO 图片类型需要核实
	public String getMime() {
		return "image/png";
	}
}
