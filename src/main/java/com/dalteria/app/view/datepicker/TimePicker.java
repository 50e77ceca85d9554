/*
 * Keeps the chosen date and time in one Calendar, and the hour, minute and AM/PM NumberPickers
 * only mirror it. Every user spin goes through one shared listener, which turns the spinner values
 * into a 24-hour hour and calls setTime. setTime clamps the values, raises the time to the minimum
 * if needed, redraws the spinners through updateSpinners and notifies only when hour or minute
 * really changed. updateHourRange has to run before updateSpinners whenever the mode changes, so
 * the hour value fits the spinner's range.
 */
package com.dalteria.app.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 时间选择控件：hour and minute columns of NumberPicker, plus an AM/PM column in 12-hour mode.
 * The picker holds a whole date and time (set by init); a time before the minimum time is moved
 * up to it. Changes made by the user or by updateTime are reported to the listener; init sets
 * the time silently.
 */
public class TimePicker extends LinearLayout {

	public interface OnTimeChangedListener {
		void onTimeChanged(TimePicker view, int hourOfDay, int minute);
	}

	/**
	 * Index 0 is before noon and 1 after noon, matching the hour < 12 test in updateSpinners and
	 * the +12 in the value listener.
	 */
	private static final String[] AM_PM = { "上午", "下午" };

	private NumberPicker mHourSpinner;
	private NumberPicker mMinuteSpinner;
	private NumberPicker mAmPmSpinner;
	private Calendar mCurrentTime = Calendar.getInstance();
	private Calendar mMinTime;
	private boolean mIs24HourView = true;
	private OnTimeChangedListener mOnTimeChangedListener;

	public TimePicker(Context context) {
		super(context);
		initView(context);
	}

	public TimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		// Seconds and milliseconds are zeroed here and in setMinTime so before() compares whole
		// minutes; with leftover seconds, 10:30 would count as earlier than a 10:30:45 minimum.
		mCurrentTime.set(Calendar.SECOND, 0);
		mCurrentTime.set(Calendar.MILLISECOND, 0);

		NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
			@Override
			public String format(int value) {
				return value < 10 ? "0" + value : String.valueOf(value);
			}
		};
		NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				int hour = mHourSpinner.getValue();
				if (!mIs24HourView) {
					// Rebuilds the 24-hour hour: 12 with AM gives 0, 12 with PM gives 12, 3 with
					// PM gives 15.
					hour = hour % 12 + (mAmPmSpinner.getValue() == 1 ? 12 : 0);
				}
				setTime(hour, mMinuteSpinner.getValue(), true);
			}
		};

		mHourSpinner = new NumberPicker(context);
		mHourSpinner.setFormatter(twoDigits);
		mHourSpinner.setOnValueChangedListener(onChange);

		mMinuteSpinner = new NumberPicker(context);
		mMinuteSpinner.setMinValue(0);
		mMinuteSpinner.setMaxValue(59);
		mMinuteSpinner.setFormatter(twoDigits);
		mMinuteSpinner.setOnValueChangedListener(onChange);

		mAmPmSpinner = new NumberPicker(context);
		mAmPmSpinner.setMinValue(0);
		mAmPmSpinner.setMaxValue(1);
		mAmPmSpinner.setDisplayedValues(AM_PM);
		mAmPmSpinner.setOnValueChangedListener(onChange);

		// Zero width with equal weights splits the row evenly; each view gets its own copy of the
		// params.
		LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
		addView(mHourSpinner, lp);
		addView(mMinuteSpinner, new LayoutParams(lp));
		addView(mAmPmSpinner, new LayoutParams(lp));

		// Range before value: NumberPicker keeps setValue inside its current min and max, so an
		// hour set before the range would be forced into the old range.
		updateHourRange();
		updateSpinners();
	}

	public void init(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute,
			OnTimeChangedListener onTimeChangedListener) {
		mOnTimeChangedListener = onTimeChangedListener;
		// The date fields are written here because setTime changes only hour and minute, while the
		// minimum test compares the full date.
		mCurrentTime.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
		// Applies clamping and the minimum without calling the listener.
		setTime(hourOfDay, minute, false);
	}

	/**
	 * Times before minTime (to the minute) can no longer be chosen.
	 */
	public void setMinTime(long minTime) {
		mMinTime = Calendar.getInstance();
		mMinTime.setTimeInMillis(minTime);
		mMinTime.set(Calendar.SECOND, 0);
		mMinTime.set(Calendar.MILLISECOND, 0);
		// Re-applies the held time so a later minimum takes effect at once, moving the time up to
		// it without a callback.
		setTime(getHour(), getMinute(), false);
	}

	public void updateTime(int hourOfDay, int minute) {
		setTime(hourOfDay, minute, true);
	}

	private void setTime(int hourOfDay, int minute, boolean notify) {
		// Read before the update so the change test below compares against the previous value.
		int oldHour = getHour();
		int oldMinute = getMinute();

		// Out-of-range input is clamped: hour 25 becomes 23, minute -5 becomes 0.
		mCurrentTime.set(Calendar.HOUR_OF_DAY, Math.max(0, Math.min(23, hourOfDay)));
		mCurrentTime.set(Calendar.MINUTE, Math.max(0, Math.min(59, minute)));
		if (mMinTime != null && mCurrentTime.before(mMinTime)) {
			// Copies the whole minimum, date included; with a 10:30 minimum on the same day,
			// asking for 09:15 yields 10:30.
			mCurrentTime.setTimeInMillis(mMinTime.getTimeInMillis());
		}
		// Spinners are redrawn even when nothing changed, so a spin below the minimum snaps back
		// to the held value.
		updateSpinners();

		// No callback when the result equals the old time, for example when spinning below the
		// minimum while already at it.
		if (notify && mOnTimeChangedListener != null && (oldHour != getHour() || oldMinute != getMinute())) {
			mOnTimeChangedListener.onTimeChanged(this, getHour(), getMinute());
		}
	}

	public void setIs24HourView(boolean is24HourView) {
		if (mIs24HourView == is24HourView) {
			return;
		}
		mIs24HourView = is24HourView;
		// Range before value, for the same reason as in initView.
		updateHourRange();
		updateSpinners();
	}

	public boolean is24HourView() {
		return mIs24HourView;
	}

	private void updateHourRange() {
		if (mIs24HourView) {
			mHourSpinner.setMinValue(0);
			mHourSpinner.setMaxValue(23);
			mAmPmSpinner.setVisibility(View.GONE);
		} else {
			mHourSpinner.setMinValue(1);
			mHourSpinner.setMaxValue(12);
			mAmPmSpinner.setVisibility(View.VISIBLE);
		}
	}

	private void updateSpinners() {
		int hour = getHour();
		if (mIs24HourView) {
			mHourSpinner.setValue(hour);
		} else {
			// 12小时制：0点显示为12
			mHourSpinner.setValue(hour % 12 == 0 ? 12 : hour % 12);
			// AM/PM follows the 24-hour value: hours 0 to 11 select index 0, 12 to 23 index 1.
			mAmPmSpinner.setValue(hour < 12 ? 0 : 1);
		}
		mMinuteSpinner.setValue(getMinute());
	}

	public int getHour() {
		return mCurrentTime.get(Calendar.HOUR_OF_DAY);
	}

	public int getMinute() {
		return mCurrentTime.get(Calendar.MINUTE);
	}

	/**
	 * A copy of the date and time the picker holds.
	 */
	public Calendar getCurrentTime() {
		// Cloned so callers can change the result without altering the picker.
		return (Calendar) mCurrentTime.clone();
	}

}
