/*
 * Base for the app's fragments. It adds dialog, toast and progress helpers, a Volley-based request
 * pipeline with shared response checks, and lazy-loading hooks. request() builds a
 * RequestResultListeners and passes it as data to onRequestStart, where a subclass can send the
 * call through doGet, doPost or the setRequest... helpers. Responses reach onRequestEnd only when
 * validateResponse accepts them; network, server/auth and timeout errors go to onRequestException
 * instead. setUserVisibleHint keeps isVisible in step with the visibility hint and calls asyncLoad
 * when the fragment becomes visible. The inherited mProgressDialog is shared by showProgress and
 * dismissProgress.
 */
package com.dalteria.app.fragment.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.dalteria.app.R;
import com.dalteria.app.activity.LoginActivity;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.DialogUtil;
import com.dalteria.app.utils.PreferencesUtil;
import com.dalteria.app.utils.ProgressDialogUtils;
import com.dalteria.app.utils.ToastManager;
import com.dalteria.app.view.swipyrefreshlayout.SwipyRefreshLayout;
import com.obdaza.fragment.base.BaseFragment;
import com.obdaza.utils.RequestUtil;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;
import com.obdaza.utils.VolleyErrorHelper;
import com.obdaza.volley.HttpRequest;
import com.obdaza.volley.MyOnTaskHandlerListener;
import com.obdaza.volley.RequestResultListeners;

import java.util.List;

/**
 * Description : Fragmentage的基类
 */
public abstract class MyBaseFragment extends BaseFragment implements MyOnTaskHandlerListener {
    /**
     * Captured in onAttach and null before it. It is the Activity that the request callbacks and
     * onRequestException pass to validateResponse.
     */
    private Activity mActivity;

