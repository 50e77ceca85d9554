/* Stand-in for the Baidu location SDK's fix: coordinates (bd09ll), result type and, when asked for, city and address. */
package com.baidu.location;

public class BDLocation {

	/** Result type of a fix obtained from the network. */
	static final int TYPE_NETWORK_LOCATION = 161;

	private final double latitude;
	private final double longitude;
	private final int locType;
	private final String city;
	private final String addrStr;

	BDLocation(double latitude, double longitude, int locType, String city, String addrStr) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.locType = locType;
		this.city = city;
		this.addrStr = addrStr;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public int getLocType() {
		return locType;
	}

	public String getCity() {
		return city;
	}

	public String getAddrStr() {
		return addrStr;
	}
}
