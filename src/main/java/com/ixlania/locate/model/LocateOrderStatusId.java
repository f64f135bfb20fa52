/*
 * Composite primary key embedded in LocateOrderStatus, made of order number, request system line,
 * locate line number and item status. equals and hashCode both cover all four fields and handle
 * null, so equal keys always hash the same. This lets JPA and hash-based collections treat two
 * separately built keys with the same values as one row.
 */
package com.ixlania.locate.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LocateOrderStatusId implements Serializable {
	
	/**
	 * Fixed so that serialized keys keep a stable class version.
	 */
	private static final long serialVersionUID = 7104048818296822687L;

	@Column(name = "SORDNO")
	private Integer orderNumber;

	@Column(name = "SRQLIN")
	private Integer requestSystemLine;

	@Column(name = "SLCLIN")
	private Integer locateLineNumber;

	@Column(name = "SITSTS")
	private String itemStatus;

	/**
	 * JPA needs a no-argument constructor to build the key before it fills the fields.
	 */
	public LocateOrderStatusId() {
	}

	public LocateOrderStatusId(Integer orderNumber, Integer requestSystemLine, Integer locateLineNumber, String itemStatus) {
		this.orderNumber = orderNumber;
		this.requestSystemLine = requestSystemLine;
		this.locateLineNumber = locateLineNumber;
		this.itemStatus = itemStatus;
	}

	public Integer getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(Integer orderNumber) {
		this.orderNumber = orderNumber;
	}

	public Integer getRequestSystemLine() {
		return requestSystemLine;
	}

	public void setRequestSystemLine(Integer requestSystemLine) {
		this.requestSystemLine = requestSystemLine;
	}

	public Integer getLocateLineNumber() {
		return locateLineNumber;
	}

	public void setLocateLineNumber(Integer locateLineNumber) {
		this.locateLineNumber = locateLineNumber;
	}

	public String getItemStatus() {
		return itemStatus;
	}

	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The fields are folded in the same order equals checks them, each null counting as 0: a
		// key with all four fields null gives 31, 961, 29791 and finally 923521.
		result = prime * result + ((itemStatus == null) ? 0 : itemStatus.hashCode());
		result = prime * result + ((locateLineNumber == null) ? 0 : locateLineNumber.hashCode());
		result = prime * result + ((orderNumber == null) ? 0 : orderNumber.hashCode());
		result = prime * result	+ ((requestSystemLine == null) ? 0 : requestSystemLine.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)return true;
		if (obj == null)return false;
		// Exact class comparison means an instance of a subclass never equals an instance of this
		// class, which keeps equals symmetric.
		if (getClass() != obj.getClass())return false;

		LocateOrderStatusId other = (LocateOrderStatusId) obj;
		// Two null item statuses count as equal, and the same null rule applies to each of the
		// other three fields.
		if (itemStatus == null) {
			if (other.itemStatus != null)return false;
		} else if (!itemStatus.equals(other.itemStatus))
			return false;
		if (locateLineNumber == null) {
			if (other.locateLineNumber != null)return false;
		} else if (!locateLineNumber.equals(other.locateLineNumber))
			return false;
		if (orderNumber == null) {
			if (other.orderNumber != null)return false;
		} else if (!orderNumber.equals(other.orderNumber))
			return false;
		if (requestSystemLine == null) {
			if (other.requestSystemLine != null)return false;
		} else if (!requestSystemLine.equals(other.requestSystemLine))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("LocateOrderStatusId [orderNumber=").append(orderNumber).append(", requestSystemLine=").append(requestSystemLine)
				.append(", locateLineNumber=").append(locateLineNumber).append(", itemStatus=").append(itemStatus).append("]").toString();
	}
}
