/*
 * Turns a locate status update response into a process flag for the matching status rows. The flag
 * is P when the header's transaction response equals OK, ignoring case, and E otherwise, after the
 * response body's details are logged. The flag is written through the order status service for
 * both outcomes, and the method returns true only for P. Any failure, including a missing header
 * or transaction response, is logged and rethrown wrapped.
 */
package com.ixlania.locate.handler;

import com.microsretail.Locate.MessageHeaderTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageBodyTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageResponseTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageTypeBean;
import com.ixlania.locate.dto.LocateOrderStatusDto;
import com.ixlania.locate.service.ILocateOrderStatusService;
import com.ixlania.util.StackTrace;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy
public class LocateOrderStatusUpdateResponseHandler {

    @Autowired
    private ILocateOrderStatusService orderStatusService;
    @Autowired
    private LocateOrderStatusUpdateHandler orderStatusUpdateHandler;

    private static final Logger log = Logger.getLogger(LocateOrderStatusUpdateResponseHandler.class);

    public boolean processResponse(LocateOrderStatusDto orderStatusDto, StatusUpdateResponseMessageTypeBean responseMessage)
            throws Exception {
        try {
            MessageHeaderTypeBean responseHeader = responseMessage.getMessage_header();
            StatusUpdateResponseMessageBodyTypeBean responseBody = responseMessage.getMessage_body();

            String actionResponse = responseHeader.getXaction_response();

            // Starts as E, so any response other than OK ends as an error.
            String processFlag = "E";

            // These defaults appear in the error log when the message has no body.
            int lineNumber = 0;
            String orderId = "";
            int requestId = 0;
            String description = "";
            // A missing body is allowed, but a body whose response is null throws here and is
            // wrapped below.
            if (responseBody != null) {
                StatusUpdateResponseMessageResponseTypeBean response = responseBody.getResponse();
                lineNumber = response.getLine_no();
                orderId = response.getOrder_id();
                requestId = response.getRequest_id();
                description = response.getResponse_description();
            }

            // For example, ok or OK gives P and a return of true; ERROR gives E, an error log line
            // and a return of false.
            if (actionResponse.equalsIgnoreCase("OK")) {
                processFlag = "P";

            } else {
                String errorMessage = "Error in updating locate order status: " + "ActionResponse=" + actionResponse
                        + ", Line number=" + lineNumber + ", Order Id=" + orderId + ", Requst Id=" + requestId +
                        ", Description=" + description;
                log.error(errorMessage);
                processFlag = "E";
            }
            // Update process flag in DB
            orderStatusService.updateProcessFlag(orderStatusDto, processFlag);

            // Reached only after the flag has been written for either outcome, so a rejected
            // response is recorded rather than left pending.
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
