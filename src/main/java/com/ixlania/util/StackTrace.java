package com.ixlania.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTrace {

	/**
	 * Returns the stack trace of the given throwable as a String
	 */
	public static String getStackTrace(Throwable throwable) {
		StringWriter writer = new StringWriter();
		// Includes the whole cause chain, with each "Caused by" section.
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
