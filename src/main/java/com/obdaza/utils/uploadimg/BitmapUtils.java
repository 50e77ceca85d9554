package com.obdaza.utils.uploadimg;

/**
 * 上传图片的压缩方法，与 com.dalteria.app.utils.upload.BitmapUtils 相同
 */
public class BitmapUtils extends com.dalteria.app.utils.upload.BitmapUtils {
}
