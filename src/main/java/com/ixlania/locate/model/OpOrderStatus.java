/*
 * Maps one row of table PSLCSLR to a JPA entity whose identity is the three-part composite key in
 * OpOrderStatusId, with every other column exposed through a plain getter and setter pair. No
 * method checks or converts a value, so whatever the persistence provider loads, including nulls,
 * is returned unchanged, and whatever a caller sets is what gets written back when a managed
 * entity is flushed. toString gives a one-line dump of every field for logging.
 */
package com.ixlania.locate.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="PSLCSLR")
public class OpOrderStatus {
	
	/**
	 * Composite primary key; the three key columns are mapped inside OpOrderStatusId rather than
	 * on this class, and rows are told apart by that object's equals and hashCode.
	 */
	@EmbeddedId
	private OpOrderStatusId id;
	
	@Column(name="DPROC")
	private String processFlag;
	
	/**
	 * Stored as a plain Integer, not a date type, so no date conversion happens on load or save; a
	 * null column stays null, and unboxing it to int would throw NullPointerException.
	 */
	@Column(name="DPRDAT")
	private Integer processDate;
	
	/**
	 * Also a bare Integer kept apart from processDate, so ordering two rows by when they were
	 * processed needs both values.
	 */
	@Column(name="DPRTIM")
	private Integer processTime;
	
	@Column(name="DREQID")
	private String requestId;
	
	@Column(name="DORSTS")
	private String orderStatus;

	@Column(name="DSYSCD")
	private String systemCode;
	
	@Column(name="DLOCCD")
	private String locationCode;
	
	@Column(name="DLOCDS")
	private String locationDescription;

	/**
	 * One of the two java.util.Date columns, with statusDate; these arrive as Date objects, unlike
	 * the Integer process date and time.
	 */
	@Column(name="DORDDT")
	private Date orderDate;

	/**
	 * Boxed like every numeric field here, so a null column maps to null rather than 0.
	 */
	@Column(name="DRFORD")
	private Integer referenceOrderNumber;
	
	@Column(name="DREVFG")
	private String underReviewFlag;
	
	@Column(name="DORTYP")
	private Integer orderType;
	
	@Column(name="DITEM#")
	private String itemNumber;

	/**
	 * Null when the column is null, so code that adds or compares quantities must check for null
	 * before unboxing.
	 */
	@Column(name="DITQTY")
	private Integer itemQuantity;

	@Column(name="DSHPAG")
	private String shippingAgent;
	
	@Column(name="DTRKNO")
	private String trackingNumber;
	
	@Column(name="DITSTS")
	private String itemStatus;
	
	@Column(name="DFULOC")
	private String fulfillingLocation;
	
	@Column(name="DFUSYS")
	private String fulfillingSystem;
	
	/**
	 * setStatusDate and setOrderDate store the caller's Date reference itself, so later changes to
	 * that Date object also change this entity.
	 */
	@Column(name="DSTSDT")
	private Date statusDate;

	
	/**
	 * Returns the key object itself, so changing its fields changes this entity's identity.
	 */
	public OpOrderStatusId getId() {
		return id;
	}

	public void setId(OpOrderStatusId id) {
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
	
	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getLocationCode() {
		return locationCode;
	}

	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	public String getLocationDescription() {
		return locationDescription;
	}

	public void setLocationDescription(String locationDescription) {
		this.locationDescription = locationDescription;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public Integer getReferenceOrderNumber() {
		return referenceOrderNumber;
	}

	public void setReferenceOrderNumber(Integer referenceOrderNumber) {
		this.referenceOrderNumber = referenceOrderNumber;
	}

	public String getUnderReviewFlag() {
		return underReviewFlag;
	}

	public void setUnderReviewFlag(String underReviewFlag) {
		this.underReviewFlag = underReviewFlag;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public String getItemNumber() {
		return itemNumber;
	}

	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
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

	public String getItemStatus() {
		return itemStatus;
	}

	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
	}

	public String getFulfillingLocation() {
		return fulfillingLocation;
	}

	public void setFulfillingLocation(String fulfillingLocation) {
		this.fulfillingLocation = fulfillingLocation;
	}

	public String getFulfillingSystem() {
		return fulfillingSystem;
	}

	public void setFulfillingSystem(String fulfillingSystem) {
		this.fulfillingSystem = fulfillingSystem;
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

	
	/**
	 * Writes fields in declaration order; the id part comes from OpOrderStatusId.toString, null
	 * fields print as the text null, and the Date fields use Date's default toString format.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("OpOrderStatus [id=").append(id).append(", processFlag=")
				.append(processFlag).append(", processDate=")
				.append(processDate).append(", processTime=")
				.append(processTime).append(", requestId=").append(requestId)
				.append(", orderStatus=").append(orderStatus)
				.append(", systemCode=").append(systemCode)
				.append(", locationCode=").append(locationCode)
				.append(", locationDescription=").append(locationDescription)
				.append(", orderDate=").append(orderDate)
				.append(", referenceOrderNumber=")
				.append(referenceOrderNumber).append(", underReviewFlag=")
				.append(underReviewFlag).append(", orderType=")
				.append(orderType).append(", itemNumber=").append(itemNumber)
				.append(", itemQuantity=").append(itemQuantity)
				.append(", shippingAgent=").append(shippingAgent)
				.append(", trackingNumber=").append(trackingNumber)
				.append(", itemStatus=").append(itemStatus)
				.append(", fulfillingLocation=").append(fulfillingLocation)
				.append(", fulfillingSystem=").append(fulfillingSystem)
				.append(", statusDate=").append(statusDate).append("]");
		return builder.toString();
	}

}
