/* Stand-in for the ThinkAndroid SDK's network observer: subclasses override the callbacks TANetworkStateReceiver calls. */
package com.ta.util.netstate;

public class TANetChangeObserver {

	public void onConnect(TANetWorkUtil.netType type) {
	}

	public void onDisConnect() {
	}
}
