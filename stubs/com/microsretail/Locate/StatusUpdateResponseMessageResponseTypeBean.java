/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusUpdateResponseMessageResponseTypeBean {
	private Integer line_no;
	private String order_id;
	private int request_id;
	private String response_description;

	public Integer getLine_no() {
		return line_no;
	}

	public void setLine_no(Integer line_no) {
		this.line_no = line_no;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public int getRequest_id() {
		return request_id;
	}

	public void setRequest_id(int request_id) {
		this.request_id = request_id;
	}

	public String getResponse_description() {
		return response_description;
	}

	public void setResponse_description(String response_description) {
		this.response_description = response_description;
	}
}
