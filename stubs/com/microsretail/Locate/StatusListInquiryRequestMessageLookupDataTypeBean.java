/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusListInquiryRequestMessageLookupDataTypeBean {
	private String employee_id;
	private StatusListInquiryRequestMessageStoreLocationTypeBean store_location;
	private StatusListInquiryRequestMessageRequestIdBean[] request_ids;

	public String getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(String employee_id) {
		this.employee_id = employee_id;
	}

	public StatusListInquiryRequestMessageStoreLocationTypeBean getStore_location() {
		return store_location;
	}

	public void setStore_location(StatusListInquiryRequestMessageStoreLocationTypeBean store_location) {
		this.store_location = store_location;
	}

	public StatusListInquiryRequestMessageRequestIdBean[] getRequest_ids() {
		return request_ids;
	}

	public void setRequest_ids(StatusListInquiryRequestMessageRequestIdBean[] request_ids) {
		this.request_ids = request_ids;
	}
}
