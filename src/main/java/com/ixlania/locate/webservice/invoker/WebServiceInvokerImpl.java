package com.ixlania.locate.webservice.invoker;

import com.microsretail.Locate.OrderUpdateRequestMessageTypeBean;
import com.microsretail.Locate.OrderUpdateResponseMessageTypeBean;
import com.microsretail.Locate.StatusListInquiryRequestMessageTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageTypeBean;
import com.microsretail.Locate.StatusUpdateRequestMessageTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageTypeBean;
import com.ixlania.util.StackTrace;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * Posts each request message as XML (java.beans.XMLEncoder) to the Locate web service
 * and reads its response message.
 */
@Component
@Lazy
public class WebServiceInvokerImpl implements IWebServiceInvoker {

	@Value("${locate.webservice.url}")
	private String LOCATE_WEBSERVICE_URL;

	private static final Logger log = Logger.getLogger(WebServiceInvokerImpl.class);

	@Override
	public OrderUpdateResponseMessageTypeBean callOrderUpdateRequest(OrderUpdateRequestMessageTypeBean requestMessage) throws Exception {
		return (OrderUpdateResponseMessageTypeBean) post(requestMessage);
	}

	@Override
	public StatusUpdateResponseMessageTypeBean callStatusUpdateRequest(StatusUpdateRequestMessageTypeBean requestMessage) throws Exception {
		return (StatusUpdateResponseMessageTypeBean) post(requestMessage);
	}

	@Override
	public StatusListInquiryResponseMessageTypeBean callStatusListRequest(StatusListInquiryRequestMessageTypeBean requestMessage) throws Exception {
		return (StatusListInquiryResponseMessageTypeBean) post(requestMessage);
	}

	private Object post(Object requestMessage) throws Exception {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(LOCATE_WEBSERVICE_URL).openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setDoOutput(true);
			XMLEncoder encoder = new XMLEncoder(connection.getOutputStream());
			encoder.writeObject(requestMessage);
			encoder.close();

			XMLDecoder decoder = new XMLDecoder(connection.getInputStream());
			try {
				return decoder.readObject();
			} finally {
				decoder.close();
			}

		} catch (Exception e) {
			log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
			throw new Exception(e);
		}
	}
}
