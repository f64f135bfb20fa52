/*
 * Declares storage of order status records: save a batch of them, or look one up by its composite
 * id.
 */
package com.ixlania.locate.dao;

import com.ixlania.locate.model.OpOrderStatus;
import com.ixlania.locate.model.OpOrderStatusId;

import java.util.List;

public interface IOpOrderStatusDao {

    public void saveOrderStatus(List<OpOrderStatus> orderStatusList) throws Exception;

    public OpOrderStatus findOrderStatusById(OpOrderStatusId orderStatusId) throws Exception;

}
