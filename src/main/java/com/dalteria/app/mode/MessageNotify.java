package com.dalteria.app.mode;

import java.io.Serializable;

/**
 * Notification message, put into the notification's Intent as "MESSAGE".
 */
public class MessageNotify implements Serializable {

	/**
	 * content has a setter but no getter in this class.
	 */
	private String content;

	public void setContent(String content) {
		this.content = content;
	}
}
