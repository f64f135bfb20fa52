/*
 * Turns a status-list inquiry response into OpOrderStatus rows and saves them one order at a time.
 * processResponse checks the header's action response, then walks each order and its items. It
 * keeps only items whose status is in updatableStatusSet and builds one row per kept item. It
 * hands the order's rows to OpOrderStatusUpdateHandler.run and then updates that order's header
 * status through IOrderHeaderService. init builds updatableStatusSet from a comma-separated
 * property, so it must run (via @PostConstruct) before processResponse, and processCounter keeps a
 * running count across calls on this shared instance.
 */
package com.ixlania.locate.handler;

import com.microsretail.Locate.MessageHeaderTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageBodyTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageItemTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageOrderTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageTypeBean;
import com.ixlania.locate.model.OpOrderStatus;
import com.ixlania.locate.model.OpOrderStatusId;
import com.ixlania.locate.service.IOrderHeaderService;
import com.ixlania.util.DateUtil;
import com.ixlania.util.StackTrace;
import com.ixlania.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy
public class OpOrderStatusListResponseHandler {
	
	@Autowired
	private IOrderHeaderService orderHeaderService;
	
    @Autowired
	private OpOrderStatusUpdateHandler orderStatusUpdateHandler;
    
    /**
     * Filled only by init or the setter; while it is still null, processResponse throws on the
     * first non-null item it reaches.
     */
    private Set<String> updatableStatusSet;
    
    /**
     * Split on "," with no trimming, so entries must match item status strings exactly: "A, B"
     * gives "A" and " B", and " B" never matches "B".
     */
    @Value("${locate.order.status.list.for.update}") private String LOCATE_ORDER_STATUS_LIST_FOR_UPDATE;
    
    /**
     * Rises by one for each non-null order whose rows were saved and whose header was updated;
     * this class only resets it through the setter.
     */
    private int processCounter = 0;
    
	private static final Logger log = Logger.getLogger(OpOrderStatusListResponseHandler.class);

	public void processResponse(StatusListInquiryResponseMessageTypeBean responseMessage) throws Exception {

		try {

			MessageHeaderTypeBean responseHeader = responseMessage.getMessage_header();

			StatusListInquiryResponseMessageBodyTypeBean responseBody = responseMessage.getMessage_body();

			String actionResponse = responseHeader.getXaction_response();

			// The comparison ignores case, so "ok" also passes; any other value throws before any
			// order is read, and a null value throws as well.
			if (!actionResponse.equalsIgnoreCase("OK")) {
				String errorMessage = new StringBuilder().append("Error in retrieving order status: ActionResponse=").append(actionResponse).toString();
				throw new Exception(errorMessage);
			}

			// A successful header with no body means there is nothing to store.
			if (responseBody == null)return;

			StatusListInquiryResponseMessageOrderTypeBean[] orders = responseBody.getOrders();

			String itemStatus = null;
			
			OpOrderStatus orderStatus = null;
			
			OpOrderStatusId orderStatusId = null;

			// A null orders array makes this loop throw, and the catch below logs and rethrows
			// that failure like any other.
			for(StatusListInquiryResponseMessageOrderTypeBean order : orders) {
				
				if(order == null) continue;
				
				// A new list for each order means each run call gets only that order's rows; it
				// may be empty when no item qualifies, and the save and header update still
				// happen.
				List<OpOrderStatus> orderStatusList = new ArrayList<OpOrderStatus>();
								
				StatusListInquiryResponseMessageItemTypeBean[] items = order.getItems();
				
				for(StatusListInquiryResponseMessageItemTypeBean itemBean : items) {

					if(itemBean == null) continue;

					itemStatus = itemBean.getItem_status();
					
					// only items in one of the configured statuses are stored
					if(!updatableStatusSet.contains(itemStatus)) continue;
					
					orderStatus = new OpOrderStatus();
					orderStatusId = new OpOrderStatusId();
					// The order id arrives as a string and is converted to the Integer order
					// number of the row's key.
					orderStatusId.setOrderNumber(StringUtil.convertStringToInteger(order.getOrder_id()));
					orderStatusId.setRequestSystemLine(itemBean.getRequesting_system_line_no());
					orderStatusId.setLocateItemLine(itemBean.getLine_no());
					orderStatus.setId(orderStatusId);

					// Each new row starts flagged "U" with zero process date, process time and
					// reference order number.
					orderStatus.setProcessFlag("U");
					orderStatus.setProcessDate(0);
					orderStatus.setProcessTime(0);

					orderStatus.setReferenceOrderNumber(0);

					orderStatus.setRequestId(String.valueOf(order.getRequest_id()));
					orderStatus.setOrderStatus(order.getOrder_status());
					orderStatus.setSystemCode(order.getOriginating_system_cd());
					orderStatus.setLocationCode(order.getOriginating_location_cd());
					orderStatus.setLocationDescription(order.getOriginating_location_description());
					// Both this date and the item status date below are parsed with the same
					// pattern, which has millisecond precision and no zone.
					orderStatus.setOrderDate(DateUtil.convertStringToDate(order.getOrder_date(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
					orderStatus.setUnderReviewFlag(order.getUnder_review());
					orderStatus.setOrderType(order.getOrder_type());
					
					orderStatus.setItemNumber(itemBean.getItem_id());
					orderStatus.setItemQuantity(itemBean.getItem_qty());
					orderStatus.setShippingAgent(itemBean.getShipping_agent());
					orderStatus.setTrackingNumber(itemBean.getTracking_number());
					orderStatus.setItemStatus(itemStatus);
					orderStatus.setFulfillingLocation(itemBean.getFulfilling_location_cd());
					orderStatus.setFulfillingSystem(itemBean.getFulfilling_system_cd());
					orderStatus.setStatusDate(DateUtil.convertStringToDate(itemBean.getStatus_date(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
					
					orderStatusList.add(orderStatus);
				}
				
				// Rows are saved before the header status changes; if run throws, this order's
				// header is not updated, the counter does not move and later orders are not
				// processed.
				orderStatusUpdateHandler.run(orderStatusList);
				orderHeaderService.updateOrderStatus(String.valueOf(order.getRequest_id()), order.getOrder_status());
				
				processCounter++;
			}

		} catch (Exception e) {
			// The full stack trace is logged with the class name first, and the failure is then
			// wrapped so callers get it as the cause of a new Exception.
			log.error(new StringBuilder().append(this.getClass().getName()).append(" : ").append(StackTrace.getStackTrace(e)).toString());
			throw new Exception(e);
		}
	}

	@PostConstruct
	public void init() {
		setUpdatableStatusSet(new HashSet<String>(Arrays.asList(LOCATE_ORDER_STATUS_LIST_FOR_UPDATE.split(","))));
	}

	public OpOrderStatusUpdateHandler getOrderStatusUpdateHandler() {
		return orderStatusUpdateHandler;
	}

	public void setOrderStatusUpdateHandler(OpOrderStatusUpdateHandler orderStatusUpdateHandler) {
		this.orderStatusUpdateHandler = orderStatusUpdateHandler;
	}

	public Set<String> getUpdatableStatusSet() {
		return updatableStatusSet;
	}

	public void setUpdatableStatusSet(Set<String> updatableStatusSet) {
		this.updatableStatusSet = updatableStatusSet;
	}

	public int getProcessCounter() {
		return processCounter;
	}

	public void setProcessCounter(int processCounter) {
		this.processCounter = processCounter;
	}
}
