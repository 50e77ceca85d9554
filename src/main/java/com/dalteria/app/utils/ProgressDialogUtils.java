/*
 * Builds two kinds of loading dialog. One is a custom Dialog with an animated GIF and an optional
 * message, returned unshown. The other is a platform ProgressDialog that is shown at once and
 * cannot be dismissed with back.
 */
package com.dalteria.app.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.dalteria.app.R;
import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;

/**
 * 加载对话框
 * 
 */
public class ProgressDialogUtils {
	public static Dialog getProgressDialog(final Context mContext,
			String title, String message, boolean cancelable) {
		Dialog loadingDialog = new Dialog(mContext, R.style.loading_dialog);// 创建自定义样式dialog
			try {
				View v = LayoutInflater.from(mContext).inflate(
						R.layout.dialog_loading, null);// 得到加载view
				// 初始化控件
				GifView iv_loading;
				iv_loading = (GifView) v.findViewById(R.id.iv_loading);
				iv_loading.setGifImage(R.drawable.loading33);
				iv_loading.setGifImageType(GifView.GifImageType.COVER);
				if (!StringHelper.isEmpty(message)) {
					((TextView) v.findViewById(R.id.tv)).setText(message);
				}
					// The content is sized from the screen: on a 1080 x 1920 screen it is 378 x
					// 345 px, since 1920 x 0.18 = 345.6 truncates to 345.
					loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
							(int) (CommonUtils.getScreenWidth(mContext) * 0.35),
							(int) (CommonUtils.getScreenHeight(mContext) * 0.18)));// 设置布局
				loadingDialog.setCancelable(cancelable);// 是否可以按“返回键”消失
			} catch (Exception e) {
				// A failure while inflating or setting up is only logged, and the dialog is still
				// returned, possibly without content.
				VLog.i("ProgressDialogUtils", "Exception:" + e.getMessage());
				e.printStackTrace();
			}
		return loadingDialog;
	}

	public static ProgressDialog show(Context context, String title,
			String message) {
		// The caller must dismiss the returned dialog, since it is not cancelable.
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(false);// 是否是不明确的状态
		dialog.setCancelable(false);// 是否能返回
		dialog.show();
		return dialog;
	}
}
