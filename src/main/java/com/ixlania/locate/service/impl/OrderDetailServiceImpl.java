/*
 * Wraps each OrderDetail DAO call in its own Spring transaction, which supplies the Hibernate
 * session that the DAO reaches through getCurrentSession. Arguments and results pass through
 * unchanged, and the DAO's wrapped exceptions reach the caller. Two calls made one after another
 * commit separately.
 */
package com.ixlania.locate.service.impl;

import com.ixlania.locate.dao.IOrderDetailDao;
import com.ixlania.locate.model.OrderDetail;
import com.ixlania.locate.service.IOrderDetailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Lazy
public class OrderDetailServiceImpl implements IOrderDetailService {

	@Autowired
	private IOrderDetailDao orderDetailDao;

	@Override
	@Transactional
	public List<OrderDetail> findOrderLineItems(int orderNumber, String orderId, String systemCode) throws Exception {
		return orderDetailDao.findOrderLineItems(orderNumber, orderId, systemCode);
	}

	@Override
	@Transactional
	public void populateLocateLineNumber(int backwardKey, String requestId, int locateLineNumber, int orderLineNumber,
			int locateItemNumber) throws Exception {
		orderDetailDao.populateLocateLineNumber(backwardKey, requestId, locateLineNumber, orderLineNumber, locateItemNumber);
	}

}
