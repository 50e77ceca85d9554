package com.dalteria.app.mode;

/**
 * City row of user_getCityList (Gson: field names are the JSON keys).
 */
public class CityInfo {

	private String city;

	/**
	 * An int here, while UserInfo keeps cityid as a String.
	 */
	private int cityid;

	public String getCity() {
		return city;
	}

	public int getCityid() {
		return cityid;
	}
}
