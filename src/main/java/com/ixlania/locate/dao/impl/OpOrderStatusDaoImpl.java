/*
 * Saves order status records through the current Hibernate session, inserting only those whose id
 * is not yet stored. findOrderStatusById does the lookup, and saveOrderStatus calls it for each
 * record before saving. Failures are logged and rethrown wrapped in a plain Exception.
 */
package com.ixlania.locate.dao.impl;

import com.ixlania.locate.dao.IOpOrderStatusDao;
import com.ixlania.locate.model.OpOrderStatus;
import com.ixlania.locate.model.OpOrderStatusId;
import com.ixlania.util.StackTrace;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository
@Lazy
public class OpOrderStatusDaoImpl implements IOpOrderStatusDao {

    @Autowired
    private SessionFactory sessionFactory;

    private static final Logger log = Logger.getLogger(OpOrderStatusDaoImpl.class);

    @Override
    public void saveOrderStatus(List<OpOrderStatus> orderStatusList) throws Exception {
        try {
            Session session = sessionFactory.getCurrentSession();
            // Existing rows are skipped, not overwritten. If a list holds two records with the
            // same id, the first save puts it in the session, so the lookup for the second finds
            // it and that record is skipped.
            for (OpOrderStatus orderStatus : orderStatusList) {
                // Check if row exists
                if (findOrderStatusById(orderStatus.getId()) == null) {
                    session.save(orderStatus);
                }
            }

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
    }

    @Override
    public OpOrderStatus findOrderStatusById(OpOrderStatusId orderStatusId) throws Exception {
        OpOrderStatus orderStatus = null;
        try {

            // Session.get returns null when no row has this id, and saveOrderStatus relies on that
            // null to decide whether to insert.
            orderStatus = (OpOrderStatus) sessionFactory.getCurrentSession().get(OpOrderStatus.class, orderStatusId);

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
        return orderStatus;
    }

}
