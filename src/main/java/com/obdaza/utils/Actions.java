/*
 * Action strings for a new message from a contact and for a message the other side has received.
 */
package com.obdaza.utils;

public class Actions {

	/**
	 * 联系人新的消息
	 */
	public static final String ACTION_CONTACT_NEW_MSG = "com.obdaza.contact.new_msg";
	/**
	 * 消息被对方成功接收
	 */
	public static final String ACTION_MSG_BEEN_RECEIVED = "com.obdaza.contact.msg_been_received";

}
