/*
 * Turns a LocateOrderStatusDto into a Locate status update request message. build creates a new
 * request message, stamps the shared injected header with the current time, then fills the body.
 * The body holds the DTO's request id, its order number as text, the configured employee id, the
 * DTO's store location, and one item per DTO line item. The finished message is kept in the
 * requestMessage field, and callers read it with getRequestMessage. buildMessageHeader writes into
 * requestMessage, so build or setRequestMessage must run before either buildMessageHeader or
 * buildMessageBody is called directly.
 */
package com.ixlania.locate.builder;

import com.microsretail.Locate.StatusUpdateRequestMessageBodyTypeBean;
import com.microsretail.Locate.StatusUpdateRequestMessageHeaderTypeBean;
import com.microsretail.Locate.StatusUpdateRequestMessageItemTypeBean;
import com.microsretail.Locate.StatusUpdateRequestMessageOrderTypeBean;
import com.microsretail.Locate.StatusUpdateRequestMessageStoreLocationTypeBean;
import com.microsretail.Locate.StatusUpdateRequestMessageTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageTypeBean;
import com.ixlania.locate.bean.LocateOrderStatusLineItem;
import com.ixlania.locate.dto.LocateOrderStatusDto;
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

@Component
@Lazy
public class LocateOrderStatusUpdateRequestBuilder {

	/**
	 * One injected header object is reused by every build of this component. Its datetime is
	 * overwritten each time, so a message built earlier points at the same header and shows the
	 * newer timestamp.
	 */
	@Autowired
	private StatusUpdateRequestMessageHeaderTypeBean statusUpdateRequestMessageHeader;

	/**
	 * Replaced by a new instance at the start of each build. It holds whatever buildMessageBody
	 * last attached.
	 */
	private StatusUpdateRequestMessageTypeBean requestMessage;
	
	/**
	 * Decides which line number goes into each item. "Y" in any case picks the Locate line item
	 * number; any other value picks the request system line.
	 */
	@Value("${locate.preference.allow.partial.updates}")
	private String ALLOW_PARTIAL_UPDATES;	
	
	@Value("${locate.order.status.list.request.system.code}")
	private String SYSTEM_CODE;
	
	@Value("${locate.request.message.employeeId}")
	private String LOCATE_REQUEST_MESSAGE_EMPLOYEEID;
	
	private static final Logger log = Logger.getLogger(LocateOrderStatusUpdateRequestBuilder.class);
	private String errorMessage;
	
