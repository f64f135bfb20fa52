/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class OrderUpdateRequestMessageOrderTypeBean {
	private String request_id;
	private String under_review;
	private String employee_id;
	private OrderUpdateRequestMessageStoreLocationTypeBean store_location;

	public String getRequest_id() {
		return request_id;
	}

	public void setRequest_id(String request_id) {
		this.request_id = request_id;
	}

	public String getUnder_review() {
		return under_review;
	}

	public void setUnder_review(String under_review) {
		this.under_review = under_review;
	}

	public String getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(String employee_id) {
		this.employee_id = employee_id;
	}

	public OrderUpdateRequestMessageStoreLocationTypeBean getStore_location() {
		return store_location;
	}

	public void setStore_location(OrderUpdateRequestMessageStoreLocationTypeBean store_location) {
		this.store_location = store_location;
	}
}
