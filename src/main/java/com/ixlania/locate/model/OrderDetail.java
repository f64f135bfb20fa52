/*
 * Maps one line of table PSLCODT. It is keyed by order number together with line number through
 * two @Id fields and no separate id class, which is why the entity itself must be Serializable.
 * The annotations sit on the fields, so Hibernate reads and writes the fields directly, and only
 * the line number has a getter. equals and hashCode use just the two key fields.
 */
package com.ixlania.locate.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PSLCODT")
public class OrderDetail implements Serializable {

	private static final long serialVersionUID = 5306932146712350815L;

	@Id
	@Column(name = "LORDNO")
	private Integer orderNumber;

	@Id
	@Column(name = "LLINNO")
	private Integer orderLineNumber;

	@Column(name = "LORDID")
	private String orderId;

	@Column(name = "LSYSCD")
	private String systemCode;

	@Column(name = "LBKKEY")
	private Integer backwardKey;

	@Column(name = "LREQID")
	private String requestId;

	@Column(name = "LLCLIN")
	private Integer locateLineNumber;

	@Column(name = "LLCITM")
	private Integer locateItemNumber;

	public Integer getOrderLineNumber() {
		return orderLineNumber;
	}

	@Override
	public int hashCode() {
		return Objects.hash(orderNumber, orderLineNumber);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)return true;
		if (obj == null || getClass() != obj.getClass())return false;
		OrderDetail other = (OrderDetail) obj;
		return Objects.equals(orderNumber, other.orderNumber) && Objects.equals(orderLineNumber, other.orderLineNumber);
	}
}
