/*
 * Draws a tab icon with its caption underneath and blends both between an untinted look and the
 * tint colour, driven by the value given to setIconAlpha. The constructor reads the icon, colour,
 * text and text size from XML attributes and measures the text once. onMeasure then fits a square
 * icon into the space left above that text. onDraw paints the icon and the text twice each: the
 * normal version at the inverse of the blend, then the tinted version on top at the blend.
 */
package com.dalteria.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dalteria.app.R;

/**
 * 底部导航的图标加文字：the icon and the text fade from their normal look (alpha 0) to the
 * tint colour (alpha 1), so two neighbouring tabs can cross-fade while the pager scrolls.
 */
public class ChangeColorIconWithText extends View {

	private static final int NORMAL_TEXT_COLOR = 0xFF555555;

	private int mColor = 0xFF3DD4DD;
	private Drawable mIcon;
	private String mText = "";
	private int mTextSize;
	private float mAlpha = 0f;

	private Paint mTextPaint;
	private Rect mTextBound = new Rect();
	private Rect mIconRect = new Rect();

	public ChangeColorIconWithText(Context context) {
		this(context, null);
	}

	public ChangeColorIconWithText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChangeColorIconWithText);
			Drawable icon = a.getDrawable(R.styleable.ChangeColorIconWithText_icon);
			if (icon != null) {
				// mutate gives this view its own drawable state, so the alpha and colour filter
				// set in onDraw do not leak to other drawables loaded from the same resource.
				mIcon = icon.mutate();
			}
			mColor = a.getColor(R.styleable.ChangeColorIconWithText_color, mColor);
			String text = a.getString(R.styleable.ChangeColorIconWithText_text);
			if (text != null) {
				mText = text;
			}
			mTextSize = a.getDimensionPixelSize(R.styleable.ChangeColorIconWithText_text_size, mTextSize);
			a.recycle();
		}
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTextPaint.setTextSize(mTextSize);
		// The text bounds are computed only here; onMeasure and onDraw rely on them, so they must
		// stay in step with mText and mTextSize.
		mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The icon is a square whose side is the smaller of the inner width and the inner height
		// left after the text; e.g. 100 x 120 with no padding and 20px text gives min(100, 100) =
		// 100.
		int iconWidth = Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
				getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - mTextBound.height());
		// Padding larger than the view would make the side negative, so it is clamped to an empty
		// icon.
		iconWidth = Math.max(iconWidth, 0);
		int left = getMeasuredWidth() / 2 - iconWidth / 2;
		// Centres the icon-plus-text block vertically; e.g. height 120, text 20, icon 60 gives top
		// (100 / 2) - 30 = 20, icon bottom 80, and a text baseline at 100.
		int top = (getMeasuredHeight() - mTextBound.height()) / 2 - iconWidth / 2;
		mIconRect.set(left, top, left + iconWidth, top + iconWidth);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Rounding up means any non-zero blend shows some tint; e.g. 0.5 gives 128 for the tinted
		// pass and 127 for the normal one.
		int alpha = (int) Math.ceil(255 * mAlpha);
		if (mIcon != null) {
			mIcon.setBounds(mIconRect);
			// The filter from the previous frame's tinted pass is still set on the drawable, so it
			// is cleared before the normal pass.
			mIcon.setColorFilter(null);
			mIcon.setAlpha(255 - alpha);
			mIcon.draw(canvas);
			// SRC_IN keeps the icon's shape and transparency but replaces its colours with mColor.
			mIcon.setColorFilter(new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN));
			mIcon.setAlpha(alpha);
			mIcon.draw(canvas);
		}
		float x = getMeasuredWidth() / 2f - mTextBound.width() / 2f;
		float y = mIconRect.bottom + mTextBound.height();
		mTextPaint.setColor(NORMAL_TEXT_COLOR);
		mTextPaint.setAlpha(255 - alpha);
		canvas.drawText(mText, x, y, mTextPaint);
		mTextPaint.setColor(mColor);
		// Scales the tint colour's own alpha by the blend; an opaque tint at blend 128 draws at
		// 128.
		mTextPaint.setAlpha(Color.alpha(mColor) * alpha / 255);
		canvas.drawText(mText, x, y, mTextPaint);
	}

	/**
	 * @param alpha 0 shows the normal look, 1 the full tint colour
	 */
	public void setIconAlpha(float alpha) {
		mAlpha = alpha;
		invalidate();
	}

	public String getText() {
		return mText;
	}

}
