/*
 * Handles picking or taking a photo, cropping it with the system crop activity, and saving or
 * uploading the result. The paths, photo name and file Uri live in static fields. doTakePhoto and
 * showImage write them, and later calls such as doCropPhoto read them, so the target folder must
 * be set first through the five-argument constructor or setTargetPath. The launch methods cast the
 * context to MyBaseActivity and start activities for result with request codes the caller
 * supplies. The caller's result handling then calls the next step, such as getBitmap on the crop
 * result. Only uploadImg uses instance state: it passes the bitmap to UploadApi when a listener is
 * set.
 */
package com.dalteria.app.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.dialog.ActionSheetDialog;
import com.dalteria.app.utils.upload.ResponseListener;
import com.dalteria.app.utils.upload.UploadApi;
import com.obdaza.utils.VLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class UpLoadImagUtils {
    /**
     * All five path fields and the Uri are static, so every instance and every static method share
     * one set of values, and the last writer wins.
     */
    private static String mTargetPath;  // 目标路径
    private static String mPhotoName;   // 图片上传名称
    private static String mPhotoPath;   // 图片选择绝对路径
    private static String mCropPhotoPath;// 为剪裁而复制到的临时图片路径
    private static String mTempPhotoAbsolution;//图片临时保存绝对路径
    private static Uri mPhotoUri;
    /**
     * This is the only per-instance state, and uploadImg does nothing until it is set.
     */
    private ResponseListener mResponseListener;

    public UpLoadImagUtils() {
    }

    public void setResponseListener(ResponseListener responseListener) {
        this.mResponseListener = responseListener;
    }

    /**
     * 初始化必要的变量
     */
    public UpLoadImagUtils(String targetPath, String photoName, String photoPath, String cropPhotoPath, String tempPhotoAbsolution) {
        // Writes through to the shared static fields, so building a second instance replaces the
        // paths the first one set.
        this.mTargetPath = targetPath;
        this.mPhotoName = photoName;
        this.mPhotoPath = photoPath;
        this.mCropPhotoPath = cropPhotoPath;
        this.mTempPhotoAbsolution = tempPhotoAbsolution;
    }

    public static String getTargetPath() {
        return mTargetPath;
    }

    public static void setTargetPath(String mTargetPath) {
        UpLoadImagUtils.mTargetPath = mTargetPath;
    }

    public static String getPhotoName() {
        return mPhotoName;
    }

    public static void setPhotoName(String mPhotoName) {
        UpLoadImagUtils.mPhotoName = mPhotoName;
    }

    public static String getPhotoPath() {
        return mPhotoPath;
    }

    public static void setPhotoPath(String mPhotoPath) {
        UpLoadImagUtils.mPhotoPath = mPhotoPath;
    }

    public static String getCropPhotoPath() {
        return mCropPhotoPath;
    }

    public static void setCropPhotoPath(String mCropPhotoPath) {
        UpLoadImagUtils.mCropPhotoPath = mCropPhotoPath;
    }

    public static String getTempPhotoAbsolution() {
        return mTempPhotoAbsolution;
    }

    public static void setTempPhotoAbsolution(String tempPhotoAbsolution) {
        UpLoadImagUtils.mTempPhotoAbsolution = tempPhotoAbsolution;
    }

    public static Uri getPhotoUri() {
        return mPhotoUri;
    }

    public static void setPhotoUri(Uri photoUri) {
        UpLoadImagUtils.mPhotoUri = photoUri;
    }

    //根据路径拷贝文件
    public static void copyFileByPath(String oldPath, String newPath) {
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int bytesum = 0;    //文件字节大小
            int byteread;
            // The input stream is opened before the exists check, so a missing source throws here
            // and the error is only printed; nothing is copied and the target file is never
            // opened.
            inStream = new FileInputStream(oldPath); // 读入原文件
            fs = new FileOutputStream(newPath);
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { // 文件存在时
                byte[] buffer = new byte[1024]; // 缓冲区
                // Copies in 1 KB chunks until read returns -1; a 2500-byte file takes three reads
                // of 1024, 1024 and 452 bytes.
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; // 字节数 文件大小
                    fs.write(buffer, 0, byteread);
                }
                fs.close();
                inStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing again here covers the paths where an exception skipped the closes inside the
            // try.
            try {
                if (fs != null) {
                    fs.close();
                }
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 调用系统裁剪程序
     */
    public static Intent getCropImageIntent(Uri photoUri, Context context) {
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            // Asks for a 1:1 crop, and return-data asks the cropper to hand the bitmap back in the
            // "data" extra that getBitmap reads.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(photoUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // The output size comes from 40% of the screen width, truncated to an int: a
            // 480-pixel-wide screen gives 192 and a 320x320 output, while 483 gives 193 and a
            // 330x330 output.
            int imageSize = (int) (screenWidth * 0.4);
            if (imageSize <= 192) {
                intent.putExtra("outputX", 320);
                intent.putExtra("outputY", 320);
            } else {
                intent.putExtra("outputX", 330);
                intent.putExtra("outputY", 330);
            }
            intent.putExtra("return-data", true);
            return intent;
        } catch (Exception e) {
            // Any failure here returns null instead of throwing.
            e.printStackTrace();
            return null;
        }
    }

    public static Intent getPhotoPickIntent(Context context) {
        Intent intent = null;
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            // Asks for any openable image and sets the same crop and return-data extras, with the
            // same size rule as getCropImageIntent.
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra("crop", "true");// 开启剪裁
            intent.putExtra("return-data", true);

            int imageSize = (int) (screenWidth * 0.4);
            if (imageSize <= 192) {
                intent.putExtra("outputX", 320);
                intent.putExtra("outputY", 320);
            } else {
                intent.putExtra("outputX", 330);
                intent.putExtra("outputY", 330);
            }

        } catch (Exception e) {
            e.printStackTrace();
            intent = null;
        }
        return intent;
    }

    //裁剪图片
    public static void doCropPhoto(Context context, int carmeraTag_cut) {
        // Crops whatever mPhotoUri points to, so doTakePhoto or showImage must have set it first;
        // a context that is not a MyBaseActivity throws ClassCastException, which is caught and
        // printed.
        try {
            // 启动裁剪程序
            Intent intent = getCropImageIntent(mPhotoUri, context);
            ((MyBaseActivity) context).startActivityForResult(intent, carmeraTag_cut);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除裁剪后的图片	start
    public static void doDele(String filePaht, String photo, String tempPhotoAbsolution) {
        // Deletes the folder-plus-name file and the temp absolute path independently; either may
        // be missing, and the delete results are not checked.
        try {
            File file = new File(filePaht + "/" + photo);
            File file2 = new File(tempPhotoAbsolution);
            if (file != null && file.exists()) {
                file.delete();
            }
            if (file2 != null && file2.exists()) {
                file2.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //删除裁剪后的图片	end

    //删除裁剪后的图片 根据 路径来删除	start
    public static void doDele(String filePaht) {
        // Prints the path before deleting, and prints the done line after calling delete whether
        // or not delete succeeded.
        try {
            File file = new File(filePaht);
            if (file != null && file.exists()) {
                System.err.println("文件名" + filePaht);
                file.delete();
                System.err.println("已删除");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除裁剪后的图片	end
    //拍照 start
    public static void doTakePhoto(Context context, int CAMERA_WITH_DATA, boolean ifFront) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = new Date();
            Random rand = new Random();
            // The name is IMG_, a 14-digit yyyyMMddHHmmss timestamp, a random number from 0 to 999
            // with no padding, and .jpg, so two shots in the same second differ only in that
            // random part.
            mPhotoName = "IMG_" + dateFormat.format(date) + rand.nextInt(1000) + ".jpg";
            // mTargetPath must already be set; mPhotoPath and mTempPhotoAbsolution both get this
            // same full path.
            mPhotoPath = mTargetPath + "/" + mPhotoName;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (ifFront) {
                // The value 1 asks a camera app that reads this extra for the front-facing camera.
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            intent.putExtra("android.intent.extra.focus", true);
            intent.putExtra("android.intent.extra.fullScreen", true);
            intent.putExtra("android.intent.extra.showActionIcons", true);
            File file = new File(mTargetPath, mPhotoName);
            // The file Uri goes into EXTRA_OUTPUT so the camera writes the full image into the
            // target folder, and mPhotoUri keeps that Uri for doCropPhoto to crop next.
            mPhotoUri = Uri.fromFile(file);
            mTempPhotoAbsolution = mTargetPath + "/" + mPhotoName;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
            ((MyBaseActivity) context).startActivityForResult(intent, CAMERA_WITH_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //拍照 end

    /**
     * 选择相册
     */
    public static void doPickPhotoFromGallery(Context context, int PHOTO_PICKED_WITH_DATA) {
        // Only ActivityNotFoundException is caught, so a context that is not a MyBaseActivity
        // throws to the caller.
        try {
            // Launch picker to choose photo
            final Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            ((MyBaseActivity) context).startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    //从相册取图片
    public static void showImage(Context context, Intent data, Uri photoUri, int PHOTO_CUT) {
        if (data != null) {
            try {
                // The picked content Uri is resolved to a file path through the DATA column, and
                // the name is the part after the last separator.
                Uri selectedImage = data.getData();
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                mPhotoPath = cursor.getString(columnIndex);
                mPhotoName = mPhotoPath.substring(mPhotoPath.lastIndexOf(File.separator) + 1);
                VLog.i("chooseImgFromLocal", "------------photoPath: " + mPhotoPath + "; photoName: " + mPhotoName);
                cursor.close();
                try {
                    // The first three characters of the name are replaced with CROP_, so
                    // IMG_0001.jpg becomes CROP__0001.jpg; a name shorter than three characters
                    // throws, and the crop step is skipped.
                    mPhotoName = "CROP_" + mPhotoName.substring(3);
                    // The crop works on a copy in the target folder rather than on the gallery
                    // file, and mPhotoUri now points at that copy.
                    copyFileByPath(mPhotoPath, mTargetPath + "/" + mPhotoName);
                    File file = new File(mTargetPath, mPhotoName);
                    mPhotoUri = Uri.fromFile(file);
                    // 启动裁剪程序
                    Intent intent = getCropImageIntent(mPhotoUri, context);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);// 让裁剪
                    // 保存到文件
                    ((MyBaseActivity) context).startActivityForResult(intent, PHOTO_CUT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NewApi")
    public static int sizeOf(Bitmap data) {
        // 计算对象内存占用空间大小
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            // Before API 12 the size is bytes per row times rows: a 330x330 ARGB_8888 bitmap gives
            // 1320 x 330 = 435600 bytes, the same value getByteCount reports.
            return data.getRowBytes() * data.getHeight();

        } else {

            return data.getByteCount();
        }

    }

    /**
     * 选择上传图片方式
     */
    public static void upLoadImg(final Context context, final boolean isUpload,
                                 final int PHOTO_PICKED_WITH_DATA,
                                 final int PHOTO_PICKED_WITH_TAKE,
                                 final Uri photoUri) {
        // The gallery item starts doPickPhotoFromGallery with PHOTO_PICKED_WITH_DATA, and the
        // camera item starts doTakePhoto with PHOTO_PICKED_WITH_TAKE and the front camera
        // requested.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context)
                .builder().setTitle("选择上传方式").setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("相册",
                        ActionSheetDialog.SheetItemColor.Dark_gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                doPickPhotoFromGallery(context, PHOTO_PICKED_WITH_DATA);
                            }
                        }).addSheetItem("拍照",
                        ActionSheetDialog.SheetItemColor.Dark_gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                doTakePhoto(context, PHOTO_PICKED_WITH_TAKE, true);
                            }
                        });
        actionSheetDialog.show();
    }

    /**
     * 获取当前Bitmap，并保存到photoPath
     */
    public static Bitmap getBitmap(Intent data, String photoPath) {
        // Reads the bitmap the cropper returned because return-data was set; if the extra is
        // absent, compress throws, the error is printed, and null is returned.
        Bitmap bitmap = data.getParcelableExtra("data");
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(photoPath);
            // Quality 100 is the highest JPEG setting; the returned bitmap is the same whether or
            // not this write succeeds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    public void uploadImg(Bitmap bitmap, String imgPath) {
        // Without a listener the upload is skipped with no error.
        if (mResponseListener != null) {
            UploadApi.uploadImg(bitmap, imgPath, mResponseListener);
        }
    }
}
