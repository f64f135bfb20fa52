/*
 * Trims, then parses to Integer, so " 12" gives 12; non-digits throw NumberFormatException.
 */
package com.ixlania.util;

public class StringUtil {

	public static Integer convertStringToInteger(String value) {
		return Integer.valueOf(value.trim());
	}
}
