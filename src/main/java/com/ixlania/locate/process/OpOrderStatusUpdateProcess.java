/*
 * Runs one pass of the OP order status update. It asks the order-header service for the orders
 * that need a new OP status and builds them into a single StatusListInquiry request. The web
 * service invoker sends that request to Locate, and the response handler applies the returned
 * statuses and keeps a count of updated orders. The constant fields of the injected message header
 * are filled once, after injection, by init.
 */
package com.ixlania.locate.process;

import com.microsretail.Locate.StatusListInquiryRequestMessageHeaderTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageTypeBean;
import com.ixlania.locate.builder.OpOrderStatusListRequestBuilder;
import com.ixlania.locate.constants.EmailConstants;
import com.ixlania.locate.handler.OpOrderStatusListResponseHandler;
import com.ixlania.locate.model.OrderHeader;
import com.ixlania.locate.service.IOrderHeaderService;
import com.ixlania.locate.webservice.invoker.IWebServiceInvoker;

import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy
public class OpOrderStatusUpdateProcess extends LocateProcess implements EmailConstants{

	@Autowired
	protected IOrderHeaderService orderHeaderService;
	
	@Autowired
	private OpOrderStatusListRequestBuilder opOrderStatusListRequestBuilder;
	
	@Autowired
	private StatusListInquiryRequestMessageHeaderTypeBean messageHeader;
	
	@Autowired
	private OpOrderStatusListResponseHandler opOrderStatusListResponseHandler;
	
	@Autowired
	private IWebServiceInvoker webServiceInvoker;
	
	private static final Logger LOGGER = Logger.getLogger(OpOrderStatusUpdateProcess.class);
	
	/**
	 * 1) Read the orders that need an OP status update
	 * 2) Build the StatusListInquiry request
	 * 3) Send the StatusListInquiry request through the web service invoker
	 * 4) Process the StatusListInquiry response
	 */
	public void run() throws Exception {
		
		LOGGER.info("OP Order Status Update process has started.");
		
		List<OrderHeader> orderHeaderList = this.getOrdersToUpdateOpStatus();
		
		// An empty list skips the builder, the web service call and the handler. The service must
		// not return null here, because size() is called on the list.
		if(orderHeaderList.size() > 0){
			// build has to run before getRequestMessage, so that the builder holds the request for
			// this order list when it is read back.
			opOrderStatusListRequestBuilder.build(orderHeaderList);
			StatusListInquiryResponseMessageTypeBean response = webServiceInvoker.callStatusListRequest(opOrderStatusListRequestBuilder.getRequestMessage());
			opOrderStatusListResponseHandler.processResponse(response);
			// The count is read from the handler only after processResponse has run on this
			// response.
			LOGGER.info("OP Order Status Update from Locate process has completed. " + opOrderStatusListResponseHandler.getProcessCounter() + " order(s) were updated.");
		}
		else{
			LOGGER.info("There are no order status to update at this time.");
		}

	}

	/**
	 * Delegates directly to the order-header service, and any exception it throws propagates to
	 * run.
	 */
	public List<OrderHeader> getOrdersToUpdateOpStatus() throws Exception{
		
		List<OrderHeader> orderHeaderList = orderHeaderService.findOrdersForOpStatusUpdate();
		return orderHeaderList;
		
	}
	
	/**
	 * Spring calls this once after field injection, so the header constants are set before run can
	 * send a request.
	 */
	@PostConstruct
	public void init(){
		this.buildMessageHeader();
	}
	
	/**
	 * Builds the constant portion of the XML status list request message header which should 
	 * remain the same for every request sent to Locate.
	 */
	public void buildMessageHeader(){
		
        // These constants come from the implemented EmailConstants interface.
        messageHeader.setXaction_type(LOCATE_REQUEST_MESSAGE_HEADER_XACTION_TYPE);
                   
        messageHeader.setXaction_response(LOCATE_REQUEST_MESSAGE_HEADER_XACTION_RESPONSE);
                      
        messageHeader.setVersion(LOCATE_REQUEST_MESSAGE_HEADER_LOCATE_VERSION);
        
        messageHeader.setDestination(LOCATE_REQUEST_MESSAGE_HEADER_DESTINATION);
        
        messageHeader.setMessage_type(LOCATE_REQUEST_MESSAGE_HEADER_MESSAGE_TYPE);
              
        messageHeader.setSource(LOCATE_REQUEST_MESSAGE_HEADER_SOURCE);
		
	}
	
}
