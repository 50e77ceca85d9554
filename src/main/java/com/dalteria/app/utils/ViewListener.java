/*
 * Turns touches into a press effect on a given view plus a click action: the subclass supplies
 * method, which runs when the finger lifts.
 */
package com.dalteria.app.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public abstract class ViewListener implements View.OnTouchListener {
    private Context mContext;
    private View view;
    private View parent;

    public ViewListener(Context mContext, View parent, View view) {
        this.mContext = mContext;
        this.parent = parent;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumeEvent = true;
        view.requestLayout();
        // Down and up are consumed; move clears the pressed look and, like any other action,
        // returns false so the view's own touch handling still sees it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下动作
            view.setPressed(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {// 抬起动作
            view.setPressed(false);
            // method runs on every up, even after a move that cleared the pressed state, because
            // no position check is made.
            method();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {// 移动动作
            consumeEvent = false;
            view.setPressed(false);
        } else {
            consumeEvent = false;
        }
        return consumeEvent;
    }

    public abstract void method();
}
