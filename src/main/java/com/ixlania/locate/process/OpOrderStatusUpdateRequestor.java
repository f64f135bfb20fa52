/*
 * Command-line launcher for the OP order status update. It loads its own Log4j file, starts a
 * Spring context from applicationContext.xml and runs the opOrderStatusUpdateProcess bean.
 * Failures are logged with their stack trace and rethrown to the caller of main, and exit status
 * zero is set only on success.
 */
package com.ixlania.locate.process;

import com.ixlania.util.StackTrace;

import org.apache.log4j.Logger;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.Log4jConfigurer;

public class OpOrderStatusUpdateRequestor {

	private static String errorMessage = null;
	private static final Logger LOGGER = Logger.getLogger(OpOrderStatusUpdateRequestor.class);

	public static void main(String[] args) throws Exception {
		try {
			new OpOrderStatusUpdateRequestor().run();

		} catch (Exception e) {
			LOGGER.error(StackTrace.getStackTrace(e));
			throw new Exception(e);
		}

		System.exit(0);

	}

	public void run() throws Exception {

		// The 60000 is the number of milliseconds between Spring's checks of the Log4j file for
		// changes.
		Log4jConfigurer.initLogging("classpath:log4j_opOrderStatusUpdate.properties",60000); 
		ConfigurableApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");

		try {
			OpOrderStatusUpdateProcess process = (OpOrderStatusUpdateProcess) context.getBean("opOrderStatusUpdateProcess");
			process.run();

		} catch (Exception e) {
			errorMessage = getClass().getName() + " : Error in OpOrderStatusUpdateProcess requestor.\n"
					+ StackTrace.getStackTrace(e);
			LOGGER.error(errorMessage);

			throw new Exception(errorMessage);

		} finally {
			// The finally block closes the context even when the lookup or the run fails.
			context.close();

		}

	}

}
