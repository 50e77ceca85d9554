/*
 * Builds a horizontal bar of equal-weight text tabs with a sliding indicator under the selected
 * one. The two-argument constructor reads height, labels, colors, text size, divider, duration and
 * background from attributes, then init loads the indicator. show must run next; it creates the
 * tab views, each with its index as id. Selecting a tab recolors every tab, animates the indicator
 * offset from old index times tab width to the new one, and, on a click, notifies the
 * ITabClickListener. onLayout sets tab width and indicator bounds; dispatchDraw paints the shifted
 * indicator, then the children.
 */
package com.obdaza.view.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdaza.R;
import com.obdaza.utils.DpAndPxUtil;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressLint("ResourceAsColor")
public class FootView extends LinearLayout implements Serializable, View.OnClickListener {

    /**
     * Values for the position argument of setTabItemDrable; any value other than left, right or
     * bottom places the icon above the text.
     */
    public static final int lEFT_DRABLE = 1;
    public static final int TOP_DRABLE = 2;

    public static final int RIGHT_DRABLE = 3;
    public static final int BOTTOM_DRABLE = 4;

    /**
     * Tab labels; their count sets the number of tabs created in show and the divisor for tab
     * width in onLayout.
     */
    private String[] names;
    /**
     * ids[i] is i and becomes the id of tab i, so a view id doubles as the tab index in the
     * indicator offset math.
     */
    private int[] ids;
    private Context mContext = null;
    /**
     * Width of one tab in pixels; it stays 0 until the first layout with a changed size.
     */
    private int mItemWidth;
    private int mItemHeight;
    /**
     * Filled in tab order by show, so setTabName, getTextViewFormPosition and setTabItemDrable
     * only reach tabs after show has run.
     */
    private ArrayList<TextView> mAllItemViews = new ArrayList<TextView>();
    private ITabClickListener mOnClickListener;

    /**
     * Indicator drawn under the selected tab; its bounds are set in onLayout and it is shifted
     * horizontally in dispatchDraw.
     */
    private Drawable mSelectDrawable;
    private int duration = 300;
    /**
     * Index of the selected tab, used as the start point of the next indicator animation.
     */
    private int mCurrentIndex = 0;
    private ValueAnimation mValueAnimation;
    private int mSelectColor;
    private int mUnSelectColor;
    private float textSize;
    private boolean deviderEnable;
    private int devider_res_id;
    private float devider_margin;
    private int bg_res_id;
    /**
     * Pixel height used to place the indicator strip near the bottom edge.
     */
    private int viewHeight;

    /**
     * With null attributes, the styled reads in the two-argument constructor fall back to their
     * defaults, such as the tab_left names and a 50dp height.
     */
    public FootView(Context context) {
        this(context, null);
        mContext = context;

    }

