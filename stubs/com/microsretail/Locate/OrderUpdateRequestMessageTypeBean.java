/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class OrderUpdateRequestMessageTypeBean {
	private OrderUpdateRequestMessageHeaderTypeBean message_header;
	private OrderUpdateRequestMessageBodyTypeBean message_body;

	public OrderUpdateRequestMessageHeaderTypeBean getMessage_header() {
		return message_header;
	}

	public void setMessage_header(OrderUpdateRequestMessageHeaderTypeBean message_header) {
		this.message_header = message_header;
	}

	public OrderUpdateRequestMessageBodyTypeBean getMessage_body() {
		return message_body;
	}

	public void setMessage_body(OrderUpdateRequestMessageBodyTypeBean message_body) {
		this.message_body = message_body;
	}
}
