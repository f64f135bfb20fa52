/*
 * Wraps each OrderHeader DAO call in its own Spring transaction, so the DAO's getCurrentSession
 * finds a session. Nothing is added or checked: lists, flags and counts pass straight through.
 * Separate calls commit separately, so a caller that reads unprocessed orders and then updates
 * their flags does so in two transactions.
 */
package com.ixlania.locate.service.impl;

import com.ixlania.locate.dao.IOrderHeaderDao;
import com.ixlania.locate.model.OrderHeader;
import com.ixlania.locate.service.IOrderHeaderService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Lazy
public class OrderHeaderServiceImpl implements IOrderHeaderService {

	@Autowired
	private IOrderHeaderDao orderHeaderDao;

	@Override
	@Transactional
	public List<OrderHeader> findUnprocessedOrders() throws Exception {
		return orderHeaderDao.findUnprocessedOrders();
	}

	@Override
	@Transactional
	public List<OrderHeader> findOrdersForOpStatusUpdate() throws Exception {
		return orderHeaderDao.findOrdersForOpStatusUpdate();
	}

	@Override
	@Transactional
	public void updateOrderStatus(String requestId, String orderStatus) throws Exception {
		orderHeaderDao.updateOrderStatus(requestId, orderStatus);
	}

	@Override
	@Transactional
	public void updateProcessFlag(OrderHeader pOrderHeader, String pProcessFlag, int pProcessCount) throws Exception {
		orderHeaderDao.updateProcessFlag(pOrderHeader, pProcessFlag, pProcessCount);
	}

}
