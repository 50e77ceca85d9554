/*
 * Loading dialog whose layout is built in code: a centred vertical row with the animated image
 * above the text. The animation starts in onStart and stops in onStop, so it runs only while the
 * dialog is shown.
 */
package com.dalteria.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 跑马加载框：an ImageView running a frame animation (an animation-list resource) above an
 * optional message, on a transparent window without a title.
 */
public class RunHourseDialog extends Dialog {

	private ImageView mImageView;

	public RunHourseDialog(Context context, String msg, int animResId) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);

		mImageView = new ImageView(context);
		// The resource is set as the background, so getBackground returns the AnimationDrawable
		// when the resource is an animation-list.
		mImageView.setBackgroundResource(animResId);
		layout.addView(mImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView textView = new TextView(context);
		textView.setTextColor(Color.WHITE);
		textView.setGravity(Gravity.CENTER);
		textView.setText(msg);
		// 没有提示文字时只显示动画
		textView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
		layout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		setContentView(layout);
		// A transparent window background leaves only the image and the white text visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	protected void onStart() {
		super.onStart();
		Drawable background = mImageView.getBackground();
		// Other drawable types are shown as they are without starting anything.
		if (background instanceof AnimationDrawable) {
			((AnimationDrawable) background).start();
		}
	}

	@Override
	protected void onStop() {
		// The animation is stopped before super.onStop, while the dialog is still being torn down.
		Drawable background = mImageView.getBackground();
		if (background instanceof AnimationDrawable) {
			((AnimationDrawable) background).stop();
		}
		super.onStop();
	}

}
