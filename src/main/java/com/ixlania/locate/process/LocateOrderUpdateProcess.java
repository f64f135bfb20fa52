/*
 * Batch job that sends one order update message per pending row: each row becomes a
 * LocateOrderUpdateDto, goes through updateLocateOrder for build, send and response handling, and
 * counts as processed or failed by the handler's boolean. After the loop it logs the totals and
 * calls sendEmailNotification only when a row failed. Unlike the status update job there is no
 * grouping, so two rows with the same request id produce two messages. The message header bean is
 * filled once when the bean is initialized.
 */
package com.ixlania.locate.process;

import com.microsretail.Locate.OrderUpdateRequestMessageHeaderTypeBean;
import com.microsretail.Locate.OrderUpdateResponseMessageTypeBean;
import com.ixlania.locate.builder.LocateOrderUpdateRequestBuilder;
import com.ixlania.locate.constants.EmailConstants;
import com.ixlania.locate.dto.LocateOrderUpdateDto;
import com.ixlania.locate.handler.LocateOrderUpdateResponseHandler;
import com.ixlania.locate.model.LocateOrderUpdate;
import com.ixlania.locate.service.ILocateOrderUpdateService;
import com.ixlania.locate.webservice.invoker.IWebServiceInvoker;

import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy
public class LocateOrderUpdateProcess extends LocateProcess implements EmailConstants {

	@Autowired
	private ILocateOrderUpdateService locateOrderUpdateService;

	@Autowired
	private LocateOrderUpdateRequestBuilder locateOrderUpdateRequestBuilder;

	@Autowired
	private LocateOrderUpdateResponseHandler locateOrderUpdateResponseHandler;

	@Autowired
	private OrderUpdateRequestMessageHeaderTypeBean messageHeader;
	
	@Autowired
	private IWebServiceInvoker webServiceInvoker;
	
	// Job Log
	@Value(value = "${as400.locate.order.update.job.log}")
	private String LOCATE_ORDER_UPDATE_JOB_LOG;

	
	private static final Logger log = Logger.getLogger(LocateOrderUpdateProcess.class);


	

	public void run() throws Exception {
		int processCount = 0;
		int errorCount = 0;		

		log.info("LOCATE order update process has started.");

		List<LocateOrderUpdate> orderUpdateList = getOrdersToUpdate();

		if (orderUpdateList.size() > 0) {
			
			for (LocateOrderUpdate orderUpdate : orderUpdateList) {
				
				// A fresh DTO per row, so nothing carries over from the previous row.
				LocateOrderUpdateDto orderUpdateDto = new LocateOrderUpdateDto();
				
				// Employee id and review flag are copied without trimming; location code, request
				// id and system code are trimmed and so must be non-null.
				orderUpdateDto.setEmployeeId(orderUpdate.getEmployeeId());
				orderUpdateDto.setLocationCode(orderUpdate.getLocationCode().trim());
				orderUpdateDto.setOpOrderNumber(orderUpdate.getId().getOpOrderNumber());
				orderUpdateDto.setRequestId(orderUpdate.getId().getRequestId().trim());
				orderUpdateDto.setReviewFlag(orderUpdate.getReviewFlag());
				orderUpdateDto.setSystemCode(orderUpdate.getSystemCode().trim());

				// Exceptions from this call are not caught, so one failing row ends the run,
				// skipping later rows, the summary log and the email.
				if(updateLocateOrder(orderUpdateDto)){
					processCount++;
				} else {
					errorCount++;
				}	
			}				
			

		} else {
			log.info("There are no orders to update in LOCATE at this time.");
		}

		// Counts are per row here, since each row is its own message.
		log.info(new StringBuilder().append("Locate order update process has completed.")
				.append("  Total ").append(processCount).append(" order(s) were updated. ")
				.append(errorCount).append(" error(s) occurred.").toString());

		if (errorCount > 0) {

			String content = new StringBuilder().append(
					"Some Locate order update processes have failed.")
					.append(" Please review job log in ")
					.append(LOCATE_ORDER_UPDATE_JOB_LOG).toString();

			htmlEmail.setContent(content);
			sendEmailNotification();
		}
	}

	/**
	 * The list goes straight to run, which calls size on it, so a null result would fail there.
	 */
	public List<LocateOrderUpdate> getOrdersToUpdate() throws Exception {
		List<LocateOrderUpdate> orderUpdateList = locateOrderUpdateService.findOrdersToProcess();
		return orderUpdateList;
	}

	/**
	 * build must come before getRequestMessage, which reads back what build produced; the handler
	 * is given only the DTO's order number and trimmed request id, with the response.
	 */
	public boolean updateLocateOrder(LocateOrderUpdateDto orderUpdateDto) throws Exception {

		locateOrderUpdateRequestBuilder.build(orderUpdateDto);
		OrderUpdateResponseMessageTypeBean response = 
				webServiceInvoker.callOrderUpdateRequest(locateOrderUpdateRequestBuilder.getRequestMessage());
		boolean isUpdateSuccessful = locateOrderUpdateResponseHandler.processResponse(
				orderUpdateDto.getOpOrderNumber(), orderUpdateDto.getRequestId(), response);

		return isUpdateSuccessful;
	}


	@PostConstruct
	public void init() {		
		buildMessageHeader();
	}
	
	/**
	 * Sets the same six header values as the status update job, but on an
	 * OrderUpdateRequestMessageHeaderTypeBean.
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


	public ILocateOrderUpdateService getLocateOrderUpdateService() {
		return locateOrderUpdateService;
	}

	public void setLocateOrderUpdateService(
			ILocateOrderUpdateService locateOrderUpdateService) {
		this.locateOrderUpdateService = locateOrderUpdateService;
	}

	public LocateOrderUpdateRequestBuilder getLocateOrderUpdateRequestBuilder() {
		return locateOrderUpdateRequestBuilder;
	}

	public void setLocateOrderUpdateRequestBuilder(
			LocateOrderUpdateRequestBuilder locateOrderUpdateRequestBuilder) {
		this.locateOrderUpdateRequestBuilder = locateOrderUpdateRequestBuilder;
	}

	public OrderUpdateRequestMessageHeaderTypeBean getMessageHeader() {
		return messageHeader;
	}

	public void setMessageHeader(
			OrderUpdateRequestMessageHeaderTypeBean messageHeader) {
		this.messageHeader = messageHeader;
	}

	public IWebServiceInvoker getWebServiceInvoker() {
		return webServiceInvoker;
	}

	public void setWebServiceInvoker(IWebServiceInvoker webServiceInvoker) {
		this.webServiceInvoker = webServiceInvoker;
	}

	

}
