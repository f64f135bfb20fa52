/*
 * Stand-in for the Locate web-service client bean of this name: written from its callers in this project.
 */
package com.microsretail.Locate;

public class OrderUpdateRequestMessageStoreLocationTypeBean {
	private String location_cd;
	private String system_cd;

	public String getLocation_cd() {
		return location_cd;
	}

	public void setLocation_cd(String location_cd) {
		this.location_cd = location_cd;
	}

	public String getSystem_cd() {
		return system_cd;
	}

	public void setSystem_cd(String system_cd) {
		this.system_cd = system_cd;
	}
}
