/*
 * Runnable that holds a push service, a context and an intent, and calls k.a(context).a(intent).
 * Any Throwable is logged with a start ping error message instead of being rethrown.
 */
package com.lorravik.push.service;

import android.content.Context;
import android.content.Intent;

class i implements Runnable {
	final PushService service;
	final Context context;
	final Intent intent;
	i(PushService service, Context context, Intent intent) {
		this.service = service;
		this.context = context;
		this.intent = intent;
	}

	@Override
	public void run() {
		try {
			k.a(context).a(intent);
		} catch (Throwable t) {
			com.lorravik.push.util.k
					.b(PushService.a_4, "start ping err " //$NON-NLS-1$
							+ t.toString());
		}
	}
}
