/*
 * Static helpers that adjust an Activity's window: they remove the title bar, go full screen, or
 * stretch the window to the display size with no dimming behind it.
 */
package com.dalteria.app.utils;

import android.app.Activity;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

/**
 * 设置窗口大小等工具类
 */
public class WindowUtils {
    //隐藏标题栏
    public static void requestWindowFeature(Activity context) {
        // Window features must be requested before setContentView, or Android throws.
        context.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    //设置全屏
    public static void setFlags(Activity context) {
        context.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //设置弹窗大小
    public static void setWindowSize(Activity context) {
        // Width and height are set to the full display size in pixels; alpha 1 keeps the window
        // opaque.
        WindowManager manager = context.getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        //获取屏幕的宽高
        lp.height = display.getHeight();
        lp.width = display.getWidth();
        lp.alpha = 1.0f; // 设置本身透明度
        lp.dimAmount = 0.0f; // 设置背景黑暗度
        context.getWindow().setAttributes(lp);
    }
}
