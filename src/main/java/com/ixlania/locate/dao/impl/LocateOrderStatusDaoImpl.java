/*
 * Reads and flags LocateOrderStatus rows through the Hibernate session bound to the current
 * context, so callers must already have one open. findOrderStatusToProcess returns rows still
 * flagged U, sorted by request id. updateProcessFlag then moves the rows of one request and order
 * from U to a new flag and stamps the date and time. Both methods log any failure and rethrow it
 * wrapped in a plain Exception.
 */
package com.ixlania.locate.dao.impl;

import com.ixlania.locate.bean.LocateOrderStatusLineItem;
import com.ixlania.locate.dao.ILocateOrderStatusDao;
import com.ixlania.locate.dto.LocateOrderStatusDto;
import com.ixlania.locate.model.LocateOrderStatus;
import com.ixlania.util.DateFormatterUtil;
import com.ixlania.util.StackTrace;

import java.util.ArrayList;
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
public class LocateOrderStatusDaoImpl implements ILocateOrderStatusDao {

    @Autowired
    private SessionFactory sessionFactory;

    private static final Logger log = Logger.getLogger(LocateOrderStatusDaoImpl.class);

    @SuppressWarnings("unchecked")
    @Override
    public List<LocateOrderStatus> findOrderStatusToProcess() throws Exception {
        List<LocateOrderStatus> returnList = null;
        try {
            Query query = sessionFactory.getCurrentSession().createQuery(
                    "FROM LocateOrderStatus o WHERE o.processFlag = :processFlag ORDER BY requestId");
            // U marks rows not yet processed, and only those are returned.
            query.setString("processFlag", "U");
            returnList = query.list();

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            // Wrapping keeps the original as the cause, so callers see the underlying error
            // through getCause.
            throw new Exception(e);
        }
        return returnList;
    }

    @Override
    public void updateProcessFlag(LocateOrderStatusDto orderStatusDto, String processFlag) throws Exception {
        try {
            String requestId = orderStatusDto.getRequestId();
            int orderNumber = orderStatusDto.getOrderNumber();

            List<Integer> lineList = new ArrayList<Integer>();
            // Collects the request-system line of each item, so only those lines of the order are
            // updated; other lines of the same request stay U.
            for (LocateOrderStatusLineItem lineItem : orderStatusDto.getItemList()) {
                lineList.add(lineItem.getRequestSystemLine());
            }
            // The o.processFlag = 'U' guard means rows that are already flagged are left alone, so
            // repeating the call with the same DTO changes nothing.
            Query query = sessionFactory
                    .getCurrentSession()
                    .createQuery(
                            "UPDATE LocateOrderStatus o SET o.processFlag = :processFlag, processDate = :processDate, processTime = :processTime "
                                    + "WHERE o.processFlag = 'U' AND o.requestId = :requestId "
                                    + "AND o.id.orderNumber = :orderNumber AND o.id.requestSystemLine IN :lines");

            query.setParameter("processFlag", processFlag);
            // The date is stored as an eight-digit integer in yyyyMMdd form.
            query.setParameter("processDate", Integer.parseInt(DateFormatterUtil.formatDate(new Date(), "yyyyMMdd")));
            // The time string goes through Integer.parseInt, so it must be all digits, or a
            // NumberFormatException is thrown and wrapped below.
            query.setParameter("processTime", Integer.parseInt(DateFormatterUtil.getCurrentTime()));
            query.setString("requestId", requestId);
            query.setInteger("orderNumber", orderNumber);
            query.setParameterList("lines", lineList);
            query.executeUpdate();

        } catch (Exception e) {
            log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
            throw new Exception(e);
        }
    }
}
