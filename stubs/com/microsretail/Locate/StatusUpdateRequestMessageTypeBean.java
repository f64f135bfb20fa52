/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusUpdateRequestMessageTypeBean {
	private StatusUpdateRequestMessageHeaderTypeBean message_header;
	private StatusUpdateRequestMessageBodyTypeBean message_body;

	public StatusUpdateRequestMessageHeaderTypeBean getMessage_header() {
		return message_header;
	}

	public void setMessage_header(StatusUpdateRequestMessageHeaderTypeBean message_header) {
		this.message_header = message_header;
	}

	public StatusUpdateRequestMessageBodyTypeBean getMessage_body() {
		return message_body;
	}

	public void setMessage_body(StatusUpdateRequestMessageBodyTypeBean message_body) {
		this.message_body = message_body;
	}
}
