/*
 * Keeps a process-wide record of open activities so callers can find the top one, finish one by
 * instance or by class, finish all but the top, or exit the app. activityStack holds the instances
 * in push order and classStack holds their classes. Both are static and are created only by the
 * first addActivity, so it must run before the other methods touch them. The temp lists collect
 * matches during a loop so that removal happens after it. addActivity and finishActivity() save
 * the top activity's simple name to preferences.
 */
package com.obdaza.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.obdaza.utils.PreferencesUtils;
import com.obdaza.utils.VLog;
import com.obdaza.utils.log.LogcatHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * ActivityStack 用于管理activity<br>
 * 1.添加activity<br>
 * 2.删除单个activity<br>
 * 3.删除所有activity<br>
 * 4.退出程序<br>
 * 
 */
public class AppManager {
	private static Stack<Activity> activityStack; // Stack专门静态保存activity对象
	private static Stack<Activity> tempActivityStack;// finish出现并发异常

	private static List<Class> classStack;// 保存class，与activityStack对应
	private static List<Class> tempClassStack;

	private static AppManager instance;

	/**
	 * Lazily creates the shared instance and the two scratch lists; activityStack and classStack
	 * are created later, by addActivity.
	 */
	public static AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		if (tempActivityStack == null) {
			tempActivityStack = new Stack<Activity>();
		}
		if (tempClassStack == null) {
			tempClassStack = new ArrayList<Class>();
		}
		return instance;
	}

	/**
	 * 添加新加的activity
	 * 
	 * @param activity
	 */
	public void addActivity(Activity activity) {
		VLog.i(this, "---------------------------------------addActivity activity: " + activity.getClass().getSimpleName());
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
			classStack = new ArrayList<Class>();
		}
		// 如果已包含，finish sactivityStack中原有的activity
		if (classStack.contains(activity.getClass())) {
			finishActivity(activity.getClass());
			classStack.remove(activity.getClass());
		}
		PreferencesUtils.saveTopActivityName(activity, activity.getClass().getSimpleName());
		classStack.add(activity.getClass());
		activityStack.add(activity);
		VLog.i(this, "------------activityStack.size: " + activityStack.size());

	}

	/**
	 * 获取当前Activity（堆栈中最后一个压入的）
	 */
	public Activity currentActivity() {
		Activity activity = null;
		try {
			if (activityStack != null && activityStack.size() > 0) {
				activity = activityStack.lastElement();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return activity;
	}

	/**
	 * 结束当前Activity（堆栈中最后一个压入的）
	 */
	public void finishActivity() {
		// Finishes the top activity, then saves the new top's name. On an empty or uncreated stack
		// the exception is only printed.
		try {
			Activity activity = activityStack.lastElement();
			finishActivity(activity);
			if (activityStack.size() > 0) {
				PreferencesUtils.saveTopActivityName(activityStack.lastElement(), activityStack.lastElement().getClass().getSimpleName());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 结束指定的Activity(重载)
	 */
	public void finishActivity(Activity activity) {
		// Removes the instance from activityStack before finishing it; classStack is left
		// unchanged.
		if (activity != null) {
			activityStack.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 删除指定的Activity(重载)
	 */
	public void removeActivity(Activity activity) {
		// Same effect as finishActivity(Activity) with the finish call first; classStack is left
		// unchanged.
		if (activity != null) {
			activity.finish();
			activityStack.remove(activity);
		}
	}

	/**
	 * 结束指定类名的Activity
	 */
	public void finishActivity(Class<?> cls) {
		// Only the first instance of cls in push order is finished. It is removed after the loop
		// rather than from inside the for-each iterator.
		for (Activity activity : activityStack) {
			if (activity.getClass() == cls) {
				activity.finish();
				tempActivityStack.add(activity);
				tempClassStack.add(activity.getClass());
				break;
			}
		}
		// 删除所有finish的activity
		activityStack.removeAll(tempActivityStack);
		classStack.removeAll(tempClassStack);

		// 清除暂存的数据
		tempActivityStack.clear();
		tempClassStack.clear();
	}

	/***
	 * 删除指定的activity
	 */
	public void removeActivity(Class<?> cls) {
		// Works like finishActivity(Class) but drops the record without calling finish on the
		// activity.
		for (Activity activity : activityStack) {
			if (activity.getClass() == cls) {
				tempActivityStack.add(activity);
				tempClassStack.add(activity.getClass());
				break;
			}
		}
		activityStack.removeAll(tempActivityStack);
		classStack.removeAll(tempClassStack);

		tempActivityStack.clear();
		tempClassStack.clear();
	}

	/**
	 * 结束所有Activity
	 */
	public void finishAllActivity() {
		// Finishes every non-null entry and then clears activityStack; classStack is not cleared
		// here.
		for (int i = 0; i < activityStack.size(); i++) {
			if (null != activityStack.get(i)) {
				activityStack.get(i).finish();
			}
		}
		activityStack.clear();
	}

	/***
	 * 杀死应用程序
	 * 
	 * @param context
	 */
	public void AppExit(Context context) {
		// Finishes all activities, asks ActivityManager to restart the package, stops the logcat
		// helper and then kills the process. Any exception is swallowed, so the remaining steps
		// are skipped silently.
		try {
			finishAllActivity();
			ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			activityMgr.restartPackage(context.getPackageName());
			LogcatHelper.getInstance(context).stop();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		} catch (Exception e) {
		}
	}

	/***
	 * 程序退出
	 * 
	 * @param context
	 */
	public void AppExit(Context context, CallBack callBack) {
		try {
			VLog.i(this, "开始退出程序！");
			// The callback runs before any activity is finished; this overload does not end the
			// process.
			if (callBack != null) {
				callBack.callback(context);
			}
			finishAllActivity();
			VLog.i(this, "已经退出程序！");
		} catch (Exception e) {
			e.printStackTrace();
			VLog.i(this, "退出异常：" + e.getMessage());
		}
	}

	/***
	 * 
	 * <p>
	 * 功能说明：结束所有activity，isBackground 为 false 时退出进程 <br>
	 * <p>
	 * 
	 * @param context
	 * @param isBackground
	 */
	public void AppExit(Context context, Boolean isBackground) {
		try {
			finishAllActivity();
			ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			activityMgr.restartPackage(context.getPackageName());
		} catch (Exception e) {
		} finally {
			// The finally block runs even when an earlier step throws, so the process exits
			// whenever isBackground is false. A null isBackground throws on unboxing.
			if (!isBackground) {
				System.exit(0);
			}
		}
	}

	/**
	 * Returns the live static stack itself, so a caller's changes alter the manager's record.
	 */
	public Stack<Activity> getStacks() {
		return activityStack;
	}

	public interface CallBack {
		/***
		 * 
		 * <p>
		 * 功能说明：退出之前回调处理 <br>
		 * <p>
		 * 
		 * @param context
		 */
		void callback(Context context);
	}

	/***
	 * 只保留当前的
	 * 
	 * @param context
	 */
	public void finishNotCurrentActivity(Context context) {
		try {
			// Keeps every activity whose class equals the top one's, so several instances of the
			// top class survive. The others are finished during the loop and removed after it.
			Activity activity = activityStack.lastElement();
			for (Activity ac : activityStack) {
				if (ac != null && !ac.getClass().equals(activity.getClass())) {
					// 遍历中只finish，删除在遍历结束后统一进行
					ac.finish();
					tempActivityStack.add(ac);
					tempClassStack.add(ac.getClass());
				}
			}
			activityStack.removeAll(tempActivityStack);
			classStack.removeAll(tempClassStack);

			// 清除暂存的数据
			tempActivityStack.clear();
			tempClassStack.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
