/*
 * Turns a locate order update response into a process flag for one order update row. The flag is P
 * when the header's transaction response equals OK, ignoring case, and E otherwise, after an error
 * is logged. The flag is written through the order update service keyed by order number and
 * request id, and the method returns true only for P. Failures, including a missing header or
 * transaction response, are logged and rethrown wrapped.
 */
package com.ixlania.locate.handler;

import com.microsretail.Locate.MessageHeaderTypeBean;
import com.microsretail.Locate.OrderUpdateResponseMessageBodyTypeBean;
import com.microsretail.Locate.OrderUpdateResponseMessageResponseTypeBean;
import com.microsretail.Locate.OrderUpdateResponseMessageTypeBean;
import com.ixlania.locate.service.ILocateOrderUpdateService;
import com.ixlania.util.StackTrace;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy
public class LocateOrderUpdateResponseHandler {

    @Autowired
    private ILocateOrderUpdateService orderUpdateService;
    @Autowired
    private LocateOrderStatusUpdateHandler orderStatusUpdateHandler;

    private static final Logger log = Logger.getLogger(LocateOrderUpdateResponseHandler.class);

    public boolean processResponse(Integer opOrderNumber, String requestId, OrderUpdateResponseMessageTypeBean responseMessage)
            throws Exception {
        try {
            MessageHeaderTypeBean responseHeader = responseMessage.getMessage_header();
            OrderUpdateResponseMessageBodyTypeBean responseBody = responseMessage.getMessage_body();

            String actionResponse = responseHeader.getXaction_response();

            // The default is E, so only an OK response marks the row processed.
            String processFlag = "E";

            // Nothing assigns these, so the error log always shows line number 0 and an empty
            // order id; the request id logged is the caller's.
            int lineNumber = 0;
            String orderId = "";
            String description = "";
            // Only the description is read from the body; a body whose response is null throws
            // here and is wrapped below.
            if (responseBody != null) {
                OrderUpdateResponseMessageResponseTypeBean response = responseBody.getResponse();
                description = response.getResponse_description();
            }

            // For example, Ok gives P and true; any other value, such as ERROR, gives E and false.
            if (actionResponse.equalsIgnoreCase("OK")) {
                processFlag = "P";

            } else {
                String errorMessage = "Error in updating locate order: " + "ActionResponse=" + actionResponse
                        + ", Line number=" + lineNumber + ", Order Id=" + orderId + ", Requst Id=" + requestId +
                        ", Description=" + description;
                log.error(errorMessage);
                processFlag = "E";
            }
            // Update process flag in DB
            orderUpdateService.updateProcessFlag(opOrderNumber, requestId, processFlag);

            // The flag has already been written for both outcomes, so the boolean only tells the
            // caller whether the response was accepted.
            return processFlag.equalsIgnoreCase("P");

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
    }

    public LocateOrderStatusUpdateHandler getOrderStatusUpdateHandler() {
        return orderStatusUpdateHandler;
    }

    public void setOrderStatusUpdateHandler(LocateOrderStatusUpdateHandler orderStatusUpdateHandler) {
        this.orderStatusUpdateHandler = orderStatusUpdateHandler;
    }

}
