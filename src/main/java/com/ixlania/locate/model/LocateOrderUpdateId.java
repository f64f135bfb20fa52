/*
 * Embeddable composite key of the HORDNO and HREQID columns, holding an order number and a request
 * id. equals and hashCode use just these two fields and treat null as a value, so two ids with
 * equal numbers and request ids match, and so do two ids whose fields are both null. JPA requires
 * this of a composite key class, along with Serializable.
 */
package com.ixlania.locate.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LocateOrderUpdateId implements Serializable {

	private static final long serialVersionUID = 2206360145724153102L;

	@Column(name = "HORDNO")
	private Integer opOrderNumber;

	@Column(name = "HREQID")
	private String requestId;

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

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result + ((opOrderNumber == null) ? 0 : opOrderNumber.hashCode());
		result = prime * result + ((requestId == null) ? 0 : requestId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)return true;
		if (obj == null)return false;
		// Requires the exact same class, so an instance of a subclass never equals this one.
		if (getClass() != obj.getClass())return false;

		LocateOrderUpdateId other = (LocateOrderUpdateId) obj;
		if (opOrderNumber == null) {
			if (other.opOrderNumber != null)return false;
		} else if (!opOrderNumber.equals(other.opOrderNumber))
			return false;
		if (requestId == null) {
			if (other.requestId != null)return false;
		} else if (!requestId.equals(other.requestId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("LocateOrderUpdateId [opOrderNumber=").append(opOrderNumber)
				.append(", requestId=").append(requestId).append("]").toString();
	}
}
