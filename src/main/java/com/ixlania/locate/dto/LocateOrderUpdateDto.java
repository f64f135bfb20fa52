/*
 * Carries one locate order update: the order number and request id that identify it, plus a review
 * flag, employee id, location code and system code. The getters and setters do no checking, and
 * every field stays null until it is set.
 */
package com.ixlania.locate.dto;

public class LocateOrderUpdateDto {

    /**
     * Boxed, so it can be null; the order-update DAO unboxes it for its query, so it must be set
     * before it is used there.
     */
    private Integer opOrderNumber;
    private String requestId;
    private String reviewFlag;
    private String employeeId;
    private String locationCode;
    private String systemCode;

    public Integer getOpOrderNumber() {
        return opOrderNumber;
    }

    public void setOpOrderNumber(Integer opOrderNumber) {
        this.opOrderNumber = opOrderNumber;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getReviewFlag() {
        return reviewFlag;
    }

    public void setReviewFlag(String reviewFlag) {
        this.reviewFlag = reviewFlag;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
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

    /**
     * Prints every field; null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "LocateOrderUpdateDto [opOrderNumber=" + opOrderNumber + ", requestId=" + requestId + ", reviewFlag="
                + reviewFlag + ", employeeId=" + employeeId + ", locationCode=" + locationCode + ", systemCode="
                + systemCode + "]";
    }

}
