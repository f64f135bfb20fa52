package com.ixlania.locate.service;

import com.ixlania.locate.model.OrderDetail;

import java.util.List;

public interface IOrderDetailService {

	public List<OrderDetail> findOrderLineItems(int pOpOrderNumber, String pOpOrderCompany, String pProcessFlag) throws Exception; 
	public void populateLocateLineNumber(int pLocateLineNumber, String pLocateLineStatusFlag, int pQuantityLocated, int pLineItemQty, int pOpOrderNumber) throws Exception;
	
}
