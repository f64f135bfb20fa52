/*
 * Mutable holder for the HTML body that LocateProcess mails out.
 */
package com.ixlania.locate.bean;

public class HtmlEmail {
	private String content;
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
