/* Stand-in for the ThinkAndroid SDK's network helper: only the connection-type enum the observers receive. */
package com.ta.util.netstate;

public class TANetWorkUtil {

	/** CMNET: direct mobile (or other non-wifi) data; CMWAP: mobile data through a WAP gateway. */
	public enum netType {
		wifi, CMNET, CMWAP
	}
}
