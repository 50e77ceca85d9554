/*
 * FragmentActivity base that sets up a BaseExecutor for this activity in onCreate, runs the
 * application's injectors and reports itself to MyApplication. Each setContentView overload
 * injects views after the layout exists and then calls afterSetContentView. async and sync wrap an
 * action code and its parameters in a BaseTask and send it to the executor's pool or queue.
 * asyncInBase runs a MyAsyncTask instead. stopTask and onDestroy disconnect and drop the executor.
 * The remaining members are toast helpers, exception-message formatting, keyboard hiding and empty
 * callback hooks for subclasses.
 */
package com.obdaza.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.obdaza.MyApplication;
import com.obdaza.connection.BaseExecutor;
import com.obdaza.connection.BaseTask;
import com.obdaza.connection.OnTaskHandlerListener;
import com.obdaza.manager.AppManager;
import com.obdaza.task.base.MyAsyncTask;
import com.obdaza.utils.StringHelper;

public class ConnectionActivity extends FragmentActivity implements OnTaskHandlerListener {
	private ConnectionActivity mActivity;
	
	private BaseExecutor mConnectionTask;
	
	protected Dialog mProgressDialog;
	
	protected void onCreate(Bundle savedInstanceState) {
		// Any failure here is printed and swallowed, so later steps can be skipped and
		// mConnectionTask may stay null, which the notNull checks in async and sync guard against.
		try {
			super.onCreate(savedInstanceState);
			mActivity = this;
			mConnectionTask = new BaseExecutor(this);
			initInjector();
			notifiyApplicationActivityCreated();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initInjector() {
		// The MVC injector runs first, then resource injection, then general injection; views are
		// injected later, in setContentView, because the layout is not set yet.
		getMyApplication().getMvcInjector().injectAll(this);
		getMyApplication().getInjector().injectResource(this);
		getMyApplication().getInjector().inject(this);
	}
	
	protected void afterSetContentView() {
		
	}

	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Injection runs after super.setContentView so the view hierarchy exists, and the
		// afterSetContentView hook runs last.
		getMyApplication().getInjector().injectView(this);
		afterSetContentView();
	}

	public void setContentView(View view) {
		super.setContentView(view);
		getMyApplication().getInjector().injectView(this);
		afterSetContentView();
		
	}

	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		getMyApplication().getInjector().injectView(this);
		afterSetContentView();
	}
	public MyApplication getMyApplication() {
		return (MyApplication) this.getApplication();
	}

	private void notifiyApplicationActivityCreated() {
		getMyApplication().onActivityCreated(this);
	}
	
	public BaseExecutor getConnectionTask() {
		return mConnectionTask;
	}
	/**
	 * 调用底层的异步任务
	 * @param action
	 * @param params
	 */
	public void async(int action, Object... params) {
		// Wraps the action and params in a BaseTask for the executor's pool.
		BaseTask task = new BaseTask(action, params);
		async(task);
	}
	/**调用framework的异步任务
	 * 
	 * @param action
	 * @param params
	 */
	public void asyncInBase(int action , Object...params){
		// A new MyAsyncTask is built for each call, bound to this activity, and receives params
		// through execute.
		MyAsyncTask task = new MyAsyncTask(action, this);
		task.execute(params);
	}
	protected void async(Runnable task) {
		if(StringHelper.notNull(mConnectionTask)) {
			mConnectionTask.connectInPool(task);
		}
	}

	private void async(BaseTask task) {
		if(StringHelper.notNull(mConnectionTask)) {
			mConnectionTask.connectInPool(task);
		}
	}

	protected void sync(int action, Object... params) {
		// Same wrapping as async, but the task goes to the executor's queue through connectInQueue
		// rather than the pool.
		BaseTask task = new BaseTask(action, params);
		sync(task);
	}

	private void sync(BaseTask task) {
		if(StringHelper.notNull(mConnectionTask)) {
			mConnectionTask.connectInQueue(task);
		}
	}
	/**
	 * 取消异步任务
	 */
	protected void stopTask() {
		if(StringHelper.notNull(mConnectionTask)) {
			mConnectionTask.disconnect();
		}
		// Once cleared, later async and sync calls are ignored without error, because of the null
		// checks.
		mConnectionTask = null;
	}
	
	protected void onDestroy() {
		stopTask();
		mConnectionTask = null;
		mActivity = null;
		super.onDestroy();
	}
	
	protected ConnectionActivity getActivity() {
		return mActivity;
	}
	
	/**
     * ****************************************************************************************************
     * 显示系统Toast
     *
     * @param context
     * @param resId
     */

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, context.getString(resId), 3000).show();

    }
    
    public static void showToast(Context context, String msg) {

        Toast.makeText(context, msg, 3000).show();

    }
    public static void showToast(Context context, String msg, int showTime) {

        Toast.makeText(context, msg, showTime).show();

    }
	@Override
	public Object onConnection(int action, Object... params) throws Exception {
		return null;
	}

	@Override
	public void onProcessData(int action, Object data, Object... params) {
		
	}

	@Override
	public void onException(int action, Exception exception, Object... params) {
		
	}
	
	protected String getRequestExceptionMsg(Exception e){
		// getMessage() may be null; the exception's own text stands in for it.
		String msg = e.getMessage() != null ? e.getMessage() : e.toString();
		// && binds tighter than ||, so the message is changed when it lacks "Exception" or
		// contains all five codes. For example, "timeout" becomes " Exception : timeout", while
		// "java.io.IOException: x" is returned unchanged.
		if(!msg.contains("Exception") || msg.contains("101")&&msg.contains("102")&&msg.contains("103")&&msg.contains("404")&&msg.contains("500")){
			if(!msg.contains(" Exception : ")){
				msg=" Exception : "+msg;
			}else {
				// A message that already has the " Exception : " prefix is replaced outright.
				msg="REQUEST_ERROR";
			}
		}
		
		return msg;
	}
	
	protected void hideInputMethod(Context context,Activity activity,boolean isFinish){
		InputMethodManager imm=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		try {
			// Hiding is tried only when the configuration reports the hardware keyboard hidden; a
			// null focused view throws here and control moves to the catch block.
			if(context.getResources().getConfiguration().hardKeyboardHidden==Configuration.HARDKEYBOARDHIDDEN_YES) {
				if(activity==null) return;
				IBinder ibinder =activity.getCurrentFocus().getWindowToken();
				if(ibinder!=null&&imm!=null) {
					imm.hideSoftInputFromWindow(ibinder, InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}catch (Exception e){
			// The fallback runs only when the window's soft input mode is unspecified, and it
			// checks for a null focused view before hiding.
			if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
				if (imm != null) {
					View v = activity.getCurrentFocus();
					if(v!=null){
					imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
				}
			}
			e.printStackTrace();
		}
		
		// The finish step runs whether or not the keyboard was hidden.
		if(isFinish){
			AppManager.getAppManager().finishActivity();
		}
		
	}
	/**
	 * These hooks return null or do nothing by default; subclasses override them for their
	 * actions.
	 */
	@Override
	public Object onConnectionInBase(int action, Object... params)
			throws Exception {
		return null;
	}
	@Override
	public void onProcessDataInBase(int action, Object data, Object... params) {
	}
	@Override
	public void onExceptionInBase(int action, Exception exception,Object... params) {
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	

	
}
