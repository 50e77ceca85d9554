/*
 * Binds a date picker, and optionally a time picker after it, to a clicked view. It shows the
 * chosen values in that view when it is a TextView, and reports them to the host Activity or
 * Fragment by calling a method looked up by name through reflection. Each constructor can fill the
 * view with today's or tomorrow's date, then installs a click listener that builds one
 * DatePickDialog on first use, shows it and seeds it from originalDate. The dialogs are given this
 * object, whose onClick dispatches on the button id: a confirmed date rebuilds originalDate, and
 * with isShowTime set the time dialog follows. originalDate and originalTime are shared by the
 * listener and onClick, so a confirmed value becomes the starting point of the next show.
 */
package com.dalteria.app.view.datepicker;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalteria.app.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 通用的日期选择器,负责校验、处理数据
 *
 * 1:设置当前日期  boolean isSetDate
 * 2:设置方法 method
 * 3:设置分隔符     String splitStr
 * 4:设置默认的年月日  String originalDate
 */
public class DateTimePickUtils implements View.OnClickListener {
    private static final String tag = DateTimePickUtils.class.getSimpleName();
    /**
     * Created on the first click of onclickView and reused for every later click, so settings made
     * on it, such as being non-cancelable, carry over between shows.
     */
    private DatePickDialog datePickDialog;
    /**
     * Created on the first call to showTimeDialog and reused after that.
     */
    TimePickDialog timePickDialog;
    private Button btn_sure; //确定
    private Button btn_cancel; //取消
    /**
     * The view whose click opens the date dialog; when it is a TextView it also displays the
     * chosen date and time.
     */
    private View onclickView;
    /**
     * Name of the public host method called after a date is confirmed; when null or empty, neither
     * the date callback nor dateTimeResult is called.
     */
    private String mothodName = null;
    /**
     * Date text in year, MM, dd order joined by splitStr; it seeds the picker on each show and is
     * rebuilt on confirm, and stays null until a constructor prefills it or a date is confirmed.
     */
    private String originalDate = null;
    /**
     * Time text in HH:mm form; the empty default has no ':' so showTimeDialog skips seeding the
     * time picker.
     */
    private String originalTime = "";
    /**
     * year, monthOfYear (zero-based, as DatePicker counts) and dayOfMonth are overwritten from
     * originalDate on each show and from the picker on confirm.
     */
    private int year;//年
    private int monthOfYear;//月
    private int dayOfMonth;//日
    private int mHours;//小时
    private int mMinute;//分钟
    private Context mContext = null;
    private Fragment mFragment = null;
    /**
     * Passed to String.split, which reads it as a regular expression; plain '-' and '/' split
     * exactly as written.
     */
    private String splitStr = "-";
    private Calendar mCalendar;
    private boolean mCancelable;
    private boolean isMinDate;//是否为当前日期和其之后
    private boolean isShowTime;//是否显示时间
    /**
     * Placed between the date and the time text in the label.
     */
    private String blankStr = " ";
    private Date mMinDate;

