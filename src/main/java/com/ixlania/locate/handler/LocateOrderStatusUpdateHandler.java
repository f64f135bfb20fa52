/*
 * Passes a batch of order status records to the order status service to be saved. The service is
 * injected by Spring, so run works only on a container-managed instance; an instance made with
 * either constructor directly has no service.
 */
package com.ixlania.locate.handler;

import com.ixlania.locate.model.OpOrderStatus;
import com.ixlania.locate.service.IOpOrderStatusService;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy
public class LocateOrderStatusUpdateHandler {

    @Autowired
    private IOpOrderStatusService orderStatusService;
    private String orderStatus;
    private Set<String> updatableStatusSet;

    public LocateOrderStatusUpdateHandler() {

    }

    public LocateOrderStatusUpdateHandler(String orderStatus, List<OpOrderStatus> orderStatusList) {
        this.orderStatus = orderStatus;
    }

    /**
     * Any failure from the service is printed to standard error and then rethrown unchanged, not
     * wrapped.
     */
    public void run(List<OpOrderStatus> orderStatusList) throws Exception {
        try {
            orderStatusService.saveOrderStatus(orderStatusList);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Set<String> getUpdatableStatusSet() {
        return updatableStatusSet;
    }

    public void setUpdatableStatusSet(Set<String> updatableStatusSet) {
        this.updatableStatusSet = updatableStatusSet;
    }

}
