/*
 * Base support-library Fragment that sets up injection on creation, owns a BaseExecutor for
 * background work, and acts as the default no-op listener for both executor and Volley callbacks.
 * onAttach stores the host Activity, and getMyApplication casts it to reach the injectors, so
 * injection in onCreate depends on attach having run first. onCreateView builds the executor that
 * async and sync feed, and stopTask or onDestroy tears it down. The GET helpers send every Volley
 * response, success or error, into onRequestEnd, which subclasses override along with the other
 * callbacks.
 */
package com.obdaza.fragment.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obdaza.MyApplication;
import com.obdaza.connection.BaseExecutor;
import com.obdaza.connection.BaseTask;
import com.obdaza.connection.OnTaskHandlerListener;
import com.obdaza.task.base.MyAsyncTask;
import com.obdaza.utils.StringHelper;
import com.obdaza.volley.HttpRequest;
import com.obdaza.volley.MyOnTaskHandlerListener;
import com.obdaza.volley.RequestResultListeners;

import java.util.List;

public class BaseFragment extends Fragment implements
		OnTaskHandlerListener, MyOnTaskHandlerListener {

	/**
	 * 异步操作处理类
	 */
	private BaseExecutor mConnectionTask;

	/**
	 * Fragment所在Activity
	 */
	private Context mContext;
	/**
	 * 进度框
	 */
	protected Dialog mProgressDialog;
	
	private View view;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initInjector();
		notifiyApplicationActivityCreated();
	}
	
	/**
	 * Init views and callbacks
	 */
	private void initInjector() {
		// The MVC injector runs first, then resources, then the general inject pass.
		getMyApplication().getMvcInjector().injectAll(this);
		getMyApplication().getInjector().injectResource(this);
		getMyApplication().getInjector().inject(this);
	}
	
	public MyApplication getMyApplication() {
		// Needs mContext from onAttach; before attach or after onDestroy it is null and this call
		// throws.
		return ((MyApplication) ((Activity) mContext).getApplication());
	}
	
    private void notifiyApplicationActivityCreated() {
    }
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
	}
	
	public BaseExecutor getConnectionTask() {
		return mConnectionTask;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A fresh executor is made on each view creation; until then async and sync calls are
		// silently dropped by their null checks.
		mConnectionTask = new BaseExecutor(this);
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	/**
	 * 马上初始化
	 */
	protected void injectView(View view) {
		// Hooks run around the view injection, so subclasses can prepare fields before it and use
		// the injected views after it.
		beforeSetContentView();
		getMyApplication().getInjector().injectView(this, view);
		afterSetContentView();
	}
	
	/**
	 * 设置contentview之后调用
	 */
	protected void afterSetContentView() {
	}

	/**
	 * 设置contentview之前调用
	 */
	protected void beforeSetContentView() {
	}
	
	public void async(int action, Object... params) {
		// Pool submission may run tasks in parallel, unlike sync, which uses the executor's queue.
		async(new BaseTask(action, params));
	}

	public void asyncTask(int action, Object... params) {
		// Runs through MyAsyncTask with this fragment as listener, so it works even when the
		// executor is null.
		new MyAsyncTask(action, this).execute(params);
	}
	
	protected void async(Runnable task) {
		if (StringHelper.notNull(mConnectionTask)) {
			mConnectionTask.connectInPool(task);
		}
	}

	private void async(BaseTask task) {
		if (StringHelper.notNull(mConnectionTask)) {
			mConnectionTask.connectInPool(task);
		}
	}

	protected void sync(int action, Object... params) {
		sync(new BaseTask(action, params));
	}

	private void sync(BaseTask task) {
		if (StringHelper.notNull(mConnectionTask)) {
			mConnectionTask.connectInQueue(task);
		}
	}

	protected void stopTask() {
		if (StringHelper.notNull(mConnectionTask)) {
			mConnectionTask.disconnect();
		}
		// After this, async and sync do nothing until onCreateView makes a new executor.
		mConnectionTask = null;
	}

	@Override
	public void onDestroy() {
		stopTask();
		mConnectionTask = null;
		// Dropping the context makes getMyApplication unusable from here on.
		mContext = null;
		super.onDestroy();
	}
	
	@Override
	public Object onConnection(int action, Object... params) throws Exception {
		// Default listener methods do nothing; subclasses override the actions they start.
		return null;
	}

	@Override
	public void onProcessData(int action, Object data, Object... params) {
	}

	@Override
	public void onException(int action, Exception e, Object... params) {
	}
	

	/**
	 * 服务端抛出的异常，显示给用户
	 * 
	 * @param e
	 *            Exception
	 * @return String
	 */
	protected String getRequestExceptionMsg(Exception e) {
		// A null message is replaced by the exception's own text.
		String msg = e.getMessage() != null ? e.getMessage() : e.toString();
		// Text without "Exception" gets a " Exception : " prefix, so "timeout" becomes " Exception
		// : timeout". Text that already contains "Exception" is returned unchanged unless it also
		// holds all five codes, in which case it is prefixed or, if it already has " Exception :
		// ", replaced by "REQUEST_ERROR".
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
	 * show toast message
	 * 
	 * @param context
	 *            context
	 * @param msg
	 *            String
	 */
	protected void showToast(Context context,String msg) {
		if (context == null) {
			return;
		}
		Toast.makeText(context, msg, 3000).show();
	}
	
	/**
	 * change view,hidden failure view when show success view
	 * 
	 * @param viewToShow
	 * @param viewToHidden
	 */
	protected void changeView(View viewToShow, View viewToHidden) {
		// Both views must be non-null.
		viewToShow.setVisibility(View.VISIBLE);
		viewToHidden.setVisibility(View.GONE);
	}
	
	public void refresh(View v) {
	}

	/**
	 * 获取请求带参的参数
	 * 
	 * @param context
	 * @param action
	 * @param reqParams
	 * @param ac
	 * @return
	 */
	protected String setRequestWithParamsResult(Context context,
			final int action, final List<String> reqParams, String ac)
			 {
		// On success this stays empty, because the response arrives later through onRequestEnd,
		// not as the return value.
		String result = "";
		try {
			HttpRequest.getIntance().doGetWithParams(context, reqParams, ac,
					new RequestResultListeners<String>() {

						@Override
						public void onResponse(String response) {
							try {
								// The request's params are passed on so the handler can tell calls
								// apart; exceptions from the handler are only printed.
								onRequestEnd(action, response, reqParams);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}

						@Override
						public void onErrorResponse(VolleyError error) {
							try {
								// Errors reach the same onRequestEnd as text, so the handler sees
								// them only as the string from error.toString().
								onRequestEnd(action, error.toString(), reqParams);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}

						@Override
						public void onResponse(Request<String> request,
								String response) {
						}

						@Override
						public void onErrorResponse(Request<?> request,
								VolleyError error) {
						}

					});
		} catch (Exception e) {
			// Only exceptions thrown while issuing the request are turned into the returned
			// message.
			result = getRequestExceptionMsg(e);
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取请求无参的参数
	 * 
	 * @param context
	 * @param action
	 * @param ac
	 * @return
	 */
	protected String setRequestWithNoParamsResult(Context context,
			final int action, String ac) {
		String result = "";
		try {
			HttpRequest.getIntance().doGetWithNoParam(context, ac,
					new RequestResultListeners<String>() {

						@Override
						public void onResponse(String response) {
							try {
								// The cast passes params as a null array rather than an array
								// holding one null.
								onRequestEnd(action, response, (Object[]) null);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}

						@Override
						public void onErrorResponse(VolleyError error) {
							try {
								onRequestEnd(action, error.toString(), (Object[]) null);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}

						@Override
						public void onResponse(Request<String> request,
								String response) {
						}

						@Override
						public void onErrorResponse(Request<?> request,
								VolleyError error) {
						}

					});
		} catch (Exception e) {
			result = getRequestExceptionMsg(e);
			e.printStackTrace();
		}
		return result;
	}
	
	@Override
	public Object onConnectionInBase(int action, Object... params)
			throws Exception {
		return null;
	}

	@Override
	public void onProcessDataInBase(int action, Object data, Object... params) {
	}

	@Override
	public void onExceptionInBase(int action, Exception e, Object... params) {
	}

	@Override
	public void onRequestStart(int action, Object data, Object... params)
			throws Exception {
	}

	@Override
	public void onRequestEnd(int action, Object data, Object... params)
			throws Exception {
	}

	@Override
	public void onRequestException(int action, Object data, Object... params) {
		
	}

	

}
