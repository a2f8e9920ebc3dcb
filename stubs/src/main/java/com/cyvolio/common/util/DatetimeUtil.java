/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had: dates as
 * yyyy-MM-dd.
 */
package com.cyvolio.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatetimeUtil {
	private static final String DATE = "yyyy-MM-dd";

	public static String today() {
		return new SimpleDateFormat(DATE).format(Calendar.getInstance().getTime());
	}

	public static String yesterday() {
		return addDate(today(), "D", -1);
	}

	/**
	 * Adds n days to a yyyy-MM-dd date; the callers' unit is "D".
	 */
	public static String addDate(String date, String unit, int n) {
		SimpleDateFormat format = new SimpleDateFormat(DATE);
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(format.parse(date));
		} catch (ParseException e) {
			throw new XLRuntimeException("日期格式错误：" + date);
		}
		calendar.add(Calendar.DATE, n);
		return format.format(calendar.getTime());
	}
}
