/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class StatusListInquiryRequestMessageStoreLocationTypeBean {
	private String system_cd;

	public String getSystem_cd() {
		return system_cd;
	}

	public void setSystem_cd(String system_cd) {
		this.system_cd = system_cd;
	}
}
