/*
 * Shows a dialog with a title, confirm and cancel buttons and a TimePicker that the caller reads
 * back through getHours and getMinute. Constructors store the click listener and an optional
 * minimum time. onCreate inflates the layout. initView then binds the views, applies the minimum
 * time and the 24-hour mode. setData then seeds the picker from preset or current hour and minute
 * and registers this dialog as its change listener. The picker's hour, minute and 24-hour flag go
 * into the saved-state Bundle and come back from it.
 */
package com.dalteria.app.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalteria.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 显示时间的dialog
 *
 */
public class TimePickDialog extends Dialog implements TimePicker.OnTimeChangedListener {

	/**
	 * Both buttons share this listener, so the handler must tell the confirm and cancel views
	 * apart itself, for example by their ids; when it is null the buttons get no listener.
	 */
	private View.OnClickListener onClickListener;
	/**
	 * initView shows a button only when its text is non-null, and these defaults are non-null.
	 */
	private CharSequence positiveText = "确定";
	private TextView tvTitle;
	private Button btn_sure, btn_cancel;
	
	/**
	 * Read only when isMinDate is true; initView then calls its getTime, so it must be non-null in
	 * that case.
	 */
	private Date mMinDate;
	private boolean isMinDate;

	TimePicker mTimePicker;
	private Context mContext;
	private Calendar mCalendar;
	private TimePickDialog timePickDialog;

	/**
	 * Preset hour and minute, read once by setData during onCreate; changing them afterwards does
	 * not move the picker.
	 */
	private int mHours;

	private int mMinute;

	private CharSequence title = "时间选择";
	private CharSequence negativeText = "取消";
	private static final String HOUR = "hour";
	private static final String MINUTE = "minute";
	private static final String IS_24_HOUR = "is_24_hour";
	private boolean mIs24HourView = true;

	public TimePickDialog(Context context, int theme) {
		super(context, theme);
		this.mContext = context;
	}

	public TimePickDialog(Context context) {
		this(context, R.style.Translucent_NoTitle);
		this.mContext = context;

	}

	public TimePickDialog(Context context, View.OnClickListener onClickListener) {
		this(context, R.style.Translucent_NoTitle);
		this.mContext = context;
		this.onClickListener = onClickListener;
	}
	
	public TimePickDialog(Context context, View.OnClickListener onClickListener,boolean isMinDate, Date minDate) {
		this(context, R.style.Translucent_NoTitle);
		this.mContext = context;
		this.onClickListener = onClickListener;
		this.isMinDate = isMinDate;
		this.mMinDate  = minDate;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		System.out.println("-------------onCreate");
		// setContentView must come before initView, whose findViewById lookups depend on the
		// inflated layout; setData in turn needs the picker that initView binds.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.time_layout);
		initView();
		setData();
	}

	private void initView() {
		System.out.println("-------------initView");
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		btn_sure = (Button) findViewById(R.id.btn_time_sure);
		btn_cancel = (Button) findViewById(R.id.btn_time_cancel);
		tvTitle.setText(title);
		if (positiveText != null) {
			btn_sure.setVisibility(View.VISIBLE);
			btn_sure.setText(positiveText);
		}
		if (negativeText != null) {
			btn_cancel.setVisibility(View.VISIBLE);
			btn_cancel.setText(negativeText);
		}

		mCalendar = Calendar.getInstance();
		mTimePicker = (TimePicker) findViewById(R.id.timePicker);
		if (isMinDate) {
			mTimePicker.setMinTime(mMinDate.getTime());
			System.out.println("-------------已经为最小时间");
		}
		if (onClickListener != null) {
			btn_sure.setOnClickListener(onClickListener);
			btn_cancel.setOnClickListener(onClickListener);
		}
		mTimePicker.setIs24HourView(mIs24HourView);

	}

	private void setData() {

		try {
			// Example: with the clock at 14:05, setHours(9) and no setMinute call, the picker
			// opens at 09:05.
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			String date = sdf.format(new Date());
			String[] timeStrArr = date.split(":");
			// A value of 0 means "not set", so midnight passed to setHours is replaced by the
			// current hour; any other preset value stays.
			if (mHours == 0) {
				mHours = Integer.parseInt(timeStrArr[0]);
			}
			if (mMinute == 0) {
				mMinute = Integer.parseInt(timeStrArr[1]);
			}

			System.out.println("-------------mHours=" + mHours);
			System.out.println("-------------mMinute=" + mMinute);
			// The first three arguments are fixed constants here, whereas restore and
			// onTimeChanged pass the picker's current year, month and day in those positions.
			mTimePicker.init(1, 2, 5, mHours, mMinute, this);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public TextView getTitle() {
		return tvTitle;
	}

	/**
	 * Only swaps the stored reference; initView reassigns this field from the layout, so a value
	 * set before the dialog is created is overwritten.
	 */
	public void setTitle(TextView tvTitle) {
		this.tvTitle = tvTitle;
	}

	public Button getButtonSure() {
		return btn_sure;
	}

	public void setButtonSure(Button btn_sure) {
		this.btn_sure = btn_sure;
	}

	public Button getButtonCancel() {
		return btn_cancel;
	}

	public void setButtonCancel(Button btn_cancel) {
		this.btn_cancel = btn_cancel;
	}

	/**
	 * Reads the live picker, so it works only after onCreate has bound mTimePicker.
	 */
	public int getHours() {

		return mTimePicker.getHour();
	}

	public void setHours(int mHours) {
		this.mHours = mHours;
	}

	public int getMinute() {

		return mTimePicker.getMinute();
	}

	public void setMinute(int mMinute) {
		this.mMinute = mMinute;
	}

	public TimePicker getTimePicker() {
		return mTimePicker;
	}

	public void setTimePicker(TimePicker mTimePicker) {
		this.mTimePicker = mTimePicker;
	}

	@Override
	public Bundle onSaveInstanceState() {
		Bundle state = super.onSaveInstanceState();
		state.putInt(HOUR, mTimePicker.getHour());
		state.putInt(MINUTE, mTimePicker.getMinute());
		state.putBoolean(IS_24_HOUR, mTimePicker.is24HourView());
		return state;
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// getInt yields 0 for a missing key, so a bundle without these entries restores 00:00.
		int hour = savedInstanceState.getInt(HOUR);
		int minute = savedInstanceState.getInt(MINUTE);
		mTimePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR));
		mTimePicker.init(mTimePicker.getCurrentTime().get(Calendar.YEAR),
				mTimePicker.getCurrentTime().get(Calendar.MONTH),
				mTimePicker.getCurrentTime().get(Calendar.DAY_OF_MONTH), hour,
				minute, this);
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		// Re-initializes the picker with the reported hour and minute while keeping its current
		// date, and registers this dialog as listener again.
		mTimePicker.init(mTimePicker.getCurrentTime().get(Calendar.YEAR),
				mTimePicker.getCurrentTime().get(Calendar.MONTH),
				mTimePicker.getCurrentTime().get(Calendar.DAY_OF_MONTH), hourOfDay,
				minute, this);
		
		 System.out.println("-------------onTimeChanged" +
		 " hourOfDay="+hourOfDay + "-------"+"minute="+minute);
		
	}
}
