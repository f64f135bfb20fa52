/*
 * Defines the reads of Locate order-status records waiting to be processed and the update of one
 * record's process flag.
 */
package com.ixlania.locate.service;

import com.ixlania.locate.dto.LocateOrderStatusDto;
import com.ixlania.locate.model.LocateOrderStatus;

import java.util.List;

public interface ILocateOrderStatusService {

	public List<LocateOrderStatus> findOrderStatusToProcess() throws Exception;
	public void updateProcessFlag(LocateOrderStatusDto orderStatusDto, String processFlag) throws Exception;
	
}
