package com.ixlania.locate.dto;

import com.ixlania.locate.bean.LocateOrderStatusLineItem;

import java.util.List;

/**
 * Carries one Locate order status request: its request id, order number, location and system
 * codes, and the status lines for that order. Every field starts null until its setter is called.
 * setItemList keeps the list reference it is given rather than a copy, so later changes to that
 * list show through getItemList.
 */
public class LocateOrderStatusDto {

    private String requestId;
    private Integer orderNumber;
    private String locationCode;
    private String systemCode;
    private List<LocateOrderStatusLineItem> itemList;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public List<LocateOrderStatusLineItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<LocateOrderStatusLineItem> itemList) {
        this.itemList = itemList;
    }

}
