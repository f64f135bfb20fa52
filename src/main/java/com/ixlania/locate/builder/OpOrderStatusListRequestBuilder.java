/*
 * Builds a Locate status list inquiry asking for the status of several requests at once. build
 * creates a new request message, stamps the injected header with the current time, then builds a
 * body whose lookup data holds the configured employee id, a store location and one trimmed
 * request id per order header. Unlike the update builders, the store location uses only the
 * configured system code and sets no location code. The result is kept in requestMessage for
 * getRequestMessage, and buildMessageHeader needs that field to be set first.
 */
package com.ixlania.locate.builder;

import com.microsretail.Locate.StatusListInquiryRequestMessageBodyTypeBean;
import com.microsretail.Locate.StatusListInquiryRequestMessageHeaderTypeBean;
import com.microsretail.Locate.StatusListInquiryRequestMessageLookupDataTypeBean;
import com.microsretail.Locate.StatusListInquiryRequestMessageRequestIdBean;
import com.microsretail.Locate.StatusListInquiryRequestMessageStoreLocationTypeBean;
import com.microsretail.Locate.StatusListInquiryRequestMessageTypeBean;
import com.ixlania.locate.model.OrderHeader;
import com.ixlania.locate.service.IOrderDetailService;
import com.ixlania.util.DateFormatterUtil;
import com.ixlania.util.StackTrace;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * Builder that builds and constructs the Status List Inquiry Request message
 *
 */
@Component
@Lazy
public class OpOrderStatusListRequestBuilder  {

	/**
	 * A single header object shared by every inquiry this component builds. Its datetime is
	 * overwritten on each build.
	 */
	@Autowired
	private StatusListInquiryRequestMessageHeaderTypeBean statusListInquiryRequestMessageHeader;
	
	@Autowired
	private IOrderDetailService orderDetailService;
	
	/**
	 * Replaced with a fresh instance by build; null until then unless setRequestMessage was
	 * called.
	 */
	private StatusListInquiryRequestMessageTypeBean requestMessage;
	
	/**
	 * Fills the lookup's store location system code; no location code is sent alongside it.
	 */
	@Value("${locate.order.status.list.request.system.code}")
	private String SYSTEM_CODE;
	
	@Value("${locate.request.message.employeeId}")
	private String LOCATE_REQUEST_MESSAGE_EMPLOYEEID;
	
	private static final Logger log = Logger.getLogger(OpOrderStatusListRequestBuilder.class);
	private String errorMessage;
	
	/**
	 * Runs the header before the body, because the body step does not stamp the header itself.
	 * Errors are logged and rethrown wrapped; a body failure arrives wrapped twice.
	 */
	public void build(List<OrderHeader> orderHeaderList) throws Exception {
		try {
			requestMessage = new StatusListInquiryRequestMessageTypeBean();
			buildMessageHeader();
			buildMessageBody(orderHeaderList);
		} catch (Exception e) {
			log.error(errorMessage);
			throw new Exception(e);
		}
	}
	
	public void buildMessageHeader() {
		statusListInquiryRequestMessageHeader.setDatetime(DateFormatterUtil.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss"));
		  // Reads the header through its getter, which returns the same field just stamped.
		  requestMessage.setMessage_header(getStatusListInquiryRequestMessageHeader());
	}
	

	/**
	 * Builds a new lookup on every call, so a second call replaces the whole body rather than
	 * adding request ids to it.
	 */
	public void buildMessageBody(List<OrderHeader> orderHeaderList) throws Exception {
		try {
		    StatusListInquiryRequestMessageBodyTypeBean messageBody = new
		    	       StatusListInquiryRequestMessageBodyTypeBean();
		    StatusListInquiryRequestMessageLookupDataTypeBean lookupData = new
			    StatusListInquiryRequestMessageLookupDataTypeBean();
		    StatusListInquiryRequestMessageStoreLocationTypeBean storeLocation = new
		    	StatusListInquiryRequestMessageStoreLocationTypeBean();
		    storeLocation.setSystem_cd(SYSTEM_CODE);
		    lookupData.setEmployee_id(
		    		LOCATE_REQUEST_MESSAGE_EMPLOYEEID);
		    lookupData.setStore_location(storeLocation);
		    lookupData.setRequest_ids(getRequestIds(orderHeaderList));
		    messageBody.setLookup_data(lookupData);
		    requestMessage.setMessage_body(messageBody);
		} catch (Exception e) { 
			log.error(this.getClass().getName()+" : "+StackTrace.getStackTrace(e));
			throw new Exception(e);
		}
	} 
	
	
	/**
	 * Produces one request id entry per order header, in list order, so duplicate headers give
	 * duplicate ids. An empty list yields a zero-length array.
	 */
	public StatusListInquiryRequestMessageRequestIdBean[] getRequestIds(List<OrderHeader> orderHeaderList){
		List<StatusListInquiryRequestMessageRequestIdBean> requestIds = new ArrayList<StatusListInquiryRequestMessageRequestIdBean>();
		for(OrderHeader orderHeader : orderHeaderList){
			StatusListInquiryRequestMessageRequestIdBean requestId = new StatusListInquiryRequestMessageRequestIdBean();
			// Leading and trailing whitespace is trimmed, so "R100  " is sent as "R100". A null
			// request id throws NullPointerException, which buildMessageBody logs and wraps.
			requestId.setRequest_id(orderHeader.getRequestId().trim());
			requestIds.add(requestId);
		}
		// The array passed in is already the exact size, so toArray fills and returns that same
		// array.
		return requestIds.toArray(new StatusListInquiryRequestMessageRequestIdBean[requestIds.size()]);
	}
	


	public StatusListInquiryRequestMessageTypeBean getRequestMessage() {
		return requestMessage;
	}

	public void setRequestMessage(StatusListInquiryRequestMessageTypeBean requestMessage) {
		this.requestMessage = requestMessage;
	}

	public StatusListInquiryRequestMessageHeaderTypeBean getStatusListInquiryRequestMessageHeader() {
		return statusListInquiryRequestMessageHeader;
	}

	/**
	 * Replaces the header that later builds stamp and attach, which is the same field
	 * getStatusListInquiryRequestMessageHeader returns.
	 */
	public void setMessageHeader(StatusListInquiryRequestMessageHeaderTypeBean statusListInquiryRequestMessageHeader) {
		this.statusListInquiryRequestMessageHeader = statusListInquiryRequestMessageHeader;
	}
}
