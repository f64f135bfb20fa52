/*
 * Thin transactional service that forwards Locate order-update reads and process-flag writes to
 * the DAO unchanged. The bean is created lazily, and each call runs inside its own Spring
 * transaction unless one is already open.
 */
package com.ixlania.locate.service.impl;

import com.ixlania.locate.dao.ILocateOrderUpdateDao;
import com.ixlania.locate.model.LocateOrderUpdate;
import com.ixlania.locate.service.ILocateOrderUpdateService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Lazy
public class LocateOrderUpdateServiceImpl implements ILocateOrderUpdateService  {
	
	@Autowired
	private ILocateOrderUpdateDao locateOrderUpdateDao;

	@Override
	@Transactional
	public List<LocateOrderUpdate> findOrdersToProcess() throws Exception {
		
		return locateOrderUpdateDao.findOrdersToProcess();
		
	}

	@Override
	@Transactional
	public void updateProcessFlag(Integer pOrderNumber, String pRequestId,
			String pProcessFlag) throws Exception {
		
		// The order number and request id together pick the row, and both are passed to the DAO as
		// given.
		locateOrderUpdateDao.updateProcessFlag(pOrderNumber, pRequestId, pProcessFlag);
		
	}

}
