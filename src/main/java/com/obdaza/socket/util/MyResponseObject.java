/*
 * Serializable user id and JSON text, both fixed by the constructor.
 */
package com.obdaza.socket.util;

import java.io.Serializable;

/**
 * socket 服务端的回复：用户 id 和 JSON 内容
 */
public class MyResponseObject implements Serializable {
	/**
	 * A fixed serialVersionUID keeps both sides compatible while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	private String uid;
	private String json;

	public MyResponseObject(String uid, String json) {
		this.uid = uid;
		this.json = json;
	}

	public String getUid() {
		return uid;
	}

	public String getJson() {
		return json;
	}
}
