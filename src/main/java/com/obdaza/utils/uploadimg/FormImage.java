/*
 * Holds one image for a multipart upload, either as an in-memory Bitmap or as a local file path
 * with a pixel limit. The constructor used decides which getValue overload can work, since the
 * two-argument constructor sets only the bitmap and the four-argument one only the path.
 */
package com.obdaza.utils.uploadimg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class FormImage {
    private String mMime;
    private Bitmap mBitmap;
    private String mValue;
    private String mName;
    private String mFileName;
    private int maxNumOfPixels;//规定最大像素的数量
	private String mImagPath;

    public FormImage(Bitmap bitmap, String filename) {
        mBitmap = bitmap;
        mFileName = filename;
    }
    public FormImage(String name,int maxNumOfPixels,String filename,String imgPath){
    	mFileName = filename;
    	mName = name;
    	mImagPath = imgPath;
    	this.maxNumOfPixels = maxNumOfPixels;
    }

    public String getName() {
        return mName;
    }

    public String getFileName() {
        return mFileName;
    }
    
    public int getMaxNumOfPixels() {
        return maxNumOfPixels;
    }

    public void setMaxNumOfPixels(int maxNumOfPixels) {
        this.maxNumOfPixels = maxNumOfPixels;
    }

    // 将bitmap压缩为JPEG字节
    public byte[] getValue() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 60 on the 0–100 JPEG scale; mBitmap is set only by the two-argument constructor.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        return stream.toByteArray();
    }
    
    // 按最大像素数压缩本地图片
    public byte[] getValue(int maxNumOfPixels) {
    	// Reads, sizes and encodes the file at mImagPath through BitmapUtils.
    	return BitmapUtils.compressBitmap(maxNumOfPixels,mImagPath);
    }

    public String getMime() {
         return "image/png";
    }

}
