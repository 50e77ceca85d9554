/*
 * Shows the test layout with a TopBar, gives it the top background, and sets a callback whose left
 * and right clicks each create a Toast through makeText.
 */
package com.dalteria.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dalteria.app.R;
import com.dalteria.app.view.TopBar;

public class TitleActivity extends Activity {

	/**
	 * Kept so the anonymous TopBar callback can reach the activity as a Context.
	 */
	private Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.test);
		TopBar titlebar = (TopBar) findViewById(R.id.titlebar);
		titlebar.setTitleBarBackGround(R.drawable.bg_top);
		titlebar.setTopBarItemClick(new TopBar.TopBarItemClick() {
			@SuppressLint("ShowToast")
			@Override
			public void onTopBarRightClick(View v) {
				Toast.makeText(mContext, "afa", 100);
			}

			@SuppressLint("ShowToast")
			@Override
			public void onTopBarLeftClick(View v) {
				Toast.makeText(mContext, "asdaf", 100);
			}
		});
	}
}