	/**
	 * Any failure from header or body building is wrapped once more in a new Exception and
	 * rethrown. The caller therefore sees a doubly wrapped cause when the body step failed,
	 * because buildMessageBody wraps it first.
	 */
	public void build(LocateOrderStatusDto orderStatusDto) throws Exception {
		try {
			requestMessage = new StatusUpdateRequestMessageTypeBean();
			buildMessageHeader();
			buildMessageBody(orderStatusDto);
		} catch (Exception e) {
			log.error(errorMessage);
			throw new Exception(e);
		}
	}
	
	
	/**
	 * Calls buildMessageHeader again, so the header timestamp reflects the time the body was
	 * built, even after build already set it.
	 */
	public void buildMessageBody(LocateOrderStatusDto orderStatusDto) throws Exception {
		try {
			buildMessageHeader();
			StatusUpdateRequestMessageBodyTypeBean messageBody = new StatusUpdateRequestMessageBodyTypeBean();
			StatusUpdateRequestMessageOrderTypeBean order = new StatusUpdateRequestMessageOrderTypeBean();
			order.setRequest_id(orderStatusDto.getRequestId());
			// String.valueOf turns the DTO's order number into text. An order number of 1234, for
			// example, is sent as "1234".
			order.setOrder_id(String.valueOf(orderStatusDto.getOrderNumber()));
			order.setEmployee_id(LOCATE_REQUEST_MESSAGE_EMPLOYEEID);
			// The store location is built from the order-level codes on the DTO, not from the
			// per-line codes.
			order.setStore_location(getStoreLocation(orderStatusDto));
			order.setItems(getItems(orderStatusDto));
			  
			messageBody.setOrder(order);
			requestMessage.setMessage_body(messageBody);
		} catch (Exception e) { 
			log.error(this.getClass().getName()+" : "+StackTrace.getStackTrace(e));
			throw new Exception(e);
		}
	} 
	
	
	private StatusUpdateRequestMessageStoreLocationTypeBean getStoreLocation(LocateOrderStatusDto orderStatusDto){
		StatusUpdateRequestMessageStoreLocationTypeBean storeLocation = new StatusUpdateRequestMessageStoreLocationTypeBean();
		storeLocation.setLocation_cd(orderStatusDto.getLocationCode()
				);
		storeLocation.setSystem_cd(orderStatusDto.getSystemCode()
				);
		return storeLocation;
	}
 
	
	/**
	 * Keeps the DTO's line order and returns an array of the same length. An empty item list
	 * yields a zero-length array, while a null list throws when the loop starts; buildMessageBody
	 * then logs and wraps that exception.
	 */
	private StatusUpdateRequestMessageItemTypeBean[] getItems(LocateOrderStatusDto orderStatusDto) {
		List<StatusUpdateRequestMessageItemTypeBean> itemList = new ArrayList<StatusUpdateRequestMessageItemTypeBean>();
		for (LocateOrderStatusLineItem lineItem : orderStatusDto.getItemList()) {
			StatusUpdateRequestMessageItemTypeBean item = new StatusUpdateRequestMessageItemTypeBean();
			item.setFulfilling_location_cd(
					lineItem.getLocationCode());
			item.setFulfilling_system_cd(
					lineItem.getSystemCode());
			item.setItem_qty(
					lineItem.getItemQuantity());
			item.setItem_status(
					lineItem.getItemStatus());
			item.setItem_status_reason_code(
					lineItem.getItemStatusReasonCode());
			item.setItem_status_reason_note(
					lineItem.getItemStatusReasonNote());
			item.setTracking_number(
					lineItem.getTrackingNumber());
			if(ALLOW_PARTIAL_UPDATES.equalsIgnoreCase("Y")){
					item.setLine_no(
							lineItem.getLocateLineItemNumber());
			}else{
					item.setLine_no(
							lineItem.getRequestSystemLine());
				}
			item.setShipping_agent(
					lineItem.getShippingAgent());
						itemList.add(item);
		}
		// The array passed in is already the exact size, so toArray fills and returns that same
		// array.
		return  itemList.toArray(new StatusUpdateRequestMessageItemTypeBean
				[itemList.size()]);
	}
	
	
	/**
	 * Dereferences requestMessage without a check, so it fails with NullPointerException if no
	 * message has been created yet.
	 */
	public void buildMessageHeader() {
		statusUpdateRequestMessageHeader.
		  setDatetime(
				  DateFormatterUtil.formatDate(
						  new Date(), "yyyy-MM-dd'T'HH:mm:ss"));
		  requestMessage.setMessage_header(
				  statusUpdateRequestMessageHeader);
	}


	public void processResponse(StatusUpdateResponseMessageTypeBean response) {

	}

	/**
	 * Returns null until build or setRequestMessage has run; after that it returns the most
	 * recently built message.
	 */
	public StatusUpdateRequestMessageTypeBean getRequestMessage() {
		return requestMessage;
	}

	public void setRequestMessage(StatusUpdateRequestMessageTypeBean requestMessage) {
		this.requestMessage = requestMessage;
	}

	public StatusUpdateRequestMessageHeaderTypeBean getMessageHeader() {
		return statusUpdateRequestMessageHeader;
	}

	/**
	 * Swaps the header object that later builds stamp and attach. Messages already built keep a
	 * reference to the old one.
	 */
	public void setMessageHeader(StatusUpdateRequestMessageHeaderTypeBean messageHeader) {
		this.statusUpdateRequestMessageHeader = messageHeader;
	}
}
