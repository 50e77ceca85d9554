/* Stand-in for the lorravik push SDK's service class: only the log tag that class i reads. */
package com.lorravik.push.service;

public class PushService {

	static final String a_4 = "PushService";
}
