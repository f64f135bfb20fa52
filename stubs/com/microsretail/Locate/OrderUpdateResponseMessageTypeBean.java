/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class OrderUpdateResponseMessageTypeBean {
	private MessageHeaderTypeBean message_header;
	private OrderUpdateResponseMessageBodyTypeBean message_body;

	public MessageHeaderTypeBean getMessage_header() {
		return message_header;
	}

	public void setMessage_header(MessageHeaderTypeBean message_header) {
		this.message_header = message_header;
	}

	public OrderUpdateResponseMessageBodyTypeBean getMessage_body() {
		return message_body;
	}

	public void setMessage_body(OrderUpdateResponseMessageBodyTypeBean message_body) {
		this.message_body = message_body;
	}
}
