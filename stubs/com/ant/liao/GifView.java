/* Stand-in for the com.ant.liao GIF view: shows the first frame of the GIF resource, without animation. */
package com.ant.liao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {

	/** How frames are decoded; the stand-in decodes only the first frame, so all types look the same. */
	public enum GifImageType {
		WAIT_FINISH, SYNC_DECODER, COVER
	}

	private Bitmap frame;
	private final Rect dst = new Rect();

	public GifView(Context context) {
		super(context);
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGifImage(int resId) {
		frame = BitmapFactory.decodeResource(getResources(), resId);
		requestLayout();
		invalidate();
	}

	public void setGifImageType(GifImageType type) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = getPaddingLeft() + getPaddingRight() + (frame == null ? 0 : frame.getWidth());
		int h = getPaddingTop() + getPaddingBottom() + (frame == null ? 0 : frame.getHeight());
		setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	/** Centred in the content area, scaled down (keeping its ratio) when it does not fit. */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (frame == null) {
			return;
		}
		int availW = getWidth() - getPaddingLeft() - getPaddingRight();
		int availH = getHeight() - getPaddingTop() - getPaddingBottom();
		if (availW <= 0 || availH <= 0) {
			return;
		}
		float scale = Math.min(1f, Math.min((float) availW / frame.getWidth(), (float) availH / frame.getHeight()));
		int w = Math.round(frame.getWidth() * scale);
		int h = Math.round(frame.getHeight() * scale);
		int left = getPaddingLeft() + (availW - w) / 2;
		int top = getPaddingTop() + (availH - h) / 2;
		dst.set(left, top, left + w, top + h);
		canvas.drawBitmap(frame, null, dst, null);
	}
}
