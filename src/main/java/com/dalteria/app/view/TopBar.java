/*
 * A RelativeLayout title bar that builds left, center and right labels plus left and right image
 * buttons in code. It pads its top by the status bar height so its contents sit below the status
 * bar. Clicks on either left view, or on either right view, go to one TopBarItemClick listener,
 * read at click time. Every constructor ends in initView, after which one extra view can be
 * centered over the title with setCustomView, and size and background can be changed.
 */
package com.dalteria.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

@SuppressLint("NewApi")
public class TopBar extends RelativeLayout {

    private static final String TAG = TopBar.class.getSimpleName();
    private TextView mLeftText;
    private TextView mRightText;
    private TextView mCenterText;
    /**
     * After initView this holds the CENTER_IN_PARENT params, which setCustomView reuses so a
     * custom view is centered like the title.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private int mLeftRightType;
    private int mTitleType;
    private int mParentHeight = 72;
    /**
     * Replaced in initView by the status bar height in pixels and used as the top padding.
     */
    private int mMarginTopHeght = 30;
    /**
     * Starts as 42 dp and is converted in place to pixels by initView, which each constructor path
     * runs once.
     */
    private int mBodyHeight = 42;
    private ImageButton mLeftIBtn;
    private ImageButton mRightIBtn;

    private Drawable drawable;

    public void setTopBarItemClick(TopBarItemClick topBarItemClick) {
        mTopBarItemClick = topBarItemClick;
    }

    private TopBarItemClick mTopBarItemClick;

    public interface TopBarItemClick {
        void onTopBarLeftClick(View v);

        void onTopBarRightClick(View v);
    }

    private View mCustomView;


    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public TopBar(Context context) {
        this(context, null);
    }

    /**
     * The old custom view is removed before the new one is added, so at most one is attached;
     * passing null only removes the old one.
     */
    public void setCustomView(View customView) {
        removeView(mCustomView);
        mCustomView = customView;
        if (mCustomView != null) {
            addView(mCustomView, layoutParams);
        }
    }

    /**
     * Called from the constructors, before any custom view or click listener is set; the click
     * handlers read the listener when clicked, and setCustomView adds its view itself.
     */
    @SuppressLint("ResourceAsColor")
    private void initView() {
        mMarginTopHeght = getStatusBarHeight2();
        // On a display with density 2.0, 42 dp becomes 84 px, the height given to all three
        // labels.
        mBodyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mBodyHeight,
                getContext().getResources().getDisplayMetrics());
        mLeftText = new TextView(getContext());
        mLeftIBtn = new ImageButton(getContext());
        mLeftText.setText("左边文字");
        mRightText = new TextView(getContext());
        mRightIBtn = new ImageButton(getContext());
        mRightText.setText("右边文字");
        mCenterText = new TextView(getContext());
        mCenterText.setText("中间文字");

        // A fresh params object is built for each side because rules added to one instance stay on
        // it, and a shared one would combine left, right and center alignment.
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        addView(mLeftText, layoutParams);
        // The label and the button share the same params, so they overlap at the left edge and
        // both report a left click.
        addView(mLeftIBtn, layoutParams);

        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(mRightText, layoutParams);
        addView(mRightIBtn, layoutParams);

        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCenterText.setGravity(Gravity.CENTER);

        mLeftText.setHeight(mBodyHeight);
        mCenterText.setHeight(mBodyHeight);
        mRightText.setHeight(mBodyHeight);
        addView(mCenterText, layoutParams);

        if (mCustomView != null) {
            addView(mCustomView, layoutParams);
        }
        mLeftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTopBarItemClick != null) mTopBarItemClick.onTopBarLeftClick(v);
            }
        });
        mLeftIBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTopBarItemClick != null) mTopBarItemClick.onTopBarLeftClick(v);
            }
        });
        mRightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTopBarItemClick != null) mTopBarItemClick.onTopBarRightClick(v);
            }
        });
        mRightIBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTopBarItemClick != null) mTopBarItemClick.onTopBarRightClick(v);
            }
        });
        System.out.println("VERSION.SDK_INT =" + android.os.Build.VERSION.SDK_INT);
        System.out.println("mMarginTopHeght =" + mMarginTopHeght);
        // Only the top padding is set, so the labels lie below the status bar area while the
        // background fills it.
        this.setPadding(0, mMarginTopHeght, 0, 0);


    }

    public void setTitleBarBackGround(int resId){
        // Throws Resources.NotFoundException for an unknown id; the drawable is also kept in the
        // drawable field.
        drawable = getContext().getResources().getDrawable(resId);
        this.setBackground(drawable);
    }
    /**
     * The height argument is converted from dp to pixels and applied; the layout params assume a
     * LinearLayout parent.
     */
    public void setHeight(int height) {
        // Any failure is caught and only printed, leaving the old layout params in place.
        try {
            int dipHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                    getContext().getResources().getDisplayMetrics());
            // For example, a height of 48 at density 3.0 becomes 144 px, with the width matching
            // the parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, dipHeight);
            setLayoutParams(params);
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the platform's internal dimen class by reflection and falls back to 75 px if any step
     * fails; initView uses getStatusBarHeight2 instead.
     */
    private int getStatusBarHeight() {
        int statusHeight = 75;
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            Field field;

            field = dimenClass.getField("status_bar_height");

            // The static field holds the resource id, which is turned into an int through its
            // string form.
            int resId = Integer.parseInt(field.get(dimen).toString());
            statusHeight = getResources().getDimensionPixelSize(resId);
        } catch (Exception e1) {

            Log.d(TAG, "get status bar height fail");
            e1.printStackTrace();
        }
        return statusHeight;
    }

    public int getStatusBarHeight2() {
        ViewGroup contentView = (ViewGroup)findViewById(android.R.id.content);
        // If the platform has no such resource, the id is 0 and the following lookup throws
        // Resources.NotFoundException.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return getResources().getDimensionPixelSize(resourceId);
    }


}
