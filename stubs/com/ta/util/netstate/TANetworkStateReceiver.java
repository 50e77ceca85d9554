/* Stand-in for the ThinkAndroid SDK's connectivity receiver: on each broadcast it reads the active network and tells the registered observers. */
package com.ta.util.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Locale;

public class TANetworkStateReceiver extends BroadcastReceiver {

	private static final ArrayList<TANetChangeObserver> observers = new ArrayList<TANetChangeObserver>();

	public static synchronized void registerObserver(TANetChangeObserver observer) {
		if (observer != null && !observers.contains(observer)) {
			observers.add(observer);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		ArrayList<TANetChangeObserver> copy;
		synchronized (TANetworkStateReceiver.class) {
			copy = new ArrayList<TANetChangeObserver>(observers);
		}
		if (info != null && info.isConnected()) {
			TANetWorkUtil.netType type = typeOf(info);
			for (TANetChangeObserver observer : copy) {
				observer.onConnect(type);
			}
		} else {
			for (TANetChangeObserver observer : copy) {
				observer.onDisConnect();
			}
		}
	}

	private static TANetWorkUtil.netType typeOf(NetworkInfo info) {
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return TANetWorkUtil.netType.wifi;
		}
		String extra = info.getExtraInfo();
		if (info.getType() == ConnectivityManager.TYPE_MOBILE && extra != null
				&& extra.toLowerCase(Locale.US).contains("wap")) {
			return TANetWorkUtil.netType.CMWAP;
		}
		return TANetWorkUtil.netType.CMNET;
	}
}
