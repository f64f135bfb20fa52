/*
 * Composite primary key embedded in an entity, made of an order number and two line numbers, with
 * value-based equality over all three. JPA needs such a key class to be Serializable with a public
 * no-argument constructor, and equals and hashCode must agree so entities can be looked up by key.
 */
package com.ixlania.locate.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class OpOrderStatusId implements Serializable{

	/**
	 * Fixed so the serialized form stays compatible as long as the fields are unchanged.
	 */
	private static final long serialVersionUID = 7483686592076378108L;

	@Column(name="DORDNO")
	private Integer orderNumber;
	
	@Column(name="DRQLIN")
	private Integer requestSystemLine;

	@Column(name="DLCLIN")
	private Integer locateItemLine;

	/**
	 * Needed by JPA to create the key before it fills the fields from the row.
	 */
	public OpOrderStatusId() {}

	public OpOrderStatusId(Integer orderNumber, Integer requestSystemLine,
			Integer locateItemLine) {
		this.orderNumber = orderNumber;
		this.requestSystemLine = requestSystemLine;
		this.locateItemLine = locateItemLine;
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

	public Integer getLocateItemLine() {
		return locateItemLine;
	}

	public void setLocateItemLine(Integer locateItemLine) {
		this.locateItemLine = locateItemLine;
	}

	
	/**
	 * Mixes the values in the order locateItemLine, orderNumber, requestSystemLine, using 0 for
	 * null. For 1, 2 and 3 in that order: 31+1=32, 32*31+2=994, 994*31+3=30817; all nulls give
	 * 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((locateItemLine == null) ? 0 : locateItemLine.hashCode());
		result = prime * result + ((orderNumber == null) ? 0 : orderNumber.hashCode());
		result = prime * result + ((requestSystemLine == null) ? 0 : requestSystemLine.hashCode());
		return result;
	}

	/**
	 * Keys are equal only when they are of exactly the same class and each field pairs up as both
	 * null or equal values; these are the fields hashCode uses, so equal keys share a hash.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		OpOrderStatusId other = (OpOrderStatusId) obj;
		if (locateItemLine == null) {
			if (other.locateItemLine != null) {
				return false;
			}
		} else if (!locateItemLine.equals(other.locateItemLine)) {
			return false;
		}
		if (orderNumber == null) {
			if (other.orderNumber != null) {
				return false;
			}
		} else if (!orderNumber.equals(other.orderNumber)) {
			return false;
		}
		if (requestSystemLine == null) {
			if (other.requestSystemLine != null) {
				return false;
			}
		} else if (!requestSystemLine.equals(other.requestSystemLine)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("OpOrderStatusId [orderNumber=").append(orderNumber)
				.append(", requestSystemLine=").append(requestSystemLine)
				.append(", locateItemLine=").append(locateItemLine).append("]");
		return builder.toString();
	}
	
}
