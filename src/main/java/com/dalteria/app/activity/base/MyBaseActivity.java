/*
 * Base activity that puts a shared title bar above each screen's content and supplies toasts,
 * progress and alert dialogs, back-key handling and a request pipeline that checks every response.
 * onCreate inflates the title bar and sizes its status-bar spacer, and each setContentView
 * overload then stacks that bar above the body in a vertical LinearLayout unless convertViewMode
 * is set. request builds a RequestResultListeners and hands it to onRequestStart as its data
 * argument, and doGet and doPost cast that argument back to a listener. Replies and errors pass
 * through validateResponse, which toasts a message for known error markers, and only a passing
 * reply reaches onRequestEnd. AppManager's activity stack is read by the back key and the dialogs
 * and trimmed in onDestroy.
 */
package com.dalteria.app.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.dalteria.app.DalteRiaApplication;
import com.dalteria.app.R;
import com.dalteria.app.activity.LoginActivity;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.mode.UserInfo;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.DialogUtil;
import com.dalteria.app.utils.PreferencesUtil;
import com.dalteria.app.utils.ProgressDialogUtils;
import com.dalteria.app.utils.SystemBarTintManager;
import com.dalteria.app.utils.ToastManager;
import com.dalteria.app.utils.ValidateUtils;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.obdaza.activity.base.BaseActivity;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.RequestUtil;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;
import com.obdaza.utils.VolleyErrorHelper;
import com.obdaza.volley.HttpRequest;
import com.obdaza.volley.MyOnTaskHandlerListener;
import com.obdaza.volley.RequestResultListeners;
import com.umeng.message.PushAgent;

import org.json.JSONException;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Implements the request callbacks used by request and the countdown callback registered through
 * setTimerChangeListeners.
 */
