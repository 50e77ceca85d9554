/*
 * Shows a short message with an optional icon, in one of two ways chosen once per process by the
 * static block. On the custom path, the first call inflates a single toast view, adds it to the
 * window manager as a system alert window and creates a handler. Each later call reuses that view
 * and posts a TOAST message, which fills the view and schedules a DISTOAST message to hide it. On
 * the other path, each call builds a new Toast around a freshly inflated copy of the same layout.
 * Every public overload ends in the synchronized four-argument show.
 */
package com.dalteria.app.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalteria.app.R;

public class ToastManager {
    private static WindowManager mWindowManager;
    private static View toast_view;
    private static ToastHandler handler;
    /**
     * The static block below overwrites this before any use.
     */
    private static boolean isCustomToast = true;

    private static class ToastHandler extends Handler {
        final static int TOAST = 111, DISTOAST = 222;

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TOAST:
                    // Removing the pending hide restarts the timer: a 2000 ms toast at 0 ms
                    // followed by another at 1500 ms hides at 3500 ms, not at 2000 ms.
                    removeMessages(DISTOAST);

                    toast_view.setVisibility(View.VISIBLE);

                    MessageHolder msgHolder = (MessageHolder) msg.obj;

                    int iconID = msgHolder.icon_id;
                    String text = msgHolder.toast_msg;

                    ((TextView) toast_view.findViewById(R.id.message)).setText(text);
                    // The view is shared, so the icon is made visible again after an earlier call
                    // with icon 0 hid it.
                    if (iconID != 0) {
                        ((ImageView) toast_view.findViewById(R.id.toast_icon)).setImageResource(iconID);
                        ((ImageView) toast_view.findViewById(R.id.toast_icon)).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) toast_view.findViewById(R.id.toast_icon)).setVisibility(View.GONE);
                    }

                    // arg1 carries the display time in milliseconds from show.
                    this.sendEmptyMessageDelayed(DISTOAST, msg.arg1);
                    break;

                case DISTOAST:
                    toast_view.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    static {
        // Android 8 and later refuse the system alert window to apps, so those use the plain Toast.
        if (android.os.Build.MODEL.toLowerCase().startsWith("mi") && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Build.MODEL is lowercased first, so a model reported as "MI 6" matches the "mi"
            // prefix.
            isCustomToast = true;
        } else {
            isCustomToast = false;
        }
    }

    /**
     * show the error and correct toast if need
     *
     * @param context
     * @param correct
     * @param toast_msg
     */
    public static void show(Context context, boolean correct, String toast_msg) {
        // true picks the ok icon and false the error icon.
        show(context, (correct) ? R.drawable.toast_ok_icon : R.drawable.toast_error_icon, toast_msg);
    }

    public static void show(Context context, String toast_msg) {
        show(context, 0, toast_msg);
    }

    public static void show(Context context, String toast_msg, int show_time) {
        show(context, 0, toast_msg, show_time);
    }

    public static void show(Context context, boolean correct, int toast_msg_id) {
        show(context, (correct) ? R.drawable.toast_ok_icon : R.drawable.toast_error_icon, context.getResources().getString(toast_msg_id));
    }


    public static void show(Context context, int iconID, String text) {
        // The default display time of 2000 ms applies only on the custom path.
        show(context, iconID, text, 2000);
    }

    public synchronized static void show(Context context, int iconID, String text, int show_time) {
        // A null context shows nothing.
        if (context == null) {
            return;
        }

        if (isCustomToast) {
            if (toast_view == null) {
                LayoutInflater inflate = LayoutInflater.from(context);
                toast_view = inflate.inflate(R.layout.toast, null);

                mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.gravity = Gravity.BOTTOM;
                lp.alpha = 0.85f;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                lp.flags = 2008;
                lp.format = PixelFormat.TRANSLUCENT;
                lp.verticalMargin = 0.2f;
                lp.windowAnimations = 0;

                mWindowManager.addView(toast_view, lp);

                // The no-argument Handler binds to the Looper of the thread making the first call,
                // so all later toasts are handled on that thread, whichever thread calls show.
                handler = new ToastHandler();
            }
            // Message.obtain(handler) sets the handler as target, so sendMessage delivers the
            // message to handleMessage.
            final Message msg = Message.obtain(handler);

            msg.what = ToastHandler.TOAST;
            msg.obj = new MessageHolder(iconID, text);
            msg.arg1 = show_time;

            handler.sendMessage(msg);
        } else {
            // show_time is not used on this path.
            Toast toast = new Toast(context);
            toast.setView(ToastManager.getToastView(context, iconID, text));
            toast.setDuration(10 * 1000);
            toast.show();
        }
    }

    private static View getToastView(Context context, int iconID, String text) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // The view is new on each call, so unlike the shared custom view it needs no reset of the
        // icon's visibility.
        View toastView = inflate.inflate(R.layout.toast, null);

        ((TextView) toastView.findViewById(R.id.message)).setText(text);
        if (iconID != 0) {
            ((ImageView) toastView.findViewById(R.id.toast_icon)).setImageResource(iconID);
        } else {
            ((ImageView) toastView.findViewById(R.id.toast_icon)).setVisibility(View.GONE);
        }

        return toastView;
    }

    /**
     * Carries the icon resource id and text from show to handleMessage through Message.obj; an id
     * of 0 means no icon.
     */
    private static class MessageHolder {
        int icon_id;
        String toast_msg;

        MessageHolder(int id, String msg) {
            icon_id = id;
            toast_msg = msg;
        }
    }
}
