/*
 * Formats dates with a new SimpleDateFormat each call, so no formatter is shared; getCurrentTime
 * gives six HHmmss digits such as 093005.
 */
package com.ixlania.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatterUtil {

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Returns the current time as HHmmss
	 */
	public static String getCurrentTime() {
		return formatDate(new Date(), "HHmmss");
	}
}
