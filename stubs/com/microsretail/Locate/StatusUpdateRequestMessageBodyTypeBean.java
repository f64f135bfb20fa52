/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusUpdateRequestMessageBodyTypeBean {
	private StatusUpdateRequestMessageOrderTypeBean order;

	public StatusUpdateRequestMessageOrderTypeBean getOrder() {
		return order;
	}

	public void setOrder(StatusUpdateRequestMessageOrderTypeBean order) {
		this.order = order;
	}
}
