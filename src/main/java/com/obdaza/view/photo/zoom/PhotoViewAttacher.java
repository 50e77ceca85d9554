/*
 * Adds tap, double-tap zoom and drag to an ImageView. It switches the view to MATRIX scale type
 * and takes over its touch listener and layout changes. The shown matrix is the base matrix, which
 * fits the drawable into the padded content area, followed by the supplementary matrix that holds
 * user zoom and pan. getScale reads only the supplementary matrix, so a scale of 1 means the
 * fitted size. Every change to either matrix ends in checkAndDisplayMatrix, which centres the
 * image or removes blank edges and then pushes the combined matrix to the view. Event positions
 * are converted to content-area coordinates by subtracting the padding.
 */
package com.obdaza.view.photo.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

/**
 * 给 ImageView 加上查看大图的手势：图片居中适配显示，单击回调 onPhotoTap，
 * 双击在适配大小和 2 倍之间切换，放大后可拖动。
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
	private static final float ZOOM_SCALE = 2.0f;

	private final ImageView mImageView;
	/** 适配视图的基础变换 */
	private final Matrix mBaseMatrix = new Matrix();
	/** 用户缩放、拖动的附加变换 */
	private final Matrix mSuppMatrix = new Matrix();
	/**
	 * Scratch matrix; getDrawMatrix returns this same instance each time, so a caller must not
	 * hold on to it.
	 */
	private final Matrix mDrawMatrix = new Matrix();
	private final RectF mDisplayRect = new RectF();
	/**
	 * Reused buffer that getScale reads the matrix values into.
	 */
	private final float[] mMatrixValues = new float[9];
	private final android.view.GestureDetector mGestureDetector;
	private OnPhotoTapListener mPhotoTapListener;

	public interface OnPhotoTapListener {
		/**
		 * @param view 图片所在的 View
		 * @param x    点击位置在图片宽度上的比例(0~1)
		 * @param y    点击位置在图片高度上的比例(0~1)
		 */
		void onPhotoTap(View view, float x, float y);
	}

	public PhotoViewAttacher(ImageView imageView) {
		mImageView = imageView;
		// setImageMatrix only takes effect in MATRIX mode.
		mImageView.setScaleType(ScaleType.MATRIX);
		mImageView.setOnTouchListener(this);
		mImageView.addOnLayoutChangeListener(this);
		mGestureDetector = new android.view.GestureDetector(imageView.getContext(),
				new android.view.GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDown(MotionEvent e) {
						// Claiming the down event lets the detector see the rest of the gesture
						// and report taps, double taps and scrolls.
						return true;
					}

					@Override
					public boolean onSingleTapConfirmed(MotionEvent e) {
						RectF rect = getDisplayRect();
						float x = e.getX() - mImageView.getPaddingLeft();
						float y = e.getY() - mImageView.getPaddingTop();
						if (mPhotoTapListener != null && rect != null && rect.contains(x, y)) {
							// Example: a tap 50 px right of the left edge of an image displayed
							// 200 px wide gives x = 0.25.
							mPhotoTapListener.onPhotoTap(mImageView, (x - rect.left) / rect.width(),
									(y - rect.top) / rect.height());
							return true;
						}
						return false;
					}

					@Override
					public boolean onDoubleTap(MotionEvent e) {
						// Below 2x, zoom around the tap point by the factor that reaches exactly 2
						// (from 1.5 the factor is 2 / 1.5, about 1.33). At 2x or more, reset to
						// the fitted size.
						if (getScale() < ZOOM_SCALE) {
							float scale = ZOOM_SCALE / getScale();
							mSuppMatrix.postScale(scale, scale, e.getX() - mImageView.getPaddingLeft(),
									e.getY() - mImageView.getPaddingTop());
						} else {
							mSuppMatrix.reset();
						}
						checkAndDisplayMatrix();
						return true;
					}

					@Override
					public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
							float distanceY) {
						// Returning false at the fitted size leaves drags unhandled here.
						if (getScale() <= 1f) {
							return false;
						}
						// The scroll distances are the previous position minus the current one, so
						// they are negated to make the image follow the finger.
						mSuppMatrix.postTranslate(-distanceX, -distanceY);
						checkAndDisplayMatrix();
						return true;
					}
				});
		update();
	}

	public void setOnPhotoTapListener(OnPhotoTapListener listener) {
		mPhotoTapListener = listener;
	}

	/**
	 * 图片或视图尺寸变化后调用：按新尺寸重新适配，并取消缩放
	 */
	public void update() {
		mSuppMatrix.reset();
		updateBaseMatrix();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// 放大时由自己处理拖动，不让 ViewPager 等父视图截获
			ViewParent parent = v.getParent();
			if (parent != null) {
				// Decided once per gesture, from the scale at the moment of the down event.
				parent.requestDisallowInterceptTouchEvent(getScale() > 1f);
			}
		}
		return mGestureDetector.onTouchEvent(event);
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
			int oldTop, int oldRight, int oldBottom) {
		// Only a size change refits the image. Unlike update(), this keeps the user's zoom and
		// pan, which checkAndDisplayMatrix then re-bounds.
		if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
			updateBaseMatrix();
		}
	}

	private int getViewWidth() {
		return mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
	}

	private int getViewHeight() {
		return mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
	}

	private float getScale() {
		mSuppMatrix.getValues(mMatrixValues);
		// Only postScale, postTranslate and reset touch mSuppMatrix, so MSCALE_X is the zoom
		// factor.
		return mMatrixValues[Matrix.MSCALE_X];
	}

	/** 居中适配(等同 FIT_CENTER) */
	private void updateBaseMatrix() {
		mBaseMatrix.reset();
		Drawable d = mImageView.getDrawable();
		int viewWidth = getViewWidth();
		int viewHeight = getViewHeight();
		// Without a drawable of known size or a laid-out content area, the base matrix stays the
		// identity.
		if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewWidth > 0
				&& viewHeight > 0) {
			RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			RectF dst = new RectF(0, 0, viewWidth, viewHeight);
			mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		}
		checkAndDisplayMatrix();
	}

	private Matrix getDrawMatrix() {
		mDrawMatrix.set(mBaseMatrix);
		// postConcat applies the user matrix after the fit, so zoom and pan work in content-area
		// coordinates.
		mDrawMatrix.postConcat(mSuppMatrix);
		return mDrawMatrix;
	}

	/** 图片当前在内容区中的显示范围；没有图片时为 null */
	private RectF getDisplayRect() {
		Drawable d = mImageView.getDrawable();
		if (d == null) {
			return null;
		}
		mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		getDrawMatrix().mapRect(mDisplayRect);
		return mDisplayRect;
	}

	/** 图片小于视图时居中，大于视图时不留空边 */
	private void checkAndDisplayMatrix() {
		RectF rect = getDisplayRect();
		if (rect != null) {
			float dx = fixOffset(rect.left, rect.right, getViewWidth());
			float dy = fixOffset(rect.top, rect.bottom, getViewHeight());
			// The correction goes into the supplementary matrix, so it carries into later
			// gestures.
			mSuppMatrix.postTranslate(dx, dy);
		}
		mImageView.setImageMatrix(getDrawMatrix());
	}

	private static float fixOffset(float start, float end, int size) {
		float length = end - start;
		// Examples: an image 80 long in 100 starting at 5 moves by (20 / 2) - 5 = 5, which centres
		// it. An image 300 long in 200 with start -150 and end 150 moves by 50, which puts its end
		// on the edge.
		if (length <= size) {
			return (size - length) / 2 - start;
		}
		if (start > 0) {
			return -start;
		}
		if (end < size) {
			return size - end;
		}
		return 0;
	}
}
