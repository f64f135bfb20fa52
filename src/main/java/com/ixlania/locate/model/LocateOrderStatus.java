/*
 * JPA entity mapped to table PSLCOSU, one row per order line and item status, keyed by the
 * embedded LocateOrderStatusId. Each field maps one column, and getters and setters only read and
 * write them. toString is the only method with logic; it lists every field, and the key appears
 * through its own toString.
 */
package com.ixlania.locate.model;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PSLCOSU")
public class LocateOrderStatus {

	/**
	 * The key holds order number, request system line, locate line number and item status, so one
	 * line seen in two statuses makes two distinct rows.
	 */
	@EmbeddedId
	private LocateOrderStatusId id;

	/**
	 * The process flag, date and time together record a row's handling state; the date and time
	 * are stored as Integer columns rather than date types.
	 */
	@Column(name = "SPROC")
	private String processFlag;

	@Column(name = "SPRDAT")
	private Integer processDate;

	@Column(name = "SPRTIM")
	private Integer processTime;

	/**
	 * The request id is kept as a String column, separate from the Integer order number held in
	 * the key.
	 */
	@Column(name = "SREQID")
	private String requestId;

	@Column(name = "SORSTS")
	private String orderStatus;

	@Column(name = "SLOCCD")
	private String locationCode;

	@Column(name = "SSYSCD")
	private String systemCode;

	/**
	 * An Integer wrapper, so a row with no quantity maps to SQL NULL rather than zero; the same
	 * holds for the process date and time.
	 */
	@Column(name = "SITQTY")
	private Integer itemQuantity;

	@Column(name = "SAGENT")
	private String shippingAgent;

	@Column(name = "STRKNO")
	private String trackingNumber;

	/**
	 * The reason code and note map their own columns, and no method in this class ties them to the
	 * item status held in the key.
	 */
	@Column(name = "SREACD")
	private String itemStatusReasonCode;

	@Column(name = "SREANT")
	private String itemStatusReasonNote;

	public LocateOrderStatusId getId() {
		return id;
	}

	public void setId(LocateOrderStatusId id) {
		this.id = id;
	}

	public String getProcessFlag() {
		return processFlag;
	}

	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}

	public Integer getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Integer processDate) {
		this.processDate = processDate;
	}

	public Integer getProcessTime() {
		return processTime;
	}

	public void setProcessTime(Integer processTime) {
		this.processTime = processTime;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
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

	public Integer getItemQuantity() {
		return itemQuantity;
	}

	public void setItemQuantity(Integer itemQuantity) {
		this.itemQuantity = itemQuantity;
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
		// Embeds id through LocateOrderStatusId.toString, so the printed text nests the key's four
		// fields inside the brackets.
		return new StringBuilder().append("LocateOrderStatus [id=").append(id).append(", processFlag=").append(processFlag).append(", processDate=")
				.append(processDate).append(", processTime=").append(processTime).append(", requestId=").append(requestId)
				.append(", orderStatus=").append(orderStatus).append(", locationCode=").append(locationCode).append(", systemCode=").append(systemCode)
				.append(", itemQuantity=").append(itemQuantity).append(", shippingAgent=").append(shippingAgent).append(", trackingNumber=").append(trackingNumber)
				.append(", itemStatusReasonCode=").append(itemStatusReasonCode).append(", itemStatusReasonNote=").append(itemStatusReasonNote).append("]").toString();
	}
}
