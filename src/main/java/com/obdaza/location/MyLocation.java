/*
 * Mutable holder for a saved location's city name, address and coordinates.
 */
package com.obdaza.location;

/**
 * 保存的定位信息：城市名、地址、经纬度
 */
public class MyLocation {
	private String cname;
	private String address;
	private double latitude;
	private double longitude;

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getLatitude() {
		return latitude;
	}

	/**
	 * Coordinates are stored as primitives and read 0.0 until set.
	 */
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
}
