package com.dalteria.app.mode;

/**
 * Second-level category of goods_getClasstwoList (Gson: field names are the JSON keys).
 */
public class PagehomeTwoClassifyInfo {

	/**
	 * The only field kept; Gson skips the other keys in the JSON.
	 */
	private String photo;

	public String getPhoto() {
		return photo;
	}
}
