/*
 * Runs a 60-second resend countdown on a TextView with a java.util.Timer, posting each tick to the
 * UI thread and reporting the remaining seconds to an optional listener. A start request is
 * ignored while a countdown is running, and close stops the timer and resets the count.
 */
package com.dalteria.app.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class ValidateUtils {
    private Timer mTimer;
    private TimerTask mTimerTask;

    private TimerChangeListeners mTimerChangeListeners;

    /**
     * mSeconds equals timerSize only when no countdown is running, and the start guard relies on
     * that.
     */
    private int timerSize = 60;
    private int mSeconds = timerSize;

    /**
     * 验证码倒计时
     */
    public void validateCodeTimer(final Activity activity, final TextView tv) {
        // A click during a running countdown does nothing, because mSeconds stays below 60 until
        // the end of the countdown resets it.
        if (mSeconds == timerSize) {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            mTimer = new Timer();
            mTimerTask = new TimerTask() {

                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {

                        public void run() {
                            if (mTimerChangeListeners != null
                                    && mSeconds >= 0) {
                                mTimerChangeListeners.onTimerChange(tv,
                                        mSeconds);
                            }
                            // Ticks show and report 60 down to 0. On the next tick the listener is
                            // skipped and the count reaches -2, so the timer stops, the plain
                            // retry label is shown and the count resets, about 61 seconds after
                            // the start.
                            tv.setText("重新获取(" + (mSeconds--) + "秒)");
                            if (mSeconds == -2) {
                                mTimer.cancel();
                                tv.setText("重新获取");
                                mSeconds = timerSize;
                            }
                        }
                    });

                }
            };
            // The first tick comes after 100 ms, then one tick each second.
            mTimer.schedule(mTimerTask, 100, 1000);
        }
    }

    public interface TimerChangeListeners {
        void onTimerChange(TextView tv, int mSeconds);
    }

    //退出时 关闭线程操作
    public void close() {
        try {
            mTimer.cancel();
            mTimer = null;
            mSeconds = timerSize;
        } catch (Exception e) {
            System.err.println("-----关闭异常:" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * 监听者是Activity时，点击tv开始倒计时
     */
    public void setTimerChangeListeners(final TimerChangeListeners timerChangeListeners, final TextView tv) {
        ValidateUtils.this.mTimerChangeListeners = timerChangeListeners;
        // Only an Activity listener gets a click handler, because the countdown needs an Activity
        // for runOnUiThread.
        if (timerChangeListeners instanceof Activity) {

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    validateCodeTimer((Activity) timerChangeListeners, tv);
                }
            });
        }
    }

    public void setTimerChangeListeners(final TimerChangeListeners timerChangeListeners) {
        ValidateUtils.this.mTimerChangeListeners = timerChangeListeners;
    }

    public static ValidateUtils getInstance() {
        return new ValidateUtils();
    }
}
