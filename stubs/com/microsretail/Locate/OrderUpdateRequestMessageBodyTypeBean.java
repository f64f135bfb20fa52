/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class OrderUpdateRequestMessageBodyTypeBean {
	private OrderUpdateRequestMessageOrderTypeBean order;

	public OrderUpdateRequestMessageOrderTypeBean getOrder() {
		return order;
	}

	public void setOrder(OrderUpdateRequestMessageOrderTypeBean order) {
		this.order = order;
	}
}
