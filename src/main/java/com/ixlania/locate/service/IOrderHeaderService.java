/*
 * Defines the order-header operations used by the Locate jobs: finding unprocessed orders and
 * orders due an OP status update, and updating an order's status or its process flag and count.
 */
package com.ixlania.locate.service;

import com.ixlania.locate.model.OrderHeader;

import java.util.List;

public interface IOrderHeaderService {

	public List<OrderHeader> findUnprocessedOrders() throws Exception;
	public List<OrderHeader> findOrdersForOpStatusUpdate() throws Exception;
	public void updateOrderStatus(String pRequestId, String pOrderStatus) throws Exception;
	public void updateProcessFlag(OrderHeader pOrderHeader, String pProcessFlag, int pProcessCount) throws Exception;
	
}
