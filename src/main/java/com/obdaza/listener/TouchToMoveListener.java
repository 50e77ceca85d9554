/*
 * Touch listener that drags a view by calling layout() with new bounds on each move. ACTION_DOWN
 * records the press point and the view's starting bounds, ACTION_MOVE shifts the bounds by the
 * finger's change since the last event and clamps them, and ACTION_UP reports the last bounds. An
 * optional ViewPositionListener receives positions during the drag and at release.
 */
package com.obdaza.listener;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.obdaza.utils.VLog;

/**
 * 点击可以移动的监听器
 */
public class TouchToMoveListener implements View.OnTouchListener {
	
	private static final String TAG = TouchToMoveListener.class.getSimpleName();
	private Context mContext;
	public WindowManager mWm;
	public WindowManager.LayoutParams layoutParams;
	int lastX;
	int lastY;
	
	private int basicLeft = 0;
	private int basicTop = 0;
	private int basicRight = 0;
	private int basicBottom = 0;
	private int downX = 0;
	
	int left = 0;
	int top = 0;
	int right = 0;
	int bottom = 0;
	
	private ViewPositionListener mViewPositionListener;
	
	int screenWidth;
	int screenHeight;

	public TouchToMoveListener(Context context) {
		mContext = context;
		mWm = (WindowManager) mContext.getSystemService(
				Context.WINDOW_SERVICE);
		layoutParams = new WindowManager.LayoutParams();
		
		//得到分辨率
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Screen height in pixels is the value the bottom edge is clamped to.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		
		VLog.d(TAG, "screen width =" + screenWidth + ",screen height=" + screenHeight);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		VLog.d(TAG, "TouchToMoveListener -- onTouch");
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			lastX = (int) event.getRawX();
			downX = (int) event.getRawX();
			lastY = (int) event.getRawY();
			
			// Original bounds saved at press time, exposed through getVLayout; they are also the
			// bounds reported on ACTION_UP when the finger does not move.
			left = basicLeft = v.getLeft();
			top = basicTop = v.getTop();
			right = basicRight = v.getRight();
			bottom = basicBottom = v.getBottom();
			
			VLog.d(TAG, "down x=" + lastX + ", y=" + lastY);
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			// Deltas are measured from the previous event, not from the press, so each move shifts
			// the view by an increment.
			int dx = (int) event.getRawX() - lastX;
			int dy = (int) event.getRawY() - lastY;
			VLog.d(TAG, "move dx=" + dx + ",  dy=" + dy);
			left = v.getLeft() + dx;
			top = v.getTop() + dy;
			right = v.getRight() + dx;
			bottom = v.getBottom() + dy;
			
			
			VLog.d(TAG, "view  left=" + left + ", top=" + top + ", right=" + right + ",bottom=" + bottom);
			
			//limit work area
			if (left > 0) {
				left = 0;
				right = left + v.getWidth();
			}
			
			// This condition holds for every nonzero top, and the next check for every bottom
			// other than screenHeight, so each move sets top 0 and bottom screenHeight and only
			// the horizontal position follows the finger.
			if(top < 0 || top > 0) {
				top = 0;
			}
			
			if(bottom > screenHeight || bottom < screenHeight) {
				bottom = screenHeight;
			}
			
			if(mViewPositionListener!=null){
				// Only moves of more than 10 pixels horizontally are reported; a dx of 8 still
				// moves the view but sends no callback.
				if(Math.abs(dx)>10)
				mViewPositionListener.viewPosition(left, top, right, bottom);				
			}
			v.layout(left, top, right, bottom);
			lastX = (int) event.getRawX();
			lastY = (int) event.getRawY();
			
			layoutParams.x = lastX;
			// layoutParams receives the raw finger position, raised by 30 pixels on y.
			layoutParams.y = lastY - 30;

			lastX = (int) event.getRawX();
			lastY = (int) event.getRawY();
			break;

		}
		case MotionEvent.ACTION_UP: {
			if(mViewPositionListener!=null){
				// Reports the bounds from the last move, or the press-time bounds if there was no
				// move.
				mViewPositionListener.viewTouchUp(left, top, right, bottom);
			
		}
		break;}
			
		
		}
		// Returning true consumes every event, so this view keeps receiving the rest of the
		// gesture.
		return true;
	}
	
	public interface ViewPositionListener{
		public void viewPosition(int left,int top,int right,int bottom);
		public void viewTouchUp(int left,int top,int right,int bottom);
	}

	public void setViewPositionListener(ViewPositionListener viewPositionListener) {
		mViewPositionListener = viewPositionListener;
	}
	
	public int[] getVLayout(){
		// These bounds are from the most recent press, not the current position.
		return new int[]{basicLeft,basicTop,basicRight,basicBottom};
	}

	public int getDownX() {
		return downX;
	}
	
	

}
