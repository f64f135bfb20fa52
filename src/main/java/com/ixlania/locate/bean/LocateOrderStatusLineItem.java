/*
 * Holds one line of an order status update: two alternative line numbers, a quantity, the
 * fulfilling location and system codes, shipping details, and the item status with its reason code
 * and note. LocateOrderStatusUpdateRequestBuilder copies each line into one request item, field by
 * field. Every field starts as null and stays null until its setter is called.
 */
package com.ixlania.locate.bean;

public class LocateOrderStatusLineItem {
	/**
	 * Sent as the item's line number only when the allow-partial-updates setting is not "Y".
	 * Integer wrappers let a line number or quantity stay null when it was never set.
	 */
	private Integer requestSystemLine;
	/**
	 * Sent as the item's line number when the allow-partial-updates setting is "Y" in any letter
	 * case.
	 */
	private Integer locateLineItemNumber;
	private Integer itemQuantity;
	/**
	 * Fulfilling location and system codes for this line. They become the item's
	 * fulfilling_location_cd and fulfilling_system_cd, while the order's store location comes from
	 * the DTO instead.
	 */
	private String locationCode;
	private String systemCode;
	private String shippingAgent;
	private String trackingNumber;
	/**
	 * Status plus an optional reason code and note, each passed through unchanged to the matching
	 * item_status fields of the request.
	 */
	private String itemStatus;
	private String itemStatusReasonCode;
	private String itemStatusReasonNote;
	public Integer getRequestSystemLine() {
		return requestSystemLine;
	}
	public void setRequestSystemLine(Integer requestSystemLine) {
		this.requestSystemLine = requestSystemLine;
	}
	public Integer getLocateLineItemNumber() {
		return locateLineItemNumber;
	}
	public void setLocateLineItemNumber(Integer locateLineItemNumber) {
		this.locateLineItemNumber = locateLineItemNumber;
	}
	public Integer getItemQuantity() {
		return itemQuantity;
	}
	public void setItemQuantity(Integer itemQuantity) {
		this.itemQuantity = itemQuantity;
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
	public String getShippingAgent() {
		return shippingAgent;
	}
	public void setShippingAgent(String shippingAgent) {
		this.shippingAgent = shippingAgent;
	}
	public String getTrackingNumber() {
		return trackingNumber;
	}
	public void setTrackingNumber(String trackingNumber) {
		this.trackingNumber = trackingNumber;
	}
	public String getItemStatus() {
		return itemStatus;
	}
	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
	}
	public String getItemStatusReasonCode() {
		return itemStatusReasonCode;
	}
	public void setItemStatusReasonCode(String itemStatusReasonCode) {
		this.itemStatusReasonCode = itemStatusReasonCode;
	}
	public String getItemStatusReasonNote() {
		return itemStatusReasonNote;
	}
	public void setItemStatusReasonNote(String itemStatusReasonNote) {
		this.itemStatusReasonNote = itemStatusReasonNote;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LocateOrderStatusLineItem").append(" [requestSystemLine=").append(requestSystemLine)
				.append(", locateLineItemNumber=").append(locateLineItemNumber).append(", itemQuantity=")
				.append(itemQuantity).append(", locationCode=").append(locationCode).append(", systemCode=")
				.append(systemCode).append(", shippingAgent=").append(shippingAgent).append(", trackingNumber=")
				.append(trackingNumber).append(", itemStatus=").append(itemStatus).append(", itemStatusReasonCode=")
				.append(itemStatusReasonCode).append(", itemStatusReasonNote=").append(itemStatusReasonNote)
				.append("]");
		return builder.toString();
	}	
}
