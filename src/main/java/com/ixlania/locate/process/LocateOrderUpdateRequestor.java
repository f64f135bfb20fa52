/*
 * Command-line entry point for the Locate order update job: it loads a Log4j configuration, starts
 * a Spring context from applicationContext.xml, looks up the locateOrderUpdateProcess bean and
 * runs it. A failure is logged with its stack trace and rethrown wrapped in a new Exception.
 * System.exit(0) is reached only when run returns normally.
 */
package com.ixlania.locate.process;

import com.ixlania.util.StackTrace;

import org.apache.log4j.Logger;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.Log4jConfigurer;

public class LocateOrderUpdateRequestor {

	private static String errorMessage = null;
	private static final Logger LOGGER = Logger.getLogger(LocateOrderUpdateRequestor.class);

	public static void main(String[] args) throws Exception {
		try {
			new LocateOrderUpdateRequestor().run();

		} catch (Exception e) {
			LOGGER.error(StackTrace.getStackTrace(e));
			throw new Exception(e);
		}

		System.exit(0);

	}

	public void run() throws Exception {

		// The second argument is the refresh interval in milliseconds at which Spring rechecks the
		// Log4j file.
		Log4jConfigurer.initLogging("classpath:log4j_locateOrderUpdate.properties",60000); 
		ConfigurableApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");

		try {
			LocateOrderUpdateProcess process = (LocateOrderUpdateProcess) context.getBean("locateOrderUpdateProcess");
			process.run();

		} catch (Exception e) {
			errorMessage = getClass().getName() + " : Error in LocateOrderUpdateProcess requestor.\n"
					+ StackTrace.getStackTrace(e);
			LOGGER.error(errorMessage);

			throw new Exception(errorMessage);

		} finally {
			// Closing in finally releases the context's beans whether or not the process threw.
			context.close();

		}

	}

}
