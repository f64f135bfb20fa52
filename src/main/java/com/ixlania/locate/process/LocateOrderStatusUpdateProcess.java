/*
 * Batch job that reads pending order status rows, groups consecutive rows with the same trimmed
 * request id into one status update message, sends each message and counts successes and failures.
 * Each group goes through updateLocateOrderStatus, where the builder creates the request, the
 * invoker sends it and the response handler decides whether it succeeded. After the loop it logs
 * the totals and calls sendEmailNotification only if at least one group failed. The message header
 * bean is filled once at initialization, before any run.
 */
package com.ixlania.locate.process;

import com.microsretail.Locate.StatusUpdateRequestMessageHeaderTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageTypeBean;
import com.ixlania.locate.bean.LocateOrderStatusLineItem;
import com.ixlania.locate.builder.LocateOrderStatusUpdateRequestBuilder;
import com.ixlania.locate.constants.EmailConstants;
import com.ixlania.locate.dto.LocateOrderStatusDto;
import com.ixlania.locate.handler.LocateOrderStatusUpdateResponseHandler;
import com.ixlania.locate.model.LocateOrderStatus;
import com.ixlania.locate.service.ILocateOrderStatusService;
import com.ixlania.locate.webservice.invoker.IWebServiceInvoker;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy
public class LocateOrderStatusUpdateProcess extends LocateProcess implements EmailConstants {

	@Autowired
	private ILocateOrderStatusService locateOrderStatusService;

	@Autowired
	private LocateOrderStatusUpdateRequestBuilder locateOrderStatusUpdateRequestBuilder;

	@Autowired
	private LocateOrderStatusUpdateResponseHandler locateOrderStatusUpdateResponseHandler;

	@Autowired
	private StatusUpdateRequestMessageHeaderTypeBean messageHeader;
	
	@Autowired
	private IWebServiceInvoker webServiceInvoker;

	// Job Log
	@Value(value = "${as400.locate.order.status.update.job.log}")
	private String LOCATE_ORDER_STATUS_UPDATE_JOB_LOG;

	private static final Logger log = Logger
			.getLogger(LocateOrderStatusUpdateProcess.class);

	

	public void run() throws Exception {
		int processCount = 0;
		int errorCount = 0;

		log.info("LOCATE order status update process has started.");

		List<LocateOrderStatus> orderStatusList = getOrdersToUpdateStatus();

		// Rows are grouped only while consecutive rows share a request id, so rows of one request
		// must come back together; request ids A, A, B, A would produce three messages, not two.
		String currentRequestId = "";
		String previousRequestId = "";
		boolean isFirst = true;
		LocateOrderStatusDto orderStatusDto = new LocateOrderStatusDto();
		List<LocateOrderStatusLineItem> itemList = new ArrayList<LocateOrderStatusLineItem>();

		if (orderStatusList.size() > 0) {

			for (LocateOrderStatus orderStatus : orderStatusList) {
				currentRequestId = orderStatus.getRequestId().trim();

				// A change of request id closes the group built so far, and isFirst keeps the very
				// first row from sending an empty DTO. For rows A, A, B, the third row sends A
				// with two items, and B is sent after the loop.
				if (!currentRequestId.equals(previousRequestId) && !isFirst) {
					orderStatusDto.setItemList(itemList);
					// An exception from this call is not caught here, so it ends the whole run,
					// leaving later groups unsent and skipping the summary log and email.
					if (updateLocateOrderStatus(orderStatusDto)) {
						processCount++;
					} else {
						errorCount++;
					}
					orderStatusDto = new LocateOrderStatusDto();
					itemList = new ArrayList<LocateOrderStatusLineItem>();
				}

				// These header fields are overwritten by each row of the group, so the message
				// carries the order number, location and system code of the group's last row.
				orderStatusDto.setRequestId(currentRequestId);
				orderStatusDto.setOrderNumber(orderStatus.getId().getOrderNumber());
				// trim is called on each of these strings, so every one must be non-null or the
				// run stops with NullPointerException.
				orderStatusDto.setLocationCode(orderStatus.getLocationCode().trim());
				orderStatusDto.setSystemCode(orderStatus.getSystemCode().trim());

				LocateOrderStatusLineItem item = new LocateOrderStatusLineItem();
				item.setItemQuantity(orderStatus.getItemQuantity());
				item.setItemStatus(orderStatus.getId().getItemStatus().trim());
				item.setItemStatusReasonCode(orderStatus.getItemStatusReasonCode().trim());
				item.setItemStatusReasonNote(orderStatus.getItemStatusReasonNote().trim());
				item.setRequestSystemLine(orderStatus.getId().getRequestSystemLine());
				item.setLocateLineItemNumber(orderStatus.getId().getLocateLineNumber());
				item.setShippingAgent(orderStatus.getShippingAgent().trim());
				item.setTrackingNumber(orderStatus.getTrackingNumber().trim());
				itemList.add(item);
				
				previousRequestId = currentRequestId;
				isFirst = false;

			}

			// Sends the last group, which the loop never closes because no later row follows it.
			orderStatusDto.setItemList(itemList);
			if (updateLocateOrderStatus(orderStatusDto)) {
				processCount++;
			} else {
				errorCount++;
			}

		} else {
			log.info("There are no order status to update in LOCATE at this time.");
		}

		// Both counts are per request group, not per row.
		log.info(new StringBuilder().append("Locate order status update process has completed.")
				.append("  Total ").append(processCount).append(" order(s) were updated. ")
				.append(errorCount).append(" error(s) occurred.").toString());

		if (errorCount > 0) {

			String content = new StringBuilder().append("Some Locate order status update processes have failed.")
					.append(" Please review job log in ").append(LOCATE_ORDER_STATUS_UPDATE_JOB_LOG).toString();

			// Only reached when a group failed; the body points readers to the job log path taken
			// from configuration.
			htmlEmail.setContent(content);
			sendEmailNotification();
		}
	}