    /**
     * Fragment当前状态是否可见
     */
    protected boolean isVisible;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 展示Dialog Alarm提示框
     */
    protected Dialog showAlarm(Context context, String notice) {
        // Builds the dialog with a fixed title and hides the cancel button and its separator,
        // leaving only the confirm button.
        Dialog dialog = DialogUtil.getDialog(context, "温馨提示", notice);
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.line_in_btns).setVisibility(View.GONE);
        dialog.show();
        return dialog;
    }

    /**
     * 展示Activity Alarm提示框
     */
    protected Dialog showAlarm(Context context, String title, String notice) {
        // Same as the two-argument version, but with a caller-supplied title.
        Dialog dialog = DialogUtil.getDialog(context, title, notice);
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.line_in_btns).setVisibility(View.GONE);
        dialog.show();
        return dialog;
    }

    protected Dialog showAlarm(Context context, String title, String notice, boolean showCancel) {
        final Dialog dialog = DialogUtil.getDialog(context, title, notice);
        // Only the cancel button gets a listener here, and it just dismisses the dialog. Without
        // showCancel the dialog looks like the other showAlarm overloads.
        if (showCancel) {
            dialog.findViewById(R.id.btn_cancel).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.btn_cancel)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
            dialog.findViewById(R.id.line_in_btns).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
            dialog.findViewById(R.id.line_in_btns).setVisibility(View.GONE);
        }
        dialog.show();
        return dialog;
    }

    /**
     * toast提示
     */
    @Override
    protected void showToast(Context context, String notice) {
        // A null context is silently ignored instead of causing a toast call.
        if (context != null) {
            ToastManager.show(context, notice);
        }
    }

    /**
     * toast提示
     */
    protected void showToast(Context context, int res_id) {
        if (context != null) {
            // The resource id is resolved through the same context before the toast is shown.
            ToastManager.show(context, context.getString(res_id));
        }
    }

    /**
     * 切换View显示的方法
     */
    @Override
    protected void changeView(View mView, View gone_view) {
        // Shows mView and hides gone_view; neither may be null.
        mView.setVisibility(View.VISIBLE);
        gone_view.setVisibility(View.GONE);
    }

    /**
     * 显示进度条Dialog
     */
    public Dialog showProgress(Context context) {
        // Uses the default loading text and, through the next overload, a cancelable dialog.
        return showProgress(context, "正在加载...");
    }

    /**
     * 显示进度条Dialog
     */
    protected Dialog showProgress(Context context, String notice) {
        return showProgress(context, notice, true);
    }

    /**
     * 显示进度条Dialog
     */
    protected Dialog showProgress(Context context, String notice,
                                  boolean cancelable) {
        // A dialog already on screen is reused. A new one is built only when none exists or the
        // previous one has closed, so overlapping calls don't stack dialogs.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = ProgressDialogUtils.getProgressDialog(context, "",
                    notice, cancelable);
            mProgressDialog.show();
        }
        return mProgressDialog;
    }

    /**
     * 关闭进度条Dialog
     */
    public void dismissProgress(ProgressDialog progressDialog) {
        // Only the given dialog is closed and mProgressDialog is left as is. A later showProgress
        // sees it as not showing and builds a new one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 关闭进度条Dialog
     */
    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // Clearing the field after dismissing makes the next showProgress create a fresh
            // dialog.
            mProgressDialog = null;
        }
    }

    /**
     * 设置空数据的提示
     */
    public void setNoDatasTip(View view, String notice) {
        // Does nothing when the view is null, the notice is empty, or the view has no tv_notice
        // child.
        if (null != view && !StringHelper.isEmpty(notice)) {
            TextView tv_notice = (TextView) view.findViewById(R.id.tv_notice);
            if (null != tv_notice) {
                tv_notice.setText(notice);
            }
        }
    }

    /**
     * 验证返回值
     */
    protected boolean validateResponse(Activity context, Object data) {
        // Classifies the response by substring checks on its toString(), in order, so the first
        // match wins. Each failure case toasts a message and yields false. For example, text
        // containing " Exception : " and "-102" reports the permission error. Text with "500" but
        // no " Exception : " skips the numbered cases and falls through to the later checks.
        String result = data.toString();
        boolean execute = false;
        String msg = "";
        // The cast happens before any check. Passing an Activity that is not a MyBaseActivity
        // throws, even for a good response.
        MyBaseActivity activity = (MyBaseActivity) context;
        if (result.contains("NetWorkNotConnected")) {
            execute = false;
            msg = "连接服务器失败, 请检查您的网络\n错误码100";
            MyBaseActivity.showToast(context.getApplicationContext(), msg);
        } else if (result.contains(" Exception : ") && result.contains("-101")) {
            execute = false;
            msg = "连接服务器失败, 请检查您的网络\n错误码101";
            MyBaseActivity.showToast(context.getApplicationContext(), msg);
        } else if (result.contains(" Exception : ") && result.contains("-102")) {
            execute = false;
            msg = "访问权限错误, 请稍候再试\n错误码102";
            MyBaseActivity.showToast(context.getApplicationContext(), msg);
        } else if (result.contains(" Exception : ") && result.contains("-103")) {
            execute = false;
            msg = "通讯编译错误, 请稍候再试\n错误码103";
            MyBaseActivity.showToast(context.getApplicationContext(), msg);

        } else if (result.contains(" Exception : ") && result.contains("404")) {
            MyBaseActivity.showToast(context, "访问的方法不存在, 请稍候再试\n错误码404");
            execute = false;
            msg = "访问的方法不存在, 请稍候再试\n错误码404";
            MyBaseActivity.showToast(context.getApplicationContext(), msg);
        } else if (result.contains(" Exception : ") && result.contains("500")) {
            execute = false;
            msg = "服务器错误, 请稍候再试\n错误码500";
            MyBaseActivity.showToast(context.getApplicationContext(), msg);
        } else if (result.contains("REQUEST_ERROR")) {
            execute = false;
            msg = "连接服务器失败, 请稍候再试\n错误码104";
            MyBaseActivity.showToast(context.getApplicationContext(), msg);
        } else if (result.contains("NO_LOGIN")) {
            execute = false;
            msg = "您还没有登录，请重新登录！";
            MyBaseActivity.showToast(context.getApplicationContext(), msg);
        } else if ("NetWorkNotConnected".contains(result)) {
            execute = false;
            msg = "网络连接异常！";
            MyBaseActivity.showToast(context.getApplicationContext(), msg);
        } else if (!StringHelper.isEmpty(VolleyErrorHelper.getMessage(
                data, context))) {
            execute = false;
            msg = VolleyErrorHelper.getMessage(data,
                    context);
            MyBaseActivity.showToast(context.getApplicationContext(), msg);
        } else if (result.contains("PHPSESSID_ERROR")) {
            // A session conflict clears the stored user and shows a non-cancelable alarm that
            // leads to the login screen. It returns false early and skips the log line and
            // dismissProgress below.
            msg = "您的帐号已在其它地方登录,请重新登录";
            PreferencesUtil.clearUser(context);
            activity.showAlarmAndLogin(context, "您的帐号已在其它地方登录,请重新登录", context).setCancelable(false);
            MyBaseActivity.showToast(context.getApplicationContext(), msg);

            return execute;
        } else if (result.contains("\"code\":\"" + RequestUtil.CODE_TOKEN_ERROR + "\"")) {
            // The same handling applies when the body contains the token-error code, matched as
            // the literal text "code":"<CODE_TOKEN_ERROR>".
            msg = "您的帐号已在其它地方登录,请重新登录";
            PreferencesUtil.clearUser(context);
            activity.showAlarmAndLogin(context, "您的帐号已在其它地方登录,请重新登录", context).setCancelable(false);
            MyBaseActivity.showToast(context.getApplicationContext(), msg);

            return execute;
        } else {
            // Only a response that matches none of the checks is accepted.
            execute = true;
        }
        // Every path without an early return logs the raw result and closes the activity's
        // progress dialog, whether or not the response was accepted.
        VLog.e(this, "===MyBaseActivity 验证信息：" + result);
        activity.dismissProgress();
        return execute;
    }

    /**
     * DIalog提示框再跳入重登页面
     */
    protected Dialog showAlarmAndLogin(Context context, String notice, final Activity mContext) {
        // context builds the dialog, while mContext is the origin of the login Intent. The cancel
        // button and the view_position view are hidden, so confirming is the only way out of the
        // dialog.
        final Dialog dialog = DialogUtil.getDialog(context, "温馨提示", notice);
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.view_position).setVisibility(View.GONE);
        TextView sure_btn = (TextView) dialog.findViewById(R.id.btn_sure);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, LoginActivity.class);
                // Fragment.startActivity needs the fragment to still be attached when the button
                // is pressed. All activities tracked by AppManager are then finished.
                startActivity(intent);
                AppManager.getAppManager().finishAllActivity();
            }
        });
        dialog.show();
        return dialog;
    }

    /*************************************************** Request 开始 ****************************************************/
    // 请求
    public void request(final int action, final Object... params) {
        try {

            // Fresh listeners are built for each call and capture action and params, so every
            // result is routed back with the arguments of the request that produced it.
            RequestResultListeners requestResultlisteners = new RequestResultListeners() {
                @Override
                public void onResponse(Object data) {
                    try {
                        // Rejected responses have already been reported by validateResponse and
                        // never reach onRequestEnd.
                        boolean canCommunicate = validateResponse(mActivity, data);
                        if (canCommunicate) {
                            onRequestEnd(action, data, params);
                        }

                    } catch (Exception e) {
                        // Exceptions from onRequestEnd are logged here and do not reach Volley.
                        e.printStackTrace();
                        VLog.e("测试", "onResponse----" + e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        // Connection, server/auth and timeout errors go to onRequestException,
                        // which runs them through validateResponse. Any other VolleyError reaches
                        // onRequestEnd as its string form without that check.
                        if (error instanceof NoConnectionError || error instanceof NetworkError) {
                            VLog.e(this, "===MyBaseFragment request onErrorResponse 无法连接到服务器！");
                            // 无网络；无法连接到服务器
                            onRequestException(action, error, params);
                        } else if (error instanceof ServerError
                                || error instanceof AuthFailureError) {
                            // 服务器响应错误；身份验证失败
                            VLog.e(this, "===MyBaseFragment request onErrorResponse 服务器异常！");
                            onRequestException(action, error, params);
                        } else if (error instanceof TimeoutError) {
                            // 连接超时
                            VLog.e(this, "===MyBaseFragment request onErrorResponse 连接超时！");
                            onRequestException(action, error, params);
                        } else {
                            VLog.e(this, "===MyBaseFragment request onErrorResponse error.toString()----" + error.toString());
                            onRequestEnd(action, error.toString(), params);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        VLog.e("测试", "onErrorResponse----" + e.getMessage());
                    }
                }

                // The request-aware callbacks are empty; only the single-argument callbacks route
                // results.
                @Override
                public void onResponse(Request request, Object object) {

                }

                @Override
                public void onErrorResponse(Request request, VolleyError error) {

                }
            };
            // The listeners travel as the data argument for onRequestStart to use. If
            // onRequestStart throws, onRequestException receives the string "Exception", which
            // validateResponse then checks.
            onRequestStart(action, requestResultlisteners, params);
        } catch (Exception e) {
            onRequestException(action, "Exception", params);
            e.printStackTrace();
        }
    }

    // get 请求 -- 直接给结果
    public void doGet(final Activity activity, final String ac, final Object lis, final List<String> reqParams) {
        // The listener is typed Object and cast, so it must be a RequestResultListeners such as
        // the one request() builds.
        HttpRequest.getIntance().doGetResultString(activity, ac, reqParams, (RequestResultListeners) lis);
    }

    // post 请求 -- 直接给结果
    public void doPost(final Activity activity, final String ac, final Object lis, final List<String> reqParams) {
        HttpRequest.getIntance().doPostResultString(activity, ac, reqParams, (RequestResultListeners) lis);
    }

    // 请求开始
    @Override
    public void onRequestStart(int action, Object data, Object... params) throws Exception {
    }

    // 请求结束
    @Override
    public void onRequestEnd(int action, Object data, Object... params) throws Exception {
    }

    // 请求失败
    @Override
    public void onRequestException(int action, Object data, Object... params) {
        // Failures go through the same checks as responses, so the matching toast is shown.
        validateResponse(mActivity, data);
    }

    /*************************************************** Request 中间者的加入 *********************************************/

    private String hostUrl;

    public String getHostUrl() {
        return hostUrl;
    }

    /**
     * Only the two GET helpers below read this. A null or empty value makes them call the
     * overloads without a host.
     */
    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    // GET请求中间者加入
    protected void setRequestWithParamsResult(Context context, final List<String> reqParams, String ac, RequestResultListeners listeners) throws Exception {

        // A non-empty hostUrl selects the overload that takes an explicit host.
        if (!StringHelper.isEmpty(hostUrl)) {
            HttpRequest.getIntance().doGetWithParams(context, hostUrl, reqParams, ac, listeners);
        } else {
            HttpRequest.getIntance().doGetWithParams(context, reqParams, ac, listeners);

        }
    }

    // GET请求中间者加入
    protected void setRequestWithNoParamsResult(Context context, final String ac, RequestResultListeners listeners) throws Exception {
        if (!StringHelper.isEmpty(hostUrl)) {
            HttpRequest.getIntance().doGetWithNoParam(context, hostUrl, ac, listeners);
        } else {
            HttpRequest.getIntance().doGetWithNoParam(context, ac, listeners);
        }

    }

    // POST请求中间者加入
    protected void setRequestPostWithParamsResult(Context context, final String ac, final List<String> reqParams, RequestResultListeners listeners) throws Exception {
        // Unlike the GET helpers, the POST helpers ignore hostUrl.
        HttpRequest.getIntance().doPostResultString(context, ac, reqParams, listeners);
    }

    // POST请求中间者加入
    protected void setRequestPostWithParamsResult(Context context, final String ac, RequestResultListeners listeners) throws Exception {
        // Sends the POST with a null parameter list.
        HttpRequest.getIntance().doPostResultString(context, ac, null, listeners);
    }

    /*************************************************** Request 结束 *****************************************************/


    protected void startWebActivity(Context mContext, String url) {

    }

    /**
     * 懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it. Becoming visible calls onVisible and so
        // asyncLoad; hiding only runs the empty onInvisible. This can happen before the view
        // exists, which is why subclasses also check their own prepared flag.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        // This is the only place in this class that calls asyncLoad; subclasses also call it after
        // their views are ready.
        asyncLoad();
    }

    protected void onInvisible() {
    }

    /**
     * 可见时的加载数据 子类实现
     */
    protected abstract void asyncLoad();


    /**
     * 子类实现
     */
    protected abstract void unasyncLoad();

    @Override
    public void onDestroy() {
        try {
            // Exceptions from the superclass's onDestroy are caught and printed rather than
            // propagated.
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 上拉与下拉获取页面
     *
     * @param page  页码
     * @param index 加载方式 1：重新拉取页面  2：加载更多
     */
    public int getPage(int page, int index) {
        // Index 1 (refresh) always yields 2, the page after the first. Any other index returns
        // page + 1, so getPage(3, 2) is 4.
        if (index == 1) {
            return 2;
        } else {
            return page + 1;
        }
    }

    /**
     * 首次加载
     */
    public void onFirstLoad(final SwipyRefreshLayout mSwipyRefreshLayout) {
        // The first index is set to 1 right away. setRefreshing(true) is posted so the spinner
        // starts from the view's message queue rather than during this call.
        mSwipyRefreshLayout.setFirstIndex(1);
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipyRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * 刷新停止 上拉与下拉
     */
    public void onRefreshStop(final SwipyRefreshLayout mSwipyRefreshLayout) {
        // Stopping the spinner is posted too, so it runs on the view's queue after any pending
        // start.
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipyRefreshLayout.setRefreshing(false);
            }
        });
    }
}
