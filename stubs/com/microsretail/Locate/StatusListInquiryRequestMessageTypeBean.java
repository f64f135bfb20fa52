/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusListInquiryRequestMessageTypeBean {
	private StatusListInquiryRequestMessageHeaderTypeBean message_header;
	private StatusListInquiryRequestMessageBodyTypeBean message_body;

	public StatusListInquiryRequestMessageHeaderTypeBean getMessage_header() {
		return message_header;
	}

	public void setMessage_header(StatusListInquiryRequestMessageHeaderTypeBean message_header) {
		this.message_header = message_header;
	}

	public StatusListInquiryRequestMessageBodyTypeBean getMessage_body() {
		return message_body;
	}

	public void setMessage_body(StatusListInquiryRequestMessageBodyTypeBean message_body) {
		this.message_body = message_body;
	}
}
