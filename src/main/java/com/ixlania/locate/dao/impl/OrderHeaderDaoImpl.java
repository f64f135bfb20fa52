/*
 * Selects OrderHeader rows by their process flag and writes status and processing stamps back with
 * bulk HQL updates on the current Hibernate session. findUnprocessedOrders and
 * findOrdersForOpStatusUpdate share one query and differ only in the flag value, U or P. Each
 * method logs the stack trace and rethrows any failure wrapped in a plain Exception. None of them
 * opens a transaction, so they run inside the calling service method's transaction.
 */
package com.ixlania.locate.dao.impl;

import com.ixlania.locate.dao.IOrderHeaderDao;
import com.ixlania.locate.model.OrderHeader;
import com.ixlania.util.DateFormatterUtil;
import com.ixlania.util.StackTrace;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository
@Lazy
public class OrderHeaderDaoImpl implements IOrderHeaderDao {

    @Autowired
    private SessionFactory sessionFactory;

    private static final Logger log = Logger.getLogger(OrderHeaderDaoImpl.class);

    @Override
    public List<OrderHeader> findUnprocessedOrders() throws Exception {
        return findOrdersByProcessFlag("U");
    }

    @Override
    public List<OrderHeader> findOrdersForOpStatusUpdate() throws Exception {
        return findOrdersByProcessFlag("P");
    }

    @SuppressWarnings("unchecked")
    private List<OrderHeader> findOrdersByProcessFlag(String processFlag) throws Exception {
        List<OrderHeader> returnList = null;
        try {
            Query query = sessionFactory.getCurrentSession().createQuery(
                    "FROM OrderHeader o WHERE o.processFlag = :processFlag");
            query.setString("processFlag", processFlag);
            returnList = query.list();

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
        return returnList;
    }

    @Override
    public void updateOrderStatus(String requestId, String orderStatus) throws Exception {
        try {
            Query query = sessionFactory.getCurrentSession().createQuery(
                    "UPDATE OrderHeader o SET o.orderStatus = :orderStatus WHERE o.requestId = :requestId");
            query.setString("orderStatus", orderStatus);
            query.setString("requestId", requestId);
            query.executeUpdate();

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
    }

    @Override
    public void updateProcessFlag(OrderHeader orderHeader, String processFlag, int processCount) throws Exception {
        try {
            Query query = sessionFactory
                    .getCurrentSession()
                    .createQuery(
                            "UPDATE OrderHeader o SET o.processFlag = :processFlag, o.processDate = :processDate, o.processTime = :processTime, "
                                    + "o.processCount = :processCount WHERE o.orderNumber = :orderNumber");

            query.setParameter("processFlag", processFlag);
            // Date and time are stored as ints, so leading zeros are dropped: a time of 09:30:05
            // formats as 093005 and is stored as 93005.
            query.setParameter("processDate", Integer.parseInt(DateFormatterUtil.formatDate(new Date(), "yyyyMMdd")));
            query.setParameter("processTime", Integer.parseInt(DateFormatterUtil.getCurrentTime()));
            query.setInteger("processCount", processCount);
            query.setInteger("orderNumber", orderHeader.getOrderNumber());
            query.executeUpdate();

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
    }
}
