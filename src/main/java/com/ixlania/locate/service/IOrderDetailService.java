/*
 * Defines how an order's line items are fetched by order number, id and system code, and how a
 * Locate line and item number are recorded against an order line.
 */
package com.ixlania.locate.service;

import com.ixlania.locate.model.OrderDetail;

import java.util.List;

public interface IOrderDetailService {

	public List<OrderDetail> findOrderLineItems(int pOrderNumber, String pOrderId, String pSystemCode) throws Exception; 
	public void populateLocateLineNumber(int pBackwardKey, String pRequestId, int pLocateLineNumber, int pOrderLineNumber, int pLocateItemNumber) throws Exception;
	
}
