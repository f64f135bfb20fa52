/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusUpdateResponseMessageBodyTypeBean {
	private StatusUpdateResponseMessageResponseTypeBean response;

	public StatusUpdateResponseMessageResponseTypeBean getResponse() {
		return response;
	}

	public void setResponse(StatusUpdateResponseMessageResponseTypeBean response) {
		this.response = response;
	}
}
