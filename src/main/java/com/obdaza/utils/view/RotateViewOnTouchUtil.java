/*
 * Drives a stack of card views in a FrameLayout by touch. Swiping the top card left or right moves
 * and rotates it, and on release it either springs back or, once the angle reaches 15, drops to
 * the bottom of the stack. A double tap within 500 ms toggles the card's ImageView between 1x and
 * 2.5x. A second finger starts a pinch zoom, and while zoomed a drag moves the image by relaying
 * it out. setViews builds the stack and fills the layout-param list that onTouch reapplies by
 * index after each reorder. All gesture state is kept in fields between calls, so one instance
 * must get every event for its layout, starting with ACTION_DOWN.
 */
package com.obdaza.utils.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.util.FloatMath;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obdaza.utils.MathUtil;
import com.obdaza.utils.ToastManager;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class RotateViewOnTouchUtil {
	/**
	 * ImageView bounds read at construction; they are restored whenever the zoom goes back to 1x.
	 */
	int orLeft, orTop, orRight, orBottom;
	/**
	 * Pivot points: the left edge (left swipes) or right edge (right swipes), both at the view's
	 * height.
	 */
	private float originX;
	private float originY;
	private float originX2;
	private float originY2;
	/**
	 * angle holds the latest left-swipe rotation and angle2 the latest right-swipe rotation;
	 * ACTION_UP compares them with 15.
	 */
	float angle = 0;
	float angle2 = 0;
	private float startX;
	private float startY;
	private float endX;
	private float endY;
	/**
	 * dx is horizontal finger travel in screen coordinates; layoutDX/layoutDY are view-relative
	 * offsets used to drag a zoomed image.
	 */
	float dx, dy;
	float layoutDX, layoutDY;
	float layoutStartX, layoutStartY;
	/**
	 * Tap counter for double-tap detection, together with firClick and secClick.
	 */
	private int count = 0;
	private FrameLayout fl_parent;
	View topView;
	ImageView iv;
	long firClick = 0;
	long secClick = 0;
	private float scale = 1.0f;
	/**
	 * Scale at the moment a pinch starts, the base that pinch growth is added to.
	 */
	private float twoScale = 1.0f;
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	private int mode = NONE;
	private PointF startPoint = new PointF();
	private PointF midPoint = new PointF();
	/**
	 * Finger distance when the pinch started, the divisor of the zoom ratio; ZOOM mode is set only
	 * once it is above 10.
	 */
	private float oriDis = 1f;

	/**
	 * Image bounds at the start of a zoomed drag, so move offsets apply from where the image was.
	 */
	int orLeftN, orTopN, orRightN, orBottomN;
	private List<android.widget.FrameLayout.LayoutParams> lpList;
	public Context mContext;

	public void setContext(Context context) {
		this.mContext = context;
	}

	/**
	 * Adds each adapter view at index i, so item 0 ends up at the bottom and the last item on top,
	 * and appends its params to lpList in the same order. Every card is 0.7 of itemHeight tall. A
	 * null or empty adapter adds nothing.
	 */
	public static void setViews(FrameLayout fl_targetView, BaseAdapter tags,
			int itemWidth, int itemHeight,
			List<android.widget.FrameLayout.LayoutParams> lpList, int topTagCout) {

		for (int i = 0; tags != null && tags.getCount() > 0
				&& i < tags.getCount(); i++) {
			View childView = tags.getView(i, null, null);
			FrameLayout.LayoutParams clayoutParams = new FrameLayout.LayoutParams(
					itemWidth, (int) (itemHeight * 0.7));
			// With more top tags than items, every item gets staggered.
			if (topTagCout > tags.getCount())
				topTagCout = tags.getCount();

			// With 5 items and topTagCout 3, items 2 to 4 are staggered. Item 4 is
			// itemWidth*0.7+20 wide with a top margin of itemHeight*0.15-20, and items 0 and 1
			// share the offset 2, which makes them +2 wide and raised by 10.
			if (i > tags.getCount() - topTagCout - 1) {
				clayoutParams.width = (int) (itemWidth * 0.7 + i * 5);
				clayoutParams.setMargins(
						(int) (itemWidth * 0.15 + i * 1 * 0.25),
						(int) (itemHeight * 0.15 - i * 5),
						(int) (itemWidth * 0.15 + i * 1 * 0.25),
						(int) (itemHeight * 0.15 + i * 5));
			} else {
				clayoutParams.width = (int) (itemWidth * 0.7 + (tags.getCount() - topTagCout));
				clayoutParams
						.setMargins((int) (itemWidth * 0.15 + (tags.getCount() - topTagCout) * 1 * 0.25),
								(int) (itemHeight * 0.15 - (tags.getCount() - topTagCout) * 5),
								(int) (itemWidth * 0.15 - (tags.getCount() - topTagCout)
										* 1 * 0.25), (int) (itemHeight * 0.15)
										+ (tags.getCount() - topTagCout) * 5);
			}
			clayoutParams.gravity = Gravity.CENTER;
			lpList.add(clayoutParams);
			childView.setLayoutParams(clayoutParams);
			fl_targetView.addView(childView, i);
		}
	}

	/**
	 * Reads the bounds of the ImageView with that id inside the top child. Before any layout pass
	 * these are zeros. If the layout is empty or the view is not an ImageView, the exception is
	 * caught and the bounds stay 0.
	 */
	public RotateViewOnTouchUtil(FrameLayout frameLayout,
			List<android.widget.FrameLayout.LayoutParams> lpList, int id) {
		this.fl_parent = frameLayout;
		this.lpList = lpList;
		try {
			ImageView imageView = (ImageView) frameLayout.getChildAt(
					frameLayout.getChildCount() - 1).findViewById(id);
			if (imageView != null) {
				orLeft = imageView.getLeft();
				orTop = imageView.getTop();
				orRight = imageView.getRight();
				orBottom = imageView.getBottom();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	public void onTouch(MotionEvent event, int id) {
		// Masking drops the pointer index bits so that ACTION_POINTER_DOWN from a second finger is
		// matched.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// The top child is picked again on each touch because an earlier swipe may have
			// reordered the stack.
			topView = fl_parent.getChildAt(fl_parent.getChildCount() - 1);

			iv = (ImageView) topView.findViewById(id);
			originX = topView.getLeft();
			originY = topView.getHeight();
			originX2 = topView.getRight();
			originY2 = topView.getHeight();
			startX = event.getRawX();
			startY = event.getRawY();
			// View-relative coordinates, used only for moving a zoomed image.
			layoutStartX = event.getX();
			layoutStartY = event.getY();
			// A new touch has not moved yet; the last swipe's offset must not reach ACTION_UP or
			// block a pinch.
			dx = 0;

			// Downs at 0 and 300 ms toggle the zoom, while downs at 0 and 700 ms do not. Either
			// way the second down resets the counter, so a third tap starts a new pair.
			count++;
			if (count == 1) {
				firClick = System.currentTimeMillis();
			} else if (count == 2) {
				secClick = System.currentTimeMillis();
				if (secClick - firClick < 500) {
					// 双击事件
					ToastManager.show(mContext, "doubleClick");
					// 放大
					if (scale == 1.0f) {
						scale = 2.5f;
					} else {
						scale = 1f;
					}
					iv.setScaleX(scale);
					iv.setScaleY(scale);

					// Going back to 1x also undoes any drag by restoring the constructor's bounds.
					if (scale == 1) {
						iv.layout(orLeft, orTop, orRight, orBottom);
					}
				}
				count = 0;
				firClick = 0;
				secClick = 0;
			}

			if (scale > 1) {
				orLeftN = iv.getLeft();
				orTopN = iv.getTop();
				orRightN = iv.getRight();
				orBottomN = iv.getBottom();
				mode = DRAG;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (mode == ZOOM) {
				try {
					float newDist = distance(event);
					// Pinches within 10 px are ignored. Zoomed at 2.5 with a start distance of
					// 200, a distance of 300 gives 2.5+0.5=3.0. At 1x, 150/200 gives 0.75, which
					// ACTION_UP animates back to 1.
					if (newDist > 10f) {
						if (scale > 1.0f)
							scale = twoScale + (newDist / oriDis - 1);
						else
							scale = newDist / oriDis;
						iv.setScaleX(scale);
						iv.setScaleY(scale);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A pinch cancels any pending double tap.
				count=0;
				firClick=0;
				secClick=0;
			}

			else {
				endX = event.getRawX();
				endY = event.getRawY();
				dx = endX - startX;
				layoutDX = event.getX() - layoutStartX;
				layoutDY = event.getY() - layoutStartY;

				// Under 15 px of horizontal travel nothing moves, and a pending double tap is
				// kept.
				if (!(Math.abs(dx) < 15)) {
					count = 0;
					firClick = 0;
					secClick = 0;
					if (scale > 1) {
						// While zoomed, moving the finger drags the image instead of swiping the
						// card; the break leaves the whole switch.
						iv.layout((int) (orLeftN + layoutDX), (int) (orTopN + layoutDY),
								(int) (orRightN + layoutDX), (int) (orBottomN + layoutDY));
						break;
					} else if (dx > 0) {
						// A right swipe turns the card around its right edge by a positive angle;
						// the left branch uses the left edge and a negated angle. Only the
						// horizontal translation follows the finger.
						angle2 = (float) MathUtil.getAngle(originX2, originY2,
								startX, startY, endX, endY);
						topView.setPivotX(originX2);
						topView.setPivotY(originY2);
						topView.setTranslationX(dx);
						topView.setTranslationY(0);
						topView.setRotation(angle2);
					} else {
						angle = (float) MathUtil.getAngle(originX, originY,
								startX, startY, endX, endY);

						topView.setPivotX(originX);
						topView.setPivotY(originY);
						topView.setTranslationX(dx);
						topView.setTranslationY(0);
						topView.setRotation(-angle);
					}
				}
			}

			break;
		case MotionEvent.ACTION_UP:// 抬起动画复原
			mode = NONE; // 离开屏幕 模式NONE
			// A card pinched below 1x grows back to 1x over 1000 ms on both axes.
			if (scale < 1.0f) {
				ObjectAnimator oa1 = ObjectAnimator.ofFloat(iv, "scaleX",
						new float[] { scale, 1.0f }).setDuration(1000);
				oa1.start();
				ObjectAnimator oa2 = ObjectAnimator.ofFloat(iv, "scaleY",
						new float[] { scale, 1.0f }).setDuration(1000);
				oa2.start();
				scale = 1.0f;
			} else if (scale > 1 || Math.abs(dx) < 18) {
				// 放大状态或位移过小时不复原，点击间隔过长则重置计数
				if (secClick - firClick >= 1000) {
					count = 0;
					firClick = 0;
					secClick = 0;
				}
			} else if (dx > 0) {
				// A rotation under 15 snaps the card back. Otherwise the card moves to index 0,
				// loses its transform, and lpList is reapplied by index so each card takes the
				// params of its new slot. This needs at least as many entries as children.
				if (angle2 < 15) {
					topView.setPivotX(originX2);
					topView.setPivotY(originY2);
					topView.setTranslationX(0);
					topView.setTranslationY(0);
					topView.setRotation(0);
				} else {
					fl_parent.removeView(topView);
					fl_parent.addView(topView, 0);
					fl_parent.invalidate();

					topView.setPivotX(originX2);
					topView.setPivotY(originY2);
					topView.setTranslationX(0);
					topView.setTranslationY(0);
					topView.setRotation(0);
					for (int i = 0; i < fl_parent.getChildCount(); i++) {
						fl_parent.getChildAt(i).setLayoutParams(
								lpList.get(i));
					}
				}
			} else {
				if (angle < 15) {
					topView.setPivotX(originX);
					topView.setPivotY(originY);
					topView.setTranslationX(0);
					topView.setTranslationY(0);
					topView.setRotation(0);
				} else {
					fl_parent.removeView(topView);
					fl_parent.addView(topView, 0);
					fl_parent.invalidate();

					topView.setPivotX(originX);
					topView.setPivotY(originY);
					topView.setTranslationX(0);
					topView.setTranslationY(0);
					topView.setRotation(0);
					for (int i = 0; i < fl_parent.getChildCount(); i++) {
						fl_parent.getChildAt(i).setLayoutParams(
								lpList.get(i));
					}
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:// 多点触控
			if (Math.abs(dx) > 15) {// 左右滑动中不处理多点触控
				break;
			}
			// Distance between the first two pointers; a pinch starts only above 10 px.
			oriDis = distance(event);
			if (oriDis > 10f) {
				midPoint = middle(event);
				mode = ZOOM;
				// Zooming from above 1x continues from the current scale; otherwise growth is
				// measured from 1.
				if (scale > 1)
					twoScale = scale;
				else
					twoScale = 1f;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Straight-line distance between pointers 0 and 1; the event must carry two pointers.
	 */
	private float distance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	/**
	 * Midpoint of pointers 0 and 1.
	 */
	private PointF middle(MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		return new PointF(x / 2, y / 2);
	}
}
