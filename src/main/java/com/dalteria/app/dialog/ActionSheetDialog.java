/*
 * Builds a bottom sheet in code. show() lays out the items gathered by addSheetItem in a white
 * rounded panel, with a second panel for cancel below it. builder() must run first, since it
 * creates the Dialog that setCancelable, setCanceledOnTouchOutside and show() use. Each show()
 * builds the views again from the current title and item list.
 */
package com.dalteria.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet: an optional title, the added items and a cancel row. The views are built
 * in code, so no layout is needed. Call builder() first, then the setters, then show().
 */
public class ActionSheetDialog {
	private Context context;
	private Dialog dialog;
	private String title;
	private List<SheetItem> sheetItems = new ArrayList<SheetItem>();

	public ActionSheetDialog(Context context) {
		this.context = context;
	}

	public ActionSheetDialog builder() {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return this;
	}

	public ActionSheetDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	/**
	 * @param listener gets the item's index in the order of adding, starting at 0
	 */
	public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
			OnSheetItemClickListener listener) {
		sheetItems.add(new SheetItem(strItem, color, listener));
		return this;
	}

	public void show() {
		// All sizes go through dp(). The 8dp gap pads the root and separates the two panels.
		int gap = dp(8);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(gap, gap, gap, gap);

		LinearLayout sheet = new LinearLayout(context);
		sheet.setOrientation(LinearLayout.VERTICAL);
		sheet.setBackgroundDrawable(panelBackground());
		// A null or empty title adds no title row, so the first item then becomes the sheet's
		// first child.
		if (title != null && title.length() > 0) {
			TextView tvTitle = row(title, Color.parseColor("#8F8F8F"), 13);
			sheet.addView(tvTitle);
		}
		for (int i = 0; i < sheetItems.size(); i++) {
			final SheetItem item = sheetItems.get(i);
			// i is copied into a final local so that each click listener reports its own index.
			final int which = i;
			// A divider goes before a row only when the sheet already has a child, so dividers
			// fall between rows: title, divider, item 0, divider, item 1. With no title the sheet
			// starts with item 0.
			if (sheet.getChildCount() > 0) {
				sheet.addView(divider());
			}
			TextView tvItem = row(item.name, Color.parseColor(item.color.getColor()), 18);
			tvItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The sheet is dismissed before the listener runs, and a null listener only
					// closes it.
					dialog.dismiss();
					if (item.listener != null) {
						item.listener.onClick(which);
					}
				}
			});
			sheet.addView(tvItem);
		}
		root.addView(sheet);

		TextView tvCancel = row("取消", Color.parseColor("#037BFF"), 18);
		tvCancel.setBackgroundDrawable(panelBackground());
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		cancelParams.topMargin = gap;
		root.addView(tvCancel, cancelParams);

		dialog.setContentView(root);
		Window window = dialog.getWindow();
		// The transparent window background lets the rounded panels and the gap between them show.
		// LEFT|BOTTOM gravity, x and y at 0 and full width pin the sheet to the bottom edge.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = 0;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
		dialog.show();
	}

	private TextView row(String text, int textColor, int textSizeSp) {
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setTextColor(textColor);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
		tv.setGravity(Gravity.CENTER);
		tv.setMinHeight(dp(45));
		tv.setPadding(dp(10), dp(10), dp(10), dp(10));
		return tv;
	}

	private View divider() {
		View line = new View(context);
		line.setBackgroundColor(Color.parseColor("#DDDDDD"));
		// The divider is 1 pixel tall, not 1dp, so it stays one pixel on dense screens.
		line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
		return line;
	}

	private GradientDrawable panelBackground() {
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.WHITE);
		bg.setCornerRadius(dp(8));
		return bg;
	}

	private int dp(int value) {
		// Converts dp to pixels and truncates: dp(45) at density 2.75 is 123.75, so 123px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	private static class SheetItem {
		String name;
		SheetItemColor color;
		OnSheetItemClickListener listener;

		SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
			this.name = name;
			this.color = color;
			this.listener = listener;
		}
	}

	public enum SheetItemColor {
		/**
		 * Dark_gray is the only color. Its hex string is parsed each time show() builds a row.
		 */
		Dark_gray("#333333");

		private String color;

		SheetItemColor(String color) {
			this.color = color;
		}

		public String getColor() {
			return color;
		}
	}
}
