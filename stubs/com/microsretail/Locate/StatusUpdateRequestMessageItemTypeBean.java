/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusUpdateRequestMessageItemTypeBean {
	private Integer line_no;
	private Integer item_qty;
	private String item_status;
	private String item_status_reason_code;
	private String item_status_reason_note;
	private String fulfilling_location_cd;
	private String fulfilling_system_cd;
	private String shipping_agent;
	private String tracking_number;

	public Integer getLine_no() {
		return line_no;
	}

	public void setLine_no(Integer line_no) {
		this.line_no = line_no;
	}

	public Integer getItem_qty() {
		return item_qty;
	}

	public void setItem_qty(Integer item_qty) {
		this.item_qty = item_qty;
	}

	public String getItem_status() {
		return item_status;
	}

	public void setItem_status(String item_status) {
		this.item_status = item_status;
	}

	public String getItem_status_reason_code() {
		return item_status_reason_code;
	}

	public void setItem_status_reason_code(String item_status_reason_code) {
		this.item_status_reason_code = item_status_reason_code;
	}

	public String getItem_status_reason_note() {
		return item_status_reason_note;
	}

	public void setItem_status_reason_note(String item_status_reason_note) {
		this.item_status_reason_note = item_status_reason_note;
	}

	public String getFulfilling_location_cd() {
		return fulfilling_location_cd;
	}

	public void setFulfilling_location_cd(String fulfilling_location_cd) {
		this.fulfilling_location_cd = fulfilling_location_cd;
	}

	public String getFulfilling_system_cd() {
		return fulfilling_system_cd;
	}

	public void setFulfilling_system_cd(String fulfilling_system_cd) {
		this.fulfilling_system_cd = fulfilling_system_cd;
	}

	public String getShipping_agent() {
		return shipping_agent;
	}

	public void setShipping_agent(String shipping_agent) {
		this.shipping_agent = shipping_agent;
	}

	public String getTracking_number() {
		return tracking_number;
	}

	public void setTracking_number(String tracking_number) {
		this.tracking_number = tracking_number;
	}
}