    public FootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        /**
         * 获取布局文件中的 attribute 属性
         */
        // layout_height in pixels; without it, or with match_parent or wrap_content, 50dp
        TypedArray size = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.layout_height });
        viewHeight = size.getLayoutDimension(0, -1) >= 0 ? size.getLayoutDimension(0, -1) : DpAndPxUtil.dip2px(context, 50);
        size.recycle();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.bottomTabView);
        // Reads names from the tab_names array resource, or from tab_left if that attribute is
        // absent; setIds must follow because it sizes ids from names.
        names = a.getResources().getStringArray(a.getResourceId(R.styleable.bottomTabView_tab_names, R.array.tab_left));  //获取本地的
        setIds();
        mSelectColor = a.getColor(R.styleable.bottomTabView_tab_selected_color, Color.BLUE);
        mUnSelectColor = a.getColor(R.styleable.bottomTabView_tab_normal_color, Color.BLACK);
        // Converts the text size to whole pixels here and applies it later with COMPLEX_UNIT_PX,
        // so it is not scaled a second time; the default is 12dp converted by dip2px.
        textSize = a.getDimensionPixelOffset(R.styleable.bottomTabView_tab_text_size, DpAndPxUtil.dip2px(context, 12));
        /**
         * 线条区域
         */
        deviderEnable = a.getBoolean(R.styleable.bottomTabView_tab_devider_enable, false);
        // 0 means no divider drawable was given; show then colors dividers with R.color.gray.
        devider_res_id = a.getResourceId(R.styleable.bottomTabView_tab_devider, 0);
        // Divider margin in pixels; show uses 8 px margins when this is 0 or less.
        devider_margin = a.getDimension(R.styleable.bottomTabView_tab_devider_margin, 0);
        duration = a.getInt(R.styleable.bottomTabView_tab_duration, 300);
        /**
         *  背景
         */
        bg_res_id = a.getResourceId(R.styleable.bottomTabView_tab_background, 0);
        /**
         * 回收掉 TypedArray
         */
        a.recycle();
        // Must be set before init, which reads resources through mContext.
        mContext = context;
        init();
    }

    private void setIds() {
        ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = i;
        }
    }

    private void init() {
        // Sets a background only when a resource was supplied; otherwise the current background
        // stays.
        if (bg_res_id > 0) {
            setBackgroundResource(bg_res_id);
        }
        // 居中
        setGravity(Gravity.CENTER);
        mValueAnimation = new ValueAnimation();
        Resources res = this.mContext.getResources();
        // The bounds of this drawable stay unset until onLayout first runs with a changed size.
        mSelectDrawable = getDrawable(res, R.drawable.xuanzhong);
    }

    private Drawable getDrawable(Resources res, int resid) {
        return res.getDrawable(resid);
    }

    public void setTabClickListener(ITabClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void show() {
        // Selects tab 0; an empty names array makes ids[0] throw ArrayIndexOutOfBoundsException.
        show(ids[0]);
    }

    /**
     * selectedPage is compared with view ids, so it is a tab index starting at 0.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("ResourceAsColor")
    public void show(int selectedPage) {
        for (int i = 0; i < ids.length; i++) {
            TextView textView = new TextView(mContext);
            textView.setId(ids[i]);
            textView.setText(names[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(FootView.this);
            mAllItemViews.add(textView);
            // Width comes from the equal weight of 1, so the tabs split the space left after the
            // dividers.
            LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
            addView(textView, textParams);  //添加组件

            /**
             * 分割线
             */
            if (i != ids.length - 1) {
                View viewLine = new View(mContext);
                if (deviderEnable) {
                    if (devider_res_id > 0) {
                        viewLine.setBackgroundResource(devider_res_id);
                    } else {
                        viewLine.setBackgroundColor(getResources().getColor(R.color.gray));
                    }
                    // Each divider is 1 px wide and spans the full height minus its margins.
                    LayoutParams lineParams = new LayoutParams(1, LayoutParams.MATCH_PARENT);

                    if (devider_margin > 0) {
                        lineParams.topMargin = (int) devider_margin;
                        lineParams.bottomMargin = (int) devider_margin;
                    } else {
                        lineParams.topMargin = 8;
                        lineParams.bottomMargin = 8;
                    }
                    addView(viewLine, lineParams);
                }

            }
        }
        // Indicator offsets use mItemWidth, which stays 0 until onLayout has run; onLayout then
        // moves the indicator under the selected tab.
        setTabSelected(selectedPage);
    }

    /**
     * Ignores an empty name, a call made before show, and a position past the last tab.
     */
    public void setTabName(String name, int position) {
        if (StringHelper.isEmpty(name))
            return;
        if (mAllItemViews == null || mAllItemViews.size() < 1)
            return;
        if (position >= mAllItemViews.size())
            return;
        mAllItemViews.get(position).setText(name);
        invalidate();
    }

    public TextView getTextViewFormPosition(int position) {
        // Throws IndexOutOfBoundsException for a position outside the created tabs, including any
        // position before show.
        return mAllItemViews.get(position);

    }

    /**
     * Selects the tab with the given id and animates the indicator to it.
     *
     * @param id
     */
    public void setTabSelected(int id) {
        VLog.i(this, "----------------------selectedPage during setTabSelected id: " + id);
        // A tab is selected only when its id equals id; an id that matches no tab leaves every tab
        // unselected while the indicator still moves.
        for (TextView itemView : mAllItemViews) {
            if (itemView.getId() == id) {
                itemView.setTextColor(mSelectColor);
                itemView.setSelected(true);
            } else {
                itemView.setTextColor(mUnSelectColor);
                itemView.setSelected(false);
            }
        }
        // With mItemWidth 270, going from tab 0 to tab 2 animates from 0 to 540; before layout
        // both ends are 0, and onLayout then repositions the indicator.
        mValueAnimation.start(mCurrentIndex * mItemWidth, mItemWidth * id, duration);
        // Updated only after start, so that start reads the previous index as its origin.
        mCurrentIndex = id;
        VLog.i("order", "mCurrentIndex" + mCurrentIndex);
        VLog.i("order", "id" + id);
        invalidate();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        VLog.i(this, "--------------------viewHeight: " + viewHeight);
        if (changed) {
            // Integer division: a 1080 px bar with 4 names gives 270 px tabs.
            mItemWidth = getWidth() / names.length; // 个数
            mItemHeight = getHeight();
            // A 4 px strip one tab wide, from viewHeight-8 down to viewHeight-4; for example, a
            // viewHeight of 150 gives rows 142 to 146.
            mSelectDrawable.setBounds(0, viewHeight - 8, mItemWidth, viewHeight - 4);
            // Duration 0 jumps the indicator to the selected tab's offset under the new width, for
            // example after a size change.
            mValueAnimation.start(mCurrentIndex * mItemWidth, mCurrentIndex * mItemWidth, 0);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Advances the animation and, while animate returns true, asks for another frame.
        if (mValueAnimation.animate()) {
            invalidate();
        }
        canvas.save();
        /**
         * 设置 选中时下部的长度
         */
        canvas.translate(mValueAnimation.getValue(),
                0);
        // Draws the indicator before the children, so the tab and divider views paint over it.
        mSelectDrawable.draw(canvas);
        canvas.restore();
        //屏幕刷新时间
        long drawingTime = getDrawingTime();
        //tab个数
        int childCount = getChildCount();
        // Children are drawn here one by one rather than through super.dispatchDraw.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            drawChild(canvas, child, drawingTime);
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view's id is its tab index. setTabClickListener must have been called first,
        // because the listener is invoked without a null check.
        setTabSelected(view.getId());
        mOnClickListener.onClick(FootView.this, view.getId());
    }

    /**
     * Clears the tab list, drops the listener, indicator and animation, and removes the child
     * views; afterwards, selection and drawing would dereference the nulled fields.
     */
    public void cleanupAll() {
        if (mAllItemViews != null) mAllItemViews.clear();
        mOnClickListener = null;
        mSelectDrawable = null;
        mValueAnimation = null;
        removeAllViews();
    }

    public void setTabItemDrable(int[] resId) {
        setTabItemDrable(resId, TOP_DRABLE);
    }

    /**
     * With fewer icons than tabs, the extra tabs reuse resId[0]; for example, two icons on four
     * tabs give icons 0, 1, 0, 0. Extra icons are ignored, and an empty array does nothing. This
     * must follow show.
     */
    public void setTabItemDrable(int[] resId, int position) {

        if (resId.length > 0 && resId.length < mAllItemViews.size()) { //设置 图片不够
            for (int i = 0; i < mAllItemViews.size(); i++) {
                if (i < resId.length) {
                    Drawable drawable = getResources().getDrawable(resId[i]);
                    drawable.setBounds(0, 0,
                            drawable.getMinimumWidth(), drawable.getMinimumHeight());

                    if (position == lEFT_DRABLE) {
                        mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(resId[i], 0, 0, 0);
                    } else if (position == RIGHT_DRABLE) {
                        mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId[i], 0);
                    } else if (position == BOTTOM_DRABLE) {
                        mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, resId[i]);
                    } else {
                        mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, resId[i], 0, 0);
                    }
                } else {
                    Drawable drawable = getResources().getDrawable(resId[0]);

                    drawable.setBounds(0, 0,
                            drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    if (position == lEFT_DRABLE) {
                        mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(resId[0], 0, 0, 0);
                    } else if (position == RIGHT_DRABLE) {
                        mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId[0], 0);
                    } else if (position == BOTTOM_DRABLE) {
                        mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, resId[0]);
                    } else {
                        mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, resId[0], 0, 0);
                    }
                }
            }

        } else if (resId.length > 0 && resId.length >= mAllItemViews.size()) {
            for (int i = 0; i < mAllItemViews.size(); i++) {
                Drawable drawable = getResources().getDrawable(resId[i]);
                drawable.setBounds(0, 0,
                        drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (position == lEFT_DRABLE) {
                    mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(resId[i], 0, 0, 0);
                } else if (position == RIGHT_DRABLE) {
                    mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId[i], 0);
                } else if (position == BOTTOM_DRABLE) {
                    mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, resId[i]);
                } else {
                    mAllItemViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, resId[i], 0, 0);
                }
            }
        }
    }

    /**
     * An overload taking a resource id, alongside View.setBackground(Drawable); it delegates to
     * setBackgroundResource.
     */
    public void setBackground(int res_id) {
        setBackgroundResource(res_id);
    }
}
