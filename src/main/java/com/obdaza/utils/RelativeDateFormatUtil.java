/*
 * Turns a past timestamp into a Chinese relative-time label measured against the current system
 * clock. format(Date) hands its milliseconds to format(long), which picks one unit band by elapsed
 * time and converts through chained integer divisions that each truncate. Months count as 30 days
 * and years as 365, and every numeric label is clamped to at least 1.
 */
package com.obdaza.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 相对时间显示格式工具。月按30天计算，长时间会有累加误差
 */
public class RelativeDateFormatUtil {

	private static final long ONE_MINUTE = 60L * 1000L;// 一分钟（60秒）
	private static final long ONE_HOUR = 60L * 60L * 1000L;// 一小时（3600秒）
	private static final long ONE_DAY = 24L * 60L * 60L * 1000L;// 一天（86400秒）
	private static final long ONE_WEEK = 7L * 24L * 60L * 60L * 1000L;//一周
	private static final String ONE_YEAR_AGO = "年前";
	private static final String ONE_MONTH_AGO = "月前";
	private static final String ONE_DAY_AGO = "天前";
	private static final String ONE_HOUR_AGO = "小时前";
	private static final String ONE_MINUTE_AGO = "分钟前";
	private static final String ONE_SECOND_AGO = "秒前";

	/**
	 * Prints the label for one fixed parsed date; the pattern uses single-letter m and s for
	 * minute and second.
	 */
	public static void main(String[] args) throws ParseException {
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:m:s");
		Date beDate=sdf.parse("2013-11-11 18:35:35");
		System.out.println(format(beDate));
	}
	public static String format(Date date) {
		return format(date.getTime());
	}
	
	/**
	 * 以友好的方式显示相对于当前系统时间的时间：
	 * 一分钟内显示秒，45分钟内显示分钟，一天内显示小时，
	 * 两天内显示"昨天"，之后依次显示天、月、年
	 */
	public static String format(long dateTime) {

		Date curDate = new Date();
		// A future dateTime gives a negative duration, which lands in the first band and is
		// clamped to "1秒前".
		long duration =  curDate.getTime() - dateTime;
		long amount = 0;
		String relativeDate = "";
		if (duration < ONE_MINUTE) {
            amount = toSeconds(duration);
            if(amount <= 0){
                amount = 1;
            }
			relativeDate = new StringBuilder().append(amount)
                    .append(ONE_SECOND_AGO).toString();
		}else if(duration < 45L * ONE_MINUTE){
            amount = toMinutes(duration);
            if(amount <= 0){
                amount = 1;
            }
            relativeDate = new StringBuilder().append(amount)
                    .append(ONE_MINUTE_AGO).toString();
        } else if (duration < ONE_DAY) {
			// Durations from 45 minutes up to one hour truncate to 0 hours and are clamped, e.g.
			// 50 minutes gives "1小时前".
			amount = toHours(duration);
            if(amount <= 0){
                amount = 1;
            }
			relativeDate = new StringBuilder().append(amount)
					.append(ONE_HOUR_AGO).toString();
		} else if (duration < ONE_DAY * 2){
			relativeDate="昨天" ;
		}else if (duration < ONE_DAY * 30) {
			amount = toDays(duration);
            if(amount <= 0){
                amount = 1;
            }
			relativeDate = new StringBuilder().append(amount).append(ONE_DAY_AGO)
					.toString();
		} else if (duration < ONE_DAY * 336) {
			amount = toMonths(duration);
            if(amount <= 0){
                amount = 1;
            }
			relativeDate = new StringBuilder().append(amount)
					.append(ONE_MONTH_AGO).toString();
		} else {
			amount = toYears(duration);
            if(amount <= 0){
                amount = 1;
            }
			relativeDate = new StringBuilder().append(amount)
					.append(ONE_YEAR_AGO).toString();
		}

		return relativeDate;
	}

	
	/**
	 * 毫秒数转为秒数
	 */
	private static long toSeconds(long date) {
		// Integer division truncates, e.g. 59,999 ms gives 59 seconds.
		return date / 1000L;
	}

	/**
	 * 毫秒数转为分钟数
	 */
	private static long toMinutes(long date) {
		return toSeconds(date) / 60L;
	}

	/**
	 * 毫秒数转为小时
	 */
	private static long toHours(long date) {
		return toMinutes(date) / 60L;
	}

	/**
	 * 毫秒数转为天数
	 */
	private static long toDays(long date) {
		return toHours(date) / 24L;
	}

	/**
	 * 毫秒数转为月份
	 */
	private static long toMonths(long date) {
		return toDays(date) / 30L;
	}

	/**
	 * 毫秒数转为年份
	 */
	private static long toYears(long date) {
		return toDays(date) / 365L;
	}
}
