/*
 * Reads and flags LocateOrderUpdate rows through the current Hibernate session.
 * findOrdersToProcess returns every row still flagged U, with no ordering. updateProcessFlag then
 * sets the flag of the row matching an order number and request id, stamping the process date and
 * time. Failures are logged and rethrown wrapped in a plain Exception.
 */
package com.ixlania.locate.dao.impl;

import com.ixlania.locate.dao.ILocateOrderUpdateDao;
import com.ixlania.locate.model.LocateOrderUpdate;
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
public class LocateOrderUpdateDaoImpl implements ILocateOrderUpdateDao {

    @Autowired
    private SessionFactory sessionFactory;

    private static final Logger log = Logger.getLogger(LocateOrderUpdateDaoImpl.class);

    @SuppressWarnings("unchecked")
    @Override
    public List<LocateOrderUpdate> findOrdersToProcess() throws Exception {
        List<LocateOrderUpdate> returnList = null;
        try {
            Query query = sessionFactory.getCurrentSession().createQuery(
                    "FROM LocateOrderUpdate o WHERE o.processFlag = :processFlag");
            // U selects rows not yet processed.
            query.setString("processFlag", "U");
            returnList = query.list();

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
        return returnList;
    }

    @Override
    public void updateProcessFlag(Integer opOrderNumber, String requestId, String processFlag) throws Exception {
        try {
            // The row is matched on both parts of its composite id, and only while it is still U,
            // so a second call for the same row updates nothing.
            Query query = sessionFactory
                    .getCurrentSession()
                    .createQuery(
                            "UPDATE LocateOrderUpdate o SET o.processFlag = :processFlag, processDate = :processDate, processTime = :processTime "
                                    + "WHERE o.processFlag = 'U' AND o.id.opOrderNumber = :opOrderNumber AND o.id.requestId = :requestId");

            query.setParameter("processFlag", processFlag);
            // The date is saved as an integer such as yyyyMMdd; the time string must also parse as
            // an integer, or the call fails.
            query.setParameter("processDate", Integer.parseInt(DateFormatterUtil.formatDate(new Date(), "yyyyMMdd")));
            query.setParameter("processTime", Integer.parseInt(DateFormatterUtil.getCurrentTime()));
            // setInteger takes an int, so a null opOrderNumber throws on unboxing; that error is
            // then caught and wrapped below.
            query.setInteger("opOrderNumber", opOrderNumber);
            query.setString("requestId", requestId);
            query.executeUpdate();

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
    }
}
