package com.dalteria.app.mode;

/**
 * Area row of user_getAreaList (Gson: field names are the JSON keys).
 */
public class AreaInfo {

	private String area;

	/**
	 * An int here, while UserInfo keeps areaid as a String.
	 */
	private int areaid;

	public String getArea() {
		return area;
	}

	public int getAreaid() {
		return areaid;
	}
}
