/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusListInquiryResponseMessageOrderTypeBean {
	private String request_id;
	private String order_id;
	private String order_status;
	private String order_date;
	private Integer order_type;
	private String under_review;
	private String originating_system_cd;
	private String originating_location_cd;
	private String originating_location_description;
	private StatusListInquiryResponseMessageItemTypeBean[] items;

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

	public String getOrder_status() {
		return order_status;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public String getOrder_date() {
		return order_date;
	}

	public void setOrder_date(String order_date) {
		this.order_date = order_date;
	}

	public Integer getOrder_type() {
		return order_type;
	}

	public void setOrder_type(Integer order_type) {
		this.order_type = order_type;
	}

	public String getUnder_review() {
		return under_review;
	}

	public void setUnder_review(String under_review) {
		this.under_review = under_review;
	}

	public String getOriginating_system_cd() {
		return originating_system_cd;
	}

	public void setOriginating_system_cd(String originating_system_cd) {
		this.originating_system_cd = originating_system_cd;
	}

	public String getOriginating_location_cd() {
		return originating_location_cd;
	}

	public void setOriginating_location_cd(String originating_location_cd) {
		this.originating_location_cd = originating_location_cd;
	}

	public String getOriginating_location_description() {
		return originating_location_description;
	}

	public void setOriginating_location_description(String originating_location_description) {
		this.originating_location_description = originating_location_description;
	}

	public StatusListInquiryResponseMessageItemTypeBean[] getItems() {
		return items;
	}

	public void setItems(StatusListInquiryResponseMessageItemTypeBean[] items) {
		this.items = items;
	}
}
