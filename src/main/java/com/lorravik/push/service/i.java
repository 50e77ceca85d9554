package com.lorravik.push.service;

import android.content.Context;
import android.content.Intent;

class i implements Runnable {
	final PushService c;
	final Context a;
	final Intent b;
	i(PushService service, Context context, Intent intent) {
		this.c = service;
		this.a = context;
		this.b = intent;
	}

	@Override
	public void run() {
		// Any Throwable is caught and logged, so a failure here never escapes run() on whatever
		// thread runs it.
		try {
			k.a(a).a(b);
		} catch (Throwable t) {
			com.lorravik.push.util.k
					.b(PushService.a_4, "start ping err " //$NON-NLS-1$
							+ t.toString());
		}
	}
}
