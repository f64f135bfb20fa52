/*
 * Reads and updates OrderDetail rows with HQL through the current Hibernate session of the
 * injected SessionFactory. findOrderLineItems returns the lines of one order, and
 * populateLocateLineNumber writes a Locate request id, line number and item number onto matching
 * lines. Both methods log the full stack trace of any failure and rethrow it wrapped in a plain
 * Exception, with the original as its cause. Neither opens a transaction, so both depend on the
 * calling service method's transaction to provide the session.
 */
package com.ixlania.locate.dao.impl;

import com.ixlania.locate.dao.IOrderDetailDao;
import com.ixlania.locate.model.OrderDetail;
import com.ixlania.util.StackTrace;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository
@Lazy
public class OrderDetailDaoImpl implements IOrderDetailDao {

    @Autowired
    private SessionFactory sessionFactory;

    private static final Logger log = Logger.getLogger(OrderDetailDaoImpl.class);

    @SuppressWarnings("unchecked")
    @Override
    public List<OrderDetail> findOrderLineItems(int orderNumber, String orderId, String systemCode) throws Exception {
        List<OrderDetail> returnList = null;
        try {
            Query query = sessionFactory.getCurrentSession().createQuery(
                    "FROM OrderDetail o WHERE o.orderNumber = :orderNumber AND o.orderId = :orderId "
                            + "AND o.systemCode = :systemCode ORDER BY o.orderLineNumber");
            query.setInteger("orderNumber", orderNumber);
            query.setString("orderId", orderId);
            query.setString("systemCode", systemCode);
            returnList = query.list();

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
        return returnList;
    }

    @Override
    public void populateLocateLineNumber(int backwardKey, String requestId, int locateLineNumber, int orderLineNumber,
            int locateItemNumber) throws Exception {
        try {
            Query query = sessionFactory
                    .getCurrentSession()
                    .createQuery(
                            "UPDATE OrderDetail o SET o.requestId = :requestId, o.locateLineNumber = :locateLineNumber, "
                                    + "o.locateItemNumber = :locateItemNumber WHERE o.backwardKey = :backwardKey AND o.orderLineNumber = :orderLineNumber");

            query.setString("requestId", requestId);
            query.setInteger("locateLineNumber", locateLineNumber);
            query.setInteger("locateItemNumber", locateItemNumber);
            query.setInteger("backwardKey", backwardKey);
            query.setInteger("orderLineNumber", orderLineNumber);
            query.executeUpdate();

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
    }
}
