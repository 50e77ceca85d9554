/*
 * Keeps a process-wide record of open activities so screens can be finished one at a time, by
 * class, all at once, or all but the top one, and offers several ways to end the app. All state is
 * static. activityStack holds live activities in the order added, and classStack holds their
 * classes to spot a second instance of the same screen. The two temp lists collect matches during
 * iteration so that removal happens after the loop. addActivity creates the main lists lazily, so
 * until it has run the finish and lookup methods do nothing.
 */
package com.dalteria.app.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.obdaza.utils.PreferencesUtils;
import com.obdaza.utils.VLog;
import com.obdaza.utils.log.LogcatHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class AppManager {

	private static Stack<Activity> activityStack;// Activity栈

	private static List<Class> classStack;// Activity的类列表，用于判断不能重复启动同一类

	/**
	 * Created in getAppManager and emptied at the end of each method that fills it.
	 */
	private static Stack<Activity> tempActivityStack;

	private static List<Class> tempClassStack;

	private static AppManager instance;

	private static Context mContext;

	public interface CallBack {
		void callback(Context context);
	}
	
	private AppManager() {
	}

	/**
	 * 单例模式
	 */
	public static AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		if (tempActivityStack == null) {
			tempActivityStack  = new Stack<Activity>();
		}
		if (tempClassStack ==  null) {
			tempClassStack = new ArrayList<Class>();
		}
		return instance;
	}

	/**
	 * 添加Activity到堆栈
	 */
	public void addActivity(Activity activity) {
		VLog.i(this,"---------------------------------------addActivity activity: "+activity.getClass().getSimpleName());
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
			classStack = new ArrayList<Class>();
		}

		// 如果activity已经存在，先结束它
		if (classStack.contains(activity.getClass())) {
			finishActivity(activity.getClass());
			classStack.remove(activity.getClass());
		}
		// The top screen's simple class name is persisted on each add, and again when
		// finishActivity() exposes a new top.
		PreferencesUtils.saveTopActivityName(activity, activity.getClass().getSimpleName());
		classStack.add(activity.getClass());
		activityStack.add(activity);
		VLog.i(this,"------------activityStack.size: "+activityStack.size());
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
		try {
			if (activityStack != null) {
				// lastElement throws NoSuchElementException on an empty stack; the catch below
				// absorbs it.
				Activity activity = activityStack.lastElement();
				finishActivity(activity);
				if (activityStack.size() > 0) {
					PreferencesUtils.saveTopActivityName(activityStack.lastElement(), activityStack.lastElement().getClass().getSimpleName());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 结束指定的Activity
	 */
	public void finishActivity(Activity activity) {
		if (activityStack != null && activity != null) {
			// Only activityStack changes here; classStack keeps the class entry until a later add
			// or class-based removal drops it.
			activityStack.remove(activity);
			activity.finish();
		}
	}
	
	/**
	 * 结束并从堆栈移除指定的Activity
	 */
	public void removeActivity(Activity activity){
		if (activityStack != null && activity != null) {
			activity.finish();
			activityStack.remove(activity);
		}
	}
	
	/**
	 * 结束指定类名的Activity
	 */
	public void finishActivity(Class<?> cls) {
		if (activityStack != null) {
			Iterator<Activity> it = activityStack.iterator();
			while (it.hasNext()) {
				Activity activity = it.next();
				// Exact class match, so subclasses are not finished, and only the first (oldest)
				// instance is; classStack still loses every entry of that class, e.g. [A1, B, A2]
				// becomes [B, A2] while classStack drops A.
				if (activity.getClass() == cls) {
					tempActivityStack.add(activity);
					tempClassStack.add(activity.getClass());
					activity.finish();
					break;
				}
			}
			if (activityStack != null) {
				activityStack.removeAll(tempActivityStack);
				classStack.removeAll(tempClassStack);
				tempActivityStack.clear();
				tempClassStack.clear();
			}
		}
	}
	/**
	 * 仅从堆栈移除指定类名的Activity，不结束它
	 */
	public void removeActivity(Class<?> cls) {
		if (activityStack != null) {
			Iterator<Activity> it = activityStack.iterator();
			while (it.hasNext()) {
				Activity activity = it.next();
				if (activity.getClass() == cls) {
					// Same selection as finishActivity(Class), but the activity is left running.
					tempActivityStack.add(activity);
					tempClassStack.add(activity.getClass());
					break;
				}
			}
			if (activityStack != null) {
				activityStack.removeAll(tempActivityStack);
				classStack.removeAll(tempClassStack);
				tempActivityStack.clear();
				tempClassStack.clear();
			}
		}
	}
	
	/**
	 * 结束所有Activity
	 */
	public void finishAllActivity() {
		if (activityStack != null) {
			for (int i = 0; i < activityStack.size(); i++) {
				if (null != activityStack.get(i)) {
					activityStack.get(i).finish();
				}
			}
			activityStack.clear();
		}
	}

	public void AppExitFinishService(Context context) {
		try {
			VLog.i(this,"开始退出程序！");
			mContext = context;
			SharedPreferences preferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE +
	        		Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor edit = preferences.edit();
			edit.putBoolean("isRestart", false);
			// commit writes synchronously, so the flag is stored before the process is killed
			// below.
			edit.commit();
			
			ActivityManager activityMgr = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
			LogcatHelper.getInstance(mContext).stop();
			finishAllActivity();
			activityMgr.restartPackage(mContext.getPackageName());
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
			VLog.i(this,"已经退出程序！");
		} catch (Exception e) {
			e.printStackTrace();
			VLog.i(this,"退出异常：" + e.getMessage());
		}
	}
	
	public void AppExit(Context context, CallBack callBack) {
		try {
			VLog.i(this,"开始退出程序！");
			mContext = context;
			if (callBack != null) {
				// The callback runs while the activities are still open; they are finished only
				// after it returns.
				callBack.callback(context);
			}
			finishAllActivity();
			VLog.i(this,"已经退出程序！");
		} catch (Exception e) {
			e.printStackTrace();
			VLog.i(this,"退出异常：" + e.getMessage());
		}
	}

	public void AppExitInvoke(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);

		Method forceStopPackage = null;
		try {
			// getDeclaredMethod looks only at methods declared by the manager's runtime class, not
			// inherited ones, and setAccessible then allows the call even if the method is not
			// public.
			forceStopPackage = am.getClass().getDeclaredMethod(
					"forceStopPackage", String.class);
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
			// the platform has no such method: nothing to stop
			return;
		}
		forceStopPackage.setAccessible(true);
		try {
			forceStopPackage.invoke(am, context.getPackageName());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 退出应用程序
	 */
	@SuppressWarnings("deprecation")
	public void AppExit(Context context, Boolean isBackground) {
		try {
			finishAllActivity();
			ActivityManager activityMgr = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			activityMgr.restartPackage(context.getPackageName());
		} catch (Exception e) {
		} finally {
			// In finally, so any failure above is swallowed and the process still exits when
			// isBackground is false; a null isBackground throws NullPointerException on unboxing.
			if(!isBackground)
			    System.exit(0);
		}
	}
	public Stack<Activity> getStacks() {

		// Returns the live stack, not a copy, so changes by callers alter this manager's record;
		// it is null before the first addActivity.
		return activityStack;
	}
	/**
	 * 除当前Activity（堆栈中最后一个压入的）保留，结束Activity
	 */
	public void finishNotCurrentActivity(Context context) {
		try {
			if (activityStack != null) {
				// Every activity of the top's class survives, not just the top: [A, B, C, B] ends
				// as [B, B], with A and C finished.
				Activity currentActivity = activityStack.lastElement();
				Iterator<Activity> it = activityStack.iterator();
				while (it.hasNext()) {
					Activity activity = it.next();
					if (null != activity) {
						// 与当前Activity同类的保留
						if (!activity.getClass().equals(currentActivity.getClass())) {
							// removed from the stack after the loop, as in finishActivity(Class)
							activity.finish();
							tempActivityStack.add(activity);
							tempClassStack.add(activity.getClass());
						}
					}
				}
				if (activityStack != null) {
					activityStack.removeAll(tempActivityStack);
					classStack.removeAll(tempClassStack);
					tempActivityStack.clear();
					tempClassStack.clear();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
