/*
 * Builds centered Dialogs in one shared style, all returned unshown so the caller must call
 * show(). Each builder picks the no-title or titled layout by whether the title is empty. It sizes
 * the content to 80% of the screen width and makes the confirm button, and the cancel button when
 * enabled, dismiss the dialog. It then fills in the title and message. The short getDialog
 * overloads only forward to the four- or five-argument builder, passing a null title or showing
 * the cancel button by default. Every builder casts the Context to Activity to read the display
 * size, so passing any other Context throws ClassCastException.
 */
package com.dalteria.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalteria.app.R;
import com.obdaza.utils.StringHelper;

/**
 * 提供生成统一样式的dialog
 * 
 */
public class DialogUtil {
	
	/**
	 * 提示消息dialog
	 * @param context
	 * @param msg 提示消息
	 * @return Dialog
	 */
	public static Dialog getDialog(Context context, String msg) {
		// A null title makes the four-argument builder pick the no-title layout and skip the title
		// lookup.
		return getDialog(context ,null ,msg ,true);
	}
	
	/**
	 * 提示消息dialog
	 * @param context
	 * @param msg 提示消息
	 * @param ifShowCancelBtn 是否显示取消按钮
	 * @return Dialog
	 */
	public static Dialog getDialog(Context context, String msg ,boolean ifShowCancelBtn) {
		return getDialog(context ,null ,msg ,ifShowCancelBtn);
	}

	/**
	 * 提示消息dialog
	 * @param context
	 * @param title 标题
	 * @param msg 提示消息
	 * @return Dialog
	 */
	public static Dialog getDialog(Context context, String title ,String msg) {
		return getDialog(context ,title ,msg ,true);
	}
	
	/**
	 * 提示消息dialog
	 * @param context
	 * @param title 标题
	 * @param msg 提示消息
	 * @param percentHeightOfScreen 所占屏幕高度百分比
	 * @return Dialog
	 */
	public static Dialog getDialog(Context context, String title ,String msg, float percentHeightOfScreen) {
		// Keeps the cancel button shown; a percentHeightOfScreen of 0.5f gives a dialog half the
		// display height.
		return getDialog(context ,title ,msg ,true ,percentHeightOfScreen);
	}
	
