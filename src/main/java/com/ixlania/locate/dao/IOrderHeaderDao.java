/*
 * Declares order header access: find unprocessed orders and orders due a status update, and write
 * an order's status, or its process flag with a count.
 */
package com.ixlania.locate.dao;

import com.ixlania.locate.model.OrderHeader;

import java.util.List;

public interface IOrderHeaderDao {

    /**
     * Function to get list of unprocessed orders
     */
    public List<OrderHeader> findUnprocessedOrders() throws Exception;

    public List<OrderHeader> findOrdersForOpStatusUpdate() throws Exception;

    public void updateOrderStatus(String requestId, String orderStatus) throws Exception;

    public void updateProcessFlag(OrderHeader orderHeader, String processFlag, int processCount) throws Exception;

}
