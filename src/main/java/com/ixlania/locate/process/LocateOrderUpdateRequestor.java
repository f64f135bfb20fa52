package com.ixlania.locate.process;

import com.ixlania.util.StackTrace;

import org.apache.log4j.Logger;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.Log4jConfigurer;

public class LocateOrderUpdateRequestor {

	private static String v_MessageText = null;
	private static final Logger LOGGER = Logger.getLogger(LocateOrderUpdateRequestor.class);

	public static void main(String[] args) throws Exception {
		try {
			LocateOrderUpdateRequestor _LocateOrderUpdateRequestor = new LocateOrderUpdateRequestor();
			_LocateOrderUpdateRequestor.run();

		} catch (Exception _Exception1) {
			LOGGER.error(StackTrace.getStackTrace(_Exception1));
			throw new Exception(_Exception1);
		}

		System.exit(0);

	}

	public void run() throws Exception {

		Log4jConfigurer.initLogging("classpath:log4j_locateOrderUpdate.properties",60000); 
		ConfigurableApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");

		LocateOrderUpdateProcess _LocateOrderUpdateProcess = null;
		try {
			_LocateOrderUpdateProcess = (LocateOrderUpdateProcess) context.getBean("locateOrderUpdateProcess");
			_LocateOrderUpdateProcess.run();

		} catch (Exception _Exception1) {
			v_MessageText = getClass().getName() + " : Error in LocateOrderUpdateProcess requestor.\n"
					+ com.ixlania.util.StackTrace.getStackTrace(_Exception1);
			LOGGER.error(v_MessageText);

			throw new Exception(v_MessageText);

		} finally {
			context.close();

		}

	}

}
