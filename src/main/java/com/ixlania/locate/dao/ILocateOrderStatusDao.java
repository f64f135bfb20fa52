/*
 * Declares data access for locate order status rows: fetch those still awaiting processing, then
 * set a process flag on them.
 */
package com.ixlania.locate.dao;

import com.ixlania.locate.dto.LocateOrderStatusDto;
import com.ixlania.locate.model.LocateOrderStatus;

import java.util.List;

public interface ILocateOrderStatusDao {

    public List<LocateOrderStatus> findOrderStatusToProcess() throws Exception;

    public void updateProcessFlag(LocateOrderStatusDto orderStatusDto, String processFlag) throws Exception;

}
