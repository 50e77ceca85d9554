package com.obdaza.connection;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;

import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BaseExecutor{
	
	private final int MESSAGE_POST_ERROR = 0;

	private final int MESSAGE_POST_RESULT = 1;
	
	private TaskHandler mHandler; 
	
	private boolean mEnableAsync;
	
	/**
	 * 线程池
	 */
	private ExecutorService mTaskPool;
	
	/**
	 * 链式线程
	 */

	private LinkedTask mTaskQueue;
	
	/**
	 * 线程栈
	 */
	private LinkedList<BaseTask> mTaskStack;
	
	/**
	 * boolean
	 * 用来判断链式任务是否正在执行
	 */

	private boolean mIsSyncConnecting;
	/**
	 * 调度线程
	 */
	private ScheduledExecutorService mTaskSche;
	
	private OnTaskHandlerListener mListener;

	public BaseExecutor(OnTaskHandlerListener listener){
		mListener = listener;
		mHandler = new TaskHandler();
		// False means no LinkedTask is running, so the next connectInQueue starts one.
		mIsSyncConnecting = false;//默认链式任务为可用状态
		mEnableAsync = true;//默认多线程任务为可用状态
	}
	
	/**
	 * 获取线程池
	 * @return ExecutorService
	 */
	public ExecutorService getThreadPool(){
		if (mTaskPool == null){
			mTaskPool = Executors.newCachedThreadPool();
		}
		return mTaskPool;
	}
	
	/**
	 * Tasks run one after another in arrival order on a single AsyncTask; a task added while one
	 * is running joins the same list instead of starting a new runner. The list is shared with the
	 * runner's thread, so it is only touched under this executor's lock.
	 */
	public synchronized void connectInQueue(BaseTask task){//链式任务执行方法
		if(task != null){

			if(mTaskStack == null){
				mTaskStack = new LinkedList<BaseTask>();
			}
			mTaskStack.add(task);

			if(mIsSyncConnecting == false){
				mTaskQueue = new LinkedTask();
				mIsSyncConnecting = true;//设置链式任务为不可用状态
				mTaskQueue.execute();

			}
		}
	}
	
	
	public void connectInPool(BaseTask task){
		// After disconnect, mEnableAsync stays false for good, so pool submissions are silently
		// dropped.
		if (task != null && mEnableAsync){
			AsyncCallable call = new AsyncCallable(task);
			AsyncCallableFuture future = new AsyncCallableFuture(call);
			getThreadPool().submit(future);
		}
	}
	
	public void connectInPool(Runnable task) {
		if (task != null && mEnableAsync) {
			getThreadPool().submit(task);
		}
	}
	/**
	 * 执行定时任务
	 * @param command Runnable
	 * @param delay long
	 */
	public void connectInSche(Runnable command, long delay) {
		if (command != null) {
			if (mTaskSche == null) {
				// A single scheduler thread, so scheduled and repeating commands run one at a
				// time.
				mTaskSche = Executors.newScheduledThreadPool(1);
			}
			mTaskSche.schedule(command, delay, TimeUnit.MILLISECONDS);
		}
	}
	/**
	 * 执行周期任务
	 * @param command Runnable
	 * @param initialDelay long
	 * @param rate long
	 */
	public void connectAtRate(Runnable command,long initialDelay,long rate) {
		if(command != null){
			if (mTaskSche == null) {
				mTaskSche = Executors.newScheduledThreadPool(1);
			}
			// Uses a fixed delay between the end of one run and the start of the next, not a fixed
			// rate, despite the name.
			mTaskSche.scheduleWithFixedDelay(command, initialDelay,rate, TimeUnit.MILLISECONDS);
		}
	}
	
	public synchronized void disconnect(){
		mEnableAsync = false;
		// Shuts down the pool, and the scheduler with its delayed and repeating commands.
		if (mTaskPool != null){
			mTaskPool.shutdown();
			mTaskPool = null;
		}
		if (mTaskSche != null){
			mTaskSche.shutdownNow();
			mTaskSche = null;
		}

		mIsSyncConnecting = false;//设置链式任务为可用状态
		if(mTaskQueue != null){
			// Cancelling the queue also lets the doInBackground loop end, because
			// mIsSyncConnecting is now false.
			mTaskQueue.cancel(true);
			mTaskStack = null;
			mTaskQueue = null;
		}
	}
	
	private class AsyncCallableFuture extends FutureTask<TaskResult>{
		
		public AsyncCallableFuture(AsyncCallable callable) {
			super(callable);
		}

		@Override
		protected void done() {
			// Results that finish after disconnect are dropped; an exception from get() is
			// swallowed.
			if(mEnableAsync){
				try {
					TaskResult result = get();
					sendResultMessage(result);
				} catch (Exception e) {
				}
			}
		}
	}
	
	private class AsyncCallable implements Callable<TaskResult>{
		private TaskResult mResult = new TaskResult();
		
		public AsyncCallable(BaseTask task){
			mResult.task = task;
		}
		
		public TaskResult call() throws Exception{
			if (mListener != null && mEnableAsync){
				try {
					// Lowers the pool thread's priority so network work does not compete with the
					// UI thread.
					Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
					mResult.data = mListener.onConnection(mResult.task.action,
							mResult.task.params);
				} catch (Exception e) {
					mResult.exception = e;
					e.printStackTrace();
					
				}
			}
			return mResult;
		}
	}
	
	/**
	 * 链式任务
	 */

	class LinkedTask extends AsyncTask<Object, TaskResult, BaseTask>{

		@Override
		protected BaseTask doInBackground(Object... params) {
			BaseTask task = null;
			if(!isCancelled()){
				// Takes each task under the executor's lock, which connectInQueue and disconnect
				// hold too; a list dropped by disconnect ends the loop.
				while(true){
					synchronized (BaseExecutor.this) {
						if(!mIsSyncConnecting || mTaskStack == null || mTaskStack.isEmpty()){
							break;
						}
						task = mTaskStack.removeFirst();
					}
					if(mListener != null && task != null){

						//执行具体的更新数据
						TaskResult result = new TaskResult();
						result.task = task;
						try {
							result.data = mListener.onConnection(task.action, task.params);
						} catch (Exception e) {
							result.exception = e;
						}
						// Delivers each result on the UI thread as soon as that task finishes,
						// rather than all together at the end.
						publishProgress(result);
					}
				}
			}
			return task;
		}
		@Override
		protected void onProgressUpdate(TaskResult... values) {
			sendResultMessage(values[0]);
		}
		/*
		 * 执行完毕
		 */
		@Override
		protected void onPostExecute(BaseTask result) {
			
			super.onPostExecute(result);
			// Tasks queued after the loop ended found the runner still busy, so a new runner takes
			// them; otherwise the empty list is dropped.
			mIsSyncConnecting = false;
			if(mTaskStack != null && !mTaskStack.isEmpty()){
				mTaskQueue = new LinkedTask();
				mIsSyncConnecting = true;
				mTaskQueue.execute();
			} else {
				mTaskStack = null;
			}
		}
	}

	private void sendResultMessage(TaskResult result){

		if(StringHelper.notNull(mHandler) && StringHelper.notNull(result)){
			Message messsage = mHandler.obtainMessage();
			messsage.obj = result;
			// A result with an exception becomes an error message; otherwise it is a data message,
			// even when the data is null.
			if(StringHelper.isNull(result.exception)){
				messsage.what = MESSAGE_POST_RESULT;
			} else{
				messsage.what = MESSAGE_POST_ERROR;
			}
			messsage.sendToTarget();
		}
	}
	private class TaskHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			TaskResult taskResult = (TaskResult) msg.obj;

			if(StringHelper.notNull(mListener) && StringHelper.notNull(taskResult) && StringHelper.notNull(taskResult.task)){
				switch (msg.what) {

					case MESSAGE_POST_RESULT:
						try {
							// An exception thrown by onProcessData is passed to onException for
							// the same action.
							mListener.onProcessData(taskResult.task.action, taskResult.data, taskResult.task.params);
						} catch (Exception e) {
							VLog.e(getClass().getName(), "POST_RESULT:" + e.getMessage());
							e.printStackTrace();
							mListener.onException(taskResult.task.action, e, taskResult.task.params);
						}
						break;

					case MESSAGE_POST_ERROR:
						VLog.e(getClass().getName(), "POST_ERROR");
						if(StringHelper.notNull(taskResult.exception)){
							VLog.e(getClass().getName(), "POST_ERROR:" + taskResult.exception.getMessage());
							mListener.onException(taskResult.task.action, taskResult.exception, taskResult.task.params);
						}
						break;
					default:
						break;
				}
			}
		}
	}
	private class TaskResult{
		BaseTask task;

		Exception exception;

		Object data;
	}
}
