/*
 * Three NumberPicker columns kept in step with a single Calendar, mCurrentDate. Every change goes
 * through setDate: the user's scrolling via onChange, init, updateDate and setMinDate. setDate
 * clamps the year to 1900 to 2100, the day to the month's length and the whole date to mMinDate.
 * It then stores the result and pushes it back into the spinners, and the getters read
 * mCurrentDate.
 */
package com.dalteria.app.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 日期选择控件：year, month and day columns of NumberPicker. Months are 0-based as in Calendar.
 * A date before the minimum date (compared by day) is moved up to it. Changes made by the user
 * or by updateDate are reported to the listener; init sets the date silently.
 */
public class DatePicker extends LinearLayout {

	public interface OnDateChangedListener {
		void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}

	private static final int DEFAULT_START_YEAR = 1900;
	private static final int DEFAULT_END_YEAR = 2100;

	private NumberPicker mYearSpinner;
	private NumberPicker mMonthSpinner;
	private NumberPicker mDaySpinner;
	private Calendar mCurrentDate = Calendar.getInstance();
	private Calendar mMinDate;
	private OnDateChangedListener mOnDateChangedListener;

	public DatePicker(Context context) {
		super(context);
		initView(context);
	}

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);

		NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
			@Override
			public String format(int value) {
				// Pads single-digit values with a leading zero.
				return value < 10 ? "0" + value : String.valueOf(value);
			}
		};
		NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				int year = mYearSpinner.getValue();
				int month = mMonthSpinner.getValue();
				int day = mDaySpinner.getValue();
				// Reads all three columns, not just the changed one, so setDate can fix
				// combinations; e.g. moving day 31 to a 30-day month gives 30.
				setDate(year, month, day, true);
			}
		};

		mYearSpinner = new NumberPicker(context);
		mYearSpinner.setMinValue(DEFAULT_START_YEAR);
		mYearSpinner.setMaxValue(DEFAULT_END_YEAR);
		mYearSpinner.setOnValueChangedListener(onChange);

		mMonthSpinner = new NumberPicker(context);
		mMonthSpinner.setMinValue(0);
		mMonthSpinner.setMaxValue(11);
		mMonthSpinner.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int value) {
				// Months are shown 1-based: value 0 shows "01", 8 shows "09" and 9 shows "10".
				return value < 9 ? "0" + (value + 1) : String.valueOf(value + 1);
			}
		});
		mMonthSpinner.setOnValueChangedListener(onChange);

		mDaySpinner = new NumberPicker(context);
		mDaySpinner.setMinValue(1);
		mDaySpinner.setMaxValue(31);
		mDaySpinner.setFormatter(twoDigits);
		mDaySpinner.setOnValueChangedListener(onChange);

		LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
		addView(mYearSpinner, lp);
		addView(mMonthSpinner, new LayoutParams(lp));
		addView(mDaySpinner, new LayoutParams(lp));

		// Spinners start at the date and time the view was created, held in mCurrentDate.
		updateSpinners();
	}

	public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener onDateChangedListener) {
		mOnDateChangedListener = onDateChangedListener;
		// notify is false, so the listener is not called for the initial date.
		setDate(year, monthOfYear, dayOfMonth, false);
	}

	public void updateDate(int year, int month, int dayOfMonth) {
		setDate(year, month, dayOfMonth, true);
	}

	/**
	 * Dates before the day of minDate can no longer be chosen.
	 */
	public void setMinDate(long minDate) {
		mMinDate = Calendar.getInstance();
		mMinDate.setTimeInMillis(minDate);
		// The time of day is cut to midnight so setDate compares by day; its own dates are also at
		// midnight, so the same day as minDate does not count as before it.
		mMinDate.set(Calendar.HOUR_OF_DAY, 0);
		mMinDate.set(Calendar.MINUTE, 0);
		mMinDate.set(Calendar.SECOND, 0);
		mMinDate.set(Calendar.MILLISECOND, 0);
		// Checks the current date against the new minimum without notifying.
		setDate(getYear(), getMonth(), getDayOfMonth(), false);
	}

	private void setDate(int year, int month, int dayOfMonth, boolean notify) {
		// The old values are kept so the listener fires only when the stored date really changes.
		int oldYear = getYear();
		int oldMonth = getMonth();
		int oldDay = getDayOfMonth();

		year = Math.max(DEFAULT_START_YEAR, Math.min(DEFAULT_END_YEAR, year));
		Calendar date = Calendar.getInstance();
		// clear resets the time fields to midnight before the new fields are set.
		date.clear();
		date.set(year, month, 1);
		// 日期超过当月天数时取当月最后一天
		int maxDay = date.getActualMaximum(Calendar.DAY_OF_MONTH);
		// e.g. year 2023, month 1 and day 31 finds maxDay 28 and gives the 28th; a day below 1
		// becomes 1.
		date.set(Calendar.DAY_OF_MONTH, Math.max(1, Math.min(dayOfMonth, maxDay)));
		if (mMinDate != null && date.before(mMinDate)) {
			// Copies the time rather than the object, so mCurrentDate never shares mMinDate.
			date.setTimeInMillis(mMinDate.getTimeInMillis());
		}
		mCurrentDate = date;
		// NumberPicker.setValue does not call the value-change listener, so pushing values back
		// here does not loop into onChange.
		updateSpinners();

		if (notify && mOnDateChangedListener != null
				&& (oldYear != getYear() || oldMonth != getMonth() || oldDay != getDayOfMonth())) {
			mOnDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
		}
	}

	private void updateSpinners() {
		mYearSpinner.setValue(mCurrentDate.get(Calendar.YEAR));
		mMonthSpinner.setValue(mCurrentDate.get(Calendar.MONTH));
		// The day range is set before the day value, so a day such as 31 fits the new month's
		// range.
		mDaySpinner.setMaxValue(mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH));
		mDaySpinner.setValue(mCurrentDate.get(Calendar.DAY_OF_MONTH));
	}

	public int getYear() {
		return mCurrentDate.get(Calendar.YEAR);
	}

	public int getMonth() {
		return mCurrentDate.get(Calendar.MONTH);
	}

	public int getDayOfMonth() {
		return mCurrentDate.get(Calendar.DAY_OF_MONTH);
	}

}
