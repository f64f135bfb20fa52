/*
 * Parses text to a Date with a new SimpleDateFormat; text the pattern cannot parse throws
 * ParseException.
 */
package com.ixlania.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public static Date convertStringToDate(String date, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern).parse(date);
	}
}
