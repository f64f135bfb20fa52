/*
 * Command-line entry point that sets up logging, loads the Spring context, runs the order status
 * update process bean and closes the context afterwards. main exits with status 0 only when run
 * returns normally; any failure is logged and rethrown wrapped, so the JVM ends through the
 * uncaught exception.
 */
package com.ixlania.locate.process;

import com.ixlania.util.StackTrace;

import org.apache.log4j.Logger;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.Log4jConfigurer;

public class LocateOrderStatusUpdateRequestor {

	private static String errorMessage;
	private static final Logger log = Logger.getLogger(LocateOrderStatusUpdateRequestor.class);

	public static void main(String[] args) throws Exception {
		try {
			new LocateOrderStatusUpdateRequestor().run();
		} catch (Exception e) {
			log.error(StackTrace.getStackTrace(e));
			throw new Exception(e);
		}
		System.exit(0);
	}


	public void run() throws Exception {
		// The logging configuration is checked for changes every 60000 milliseconds.
		Log4jConfigurer.initLogging("classpath:log4j_locateOrderStatusUpdate.properties", 60000);
		ConfigurableApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");

		try {
			LocateOrderStatusUpdateProcess process = 
					(LocateOrderStatusUpdateProcess) context.getBean("locateOrderStatusUpdateProcess");
			process.run();
		} catch (Exception e) {
			errorMessage = new StringBuilder().append(this.getClass().getName())
					.append(" : ").append("Error in LocateOrderStatusUpdateProcess requestor.\n")
					.append(StackTrace.getStackTrace(e)).toString();

			log.error(errorMessage);

			throw new Exception(errorMessage);

		} finally {
			// Closes the context on success and on failure, releasing its beans before main
			// returns or rethrows.
			context.close();
		}
	}
	
}
