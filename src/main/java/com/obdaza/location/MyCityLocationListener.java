/*
 * Shows the city of each received location in the given TextView; the city field is overwritten
 * only when one was passed to the constructor.
 */
package com.obdaza.location;

import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class MyCityLocationListener implements BDLocationListener {

	private TextView tv;
	private String city;

	public MyCityLocationListener(TextView tv) {
		this.tv = tv;
	}

	public MyCityLocationListener(TextView tv, String city) {
		this.tv = tv;
		this.city = city;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		tv.setText(location.getCity());
		if (city != null) {
			city = location.getCity();
		}
	}
}
