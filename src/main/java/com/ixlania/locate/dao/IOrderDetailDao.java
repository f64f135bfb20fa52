/*
 * Declares order detail access: read the line items of an order, and record locate line numbers
 * against one request's lines.
 */
package com.ixlania.locate.dao;

import com.ixlania.locate.model.OrderDetail;

import java.util.List;

public interface IOrderDetailDao {

    public List<OrderDetail> findOrderLineItems(int orderNumber, String orderId, String systemCode) throws Exception;

    public void populateLocateLineNumber(int backwardKey, String requestId, int locateLineNumber, int orderLineNumber,
            int locateItemNumber) throws Exception;

}
