/*
 * Shows short messages with an optional icon, built from the R.layout.toast layout. On API 23 (M)
 * and later, when overlay permission is granted, one overlay view is added to the WindowManager
 * once and reused; a ToastHandler created with it fills the view on a TOAST message and hides it
 * on a delayed DISTOAST message. Otherwise each call builds a fresh system Toast carrying a newly
 * inflated copy of the layout. The convenience overloads all reach the four-argument show, with
 * 2000 ms as the default time and icon 0 meaning no icon.
 */
package com.obdaza.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdaza.R;

public class ToastManager {

    /**
     * All three are set together on the first overlay show and kept for the life of the process;
     * the view stays attached to the window and is only shown or hidden.
     */
    private static WindowManager mWindowManager;
    private static View toast_view;
    private static ToastHandler handler;

    public static void show(Context context, boolean isOK, String message) {
        // isOK selects the ok or the error drawable.
        show(context, isOK ? R.drawable.toast_ok_icon : R.drawable.toast_error_icon, message);
    }

    public static void show(Context context, String message) {
        // Icon 0 hides the icon view.
        show(context, 0, message);
    }

    public static void show(Context context, String message, int show_time) {
        show(context, 0, message, show_time);
    }

    public static void show(Context context, boolean isOK, int resId) {
        show(context, isOK ? R.drawable.toast_ok_icon : R.drawable.toast_error_icon, context.getResources().getString(resId));
    }

    public static void show(Context context, int iconID, String message) {
        show(context, iconID, message, 2000);
    }

    /**
     * When false, every call takes the plain Toast path.
     */
    private static boolean isCustomToast = true;

    /**
     * @param iconID      图标id
     * @param message 内容
     * @param show_time   显示ms数
     */
    public static synchronized void show(Context context, int iconID, String message, int show_time) {
        // A null context makes the call a no-op.
        if (context != null) {
            // the overlay window needs the user's overlay permission; without it a plain toast shows
            if (isCustomToast && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) {
                // The handler is built without a Looper argument, so it binds to the Looper of the
                // thread making the first overlay call; that thread must have one, and every later
                // message is handled there.
                if (toast_view == null) {
                    toast_view = LayoutInflater.from(context).inflate(R.layout.toast, null);
                    mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();

                    // Bottom gravity with verticalMargin 0.2 lifts the view by a fifth of the
                    // screen height from the bottom edge.
                    params.gravity = Gravity.BOTTOM;
                    params.alpha = 0.85f;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    // TYPE_APPLICATION_OVERLAY is required from API 26; earlier releases use
                    // TYPE_SYSTEM_ALERT.
                    params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                    // Not focusable and not touchable, so the overlay never takes input from the
                    // app beneath it.
                    params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_TOUCHABLE_WHEN_WAKING
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    params.format = PixelFormat.TRANSLUCENT;
                    params.verticalMargin = 0.2f;
                    params.windowAnimations = 0;

                    mWindowManager.addView(toast_view, params);

                    handler = new ToastHandler();
                }
                // Text and icon reach the view through the handler, so view updates run on the
                // handler's thread; synchronized only serializes the lazy setup and the posting.
                Message msg = Message.obtain(handler);
                msg.what = ToastHandler.TOAST;
                msg.obj = new MessageHolder(iconID, message);
                msg.arg1 = show_time;
                handler.sendMessage(msg);
            } else {
                Toast toast = new Toast(context);
                toast.setView(getToastView(context, iconID, message));
                toast.setDuration(10000);
                toast.show();
            }

        }
    }

    /**
     * Carries icon and text in msg.obj, because arg1 already holds the show time.
     */
    private static class MessageHolder {
        int icon_id;
        String toast_msg;

        MessageHolder(int iconID, String message) {
            icon_id = iconID;
            toast_msg = message;
        }
    }

    /**
     * Used only for the plain Toast path, which gets a fresh view per call; icon 0 removes the
     * icon from the layout with GONE.
     */
    private static View getToastView(Context context, int iconID, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast, null);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        if (iconID != 0)
            ((ImageView) view.findViewById(R.id.toast_icon)).setImageResource(iconID);
        else
            view.findViewById(R.id.toast_icon).setVisibility(View.GONE);
        return view;
    }

    private static class ToastHandler extends Handler {
        static final int TOAST = 111;
        static final int DISTOAST = 222;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TOAST:
                    // Cancelling any pending hide restarts the timer: a 2000 ms message followed
                    // 1500 ms later by another keeps the view up until 2000 ms after the second.
                    removeMessages(DISTOAST);
                    toast_view.setVisibility(View.VISIBLE);
                    MessageHolder holder = (MessageHolder) msg.obj;
                    int iconID = holder.icon_id;
                    String message = holder.toast_msg;
                    ((TextView) toast_view.findViewById(R.id.message)).setText(message);
                    if (iconID != 0) {
                        ImageView icon = (ImageView) toast_view.findViewById(R.id.toast_icon);
                        icon.setImageResource(iconID);
                        // the shared view may have hidden the icon for an earlier message
                        icon.setVisibility(View.VISIBLE);
                    } else
                        toast_view.findViewById(R.id.toast_icon).setVisibility(View.GONE);
                    // arg1 carries the show time in milliseconds.
                    sendEmptyMessageDelayed(DISTOAST, msg.arg1);
                    break;
                case DISTOAST:
                    toast_view.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    }

}
