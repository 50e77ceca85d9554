/* Stand-in for the Baidu location SDK's client: there is no positioning service, so after start() it reports a fixed
 * network fix (central Beijing, bd09ll) to the registered listeners on the main looper. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class LocationClient {

	private static final double LATITUDE = 39.915119;
	private static final double LONGITUDE = 116.403963;
	private static final String CITY = "北京市";
	private static final String ADDRESS = "北京市东城区东长安街";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			ArrayList<BDLocationListener> copy;
			boolean needAddress;
			synchronized (LocationClient.this) {
				copy = new ArrayList<BDLocationListener>(listeners);
				needAddress = option.isNeedAddress;
			}
			BDLocation location = needAddress
					? new BDLocation(LATITUDE, LONGITUDE, BDLocation.TYPE_NETWORK_LOCATION, CITY, ADDRESS)
					: new BDLocation(LATITUDE, LONGITUDE, BDLocation.TYPE_NETWORK_LOCATION, null, null);
			for (BDLocationListener listener : copy) {
				listener.onReceiveLocation(location);
			}
			synchronized (LocationClient.this) {
				// Periodic reports go on only while someone listens and stop() was not called;
				// start() resumes them.
				if (started && option.scanSpan >= 1000 && !listeners.isEmpty()) {
					handler.postDelayed(this, option.scanSpan);
				} else {
					started = false;
				}
			}
		}
	};

	public LocationClient(Context context) {
	}

	public synchronized void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public synchronized void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public synchronized void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public synchronized void start() {
		if (!started) {
			started = true;
			handler.post(report);
		}
	}

	public synchronized void stop() {
		started = false;
		handler.removeCallbacks(report);
	}
}
