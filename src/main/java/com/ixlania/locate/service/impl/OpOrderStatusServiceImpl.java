/*
 * Transactional service over the OP order-status DAO that saves lists of status records and
 * fetches one record by id. It adds no checks of its own. @Lazy delays creating the bean until it
 * is first requested.
 */
package com.ixlania.locate.service.impl;

import com.ixlania.locate.dao.IOpOrderStatusDao;
import com.ixlania.locate.model.OpOrderStatus;
import com.ixlania.locate.model.OpOrderStatusId;
import com.ixlania.locate.service.IOpOrderStatusService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Lazy
public class OpOrderStatusServiceImpl implements IOpOrderStatusService {
	
	@Autowired
	private IOpOrderStatusDao orderStatusDao;

	@Override
	@Transactional
	public void saveOrderStatus(List<OpOrderStatus> orderStatusList) throws Exception {
		// The whole list goes to the DAO in one call, so every record is written within this
		// single transaction.
		orderStatusDao.saveOrderStatus(orderStatusList);
	}
	
	@Override
	@Transactional
	public OpOrderStatus findOrderStatusById(OpOrderStatusId orderStatusId) throws Exception{
		// Whatever the DAO returns, including null if the DAO returns it, is passed back
		// unchanged.
		OpOrderStatus orderStatus = orderStatusDao.findOrderStatusById(orderStatusId);
		return orderStatus;
	}

}
