/*
 * Transactional service that passes Locate order-status queries and process-flag updates straight
 * to the DAO, with no logic of its own. @Lazy defers creating the bean until it is first needed.
 * Each method runs in a Spring-managed transaction.
 */
package com.ixlania.locate.service.impl;

import com.ixlania.locate.dao.ILocateOrderStatusDao;
import com.ixlania.locate.dto.LocateOrderStatusDto;
import com.ixlania.locate.model.LocateOrderStatus;
import com.ixlania.locate.service.ILocateOrderStatusService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Lazy
public class LocateOrderStatusServiceImpl implements ILocateOrderStatusService {
	
	@Autowired
	private ILocateOrderStatusDao locateOrderStatusDao;

	@Override
	@Transactional
	public List<LocateOrderStatus> findOrderStatusToProcess()
			throws Exception {
		
		return locateOrderStatusDao.findOrderStatusToProcess();
		
	}

	@Override
	@Transactional
	public void updateProcessFlag(LocateOrderStatusDto orderStatusDto,
			String processFlag) throws Exception {
		
		// Spring rolls back by default only on unchecked exceptions, so a checked Exception from
		// the DAO does not undo this write.
		locateOrderStatusDao.updateProcessFlag(orderStatusDto, processFlag);
		
	}

}
