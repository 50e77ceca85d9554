/*
 * Shows a dialog with a title, confirm and cancel buttons and a DatePicker, optionally bounded
 * below by a minimum date. Date fields set before the dialog is created seed the picker in
 * onCreate, and the picker's own date fills any field left at zero. The dialog then listens to the
 * picker, so the fields track each change and go into the saved instance state. Both button clicks
 * go to one caller-supplied listener; this class neither dismisses itself nor reports the date on
 * click.
 */
package com.dalteria.app.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalteria.app.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Description : 带日期选择的对话框
 */
public class DatePickDialog extends Dialog implements DatePicker.OnDateChangedListener{
	private static final String YEAR = "year";
    private static final String MONTH = "month";
    private static final String DAY = "day";
	private Context mContext;
	private int year;
	private int monthOfYear;
	private int dayOfMonth;
	DatePicker mDatePicker;
	private CharSequence title = "日期选择";
	private CharSequence positiveText = "确定";
	private CharSequence negativeText = "取消";
	private Calendar mCalendar;
	private Button btn_sure;
	private Button btn_cancel;
	private TextView tvTitle;
    private boolean isMinDate;
	private View.OnClickListener onClickListener;
	private Date mMinDate;
	/**
	 * The only constructor that picks a theme; the others chain here with the translucent no-title
	 * style.
	 */
	public DatePickDialog(Context context,int theme) {
		super(context,theme);
		this.mContext=context;
	}
	public DatePickDialog(Context context){
		this(context, R.style.Translucent_NoTitle);
        mContext=context;
    }
	public DatePickDialog(Context context, View.OnClickListener onClickListener) {
		this(context,R.style.Translucent_NoTitle);
		this.mContext=context;
		this.onClickListener=onClickListener;
	}
	
	/**
	 * When isMinDate is true, date must be non-null, because initView calls getTime() on it
	 * without a check.
	 */
	public DatePickDialog(Context context, View.OnClickListener onClickListener,boolean isMinDate,Date date) {
        this(context,R.style.Translucent_NoTitle);
        this.mContext=context;
        this.onClickListener=onClickListener;
        this.isMinDate=isMinDate;
        this.mMinDate=date;
  }
	
	
	/**
	 * initView must run before setData, since setData reads from and initialises mDatePicker.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		System.out.println("-------------onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_layout);
		initView();
		setData();
	}
	private void initView() {
		System.out.println("-------------initView");
		tvTitle=(TextView)findViewById(R.id.tvTitle);
		btn_sure=(Button)findViewById(R.id.btn_datetime_sure);
		btn_cancel=(Button)findViewById(R.id.btn_datetime_cancel);
		tvTitle.setText(title);
		if (positiveText != null) {
			btn_sure.setVisibility(View.VISIBLE);
			btn_sure.setText(positiveText);
		}

		if (negativeText != null) {
			btn_cancel.setVisibility(View.VISIBLE);
			btn_cancel.setText(negativeText);
		}
		
		mCalendar=Calendar.getInstance();
		mDatePicker=(DatePicker)findViewById(R.id.datePicker);
		// The minimum is applied before setData seeds the picker, so the later init call already
		// runs with the bound in place.
		if(isMinDate){
		    mDatePicker.setMinDate(mMinDate.getTime());
		    System.out.println("-------------"+"已经为最小日期");
        }
		// The same listener handles both buttons, so it has to tell them apart by the clicked
		// view; without one, clicks do nothing here.
		if(onClickListener!=null){
			btn_sure.setOnClickListener(onClickListener);
			btn_cancel.setOnClickListener(onClickListener);
		}
		
	}
	private void setData() {
		// monthOfYear is zero-based like Calendar.MONTH, so 0 here also means January, not only
		// "unset"; in the zero case the value comes from the picker's current date, otherwise the
		// preset value stays.
		if(year==0){
			year=mDatePicker.getYear();
		}
		if(monthOfYear==0){
			monthOfYear=mDatePicker.getMonth();
		}
		if(dayOfMonth==0){
			dayOfMonth=mDatePicker.getDayOfMonth();
		}
		System.out.println("-------------year="+year);
		System.out.println("-------------monthOfYear="+monthOfYear);
		System.out.println("-------------dayOfMonth="+dayOfMonth);
		mDatePicker.init(year, monthOfYear, dayOfMonth, this);
	}
	public int getYear() {
		return year;
	}
	/**
	 * These setters only move the picker if called before the dialog is created; afterwards they
	 * change the fields but leave the picker as it is.
	 */
	public void setYear(int year) {
		this.year = year;
	}
	public int getMonthOfYear() {
		return monthOfYear;
	}
	public void setMonthOfYear(int monthOfYear) {
		this.monthOfYear = monthOfYear;
	}
	public int getDayOfMonth() {
		return dayOfMonth;
	}
	public void setDayOfMonth(int dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}
	public DatePicker getDatePicker() {
		return mDatePicker;
	}
	public void setDatePicker(DatePicker datePicker) {
		this.mDatePicker = datePicker;
	}
	public TextView getTitle() {
		return tvTitle;
	}
	/**
	 * Takes a TextView, so this overloads Dialog.setTitle rather than replacing it, and only swaps
	 * the stored reference, not the shown view.
	 */
	public void setTitle(TextView title) {
		this.tvTitle = title;
	}
	public Button getButtonSure() {
		return btn_sure;
	}
	public void setButtonSure(Button button) {
		this.btn_sure = button;
	}
	public Button getButtonCancel() {
		return btn_cancel;
	}
	public void setButtonCancel(Button button) {
		this.btn_cancel = button;
	}
	/**
	 * Stores the zero-based month as is, so restore passes it back to the picker unchanged.
	 */
	@Override
	public Bundle onSaveInstanceState() {
		System.out.println("-------------onSaveInstanceState");
	    Bundle state = super.onSaveInstanceState();
	    state.putInt(YEAR, year);
	    state.putInt(MONTH, monthOfYear);
	    state.putInt(DAY, dayOfMonth);
	    return state;
	}

	/**
	 * Keys missing from the bundle come back as 0 from getInt; mDatePicker must already exist, as
	 * initView sets it.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		System.out.println("-------------onRestoreInstanceState");
		super.onRestoreInstanceState(savedInstanceState);
	    year = savedInstanceState.getInt(YEAR);
	    monthOfYear = savedInstanceState.getInt(MONTH);
	    dayOfMonth = savedInstanceState.getInt(DAY);
	    mDatePicker.init(year, monthOfYear, dayOfMonth, this);
	}
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		System.out.println("-------------onDateChanged");
		// The fields follow each change, so the getters and saved state give the picked date;
		// re-initialising keeps the picker and this dialog as its listener in step.
		this.year = year;
		this.monthOfYear = monthOfYear;
		this.dayOfMonth = dayOfMonth;
		mDatePicker.init(year, monthOfYear, dayOfMonth, this);
		
	}

}
