/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusListInquiryRequestMessageBodyTypeBean {
	private StatusListInquiryRequestMessageLookupDataTypeBean lookup_data;

	public StatusListInquiryRequestMessageLookupDataTypeBean getLookup_data() {
		return lookup_data;
	}

	public void setLookup_data(StatusListInquiryRequestMessageLookupDataTypeBean lookup_data) {
		this.lookup_data = lookup_data;
	}
}