public class MyBaseActivity extends BaseActivity implements
		MyOnTaskHandlerListener, ValidateUtils.TimerChangeListeners {

	/**
	 * Set to this in onCreate, so it is null until super.onCreate has run here; later inflation
	 * and the progress and toast helpers use it.
	 */
	public Context mContext;
	/**
	 * The same instance typed as MyBaseActivity, handed to validateResponse so it can reach
	 * showAlarmAndLogin and dismissProgress.
	 */
	private MyBaseActivity mActivity;
	private Activity subActivity;
	/**
	 * Inflated in onCreate and placed at index 0 of groupLayout; a view given to setTopView only
	 * shows if it is set before setContentView.
	 */
	public View topView;
	/**
	 * The screen's own layout, taken from the setContentView argument and placed under the title
	 * bar.
	 */
	protected View bodyView;
	/**
	 * Rebuilt by initGroupLayout on each wrapped setContentView call and handed to the framework
	 * as the real content view.
	 */
	LinearLayout groupLayout;
	/**
	 * When true, every setContentView overload passes the view straight to the framework with no
	 * title bar; it must be set before setContentView to take effect.
	 */
	private boolean convertViewMode;
	/**
	 * Only read and written through getShowBack and setShowBack in this class.
	 */
	private boolean isShowBack = true;
	/**
	 * When non-empty, the GET helpers below use the HttpRequest overloads that take this host.
	 */
	private String hostUrl;
	/**
	 * Time of the last Back press on the home or login screen; starting at 0 makes the first press
	 * always show the exit tip, since the current time minus 0 exceeds 2000.
	 */
	private long exitTime = 0;
	/**
	 * Title bar background loaded in onCreate and used by the initTitle and initBackTitle helpers.
	 */
	private int themeColor;
	/**
	 * Title text colour loaded in onCreate and used with themeColor.
	 */
	private int textViewColor;
	/**
	 * Set by setTimerChangeListeners and closed and cleared in onDestroy.
	 */
	protected ValidateUtils mValidateUtils;

	/**
	 * Runs before a subclass's own onCreate body continues, so topView, mContext and the colours
	 * are ready by the time the subclass calls setContentView.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		themeColor = getResources().getColor(R.color.main_title_bar_bg);
		textViewColor = getResources().getColor(R.color.floralwhite);
		mContext = this;
		mActivity = this;
		// Inflated with no parent, so the root's layout params are not applied here;
		// initGroupLayout adds it to the vertical group later.
		topView = LayoutInflater.from(mContext).inflate(R.layout.top_bar, null);
		VLog.e(this, "当前版本：" + Build.VERSION.SDK_INT);
		// Below API 19 the spacer view is removed with GONE; from API 19 on it is as tall as the
		// system status bar, so the bar's contents start below the tinted status bar area.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			topView.findViewById(R.id.view_systeminfo_bar).setVisibility(
					View.GONE);
		} else {
			topView.findViewById(R.id.view_systeminfo_bar)
					.setLayoutParams(
							new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									this.getStatusBarHeight()));
		}
		// Reports an app start to the Umeng push agent on every activity creation, not only the
		// first.
		PushAgent.getInstance(mContext).onAppStart();
	}

	/**
	 * 为Fragment生成统一的TitleBar视图, 并按系统版本处理通知栏占位高度
	 * 
	 * @param topView
	 * @return 新生成的TitleBar视图
	 */
	public View setFragmentTitleBar(View topView) {
		// Builds a separate title bar for a fragment with the same spacer rule as onCreate; the
		// view is returned unattached and the caller must add it.
		View topViewCurrent = LayoutInflater.from(mContext).inflate(
				R.layout.top_bar, null);
		VLog.e(this, "当前版本：" + Build.VERSION.SDK_INT);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			topViewCurrent
					.findViewById(R.id.view_systeminfo_bar).setVisibility(
							View.GONE);
		} else {
			topViewCurrent.findViewById(R.id.view_systeminfo_bar)
					.setLayoutParams(
							new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									this.getStatusBarHeight()));
		}
		return topViewCurrent;
	}

	@Override
	public void setContentView(View view) {
		// Each overload calls beforeSetContentView first, so a new tint manager is built on every
		// content change.
		beforeSetContentView();
		if (!convertViewMode) {
			// The given view becomes the body and the framework receives the group that holds the
			// title bar and the body.
			bodyView = view;
			initGroupLayout();
			super.setContentView(groupLayout);
		} else {
			super.setContentView(view);
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		VLog.i(this, "setContentView()");
		beforeSetContentView();
		if (!convertViewMode) {
			// Inflated with a null parent; initGroupLayout then gives it MATCH_PARENT in both
			// directions.
			bodyView = LayoutInflater.from(mContext).inflate(layoutResID, null);
			initGroupLayout();
			super.setContentView(groupLayout);
		} else {
			super.setContentView(layoutResID);
		}
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		beforeSetContentView();
		if (!convertViewMode) {
			bodyView = view;
			initGroupLayout();
			// The params apply to the outer group, not to the body view.
			super.setContentView(groupLayout, params);
		} else {
			super.setContentView(view, params);
		}
	}

	public boolean getShowBack() {
		return isShowBack;
	}

	public void setShowBack(boolean isShowBack) {
		this.isShowBack = isShowBack;
	}

	/**
	 * Gives the body MATCH_PARENT width and height and puts topView at index 0 and the body at
	 * index 1, so the title bar is always drawn first, above the body.
	 */
	private void initGroupLayout() {
		try {
			bodyView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		} catch (Exception e) {
			bodyView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			e.printStackTrace();
		}
		groupLayout = new LinearLayout(mContext);
		groupLayout.setOrientation(LinearLayout.VERTICAL);
		// topView carries no LinearLayout params of its own, so the vertical LinearLayout supplies
		// its default ones.
		groupLayout.addView(topView, 0);
		groupLayout.addView(bodyView, 1);
	}

	/**
	 * initGroupLayout reads this field, so a replacement only shows if it is set before
	 * setContentView is called.
	 */
	public void setTopView(View topView) {
		this.topView = topView;
	}

	public View getTopView() {
		return topView;
	}

	public View getBodyView() {
		return bodyView;
	}

	public void setBodyView(View bodyView) {
		this.bodyView = bodyView;
	}

	public LinearLayout getGroupLayout() {
		return groupLayout;
	}

	public void setGroupLayout(LinearLayout groupLayout) {
		this.groupLayout = groupLayout;
	}

	public boolean getConvertViewMode() {
		return convertViewMode;
	}

	/**
	 * Read inside setContentView, so the mode must be chosen before the content is set.
	 */
	public void setConvertViewMode(boolean convertViewMode) {
		this.convertViewMode = convertViewMode;
	}

	/**
	 * Enables status bar and navigation bar tinting with a fully transparent colour (alpha 00);
	 * subclasses that override this without calling super skip the tint set-up.
	 */
	protected void beforeSetContentView() {
		// 实现沉浸式状态栏,设置状态栏背景
		mTintManager = new SystemBarTintManager(this);
		mTintManager.setStatusBarTintEnabled(true);
		mTintManager.setNavigationBarTintEnabled(true);
		mTintManager.setTintColor(Color.parseColor("#00000000"));
	}

	private void startBroCastReceiver() {
		Log.e(MyBaseActivity.class.getSimpleName(), "启动屏幕开关广播");
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.USER_PRESENT");
		filter.addAction("android.intent.action.SCREEN_OFF");
		filter.addAction("android.intent.action.TIME_TICK");
		filter.addAction("android.intent.action.ACTION_SHUTDOWN");
		filter.addAction("android.intent.action.PACKAGE_RESTARTED");
		filter.setPriority(1000);
	}

	@Override
	protected void showBackBtn(Activity context, int resId) {
		super.showBackBtn(context, resId);
	}

	/**
	 * Callback the nine-argument setTitleBarBackground runs after the bar is styled, so it can
	 * apply further changes that take precedence.
	 */
	public interface TitleBarStyle {
		public void changeView();
	}

	/**
	 * 設置標題欄 背景顏色和標題字體顏色, 及按鈕顯示
	 * 
	 * @param colorStr
	 *            顏色
	 * @param titleTextColor
	 *            字體顏色
	 * @param groupId
	 *            view id 布局xml 指定的 Id
	 * @param leftId
	 *            左邊按鈕id
	 * @param titleId
	 *            標題id
	 * @param rightId
	 *            右邊按鈕id
	 * @param isLeft
	 *            是否顯示左邊按鈕
	 * @param isRight
	 *            true:顯示, false: 不顯示
	 */
	public void setTitleBarBackground(int colorStr, int titleTextColor,
			int groupId, int leftId, int titleId, int rightId, boolean isLeft,
			boolean isRight) {
		// Every view is looked up by id in the current content, so setContentView must come first;
		// a missing id or wrong view type throws, is caught and printed, and the remaining steps
		// are skipped.
		try {
			RelativeLayout rl_title_bar = (RelativeLayout) findViewById(groupId);
			rl_title_bar.setBackgroundColor(colorStr);
			ImageButton left = (ImageButton) findViewById(leftId);
			ImageButton right = (ImageButton) findViewById(rightId);
			TextView title = (TextView) findViewById(titleId);
			title.setTextColor(titleTextColor);
			if (isLeft) {
				left.setVisibility(View.VISIBLE);
			} else {
				left.setVisibility(View.GONE);
			}
			if (isRight) {
				right.setVisibility(View.VISIBLE);
			} else {
				right.setVisibility(View.GONE);
			}
			// The left button calls AppManager's no-argument finishActivity, the same call the
			// Back key makes on ordinary screens.
			if (left != null) {
				left.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AppManager.getAppManager().finishActivity();
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 設置標題欄 背景顏色和標題字體顏色, 及按鈕顯示
	 * 
	 * @param colorStr
	 *            顏色
	 * @param titleTextColor
	 *            字體顏色
	 * @param groupId
	 *            view id 布局xml 指定的 Id
	 * @param leftId
	 *            左邊按鈕id
	 * @param titleId
	 *            標題id
	 * @param rightId
	 *            右邊按鈕id
	 * @param isLeft
	 *            是否顯示左邊按鈕
	 * @param isRight
	 *            true:顯示, false: 不顯示
	 * @param barStyle
	 *            設置完成後調用的樣式回調
	 */
	public void setTitleBarBackground(int colorStr, int titleTextColor,
			int groupId, int leftId, int titleId, int rightId, boolean isLeft,
			boolean isRight, TitleBarStyle barStyle) {
		try {
			RelativeLayout rl_title_bar = (RelativeLayout) findViewById(groupId);
			rl_title_bar.setBackgroundColor(colorStr);
			ImageButton left = (ImageButton) findViewById(leftId);
			ImageButton right = (ImageButton) findViewById(rightId);
			TextView title = (TextView) findViewById(titleId);
			title.setTextColor(titleTextColor);
			if (isLeft) {
				left.setVisibility(View.VISIBLE);
			} else {
				left.setVisibility(View.GONE);
			}

			if (isRight) {
				right.setVisibility(View.VISIBLE);
			} else {
				right.setVisibility(View.GONE);
			}
			if (left != null) {
				left.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AppManager.getAppManager().finishActivity();
					}
				});
			}
			// Runs last, after colours, visibility and the click handler are set; a null barStyle
			// throws and is caught here after the bar is already styled.
			barStyle.changeView();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 設置標題
	 * 
	 * @param id
	 *            标题資源id
	 */
	public void setTitleBar(int id) {
		try {
			// Uses the fixed tv_top_title id from the shared title bar layout; the int overload
			// passes a string resource id to setText.
			TextView tv_top_title = (TextView) findViewById(R.id.tv_top_title);
			tv_top_title.setText(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 設置標題
	 * 
	 * @param title
	 *            标题
	 */
	public void setTitleBar(String title) {
		try {
			TextView tv_top_title = (TextView) findViewById(R.id.tv_top_title);
			tv_top_title.setText(title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * 统一异常处理
	 * 
	 * @param e
	 *            Exception
	 */
	@Override
	protected String getRequestExceptionMsg(Exception e) {
		// Builds the text that validateResponse later matches; a null e.getMessage() is replaced by
		// the exception's own text. A message without "Exception", or one holding all five codes,
		// gets the " Exception : " prefix; if that prefix is already there it becomes
		// "REQUEST_ERROR" instead. For example "timeout -101" becomes " Exception : timeout -101",
		// which validateResponse reports as code 101. A message that contains "Exception" but not
		// every code is returned unchanged.
		String msg = e.getMessage() != null ? e.getMessage() : e.toString();
		if (!msg.contains("Exception")
				|| (msg.contains("101") && msg.contains("102")
						&& msg.contains("103") && msg.contains("404") && msg
							.contains("500"))) {
			if (!msg.contains(" Exception : ")) {
				msg = " Exception : " + msg;
			} else {
				msg = "REQUEST_ERROR";
			}
		}

		return msg;
	}

	/**
	 * 显示ProgressDialog
	 * 
	 * @param context
	 *            上下文
	 * @return Dialog 返回 Dialog 自己处理
	 */
	public Dialog showProgress(Context context) {

		// Defaults to a fixed loading message and a cancelable dialog.
		return showProgress(context, "正在加载...");

	}

	/**
	 * 显示ProgressDialog
	 * 
	 * @param context
	 *            上下文
	 * @param message
	 *            ProgressDialog 信息内容
	 * @return Dialog 返回 Dialog 自己处理
	 */
	protected Dialog showProgress(Context context, String message) {
		return showProgress(context, message, true);
	}

	/**
	 * 显示ProgressDialog
	 * 
	 * @param context
	 *            上下文
	 * @param message
	 *            ProgressDialog 信息内容
	 * @param cancel
	 *            是否可以取消
	 * @return Dialog 返回 Dialog 自己处理
	 */
	public Dialog showProgress(Context context, String message, boolean cancel) {

		// A new dialog is made only when none is showing; otherwise the showing one is returned
		// and the new message and cancel flag are ignored, so nested calls share one dialog and
		// one dismissProgress closes it.
		if (mProgressDialog == null || !mProgressDialog.isShowing()) {

			mProgressDialog = ProgressDialogUtils.getProgressDialog(context,
					"", message, cancel);
			mProgressDialog.show();
		}

		return mProgressDialog;
	}

	/**
	 * dismiss ProgressDialog
	 * 
	 * @param progressDialog
	 *            ProgressDialog对象
	 */
	public void dismissProgress(ProgressDialog progressDialog) {
		// Dismisses the given dialog only; the mProgressDialog field is left as it is.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * dismiss ProgressDialog
	 * 
	 */
	public void dismissProgress() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
			// Clearing the field makes the next showProgress build a fresh dialog with its own
			// message.
			mProgressDialog = null;
		}
	}

	/**
	 * 编辑个人信息(ApiRequestService.user_edit)的回调: 成功时保存服务器返回的用户资料
	 */
	public void editDetail(String code, String json) throws JSONException {
		// Closes the progress dialog before anything else; user data is saved only when code is
		// "SUCCESS", and the server message from the JSON is toasted in either case.
		dismissProgress();
		if ("SUCCESS".equals(code)) {
			PreferencesUtil.saveUser(this, (UserInfo) JsonUtils.parseJsonData2Obj(json, UserInfo.class));
		}
		showToast(this, JsonUtils.getMsg(json));
	}

	/**
	 * @param context
	 *            Context
	 * @param id
	 *            指定的字符资源Id
	 */
	public static void showToast(Context context, int id) {
		// Resolves the string resource through the given context before handing it to
		// ToastManager.
		ToastManager.show(context, context.getString(id));
	}

	/**
	 * @param context
	 *            Context
	 * @param msg
	 *            显示信息
	 */
	public static void showToast(Context context, String msg) {
		ToastManager.show(context, msg);
	}

	/**
	 * @param context
	 *            上下文
	 * @param msg
	 *            显示Toast的信息
	 * @param showTime
	 *            显示时间
	 */
	public static void showToast(Context context, String msg, int showTime) {
		ToastManager.show(context, msg, showTime);
	}

	/**
	 * 显示对话框
	 * 
	 * @param context
	 *            上下文
	 * @param msg
	 *            消息内容
	 * @return 返回对话框以便自己处理
	 */
	protected Dialog showAlarm(Context context, String msg) {
		// Hides the cancel button and the view_position view, leaving a single-button dialog with
		// a fixed title.
		final Dialog dialog = DialogUtil.getDialog(context, "温馨提示", msg);
		dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
		dialog.show();
		return dialog;
	}

	/**
	 * 显示对话框
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            标题
	 * @param msg
	 *            消息内容
	 * @param ifShowCancelBtn
	 *            是否显示取消按钮
	 * @return 返回对话框以便自己处理
	 */
	protected Dialog showAlarm(Context context, String title, String msg,
			boolean ifShowCancelBtn) {
		// Always cancelable; the cancel button, when shown, only dismisses the dialog, and
		// line_in_btns is made visible in both cases.
		final Dialog dialog = DialogUtil.getDialog(context, title, msg,
				ifShowCancelBtn);
		dialog.setCancelable(true);
		TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
		if (ifShowCancelBtn) {
			btn_cancel.setVisibility(View.VISIBLE);
			btn_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		} else {
			btn_cancel.setVisibility(View.GONE);
		}
		dialog.findViewById(R.id.line_in_btns).setVisibility(View.VISIBLE);
		dialog.show();
		return dialog;
	}

	protected Dialog showAlarm(Context context, String title, String msg) {
		final Dialog dialog = DialogUtil.getDialog(context, title, msg);
		dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
		dialog.show();
		return dialog;
	}

	protected Dialog showAlarm(Context context, String title, String msg,
			float percentHeightOfScreen) {
		// The screen-height fraction is forwarded to DialogUtil, which sizes the dialog.
		final Dialog dialog = DialogUtil.getDialog(context, title, msg,percentHeightOfScreen);
		dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
		dialog.show();
		return dialog;
	}

	/**
	 * 执行指定方法
	 * 
	 * @param methodName
	 *            方法名称
	 * @param paramTypes
	 *            参数类型
	 * @param params
	 *            参数列表
	 * @return 返回对话框以便自己处理
	 */
	protected Dialog showAlarmAndInvoke(final Activity context, String title,
			String msg, final String methodName,
			final Class[] paramTypes, final Object... params) {
		// On confirm the dialog is dismissed first, then a public method with the given name and
		// parameter types is looked up on the activity's runtime class, inherited ones included,
		// and invoked with params; lookup or invocation errors are only printed.
		final Dialog dialog = DialogUtil.getDialog(context, "温馨提示", msg);
		TextView sureBtn = (TextView) dialog.findViewById(R.id.btn_sure);
		sureBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				try {
					context.getClass().getMethod(methodName, paramTypes)
							.invoke(context, params);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
			}
		});
		dialog.show();
		return dialog;
	}

	/**
	 * 执行指定方法
	 * 
	 * @param methodName
	 *            方法名称
	 * @param paramTypes
	 *            参数类型
	 * @param params
	 *            参数列表
	 * @return 返回对话框以便自己处理
	 */
	protected Dialog showAlarmAndInvoke(final Activity context, String title,
			String msg, boolean showCancel, final String methodName,
			final Class[] paramTypes, final Object... params) {
		// Same confirm handling as the overload above, with the cancel button shown or hidden by
		// showCancel.
		final Dialog dialog = DialogUtil.getDialog(context, "温馨提示", msg);
		TextView sureBtn = (TextView) dialog.findViewById(R.id.btn_sure);
		sureBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				try {
					context.getClass().getMethod(methodName, paramTypes)
							.invoke(context, params);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
			}
		});
		TextView cancelBtn = (TextView) dialog.findViewById(R.id.btn_cancel);
		// Hiding the cancel button also hides view_position; what the cancel button does when
		// shown is left to DialogUtil.
		if (showCancel) {
			cancelBtn.setVisibility(View.VISIBLE);
		} else {
			cancelBtn.setVisibility(View.GONE);
			dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
		}
		dialog.show();
		return dialog;
	}

	/**
	 * 提示消息, 点击确定后结束指定Activity
	 * 
	 * @param context
	 *            上下文
	 * @param msg
	 *            消息内容
	 * @param activity
	 *            当前activity
	 */
	protected Dialog showAlarmAndFinish(Context context, String msg,
			final Activity activity) {
		// Confirm dismisses the dialog and then asks AppManager to finish the given activity.
		final Dialog dialog = DialogUtil.getDialog(context, "温馨提示", msg);
		dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
		TextView sureBtn = (TextView) dialog.findViewById(R.id.btn_sure);
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				AppManager.getAppManager().finishActivity(activity);
			}
		});
		dialog.show();
		return dialog;
	}

	/**
	 * 提示消息, 点击确定后结束指定Activity
	 * 
	 * @param context
	 *            上下文
	 * @param msg
	 *            消息内容
	 * @param activity
	 *            当前activity
	 * @param cancelable
	 *            对话框是否可以取消
	 */
	protected Dialog showAlarmAndFinish(Context context, String msg,
			final Activity activity, final boolean cancelable) {
		final Dialog dialog = DialogUtil.getDialog(context, "温馨提示", msg);
		// When cancelable, closing with Back or outside taps dismisses the dialog without
		// finishing the activity.
		dialog.setCancelable(cancelable);
		dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
		TextView sureBtn = (TextView) dialog.findViewById(R.id.btn_sure);
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				AppManager.getAppManager().finishActivity(activity);
			}
		});
		dialog.show();
		return dialog;
	}

	// 提示信息并跳转到登录界面
	public Dialog showAlarmAndLogin(Context context, String msg,
			final Activity activity) {
		// Confirm dismisses the dialog, starts LoginActivity from this activity and then finishes
		// every activity in AppManager's stack; validateResponse makes this dialog non-cancelable.
		final Dialog dialog = DialogUtil.getDialog(context, "温馨提示", msg);
		dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
		TextView sureBtn = (TextView) dialog.findViewById(R.id.btn_sure);
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(activity, LoginActivity.class);
				startActivity(intent);
				VLog.i(this, "activity=" + activity.getClass().getName());
				VLog.i(this, "------------activityStack.size="
						+ AppManager.getAppManager().getStacks().size());
				AppManager.getAppManager().finishAllActivity();
			}
		});
		dialog.show();
		return dialog;
	}

	/**
	 * 提示信息并带上登录信息跳转到登录界面
	 * 
	 * @param context
	 * @param loginInfo
	 *            [0] 手机号, [1] 密码
	 * @param msg
	 *            提示信息
	 * @param activity
	 *            当前的activity
	 * @param isCancel
	 *            是否可以取消
	 * @return
	 */
	public Dialog showAlarmAndLoginParams(Context context, final String[] loginInfo,
			String msg, final Activity activity, boolean isCancel) {
		final Dialog dialog = DialogUtil.getDialog(context, "温馨提示", msg);
		// Cancelable exactly when isCancel is true.
		if (isCancel) {
			dialog.setCancelable(true);
		}else {
			dialog.setCancelable(false);
		}
		TextView sureBtn = (TextView) dialog.findViewById(R.id.btn_sure);
		TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(activity, LoginActivity.class);
				// A non-empty loginInfo must hold at least two entries, since index 0 is sent as
				// MOBILE and index 1 as PASSWORD.
				if (!StringHelper.isNull(loginInfo) && 
						loginInfo.length > 0) {
					intent.putExtra("MOBILE", loginInfo[0]);
					intent.putExtra("PASSWORD", loginInfo[1]);
				}
				// LoginActivity is started before AppManager's current activity is finished.
				startActivity(intent);
				AppManager.getAppManager().finishActivity();
			}
		});
		// Cancel also opens the login screen but passes only MOBILE, so the password is not
		// carried over.
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(activity, LoginActivity.class);
				if (!StringHelper.isNull(loginInfo) && 
						loginInfo.length > 0) {
					intent.putExtra("MOBILE", loginInfo[0]);
				}
				startActivity(intent);
				AppManager.getAppManager().finishActivity();
			}
		});
		dialog.show();
		return dialog;
	}

	/**
	 * 返回键处理: 首页和登录页需两次按下才退出, 其余页面直接结束
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back on the home or login screen needs two presses within 2000 ms to exit; e.g. with
		// exitTime 0, a press at 10000 shows the tip and stores 10000, a press at 11500 (gap 1500)
		// exits, and a press at 13000 instead (gap 3000) shows the tip again.
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// The screen is chosen by the top of AppManager's stack, not by this instance;
				// with an empty stack Back falls to the no-argument finishActivity.
				if (AppManager.getAppManager().currentActivity() != null) {
					final Class topClass = AppManager.getAppManager()
							.currentActivity().getClass();
					if (topClass.equals(PageHomeActivity.class)  
							|| topClass.equals(LoginActivity.class)) {
						if (System.currentTimeMillis() - exitTime > 2000) {
							ToastManager.show(mActivity, getString(R.string.exit_to_login_tips));
							exitTime = System.currentTimeMillis();
						} else {
							AppManager.getAppManager().AppExitFinishService(getApplicationContext());
						}
					} else {
						AppManager.getAppManager().finishActivity();
					}
				} else {
					AppManager.getAppManager().finishActivity();
				}
			} else {
				// Keys other than Back return false so default handling continues; Back always
				// returns true, even after a caught exception.
				return false;
			}
		} catch (Exception e) {
			System.err.println("Exception:" + e.getMessage());
			e.printStackTrace();
		}
		return true;
	}

	@Override
	protected void hideInputMethod(Context mContext, Activity activity,
			boolean isFinish) {
		// Hides the soft keyboard only when the configuration reports the hardware keyboard
		// hidden; a null focused view makes getWindowToken throw, and the catch path retries with
		// null checks when the window's soft input mode is unspecified.
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		try {
			if (mContext.getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
				if (activity == null) {
					return;
				}

				IBinder ibinder = activity.getCurrentFocus().getWindowToken();
				if (ibinder != null && imm != null) {
					imm.hideSoftInputFromWindow(ibinder,
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		} catch (Exception e) {
			if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
					&& imm != null && activity != null
					&& activity.getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
			e.printStackTrace();
		}

		// Runs after the keyboard step whatever its outcome, so the keyboard is dismissed before
		// the screen is finished.
		if (isFinish) {
			AppManager.getAppManager().finishActivity();
		}
	}

	/**
	 * Applies the theme colours to the shared title bar ids with the back button shown and the
	 * right button hidden; it must run after setContentView because the views are found in the
	 * content.
	 */
	public void initBackTitle(int titleId) {
		try {
			setTitleBarBackground(themeColor, textViewColor,
					R.id.rl_title_bar, R.id.ibtn_left, R.id.tv_top_title,
					R.id.ibtn_right, true, false);
			setTitleBar(titleId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Like initBackTitle but with caller-chosen visibility for both buttons.
	 */
	public void initTitle(int titleId, boolean isLeft,
			boolean isRight) {
		try {
			setTitleBarBackground(themeColor, textViewColor,
					R.id.rl_title_bar, R.id.ibtn_left, R.id.tv_top_title,
					R.id.ibtn_right, isLeft, isRight);
			setTitleBar(titleId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void initBackTitle(String title) {
		try {
			setTitleBarBackground(themeColor, textViewColor,
					R.id.rl_title_bar, R.id.ibtn_left, R.id.tv_top_title,
					R.id.ibtn_right, true, false);
			MyBaseActivity.this.setTitleBar(title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void initTitle(String title, boolean isLeft, boolean isRight) {
		try {
			setTitleBarBackground(themeColor, textViewColor,
					R.id.rl_title_bar, R.id.ibtn_left, R.id.tv_top_title,
					R.id.ibtn_right, isLeft, isRight);
			MyBaseActivity.this.setTitleBar(title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Leaves the view untouched when it is null, the tip is empty or the view has no tv_notice
	 * child.
	 */
	public void setNoDatasTip(View view, String tip) {
		if (view != null && !StringHelper.isEmpty(tip)) {
			TextView tv_notice = (TextView) view.findViewById(R.id.tv_notice);
			if (tv_notice != null) {
				tv_notice.setText(tip);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Empty here; it receives the listener built by request as data, and a subclass issues the
	 * call by passing that object to doGet, doPost or the setRequest helpers; anything it throws
	 * is routed by request to onRequestException.
	 */
	@Override
	public void onRequestStart(int action, Object data, Object... params)
			throws Exception {

	}

	/**
	 * Logs the data; subclasses override it to use validated replies and, for unclassified Volley
	 * errors, the error's text.
	 */
	@Override
	public void onRequestEnd(int action, Object data, Object... params)
			throws Exception {
		VLog.i(this, "===MyBaseActivity onRequestEnd---jsonData="
				+ data.toString());
	}

	// Http或Exception 错误码处理
	@Override
	public void onRequestException(int mStatus, Object data, Object... mArgs) {
		// Every error path ends in validateResponse, which toasts a message and, except for the
		// login-redirect cases, closes the progress dialog.
		validateResponse(mActivity, data);
	}

	/**
	 * The action code and params are captured by the listener and passed back unchanged to
	 * onRequestStart, onRequestEnd or onRequestException.
	 */
	public void request(final int action, final Object... params) {
		try {
			RequestResultListeners listeners = new RequestResultListeners() {
				// Only the single-argument callbacks act; the overloads that also take the Request
				// do nothing.
				@Override
				public void onResponse(Request request, Object data) {

				}

				@Override
				public void onResponse(Object response) {
					try {
						// A reply reaches onRequestEnd only when validateResponse returns true;
						// exceptions from the subclass handler are caught and logged here.
						boolean isSuccess = validateResponse(mActivity,
								response);
						if (isSuccess) {
							onRequestEnd(action, response, params);
						}
					} catch (Exception e) {
						e.printStackTrace();
						VLog.e("测试", "onResponse----" + e.getMessage());
					}
				}

				@Override
				public void onErrorResponse(Request request,
						VolleyError error) {

				}

				@Override
				public void onErrorResponse(VolleyError error) {
					try {
						// Connection, server, auth and timeout errors go to onRequestException;
						// any other Volley error is passed as its string to onRequestEnd without
						// validation.
						if (error instanceof NoConnectionError
								|| error instanceof NetworkError) {
							VLog.e(this,
									"===MyBaseActivity request onErrorResponse 无法连接到服务器！");
							onRequestException(action, error, params);
						} else if (error instanceof ServerError
								|| error instanceof AuthFailureError) {
							VLog.e(this,
									"===MyBaseActivity request onErrorResponse 服务器异常！");
							onRequestException(action, error, params);
						} else if (error instanceof TimeoutError) {
							VLog.e(this,
									"===MyBaseActivity request onErrorResponse 连接超时！");
							onRequestException(action, error, params);
						} else {
							VLog.e(this,
									"===MyBaseActivity request onErrorResponse error.toString()----"
											+ error.toString());
							onRequestEnd(action, error.toString(), params);
						}
					} catch (Exception e) {
						e.printStackTrace();
						VLog.e("测试", "onErrorResponse----" + e.getMessage());
					}
				}
			};
			onRequestStart(action, listeners, params);
		} catch (Exception e) {
			// A failure while starting the request is reported as the plain string "Exception".
			onRequestException(action, "Exception", params);
			e.printStackTrace();
		}
	}

	public void doGet(Activity activity, String ac, Object data,
			List<String> reqParams) {
		// The data argument is cast to RequestResultListeners, so it must be the listener object
		// that request passed to onRequestStart.
		HttpRequest.getIntance().doGetResultString(activity, ac, reqParams,
				(RequestResultListeners) data);
	}

	public void doPost(Activity activity, String ac, Object data,
			List<String> reqParams) {
		HttpRequest.getIntance().doPostResultString(activity, ac, reqParams,
				(RequestResultListeners) data);
	}

	public String getHostUrl() {
		return hostUrl;
	}

	public void setHostUrl(String hostUrl) {
		this.hostUrl = hostUrl;
	}

	protected void setRequestWithParamsResult(Context context,
			List<String> reqParams, String ac, RequestResultListeners listeners)
			throws Exception {
		// A non-empty hostUrl selects the overload that takes an explicit host; otherwise
		// HttpRequest uses its own host.
		if (!StringHelper.isEmpty(hostUrl)) {
			HttpRequest.getIntance().doGetWithParams(context, hostUrl,
					reqParams, ac, listeners);
			return;
		}
		HttpRequest.getIntance().doGetWithParams(context, reqParams, ac,
				listeners);
	}

	protected void setRequestWithNoParamsResult(Context context, String ac,
			RequestResultListeners listeners) throws Exception {
		if (!StringHelper.isEmpty(hostUrl)) {
			HttpRequest.getIntance().doGetWithNoParam(context, hostUrl, ac,
					listeners);
			return;
		}
		HttpRequest.getIntance().doGetWithNoParam(context, ac, listeners);
	}

	protected void setRequestPostWithParamsResult(Context context, String ac,
			final List<String> params, RequestResultListeners listeners)
			throws Exception {
		HttpRequest.getIntance().doPostResultString(context, ac, params,
				listeners);
	}

	protected void setRequestPostWithParamsResult(Context context, String ac,
			RequestResultListeners listeners) throws Exception {
		// Posts with a null parameter list.
		HttpRequest.getIntance().doPostResultString(context, ac, null,
				listeners);
	}

	/**
	 * The context must be a MyBaseActivity because of the cast below; the text of jsonData is
	 * checked against the markers in order and the first match wins, so " Exception : timeout
	 * -101" reports code 101 even if "404" also appears.
	 */
	protected boolean validateResponse(Activity context, Object jsonData) {
		boolean flag = true;
		String msg = "";
		String result = jsonData.toString();
		final MyBaseActivity activity = (MyBaseActivity) context;
		if (result.contains("NetWorkNotConnected")) {
			flag = false;
			msg = "连接服务器失败, 请检查您的网络\n错误码100";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if (result.contains(" Exception : ") && result.contains("-101")) {
			flag = false;
			msg = "连接服务器失败, 请检查您的网络\n错误码101";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if (result.contains(" Exception : ") && result.contains("-102")) {
			flag = false;
			msg = "访问权限错误, 请稍候再试\n错误码102";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if (result.contains(" Exception : ") && result.contains("-103")) {
			flag = false;
			msg = "通讯编译错误, 请稍候再试\n错误码103";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if (result.contains(" Exception : ") && result.contains("404")) {
			MyBaseActivity.showToast(context, "访问的方法不存在, 请稍候再试\n错误码404");
			flag = false;
			msg = "访问的方法不存在, 请稍候再试\n错误码404";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if (result.contains(" Exception : ") && result.contains("500")) {
			flag = false;
			msg = "服务器错误, 请稍候再试\n错误码500";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if (result.contains("REQUEST_ERROR")) {
			flag = false;
			msg = "连接服务器失败, 请稍候再试\n错误码104";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if (result.contains("NO_LOGIN")) {
			flag = false;
			msg = "您还没有登录，请重新登录！";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if ("NetWorkNotConnected".contains(result)) {
			flag = false;
			msg = "网络连接异常！";
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if (!StringHelper.isEmpty(VolleyErrorHelper.getMessage(jsonData,
				context))) {
			flag = false;
			msg = VolleyErrorHelper.getMessage(jsonData, context);
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
		} else if (result.contains("PHPSESSID_ERROR")) {
			msg ="您的帐号已在其它地方登录,请重新登录";
			PreferencesUtil.clearUser(context);
			activity.showAlarmAndLogin(context, "您的帐号已在其它地方登录,请重新登录",
					context).setCancelable(false);
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
			return false;
		} else if (result.contains("\"code\":\"" + RequestUtil.CODE_TOKEN_ERROR + "\"")) {
			msg = "您的帐号已在其它地方登录,请重新登录";
			PreferencesUtil.clearUser(context);
			activity.showAlarmAndLogin(context, "您的帐号已在其它地方登录,请重新登录",
					context).setCancelable(false);
			MyBaseActivity.showToast(context.getApplicationContext(), msg);
			return false;
		}
		// Falls through here for every branch except the two early returns, closing the progress
		// dialog; the result is true only when no marker matched.
		VLog.e(this, "===MyBaseActivity 验证信息：" + result);
		activity.dismissProgress();
		return flag;

	}
	
	/**
	 * Replaced with a new instance each time beforeSetContentView runs.
	 */
	private SystemBarTintManager mTintManager;
	
	/**
	 * Registers this activity and the code TextView with the shared ValidateUtils instance;
	 * onDestroy closes it.
	 */
	public void setTimerChangeListeners(TextView tv_validate_code) {
		mValidateUtils = ValidateUtils.getInstance();
		mValidateUtils.setTimerChangeListeners(this, tv_validate_code);
	}
	
	@Override
	public void onTimerChange(TextView tv, int seconds) {
		System.out.println("---------seconds="+seconds);
	}

	@Override
	protected void onDestroy() {
		// Pending requests of this screen are cancelled; those of the screen on top keep running.
		super.onDestroy();
		try {
			// Closes and clears the countdown helper only if setTimerChangeListeners was called on
			// this screen.
			if (mValidateUtils != null) {
				mValidateUtils.close();
				mValidateUtils = null;
			}
			DalteRiaApplication.cancelPendingRequests(this);
			if (AppManager.getAppManager().currentActivity() != null) {
				VLog.e(this, "最后一个压入的Activity:"
						+ AppManager.getAppManager().currentActivity()
								.getClass().getSimpleName());
			}
			// A closed screen leaves the stack, so Back and the back arrows reach the screen under it.
			if (AppManager.getAppManager().getStacks() != null) {
				AppManager.getAppManager().getStacks().remove(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 首次加载数据
	 * 
	 * @param mSwipyRefreshLayout
	 */
	public void onFirstLoad(final SwipyRefreshLayout mSwipyRefreshLayout) {
		// Resets the layout's first index to 1, then posts setRefreshing(true) to the view's queue
		// so it runs after the current setup code returns.
		mSwipyRefreshLayout.setFirstIndex(1);
		mSwipyRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				mSwipyRefreshLayout.setRefreshing(true);
			}
		});
	}

	/**
	 * 隐藏加载进度条
	 * 
	 * @param mSwipyRefreshLayout
	 */
	public void onRefreshStop(final SwipyRefreshLayout mSwipyRefreshLayout) {
		// Posted the same way as onFirstLoad, so the stop runs on the view's queue after the
		// current code finishes.
		mSwipyRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				mSwipyRefreshLayout.setRefreshing(false);
			}
		});
	}

	public int getStatusBarHeight() {
		ViewGroup group = (ViewGroup) findViewById(android.R.id.content);
		// Looks up the platform "status_bar_height" dimension by name and returns it in pixels; an
		// unknown id makes getDimensionPixelSize throw a NotFoundException.
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		return getResources().getDimensionPixelSize(resourceId);
	}
	
	
	public int getPage(int page, int index) {
		// Returns 2 whenever index is 1, whatever the page; otherwise page + 1, e.g. page 3 with
		// index 0 gives 4.
		if (index == 1) {
			return index + 1;
		} else {
			return page + 1;
		}
	}
	
}
