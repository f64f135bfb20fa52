/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusUpdateRequestMessageOrderTypeBean {
	private String request_id;
	private String order_id;
	private String employee_id;
	private StatusUpdateRequestMessageStoreLocationTypeBean store_location;
	private StatusUpdateRequestMessageItemTypeBean[] items;

	public String getRequest_id() {
		return request_id;
	}

	public void setRequest_id(String request_id) {
		this.request_id = request_id;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(String employee_id) {
		this.employee_id = employee_id;
	}

	public StatusUpdateRequestMessageStoreLocationTypeBean getStore_location() {
		return store_location;
	}

	public void setStore_location(StatusUpdateRequestMessageStoreLocationTypeBean store_location) {
		this.store_location = store_location;
	}

	public StatusUpdateRequestMessageItemTypeBean[] getItems() {
		return items;
	}

	public void setItems(StatusUpdateRequestMessageItemTypeBean[] items) {
		this.items = items;
	}
}
