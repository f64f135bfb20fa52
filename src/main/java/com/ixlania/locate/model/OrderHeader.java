/*
 * Maps one row of table PSLCOHD, keyed by order number, with the request id, order status, process
 * flag, and the date, time and count of processing. OrderHeaderDaoImpl queries rows by process
 * flag and changes status and stamps with bulk updates. There is no equals or hashCode, so two
 * loaded objects compare by identity. processDate and processTime hold the yyyyMMdd and HHmmss
 * digits as ints.
 */
package com.ixlania.locate.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PSLCOHD")
public class OrderHeader {

	@Id
	@Column(name = "OORDNO")
	private Integer orderNumber;

	@Column(name = "OREQID")
	private String requestId;

	@Column(name = "OORSTS")
	private String orderStatus;

	@Column(name = "OPROC")
	private String processFlag;

	@Column(name = "OPRDAT")
	private Integer processDate;

	@Column(name = "OPRTIM")
	private Integer processTime;

	@Column(name = "OPRCNT")
	private Integer processCount;

	public Integer getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(Integer orderNumber) {
		this.orderNumber = orderNumber;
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

	public Integer getProcessCount() {
		return processCount;
	}

	public void setProcessCount(Integer processCount) {
		this.processCount = processCount;
	}
}
