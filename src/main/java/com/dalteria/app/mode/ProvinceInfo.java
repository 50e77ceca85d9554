package com.dalteria.app.mode;

/**
 * Province row of user_getProvinceList (Gson: field names are the JSON keys).
 */
public class ProvinceInfo {

	private String province;

	/**
	 * An int here, while UserInfo keeps provinceid as a String.
	 */
	private int provinceid;

	public String getProvince() {
		return province;
	}

	public int getProvinceid() {
		return provinceid;
	}
}