    /**
     * 初始化控件
     *
     * @param mContext         需要跳转页面的上下文
     * @param onclickView      点击的View
     * @param method           跳转Activity方法名字
     * @param splitStr         设置日期的分隔符 一般为减号 或斜杠
     * @param isAfterDay       选择的当前日期明天 选择
     * @param isSetDate        设置当前日期
     */
    public DateTimePickUtils(Context mContext, View onclickView, String method, String splitStr,
                             final boolean isAfterDay, final boolean isSetDate) {
        // Each picker keeps its own Context for its dialogs and callbacks.
        this.mContext = mContext;
        this.mothodName = method;
        this.splitStr = splitStr;
        this.onclickView = onclickView;
        System.out.println("-------------initView");
        // The date is prefilled only when the view is a TextView and isSetDate asks for it;
        // otherwise originalDate stays null and the picker opens on its own date.
        if (onclickView instanceof TextView && isSetDate) {
            // Pattern built from splitStr, e.g. '-' gives yyyy-MM-dd, so the click listener can
            // split it back with the same separator.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + splitStr + "MM"
                    + splitStr + "dd");
            if (isAfterDay) { // 获取Date对象
                Date date = new Date();
                long time = date.getTime(); // 从Date对象获取Time对象（到毫秒）
                // 3600 * 24 * 1000 = 86,400,000, small enough for int arithmetic before it is
                // added to the long, so the date moves forward 24 hours.
                time += 3600 * 24 * 1000; // 增加一天
                date.setTime(time);
                originalDate = sdf.format(date);
            } else {
                originalDate = sdf.format(new Date());
            }
            ((TextView) onclickView).setText(originalDate);
        }
        // The listener reaches the shared fields through the enclosing instance, so the dialog it
        // builds and the values it parses are the same ones onClick reads later.
        onclickView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (datePickDialog == null) {
                        // The dialog receives this object, whose onClick handles the
                        // btn_datetime_sure and btn_datetime_cancel ids.
                        datePickDialog = new DatePickDialog(DateTimePickUtils.this.mContext,
                                DateTimePickUtils.this);
                        // Back presses and outside touches don't close it; it is dismissed in
                        // onClick.
                        datePickDialog.setCancelable(false);
                    }
                    // isMinDate here is the field set through setMinDate; before each show the
                    // earliest selectable moment is reset to now.
                    if (isMinDate && datePickDialog.getDatePicker() != null) {
                        datePickDialog.getDatePicker().setMinDate(new Date().getTime());
                        System.out.println("---------------isMinDate" + isMinDate);
                    }
                    datePickDialog.show();
                    try {
                        System.out.println("---------------originalDate"
                                + originalDate);
                        System.out.println("---------------mDatePicker"
                                + datePickDialog.getDatePicker());
                        // A null or empty originalDate leaves the picker on the date it already
                        // shows.
                        if (!TextUtils.isEmpty(originalDate)) {
                            // Parts year, "03" and "07" give monthOfYear 2 and dayOfMonth 7,
                            // because DatePicker months count from zero.
                            String[] strArr = originalDate.split(splitStr);
                            year = Integer.parseInt(strArr[0]);
                            monthOfYear = Integer.parseInt(strArr[1]) - 1;
                            dayOfMonth = Integer.parseInt(strArr[2]);

                            datePickDialog.getDatePicker().updateDate(year,
                                    monthOfYear, dayOfMonth);
                        }
                    } catch (Exception e) {
                        // A malformed originalDate throws NumberFormatException or
                        // ArrayIndexOutOfBoundsException above; it is printed, and the dialog,
                        // already shown, stays open without being seeded.
                        e.printStackTrace();
                    }

                } catch (Exception e) {

                    // This outer catch covers building and showing the dialog.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same flow as the first constructor, but the minimum-date flag and a minimum Date come in as
     * parameters and go to DatePickDialog; the listener's isMinDate is this final parameter, not
     * the field.
     */
    public DateTimePickUtils(Context mContext, View onclickView, String method, String splitStr,
                             final boolean isAfterDay, final boolean isSetDate, final boolean isMinDate, final Date mMinDate) {
        this.mContext = mContext;
        this.mothodName = method;
        this.splitStr = splitStr;
        this.onclickView = onclickView;
        System.out.println("-------------initView");
        if (onclickView instanceof TextView && isSetDate) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + splitStr + "MM"
                    + splitStr + "dd");
            Date date = new Date();
            if (isAfterDay) { // 获取Date对象
                long time = date.getTime(); // 从Date对象获取Time对象（到毫秒）
                time += 3600 * 24 * 1000; // 增加一天
                date.setTime(time);
                originalDate = sdf.format(date);
            } else {
                originalDate = sdf.format(new Date());
            }
            if (isShowTime) {
                originalTime =formatTwoNum(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) + ":" + formatTwoNum(Calendar.getInstance().get(Calendar.MINUTE));
            } else {
                originalTime = "";
            }

            ((TextView) onclickView).setText(originalDate + blankStr + originalTime);
        }
        onclickView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (datePickDialog == null) {
                        // isMinDate and mMinDate are the final parameters captured by the
                        // listener.
                        datePickDialog = new DatePickDialog(DateTimePickUtils.this.mContext,
                                DateTimePickUtils.this, isMinDate, mMinDate);
                        datePickDialog.setCancelable(false);
                    }
                    if (isMinDate && datePickDialog.getDatePicker() != null) {
                        datePickDialog.getDatePicker().setMinDate(new Date().getTime());
                        System.out.println("---------------isMinDate" + isMinDate);
                    }
                    datePickDialog.show();
                    try {
                        System.out.println("---------------originalDate"
                                + originalDate);
                        System.out.println("---------------mDatePicker"
                                + datePickDialog.getDatePicker());
                        if (!TextUtils.isEmpty(originalDate)) {
                            String[] strArr = originalDate.split(splitStr);
                            year = Integer.parseInt(strArr[0]);
                            monthOfYear = Integer.parseInt(strArr[1]) - 1;
                            dayOfMonth = Integer.parseInt(strArr[2]);
                            datePickDialog.getDatePicker().updateDate(year,
                                    monthOfYear, dayOfMonth);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Like the second constructor, but it stores isShowTime before the prefill, so the label can
     * start with the current time and a confirmed date goes on to the time dialog.
     */
    public DateTimePickUtils(Context mContext, View onclickView, String method, String splitStr,
                             final boolean isAfterDay, final boolean isSetDate,
                             final boolean isMinDate, final boolean isShowTime, final Date minDate) {
        this.mContext = mContext;
        this.mothodName = method;
        this.splitStr = splitStr;
        this.onclickView = onclickView;
        // Set before the prefill below reads it.
        this.isShowTime = isShowTime;
        System.out.println("-------------initView");
        if (onclickView instanceof TextView && isSetDate) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + splitStr + "MM"
                    + splitStr + "dd");
            Date date = new Date();
            if (isAfterDay) { // 获取Date对象
                long time = date.getTime(); // 从Date对象获取Time对象（到毫秒）
                time += 3600 * 24 * 1000; // 增加一天
                date.setTime(time);
                originalDate = sdf.format(date);
            } else {
                originalDate = sdf.format(new Date());
            }
            if (isShowTime) {
                // Current hour (0 to 23) and minute padded to two digits, e.g. 9 and 5 give 09:05,
                // the form showTimeDialog splits on ':'.
                originalTime =formatTwoNum(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) + ":" + formatTwoNum(Calendar.getInstance().get(Calendar.MINUTE));
            } else {
                originalTime = "";
            }

            ((TextView) onclickView).setText(originalDate + blankStr + originalTime);
        }
        onclickView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (datePickDialog == null) {
                        datePickDialog = new DatePickDialog(DateTimePickUtils.this.mContext,
                                DateTimePickUtils.this, isMinDate, minDate);
                        datePickDialog.setCancelable(false);
                    }
                    if (isMinDate && datePickDialog.getDatePicker() != null) {
                        datePickDialog.getDatePicker().setMinDate(new Date().getTime());
                        System.out.println("---------------isMinDate" + isMinDate);
                    }
                    datePickDialog.show();
                    try {
                        System.out.println("---------------originalDate"
                                + originalDate);
                        System.out.println("---------------mDatePicker"
                                + datePickDialog.getDatePicker());
                        if (!TextUtils.isEmpty(originalDate)) {
                            String[] strArr = originalDate.split(splitStr);
                            year = Integer.parseInt(strArr[0]);
                            monthOfYear = Integer.parseInt(strArr[1]) - 1;
                            dayOfMonth = Integer.parseInt(strArr[2]);
                            datePickDialog.getDatePicker().updateDate(year,
                                    monthOfYear, dayOfMonth);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 初始化控件
     */
    public DateTimePickUtils(Context mContext, View onclickView, String method, String splitStr,
                             final boolean isAfterDay, final boolean isSetDate, final Class<?>[] parametarTypes,
                             final Object... objs) {
        this.mContext = mContext;
        this.mothodName = method;
        this.splitStr = splitStr;
        this.onclickView = onclickView;
        System.out.println("-------------initView");
        if (onclickView instanceof TextView && isSetDate) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + splitStr + "MM"
                    + splitStr + "dd");
            if (isAfterDay) { // 获取Date对象
                Date date = new Date();
                long time = date.getTime(); // 从Date对象获取Time对象（到毫秒）
                time += 3600 * 24 * 1000; // 增加一天
                date.setTime(time);
                originalDate = sdf.format(date);
            } else {
                originalDate = sdf.format(new Date());
            }
            ((TextView) onclickView).setText(originalDate);
        }
        onclickView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (datePickDialog == null) {
                        datePickDialog = new DatePickDialog(DateTimePickUtils.this.mContext,
                                DateTimePickUtils.this);
                        datePickDialog.setCancelable(false);
                        // Inside the creation branch, so the minimum is applied only on the first
                        // click; later setMinDate calls don't change this dialog.
                        if (isMinDate)
                            datePickDialog.getDatePicker().setMinDate(
                                    new Date().getTime());
                    }
                    datePickDialog.show();
                    try {
                        System.out.println("---------------originalDate"
                                + originalDate);
                        System.out.println("---------------mDatePicker"
                                + datePickDialog.getDatePicker());
                        if (!TextUtils.isEmpty(originalDate)) {
                            String[] strArr = originalDate.split(splitStr);
                            int strArrLen = strArr.length;
                            // Takes the first three parts as year, zero-based month and day; fewer
                            // than three parts throws and is caught below.
                            for (int i = 0; i < strArrLen; i++) {
                                year = Integer.parseInt(strArr[0]);
                                monthOfYear = Integer.parseInt(strArr[1]) - 1;
                                dayOfMonth = Integer.parseInt(strArr[2]);
                            }

                            datePickDialog.getDatePicker().updateDate(year,
                                    monthOfYear, dayOfMonth);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Shows the single TimePickDialog, creating it non-cancelable on first use, and seeds it from
     * originalTime when a time picker and its current time are present. Parse failures are printed
     * and leave the dialog showing.
     */
    private void showTimeDialog(View v, boolean isScancelable) {
        if (timePickDialog == null) {
            timePickDialog = new TimePickDialog(mContext, this);
            timePickDialog.setCancelable(false);
        }
        timePickDialog.show();
        try {
            System.out.println("-------timePickDialog="
                    + timePickDialog.getTimePicker());
            if (timePickDialog.getTimePicker() != null) {
                mCalendar = timePickDialog.getTimePicker().getCurrentTime();
                System.out.println("-------mCalendar=" + mCalendar);
                if (mCalendar != null) {
                    // An empty originalTime, with no prefill and no confirmed time, leaves the
                    // picker at its own time; "09:05" gives updateTime(9, 5).
                    if (originalTime.contains(":")) {
                        String[] timeStrArr = originalTime.split(":");
                        timePickDialog.getTimePicker().updateTime(Integer.parseInt(timeStrArr[0]), Integer.parseInt(timeStrArr[1]));
                        System.out.println("------------已设置");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dispatches on the clicked view's id; the ids differ, so at most one branch runs. Any
     * exception is caught and printed.
     */
    @Override
    public void onClick(View v) {
        try {
            int btnId = v.getId();
            // Cancelling keeps the old originalDate, but with isShowTime set the time dialog still
            // opens.
            if (btnId == R.id.btn_datetime_cancel) {
                datePickDialog.dismiss();
                if (isShowTime) {
                    showTimeDialog(v, true);
                }
            }
            if (btnId == R.id.btn_datetime_sure) {
                datePickDialog.dismiss();
                // The picker month is zero-based; monthOfYear and the callback keep it that way,
                // and only the text adds one.
                year = datePickDialog.getDatePicker().getYear();
                monthOfYear = datePickDialog.getDatePicker().getMonth();
                dayOfMonth = datePickDialog.getDatePicker().getDayOfMonth();
                // Zero-pads month and day: monthOfYear 2 and dayOfMonth 7 with '-' give
                // year-03-07, the form the constructors write and the listener parses.
                originalDate = (year + splitStr
                        + ((monthOfYear + 1 < 10) ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + splitStr
                        + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth));
                // With isShowTime set, the label shows the new date with the time it had; confirming
                // the time then writes date plus the new time.
                if (onclickView instanceof TextView) {
                    ((TextView) onclickView).setText(isShowTime ? originalDate + blankStr + originalTime : originalDate);
                }

                // Both callbacks fire only when a method name was supplied.
                if (!TextUtils.isEmpty(mothodName)) {
                    if (mContext != null) {
                        // The int values are boxed to Integer for the varargs, and the lookup uses
                        // Integer.class, so the host must declare a public method taking (Integer,
                        // Integer, Integer); one with int parameters doesn't match and the
                        // NoSuchMethodException is printed.
                        invokeActivityMethod(mContext, mothodName,
                                new Class<?>[]{Integer.class, Integer.class,
                                        Integer.class}, year, monthOfYear, dayOfMonth);
                    }
                    // When mFragment is non-null it is called as well, so both calls can happen
                    // for one confirm.
                    if (mFragment != null) {
                        invokeActivityMethod(mFragment, mothodName,
                                new Class<?>[]{Integer.class, Integer.class,
                                        Integer.class}, year, monthOfYear, dayOfMonth);
                    }
                }
                // The time dialog follows the date dialog only when isShowTime is set.
                if (isShowTime) {
                    showTimeDialog(v, true);
                }
            }

            // 时间
            if (btnId == R.id.btn_time_cancel) {
                timePickDialog.dismiss();
            }
            if (btnId == R.id.btn_time_sure) {
                timePickDialog.dismiss();
                // Read from the dialog and padded to HH:mm by formatTwoNum, e.g. 14 and 3 give
                // 14:03.
                mHours = timePickDialog.getHours();
                mMinute = timePickDialog.getMinute();
                originalTime = formatTwoNum(mHours) + ":" + formatTwoNum(mMinute);
                if (onclickView instanceof TextView) {
                    ((TextView) onclickView).setText(originalDate + blankStr + originalTime);
                }
                // Depends on the same mothodName as the date callback but always calls the fixed
                // name dateTimeResult(String) with originalDate; the chosen time can be read
                // through getHours and getMinute.
                if (!TextUtils.isEmpty(mothodName)) {
                    if (mContext != null) {
                        invokeActivityMethod(mContext, "dateTimeResult",
                                new Class<?>[]{String.class}, originalDate);
                    }
                    if (mFragment != null) {
                        invokeActivityMethod(mFragment, "dateTimeResult",
                                new Class<?>[]{String.class}, originalDate);
                    }
                }
            }
            System.out.println("-------------originalDate=" + originalDate);
            System.out.println("-------------originalTime=" + originalTime);
            System.out.println("-------------mothodName=" + mothodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-----Getter 、Setter----------------------

    public String getOriginalDate() {
        return originalDate;
    }

    /**
     * Must use the year, MM, dd form joined by the current splitStr, or the next show's parse
     * fails and the picker isn't seeded.
     */
    public void setOriginalDate(String originalDate) {
        this.originalDate = originalDate;
    }

    public String getMothodName() {
        return mothodName;
    }

    /**
     * Takes effect at the next confirm; an empty name turns both callbacks off.
     */
    public void setMothodName(String mothodName) {
        this.mothodName = mothodName;
    }

    public int getYear() {
        return year;
    }

    /**
     * Values set here are overwritten on the next show when originalDate is non-empty, and on
     * confirm.
     */
    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Zero-based, as DatePicker reports it.
     */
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

    public String getSplitStr() {
        return splitStr;
    }

    /**
     * An originalDate already written with the old separator won't split under a new one.
     */
    public void setSplitStr(String splitStr) {
        this.splitStr = splitStr;
    }

    public boolean isMinDate() {
        return isMinDate;
    }

    /**
     * Read by the first constructor's listener before every show and by the fourth's only when it
     * first builds the dialog; the second and third constructors use their own parameter.
     */
    public void setMinDate(boolean isMinDate) {
        this.isMinDate = isMinDate;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    /**
     * Returns this for chaining; onClick checks it to decide whether the time dialog opens after
     * the date dialog closes.
     */
    public DateTimePickUtils setShowTime(boolean isShowTime) {
        this.isShowTime = isShowTime;
        return this;
    }

    /**
     * Set only when a time is confirmed; 0 before that.
     */
    public int getHours() {
        return mHours;
    }

    public int getMinute() {
        return mMinute;
    }

    /**
     * Pads values under 10 with a leading zero: 7 gives 07, and 12 stays 12.
     */
    private String formatTwoNum(int month) {
        return month >= 10 ? month + "" : "0" + month;
    }

    /**
     * @param context        施行完成的Activity
     * @param mothodName     调用的方法名称，
     * @param parametarTypes 参数类型,
     * @param objs           参数类型对应的参数
     */
    public static void invokeActivityMethod(Context context, String mothodName,
                                            Class<?>[] parametarTypes, Object... objs) {
        // getMethod finds only public methods, inherited ones included, on the runtime class, with
        // exactly these parameter types; the four caught failure kinds, including an exception
        // thrown by the target, are printed and not rethrown.
        try {
            Method method = context.getClass().getMethod(mothodName,
                    parametarTypes);
            method.invoke(context, objs);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static void invokeActivityMethod(Fragment fragment, String mothodName,
                                            Class<?>[] parametarTypes, Object... objs) {
        try {
            // Same lookup and call, against the Fragment's runtime class.
            Method method = fragment.getClass().getMethod(mothodName,
                    parametarTypes);
            method.invoke(fragment, objs);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
}
