/*
 * Holds a float that moves linearly from a start to an end value over a duration measured in
 * uptimeMillis. Each animate() call recomputes the value from the elapsed time, so skipped frames
 * cause no drift. A duration of zero or less jumps straight to the end value.
 */
package com.obdaza.view.tab;

import android.os.SystemClock;

/**
 * 按时间从 from 线性变化到 to 的数值，绘制时先调用 animate() 再取 getValue()
 */
public class ValueAnimation {
	private float mFrom;
	private float mTo;
	private long mDuration;
	private long mStartTime;
	private float mValue;
	private boolean mRunning;

	public ValueAnimation() {
	}

	public void start(int from, int to, int duration) {
		mFrom = from;
		mTo = to;
		mDuration = duration;
		mStartTime = SystemClock.uptimeMillis();
		mValue = from;
		mRunning = true;
	}

	/**
	 * 按当前时间更新数值
	 *
	 * @return 还需要继续绘制下一帧时为 true；到达终点后为 false
	 */
	public boolean animate() {
		if (!mRunning) {
			return false;
		}
		long elapsed = SystemClock.uptimeMillis() - mStartTime;
		if (mDuration <= 0 || elapsed >= mDuration) {
			mValue = mTo;
			mRunning = false;
			return false;
		}
		// Example: from 0 to 100 over 200 ms, at 50 ms the value is 25.
		mValue = mFrom + (mTo - mFrom) * elapsed / (float) mDuration;
		return true;
	}

	public float getValue() {
		return mValue;
	}
}