	/**
	 * Returns the service's list as is; run calls size on it, so a null result would fail there.
	 */
	public List<LocateOrderStatus> getOrdersToUpdateStatus() throws Exception {
		List<LocateOrderStatus> orderStatusList = locateOrderStatusService.findOrderStatusToProcess();
		return orderStatusList;
	}

	/**
	 * The builder keeps the request it built and getRequestMessage reads it back, so build must
	 * run first; the handler receives the DTO and the response, and its boolean is returned
	 * unchanged.
	 */
	public boolean updateLocateOrderStatus(LocateOrderStatusDto orderStatusDto) throws Exception {

		locateOrderStatusUpdateRequestBuilder.build(orderStatusDto);
		StatusUpdateResponseMessageTypeBean response = 
				webServiceInvoker.callStatusUpdateRequest(locateOrderStatusUpdateRequestBuilder.getRequestMessage());
		boolean isUpdateSuccessful = locateOrderStatusUpdateResponseHandler.processResponse(orderStatusDto, response);

		return isUpdateSuccessful;
	}


	@PostConstruct
	public void init() {		
		buildMessageHeader();
	}
	
	/**
	 * Sets the six header properties from constants of the supertypes; calling it again writes the
	 * same values.
	 */
	public void buildMessageHeader() {		
		//Set messageHeader properties
		messageHeader.setXaction_type(LOCATE_REQUEST_MESSAGE_HEADER_XACTION_TYPE);
		messageHeader.setXaction_response(LOCATE_REQUEST_MESSAGE_HEADER_XACTION_RESPONSE);
		messageHeader.setVersion(LOCATE_REQUEST_MESSAGE_HEADER_LOCATE_VERSION);
		messageHeader.setDestination(LOCATE_REQUEST_MESSAGE_HEADER_DESTINATION);
		messageHeader.setMessage_type(LOCATE_REQUEST_MESSAGE_HEADER_MESSAGE_TYPE);
		messageHeader.setSource(LOCATE_REQUEST_MESSAGE_HEADER_SOURCE);

	}


	public ILocateOrderStatusService getLocateOrderStatusService() {
		return locateOrderStatusService;
	}

	public void setLocateOrderStatusService(
			ILocateOrderStatusService locateOrderStatusService) {
		this.locateOrderStatusService = locateOrderStatusService;
	}

	public LocateOrderStatusUpdateRequestBuilder getLocateOrderStatusUpdateRequestBuilder() {
		return locateOrderStatusUpdateRequestBuilder;
	}

	public void setLocateOrderStatusUpdateRequestBuilder(
			LocateOrderStatusUpdateRequestBuilder locateOrderStatusUpdateRequestBuilder) {
		this.locateOrderStatusUpdateRequestBuilder = locateOrderStatusUpdateRequestBuilder;
	}

	/**
	 * Returns the injected header bean itself, not a copy.
	 */
	public StatusUpdateRequestMessageHeaderTypeBean getMessageHeader() {
		return messageHeader;
	}

	public void setMessageHeader(
			StatusUpdateRequestMessageHeaderTypeBean messageHeader) {
		this.messageHeader = messageHeader;
	}

	public IWebServiceInvoker getWebServiceInvoker() {
		return webServiceInvoker;
	}

	public void setWebServiceInvoker(IWebServiceInvoker webServiceInvoker) {
		this.webServiceInvoker = webServiceInvoker;
	}
	
	
	
}
