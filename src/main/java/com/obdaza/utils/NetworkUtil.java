/*
 * Reports whether the current proxy host equals one fixed address.
 */
package com.obdaza.utils;

public class NetworkUtil {
	private static final String CMWAP_PROXY = "10.0.0.172";

	/**
	 * 当前是否经由移动 CMWAP 代理(10.0.0.172)上网
	 */
	@SuppressWarnings("deprecation")
	public static boolean isCMWAP() {
		// JVM property first; if it is empty, the platform default host. The test is an exact
		// string match.
		String host = System.getProperty("http.proxyHost");
		if (host == null || host.length() == 0) {
			host = android.net.Proxy.getDefaultHost();
		}
		return CMWAP_PROXY.equals(host);
	}
}
