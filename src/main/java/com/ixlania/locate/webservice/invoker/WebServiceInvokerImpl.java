/*
 * Sends each Locate request bean to the configured URL as an HTTP POST whose body is the bean
 * written by XMLEncoder. It then reads the whole reply, checks it against fixed sets of element
 * and attribute names, and decodes it with XMLDecoder. The three public call methods share post
 * and only cast its result to their response type. Every failure inside post is logged with its
 * stack trace and rethrown wrapped in a plain Exception.
 */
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
import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Posts each request message as XML (java.beans.XMLEncoder) to the Locate web service
 * and reads its response message, decoding it only when it holds no more than XMLEncoder writes for the
 * Locate beans.
 */
@Component
@Lazy
public class WebServiceInvokerImpl implements IWebServiceInvoker {

	@Value("${locate.webservice.url}")
	private String LOCATE_WEBSERVICE_URL;

	/**
	 * Element names a response may contain; any other tag makes the whole response fail the check.
	 */
	private static final Set<String> RESPONSE_ELEMENTS = new HashSet<String>(Arrays.asList("java", "object", "void", "array", "string", "char", "int", "null"));
	/**
	 * Attribute names allowed on any element; method and field are not among them, so an element
	 * carrying either is refused.
	 */
	private static final Set<String> RESPONSE_ATTRIBUTES = new HashSet<String>(Arrays.asList("version", "class", "property", "index", "length", "code", "id", "idref"));

	private static final Logger log = Logger.getLogger(WebServiceInvokerImpl.class);

	@Override
	public OrderUpdateResponseMessageTypeBean callOrderUpdateRequest(OrderUpdateRequestMessageTypeBean requestMessage) throws Exception {
		// A reply that decodes to another type fails this cast with ClassCastException, which is
		// raised outside post and so is neither logged nor wrapped.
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
			// Closing the encoder completes the XML document and closes the request stream, which
			// must happen before the response is read.
			encoder.close();

			// The reply is read fully into memory because it is parsed twice, once to check it and
			// once to decode it. An HTTP error status makes getInputStream throw instead.
			byte[] response = connection.getInputStream().readAllBytes();
			checkResponse(response);
			XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(response));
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

	/**
	 * Refuses a response that holds more than the Locate beans' properties, arrays, strings and ints:
	 * any other class, a method, a field or a document type declaration.
	 */
	private static void checkResponse(byte[] response) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Any DOCTYPE makes parsing fail, so the reply cannot declare entities.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		NodeList elements = factory.newDocumentBuilder().parse(new ByteArrayInputStream(response)).getElementsByTagName("*");
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			String className = element.getAttribute("class");
			// An element passes only if its tag is allowed, it does not set the class property,
			// and its class attribute is absent or starts with the right prefix. An absent
			// attribute reads as an empty string in DOM. The prefix is java.beans.XMLDecoder on
			// the java root and com.microsretail.Locate. everywhere else. For example, an object
			// element with class com.microsretail.Locate.X passes, while one with class
			// java.util.Date fails.
			boolean allowed = RESPONSE_ELEMENTS.contains(element.getTagName()) && !element.getAttribute("property").equals("class")
					&& (className.isEmpty() || className.startsWith(element.getTagName().equals("java") ? "java.beans.XMLDecoder" : "com.microsretail.Locate."));
			NamedNodeMap attributes = element.getAttributes();
			for (int j = 0; j < attributes.getLength(); j++) {
				// Every attribute name must also be in RESPONSE_ATTRIBUTES, so a single unknown
				// attribute rejects the element.
				allowed &= RESPONSE_ATTRIBUTES.contains(attributes.item(j).getNodeName());
			}
			if (!allowed) {
				throw new Exception("Not a Locate response message: <" + element.getTagName() + " " + className + "> is not decoded");
			}
		}
	}
}
