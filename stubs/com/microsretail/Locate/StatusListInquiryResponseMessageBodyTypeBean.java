/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusListInquiryResponseMessageBodyTypeBean {
	private StatusListInquiryResponseMessageOrderTypeBean[] orders;

	public StatusListInquiryResponseMessageOrderTypeBean[] getOrders() {
		return orders;
	}

	public void setOrders(StatusListInquiryResponseMessageOrderTypeBean[] orders) {
		this.orders = orders;
	}
}
