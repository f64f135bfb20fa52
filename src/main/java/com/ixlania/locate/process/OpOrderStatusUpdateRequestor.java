package com.ixlania.locate.process;

import com.ixlania.util.StackTrace;

import org.apache.log4j.Logger;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.Log4jConfigurer;

public class OpOrderStatusUpdateRequestor {

	private static String v_MessageText = null;
	private static final Logger LOGGER = Logger.getLogger(OpOrderStatusUpdateRequestor.class);

	public static void main(String[] args) throws Exception {
		try {
			OpOrderStatusUpdateRequestor _OpOrderStatusUpdateRequestor = new OpOrderStatusUpdateRequestor();
			_OpOrderStatusUpdateRequestor.run();

		} catch (Exception _Exception1) {
			LOGGER.error(StackTrace.getStackTrace(_Exception1));
			throw new Exception(_Exception1);
		}

		System.exit(0);

	}

	public void run() throws Exception {

		Log4jConfigurer.initLogging("classpath:log4j_opOrderStatusUpdate.properties",60000); 
		ConfigurableApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");

		OpOrderStatusUpdateProcess _OpOrderStatusUpdateProcess = null;
		try {
			_OpOrderStatusUpdateProcess = (OpOrderStatusUpdateProcess) context.getBean("opOrderStatusUpdateProcess");
			_OpOrderStatusUpdateProcess.run();

		} catch (Exception _Exception1) {
			v_MessageText = getClass().getName() + " : Error in OpOrderStatusUpdateProcess requestor.\n"
					+ com.ixlania.util.StackTrace.getStackTrace(_Exception1);
			LOGGER.error(v_MessageText);

			throw new Exception(v_MessageText);

		} finally {
			context.close();

		}

	}

}
