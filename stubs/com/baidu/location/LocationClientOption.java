/* Stand-in for the Baidu location SDK's request options. Only the scan span and the address flag change what the
 * stand-in LocationClient reports. */
package com.baidu.location;

public class LocationClientOption {

	public enum LocationMode {
		Hight_Accuracy
	}

	int scanSpan;
	boolean isNeedAddress;

	public void setLocationMode(LocationMode mode) {
	}

	public void setOpenGps(boolean openGps) {
	}

	public void setLocationNotify(boolean notify) {
	}

	/** The stand-in always reports bd09ll coordinates. */
	public void setCoorType(String coorType) {
	}

	/** In ms; below 1000 a single fix is reported, otherwise one every span. */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setIsNeedAddress(boolean isNeedAddress) {
		this.isNeedAddress = isNeedAddress;
	}

	public void setNeedDeviceDirect(boolean needDeviceDirect) {
	}
}
