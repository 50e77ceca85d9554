/*
 * Converts dp to whole pixels for the current screen density.
 */
package com.obdaza.utils;

import android.content.Context;

public class DpAndPxUtil {

	public static int dip2px(Context context, int dip) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to nearest: 3 dp at density 1.5 is 4.5 + 0.5, giving 5.
		return (int) (dip * density + 0.5f);
	}
}
