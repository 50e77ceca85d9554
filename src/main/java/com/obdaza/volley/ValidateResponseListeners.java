/*
 * Filter contract that judges a response by activity, action and code, returning true or false.
 */
package com.obdaza.volley;

import android.app.Activity;

/**
 * 对返回结果进行过滤，处理，类似于拦截器
 */
public abstract interface ValidateResponseListeners {
    public abstract boolean validateResponse(Activity activity, int action, String code, Object response);
}
