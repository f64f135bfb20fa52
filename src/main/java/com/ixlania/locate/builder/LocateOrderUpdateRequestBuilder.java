/*
 * Builds a Locate order update request from a LocateOrderUpdateDto. build creates a new request
 * message, stamps the shared injected header with the current time, and then fills a body. The
 * body carries the request id, the DTO's review flag, the configured employee id and the DTO's
 * store location, with no item list. The result stays in the requestMessage field for
 * getRequestMessage. As in the status update builder, buildMessageHeader needs requestMessage to
 * exist, so build must run first.
 */
package com.ixlania.locate.builder;

import com.microsretail.Locate.OrderUpdateRequestMessageBodyTypeBean;
import com.microsretail.Locate.OrderUpdateRequestMessageHeaderTypeBean;
import com.microsretail.Locate.OrderUpdateRequestMessageOrderTypeBean;
import com.microsretail.Locate.OrderUpdateRequestMessageStoreLocationTypeBean;
import com.microsretail.Locate.OrderUpdateRequestMessageTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageTypeBean;
import com.ixlania.locate.dto.LocateOrderUpdateDto;
import com.ixlania.util.DateFormatterUtil;
import com.ixlania.util.StackTrace;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy
public class LocateOrderUpdateRequestBuilder  {

	/**
	 * The same header instance is reused across builds, and each call to buildMessageHeader
	 * overwrites its datetime.
	 */
	@Autowired
	private OrderUpdateRequestMessageHeaderTypeBean orderUpdateRequestMessageHeader;

	private OrderUpdateRequestMessageTypeBean requestMessage;
	
	@Value("${locate.preference.allow.partial.updates}")
	private String ALLOW_PARTIAL_UPDATES;	
	
	@Value("${locate.order.status.list.request.system.code}")
	private String SYSTEM_CODE;
	
	@Value("${locate.request.message.employeeId}")
	private String LOCATE_REQUEST_MESSAGE_EMPLOYEEID;
	
	private static final Logger log = Logger.getLogger(LocateOrderUpdateRequestBuilder.class);
	private String errorMessage;
	
	/**
	 * Failures are logged and wrapped in a new Exception. Errors from the body step arrive wrapped
	 * twice, since buildMessageBody wraps them as well.
	 */
	public void build(LocateOrderUpdateDto orderUpdateDto) throws Exception {
		try {
			requestMessage = new OrderUpdateRequestMessageTypeBean();
			buildMessageHeader();
			buildMessageBody(orderUpdateDto);
		} catch (Exception e) {
			log.error(errorMessage);
			throw new Exception(e);
		}
	}
	
	
	public void buildMessageBody(LocateOrderUpdateDto orderUpdateDto) throws Exception {
		try {
			// Restamps the header, so the final timestamp is taken when the body is built.
			buildMessageHeader();
			OrderUpdateRequestMessageBodyTypeBean messageBody = new OrderUpdateRequestMessageBodyTypeBean();
			OrderUpdateRequestMessageOrderTypeBean order = new OrderUpdateRequestMessageOrderTypeBean();
			order.setRequest_id(
					orderUpdateDto.getRequestId()
					);
			// The review flag is copied as is into the order's under_review field.
			order.setUnder_review(
					orderUpdateDto.getReviewFlag()
					);
			order.setEmployee_id(
					LOCATE_REQUEST_MESSAGE_EMPLOYEEID
					);
			order.setStore_location(
					getStoreLocation(orderUpdateDto)
				   );
				  
			messageBody.setOrder(order);
			requestMessage.setMessage_body(messageBody);
		} catch (Exception e) { 
			log.error(this.getClass().getName()+" : "+StackTrace.getStackTrace(e));
			throw new Exception(e);
		}
	} 
	
	
	/**
	 * Builds the order's store location from the DTO's location and system codes. Null codes are
	 * passed through unchanged.
	 */
	private OrderUpdateRequestMessageStoreLocationTypeBean getStoreLocation(LocateOrderUpdateDto orderUpdateDto){
		OrderUpdateRequestMessageStoreLocationTypeBean storeLocation = new OrderUpdateRequestMessageStoreLocationTypeBean();
		storeLocation.setLocation_cd(orderUpdateDto.getLocationCode()
				);
		storeLocation.setSystem_cd(orderUpdateDto.getSystemCode()
				);
		return storeLocation;
	}
 
	
		
	/**
	 * Requires a non-null requestMessage, otherwise it throws NullPointerException.
	 */
	public void buildMessageHeader() {
		orderUpdateRequestMessageHeader.
		  setDatetime(
				  DateFormatterUtil.formatDate(
						  new Date(), "yyyy-MM-dd'T'HH:mm:ss"));
		  requestMessage.setMessage_header(
				  orderUpdateRequestMessageHeader);
	}


	public void processResponse(StatusUpdateResponseMessageTypeBean response) {

	}

	/**
	 * Returns null before the first build.
	 */
	public OrderUpdateRequestMessageTypeBean getRequestMessage() {
		return requestMessage;
	}

	public void setRequestMessage(OrderUpdateRequestMessageTypeBean requestMessage) {
		this.requestMessage = requestMessage;
	}

	public OrderUpdateRequestMessageHeaderTypeBean getMessageHeader() {
		return orderUpdateRequestMessageHeader;
	}

	public void setMessageHeader(OrderUpdateRequestMessageHeaderTypeBean messageHeader) {
		this.orderUpdateRequestMessageHeader = messageHeader;
	}
}
