/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class MessageHeaderTypeBean {
	private String xaction_type;
	private String xaction_response;
	private String version;
	private String destination;
	private String message_type;
	private String source;
	private String datetime;

	public String getXaction_type() {
		return xaction_type;
	}

	public void setXaction_type(String xaction_type) {
		this.xaction_type = xaction_type;
	}

	public String getXaction_response() {
		return xaction_response;
	}

	public void setXaction_response(String xaction_response) {
		this.xaction_response = xaction_response;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getMessage_type() {
		return message_type;
	}

	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
}
