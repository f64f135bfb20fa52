/*
 * JPA entity mapped to table PSLCOUM and keyed by an embedded LocateOrderUpdateId. Besides the key
 * it holds a process flag, date and time, a destination, a reference order number, a review flag,
 * an employee id, and location and system codes, each mapped to one column. Getters and setters
 * only read and write these fields, and toString lists them all.
 */
package com.ixlania.locate.model;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PSLCOUM")
public class LocateOrderUpdate{

	/**
	 * The key class defines equality for this entity, so two rows with equal keys are the same row
	 * to JPA.
	 */
	@EmbeddedId
	private LocateOrderUpdateId id;
	
	/**
	 * Flag, date and time columns share one prefix and mirror the process fields of
	 * LocateOrderStatus, which uses different column names.
	 */
	@Column(name = "HPROC")
	private String processFlag;
	
	@Column(name = "HPRDAT")
	private Integer processDate;

	@Column(name = "HPRTIM")
	private Integer processTime;

	@Column(name = "HDESTI")
	private String destination;

	/**
	 * An Integer wrapper, so an unset reference order number is stored as SQL NULL rather than
	 * zero.
	 */
	@Column(name = "HRFORD")
	private Integer referenceOrderNumber;
	
	/**
	 * A plain String column; no check in this class limits which values it may hold.
	 */
	@Column(name = "HREVFG")
	private String reviewFlag;
	
	@Column(name = "HEMPID")
	private String employeeId;
	
	@Column(name = "HLOCCD")
	private String locationCode;
	
	@Column(name = "HSYSCD")
	private String systemCode;

	public LocateOrderUpdateId getId() {
		return id;
	}

	public void setId(LocateOrderUpdateId id) {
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

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public Integer getReferenceOrderNumber() {
		return referenceOrderNumber;
	}

	public void setReferenceOrderNumber(Integer referenceOrderNumber) {
		this.referenceOrderNumber = referenceOrderNumber;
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

	@Override
	public String toString() {
		// Prints id through its key class's own toString, then every other field in declaration
		// order.
		return new StringBuilder().append("LocateOrderUpdate [id=").append(id).append(", processFlag=").append(processFlag).append(", processDate=")
				.append(processDate).append(", processTime=").append(processTime).append(", destination=").append(destination).append(", referenceOrderNumber=")
				.append(referenceOrderNumber).append(", reviewFlag=").append(reviewFlag).append(", employeeId=").append(employeeId).append(", locationCode=")
				.append(locationCode).append(", systemCode=").append(systemCode).append("]").toString();
	}
}
