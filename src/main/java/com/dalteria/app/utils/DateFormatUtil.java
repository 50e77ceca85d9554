/*
 * Converts between epoch milliseconds and pattern strings, and renders a timestamp as a short
 * Chinese label relative to now. The label is the time of day with a period prefix for today,
 * fixed words for one and two days back, a weekday, a month and day, or a full date and time.
 * getDate drives the choice: it counts calendar days with long2Day and builds weekday names with
 * getWeekByDateStr.
 */
package com.dalteria.app.utils;

import com.obdaza.utils.VLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期转换工具类
 */
public class DateFormatUtil {
	/**
	 * Log tag used for the VLog output in getDate.
	 */
	private static final String TAG = DateFormatUtil.class.getSimpleName();

	/**
	 * 将时间戳转化为指定格式的字符串
	 */
	public static String long2Pattern(long time, String pattern) {
		// A new formatter is built on each call, so it uses the device's default locale and time
		// zone at that moment.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(new Date(time));
	}
	/**
	 * 将指定格式的时间字符串转化为时间戳，解析失败时返回当前时间
	 */
	public static long pattern2Long(String time, String pattern) {
		// A parse failure returns the current time rather than 0. A caller therefore cannot tell a
		// failed parse from a real timestamp of now.
		long timer=0L;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			Date date=sdf.parse(time);
			timer=date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return System.currentTimeMillis();
		}
		return timer;
	}

	/**
	 * 长时间的时间转化为天<br>
	 * 1天=24小时=24*60分钟=24*60*60秒=24*60*60*1000毫秒
	 */
	public static int long2Day(long time) {
		// Integer division truncates toward zero. For example, 129600000 ms (1.5 days) gives 1,
		// and -129600000 gives -1. The divisor 86400000 fits in an int without overflow.
		return (int) (time / (24 * 60 * 60 * 1000));
	}

	/**
	 * 设置日期显示格式
	 *
	 * @param longTimer 时间戳
	 */
	public static String getDate(long longTimer) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		String s;
		try {
			long now = System.currentTimeMillis();// 获取当前时间
			long timer = longTimer;
			VLog.i(TAG, "相差的时间戳：" + (now - timer));
			VLog.i(TAG, "相差" + DateFormatUtil.long2Day(now - timer)
					+ "天");

			// The day count is of calendar days in the device's time zone, so late yesterday is day
			// 1 even when under 24 hours ago. Future timestamps give 0 or a negative value.
			TimeZone zone = TimeZone.getDefault();
			// Both instants are shifted into local time before they are cut into days. For
			// example, now at 00:30 and a timer at 23:50 the previous evening give day 1 even
			// though they are only 40 minutes apart.
			int day = DateFormatUtil.long2Day(now + zone.getOffset(now)) - DateFormatUtil.long2Day(timer + zone.getOffset(timer));

			if (day == 0) {
				sdf.applyPattern("HH:mm");
				long hourMillis = 60 * 60 * 1000;
				// hours is computed only for logging. The HH:mm pattern is replaced below before
				// anything is formatted.
				int hours = (int) ((now - timer) / hourMillis);
				VLog.i(TAG, "相差小时数=" + hours);
				sdf.applyPattern("HH:mm:ss");

				String s_hour = sdf.format(new Date(timer));

				// Characters 0 and 1 of an HH:mm:ss string are the 24-hour hour. For example,
				// "07:15:00" parses to 7.
				int hour = Integer.parseInt(s_hour.substring(0, 2));

				// Hours 0–5, 6–11, 12–13 and 14–18 each get their own prefix, and 19–23 fall to
				// the last branch. Every label ends with the HH:mm:ss time.
				if (0 <= hour && hour <= 5) {
					s = "凌晨"+ sdf.format(new Date(timer)) ;
				} else if (6 <= hour && hour <= 11) {
					s = "早上"+ sdf.format(new Date(timer)) ;
				} else if (12 <= hour && hour <= 13) {
					s = "中午"+ sdf.format(new Date(timer)) ;
				} else if (14 <= hour && hour <= 18) {
					s = "下午"+ sdf.format(new Date(timer)) ;
				} else {
					s = "晚上"+ sdf.format(new Date(timer)) ;
				}

			} else if (day == 1) {
				s = "昨天";
			} else if (day == 2) {
				s = "前天";
			} else if (day <= 3) {
				sdf.applyPattern("yyyy-MM-dd");
				String weekstr = sdf.format(new Date(timer));
				s = DateFormatUtil.getWeekByDateStr(weekstr, 1);
			} else if (4 <= day && day <= 30) {
				sdf.applyPattern("MM月dd日");
				s = sdf.format(new Date(timer));
			} else if (30 < day && day > 365) {
				sdf.applyPattern("yyyy年MM月dd日 HH:mm");
				s = sdf.format(new Date(timer));
			} else {
				sdf.applyPattern("yyyy年MM月dd日 HH:mm");
				s = sdf.format(new Date(timer));
			}

		} catch (NumberFormatException e) {
			e.printStackTrace();
			s = sdf.format(new Date());
			return s;
		}
		return s;
	}

	/**
	 * @param strDate
	 * @param type
	 * @return 根据日期获取对应的星期，传入的date为（yyyy-MM-dd）格式的
	 */
	public static String getWeekByDateStr(String strDate, int type) {

		// Fixed offsets require the yyyy-MM-dd layout: year at 0–4, month at 5–7, day at 8–10.
		int year = Integer.parseInt(strDate.substring(0, 4));
		int month = Integer.parseInt(strDate.substring(5, 7));
		int day = Integer.parseInt(strDate.substring(8, 10));

		// The calendar starts at now and only its date fields are replaced. The remaining time of
		// day does not change which weekday is chosen.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, year);
		// Calendar months are zero-based, so the parsed month number is reduced by one.
		c.set(Calendar.MONTH, month - 1);
		c.set(Calendar.DATE, day);

		String prefix;
		// Type 0 selects one prefix, and any other value selects the shorter one.
		if (type == 0) {
			prefix = "星期";
		} else {
			prefix = "周";
		}
		String week = "";
		int weekIndex = c.get(Calendar.DAY_OF_WEEK);

		switch (weekIndex) {
		case Calendar.SUNDAY:
			week = prefix + "日";
			break;
		case Calendar.MONDAY:
			week = prefix + "一";
			break;
		case Calendar.TUESDAY:
			week = prefix + "二";
			break;
		case Calendar.WEDNESDAY:
			week = prefix + "三";
			break;
		case Calendar.THURSDAY:
			week = prefix + "四";
			break;
		case Calendar.FRIDAY:
			week = prefix + "五";
			break;
		case Calendar.SATURDAY:
			week = prefix + "六";
			break;
		}
		return week;
	}
}
