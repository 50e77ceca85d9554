/*
 * Checks connectivity and, when there is none, shows one dialog that offers the system's wireless
 * settings screen.
 */
package com.dalteria.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dalteria.app.R;

/**
 * Tells the user that the network is off and offers the system's network settings.
 */
public class CheckNetWorkDialog {
	/**
	 * The dialog last shown; DalteRiaApplication dismisses it when the network comes back.
	 */
	public static Dialog dialog;

	public static void checkNetworkState(final Activity activity) {
		ConnectivityManager manager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager is treated like no network.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			return;
		}
		// No dialog is shown for a finishing activity, and none while the last one is still
		// showing, so repeated checks do not stack dialogs.
		if (activity.isFinishing() || (dialog != null && dialog.isShowing())) {
			return;
		}
		final Dialog netDialog = DialogUtil.getDialog(activity, "网络提示", "当前网络不可用，请设置网络", true);
		TextView sureBtn = (TextView) netDialog.findViewById(R.id.btn_sure);
		sureBtn.setText("设置网络");
		sureBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog closes before the settings screen opens, and nothing here repeats the
				// check on return.
				netDialog.dismiss();
				activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
			}
		});
		dialog = netDialog;
		netDialog.show();
	}
}
