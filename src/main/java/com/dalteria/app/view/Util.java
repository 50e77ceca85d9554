/*
 * Converts dp to whole pixels by the given resources' display density, dropping any fraction.
 */
package com.dalteria.app.view;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util  {

    public static int dpToPx(Resources res, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }
}