	/**
	 * 带输入框的dialog
	 */
	public static Dialog getDialogEditText(Context context, String title, String edtHintText, boolean isShowCancel) {
		// Builds an input dialog on the same layouts. The caller reads the typed text from
		// R.id.et_content on the returned dialog, because both buttons here only dismiss.
		final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
		View contentView;
		// An empty title selects the layout without a title, which is why the title is only filled
		// in further down when it is non-empty.
		if(StringHelper.isEmpty(title)){
			contentView = LayoutInflater.from(context).inflate(
					R.layout.dialog_normal_notitle, null);
		} else{
			contentView = LayoutInflater.from(context).inflate(
					R.layout.dialog_normal, null);
		}

		
		// With cancelable off, the back key does not close this dialog, so only its buttons do.
		dialog.setCancelable(false);
		// Width is 80% of the display width, e.g. 1080 px gives 864 px. Height wraps the content.
		LayoutParams contentParams = new LayoutParams(((int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8)), LayoutParams.WRAP_CONTENT);
		dialog.setContentView(contentView, contentParams);
		
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
		
		// The input field is made visible here because the message-only builders use the same
		// layouts and never touch et_content.
		EditText et_content = (EditText) dialog.findViewById(R.id.et_content);
		et_content.setVisibility(View.VISIBLE);
		et_content.setHint(edtHintText);
		TextView sureBtn = (TextView) dialog.findViewById(R.id.btn_sure);
		sureBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		if (isShowCancel) {
			dialog.findViewById(R.id.btn_cancel).setVisibility(View.VISIBLE);
			dialog.findViewById(R.id.btn_cancel).setOnClickListener(
					new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
			
		} else {
			dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		}
		
		// Both views are hidden whether or not cancel is shown. getDialog hides line_in_btns only
		// when the cancel button is visible.
		dialog.findViewById(R.id.line_in_btns).setVisibility(View.GONE);
		dialog.findViewById(R.id.sl_content_top).setVisibility(View.GONE);

		// The title view is looked up only when a title was given, matching the titled layout
		// chosen above. The inner check repeats the outer one.
		if(!StringHelper.isEmpty(title)){
			TextView titleTv = (TextView) dialog.findViewById(R.id.tv_title);
			if(!StringHelper.isEmpty(title)){
				titleTv.setText(title);
			}
		}
		return dialog;
	}
	
	/**
	 * 提示消息dialog
	 * @param context
	 * @param title 标题
	 * @param msg 提示消息
	 * @param ifShowCancelBtn 是否显示取消按钮
	 * @return Dialog
	 */
	public static Dialog getDialog(Context context, String title ,String msg ,
			boolean ifShowCancelBtn) {
		// Core builder used by the short overloads. It returns a dialog the caller can still
		// customise, for example by looking up R.id.btn_sure and setting its own listener.
		final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
		View contentView;
		if(StringHelper.isEmpty(title)){
			contentView = LayoutInflater.from(context).inflate(
					R.layout.dialog_normal_notitle, null);
		} else{
			contentView = LayoutInflater.from(context).inflate(
					R.layout.dialog_normal, null);
		}
		// Same 80% width as the input dialog, with the height following the message length.
		LayoutParams contentParams = new LayoutParams(((int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8)), LayoutParams.WRAP_CONTENT);
		dialog.setContentView(contentView, contentParams);
		
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Gravity.CENTER places the dialog window in the middle of the screen.
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
		
		TextView sureBtn = (TextView) dialog.findViewById(R.id.btn_sure);
		// The confirm button only dismisses. Because setOnClickListener replaces this listener, a
		// caller that needs an action sets its own listener on R.id.btn_sure after this returns.
		sureBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
		
		TextView cancelBtn = (TextView) dialog.findViewById(R.id.btn_cancel);
		// With cancel shown, line_in_btns is hidden. Without it, view_position and the cancel
		// button itself are hidden.
		if(ifShowCancelBtn){
			cancelBtn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (dialog != null) {
						dialog.dismiss();
					}
				}
			});
			cancelBtn.setVisibility(View.VISIBLE);
			dialog.findViewById(R.id.line_in_btns).setVisibility(View.GONE);
		}else{
			dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
			cancelBtn.setVisibility(View.GONE);
		}
		
		if(!StringHelper.isEmpty(title)){
			TextView titleTv = (TextView) dialog.findViewById(R.id.tv_title);
			if(!StringHelper.isEmpty(title)){
				titleTv.setText(title);
			}
		}
		
		TextView msgTv = (TextView) dialog.findViewById(R.id.tv_msg);
		// When msg is empty, tv_msg keeps whatever text the layout gives it.
		if(!StringHelper.isEmpty(msg)){
			msgTv.setText(msg);
		}
		return dialog;
	}
	
	/**
	 * 提示消息dialog
	 * @param context
	 * @param title 标题
	 * @param msg 提示消息
	 * @param ifShowCancelBtn 是否显示取消按钮
	 * @param percentHeightOfScreen 所占屏幕高度百分比
	 * @return Dialog
	 */
	public static Dialog getDialog(Context context, String title ,String msg ,
			boolean ifShowCancelBtn ,float percentHeightOfScreen) {
		// Same as the four-argument builder, except the content height is fixed to a share of the
		// display height, e.g. 1920 px × 0.6 = 1152 px.
		final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
		
		View contentView;
		if(StringHelper.isEmpty(title)){
			contentView = LayoutInflater.from(context).inflate(
					R.layout.dialog_normal_notitle, null);
		} else{
			contentView = LayoutInflater.from(context).inflate(
					R.layout.dialog_normal, null);
		}
		
		// The float is multiplied before the int cast, so fractions of a pixel are dropped.
		LayoutParams contentParams = new LayoutParams(((int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8)),
				(int)(((Activity) context).getWindowManager().getDefaultDisplay().getHeight() * percentHeightOfScreen));
		dialog.setContentView(contentView, contentParams);
		
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);// 将属性设置给窗体
		
		TextView sureBtn = (TextView) dialog.findViewById(R.id.btn_sure);
		sureBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
		
		// Unlike the four-argument builder, this branch never changes the cancel button's own
		// visibility when ifShowCancelBtn is false. It only hides view_position.
		if(ifShowCancelBtn){
			TextView cancelBtn = (TextView) dialog.findViewById(R.id.btn_cancel);
			cancelBtn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (dialog != null) {
						dialog.dismiss();
					}
				}
			});
			cancelBtn.setVisibility(View.VISIBLE);
			dialog.findViewById(R.id.line_in_btns).setVisibility(View.GONE);
		}else{
			dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
		}
		
		if(!StringHelper.isEmpty(title)){
			TextView titleTv = (TextView) dialog.findViewById(R.id.tv_title);
			if(!StringHelper.isEmpty(title)){
				titleTv.setText(title);
			}
		}
		
		TextView msgTv = (TextView) dialog.findViewById(R.id.tv_msg);
		if(!StringHelper.isEmpty(msg)){
			msgTv.setText(msg);
		}
		return dialog;
	}
}
