/*
 * Declares data access for locate order update rows: list pending ones, and flag one by order
 * number and request id.
 */
package com.ixlania.locate.dao;

import com.ixlania.locate.model.LocateOrderUpdate;

import java.util.List;

public interface ILocateOrderUpdateDao {

    public List<LocateOrderUpdate> findOrdersToProcess() throws Exception;

    public void updateProcessFlag(Integer opOrderNumber, String requestId, String processFlag) throws Exception;

}
