/*
 * Defines how Locate order updates to process are listed, and how one is flagged by order number
 * and request id.
 */
package com.ixlania.locate.service;

import com.ixlania.locate.model.LocateOrderUpdate;

import java.util.List;

public interface ILocateOrderUpdateService {

	public List<LocateOrderUpdate> findOrdersToProcess() throws Exception;
	public void updateProcessFlag(Integer pOrderNumber, String pRequestId, String pProcessFlag) throws Exception;
	
}
