/*
 * Queries the ActivityManager about running services, tasks and processes. The static methods each
 * answer one question and return false or null when the query throws. The instance methods
 * getTasks, getService and getProcess rebuild their own lists on each call and fill them in
 * parallel, one entry per running item. getService and getProcess use the inner PackageUtil to
 * match a process name to an installed application's label and icon. The per-kind counters are
 * shared fields that only grow across calls.
 */
package com.dalteria.app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.dalteria.app.R;
import com.obdaza.utils.VLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ServiceUtil {

	/**
	 * The getTasks, getService and getProcess loops increment these counters and never reset them,
	 * so two getTasks calls that each see 3 tasks leave intTaskNum at 6 while the lists hold 3
	 * entries.
	 */
	private int intTaskNum;
	private int intProcessNum;
	private int intServiceNum;
	private ArrayList<String> aryListTaskID;
	private ArrayList<String> aryListTaskName;
	private ArrayList<String> aryListProcessInfo;
	private ArrayList<String> aryListServiceInfo;
	/**
	 * The icon and name lists of each kind stay index-aligned, because every loop pass adds
	 * exactly one entry to both.
	 */
	private LinkedList<Drawable> linkListProcessIcon;
	private LinkedList<Drawable> linkListServiceIcon;
	private ArrayList<String> aryListProcessName;
	private ArrayList<String> aryListServiceName;

	/**
	 * 判断服务是否在运行
	 * 
	 * @param mContext
	 * @param className
	 * @param lable
	 * @return if success is true else not
	 */
	public static boolean isServiceRunning(Context mContext,
			String className, final String lable) {
		try {
			boolean isRunning = false;
			ActivityManager activityManager = (ActivityManager) mContext
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningServiceInfo> serviceList = activityManager
					.getRunningServices(60);
			if (serviceList.size() > 0) {
				for (int i = 0; i < serviceList.size(); i++) {
					if (serviceList.get(i).service.getClassName().equals(
							className) == true) {
						isRunning = true;
						VLog.e("ServiceUtil","服务列表：" + serviceList.get(i).service.getClassName() + "状态："
								+ serviceList.get(i).foreground);
						break;
					}
				}
			} else {
				isRunning = false;
			}
			return isRunning;
		}catch (SecurityException se){
			se.printStackTrace();
			VLog.e("ServiceUtil","isServiceRunning-----"+se.getMessage());
			// Returns false when the system refuses the service query.
			return false;
		}
	}

	/**
	 * 判断服务任务是否在运行
	 * 
	 * @param mContext
	 * @param className
	 * @param lable
	 * @return if success is true else not
	 */
	public static boolean isServiceTaskRunning(Context mContext,
			String className, final String lable) {
		try {
			boolean isRunning = false;
			ActivityManager activityManager = (ActivityManager) mContext
					.getSystemService(Context.ACTIVITY_SERVICE);
			// The top and the base activity of a task must both belong to the package named by
			// className, and at most 100 tasks are checked. On newer Android releases the system
			// limits this list mostly to the caller's own tasks.
			List<ActivityManager.RunningTaskInfo> serviceList = activityManager
					.getRunningTasks(100);
			if (serviceList.size() > 0) {
				for (int i = 0; i < serviceList.size(); i++) {
					if (serviceList.get(i).topActivity.getPackageName().equals(
							className) == true
							&& serviceList.get(i).baseActivity.getPackageName()
									.equals(className) == true) {
						isRunning = true;
						VLog.e("ServiceUtil","服务任务列表："+ serviceList.get(i).topActivity.getPackageName());
						break;
					}
				}
			} else {
				isRunning = false;
			}
			return isRunning;
		}catch (SecurityException se){
			se.printStackTrace();
			VLog.e("ServiceUtil","isServiceTaskRunning-----"+se.getMessage());
			return false;
		}
	}

	public static String getCurProcessName(Context context) {
		String curProcessName = null;
		try {
			ActivityManager mActivityManager = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			// The match is on name only, so the result is the package name whenever a process with
			// that name is running, whichever process calls. With no such process it stays null,
			// and a null process list ends in the catch, which also returns null.
			for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
					.getRunningAppProcesses()) {
				if (appProcess.processName.equals(context.getPackageName())) {
					VLog.e("ServiceUtil","进程名称：" + appProcess.processName);
					curProcessName = appProcess.processName;
					break;
				}
			}
			return curProcessName;
		} catch (Exception e) {
			e.printStackTrace();
			VLog.e("ServiceUtil","getCurProcessName-----"+e.getMessage());
			return curProcessName;
		}
	}

	/**
	 * get runnning task information
	 */
	public void getTasks(final Context mContext) {
		try {
			// start operate the running task information
			aryListTaskID = new ArrayList<String>();// reset
			aryListTaskName = new ArrayList<String>();// reset
			ActivityManager mActivityManager = (ActivityManager) mContext
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> mRunningTasks = mActivityManager
					.getRunningTasks(100);
			// Names and ids are added together, so aryListTaskName.get(i) and aryListTaskID.get(i)
			// describe the same task.
			for (ActivityManager.RunningTaskInfo amTask : mRunningTasks) {
				aryListTaskName.add(amTask.baseActivity.getClassName());
				aryListTaskID.add(amTask.id + "");
				intTaskNum++;
			}
		} catch (Exception e) {
			VLog.e("ServiceUtil","getTasks-----"+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * get runnning service information
	 */
	public void getService(final Context mContext) {
		try {
			linkListServiceIcon = new LinkedList<Drawable>();// reset
			aryListServiceInfo = new ArrayList<String>();// reset
			aryListServiceName = new ArrayList<String>();// reset
			ActivityManager am = (ActivityManager) mContext
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningServiceInfo> serivces = am.getRunningServices(100);
			PackageManager packageManager = mContext
					.getApplicationContext().getPackageManager();

			for (ActivityManager.RunningServiceInfo service : serivces) {
				// A new PackageUtil is built, reloading the installed application list, for every
				// service in the loop.
				ApplicationInfo tempAppInfo = new PackageUtil(mContext)
						.getApplicationInfo(service.process);
				// The service's process name is matched against application process names; with no
				// match, the launcher icon and the raw process name stand in.
				if (tempAppInfo != null) {
					linkListServiceIcon.add(tempAppInfo
							.loadIcon(packageManager));
					aryListServiceName.add(tempAppInfo
							.loadLabel(packageManager).toString());
				} else {
					linkListServiceIcon.add(mContext
							.getApplicationContext().getResources()
							.getDrawable(R.drawable.ic_launcher));
					aryListServiceName.add(service.process);
				}
				intServiceNum++;
			}
		} catch (Exception e) {
			e.printStackTrace();
			VLog.e("ServiceUtil","getService-----"+e.getMessage());
		}
	}

	/**
	 * get running application execution process information
	 */
	public void getProcess(final Context mContext) {
		try {
			// start operating application running processes information
			linkListProcessIcon = new LinkedList<Drawable>();// reset
			aryListProcessInfo = new ArrayList<String>();// reset
			aryListProcessName = new ArrayList<String>();// reset
			PackageManager packageManager = mContext.getPackageManager();
			ActivityManager mActivityManager = (ActivityManager) mContext
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> apps = mActivityManager
					.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo app : apps) {
				// As in getService, each process reloads the installed application list, and an
				// unmatched process falls back to the launcher icon and its own name.
				ApplicationInfo tempAppInfo = new PackageUtil(mContext)
						.getApplicationInfo(app.processName);
				if (tempAppInfo != null) {
					linkListProcessIcon.add(tempAppInfo
							.loadIcon(packageManager));
					aryListProcessName.add(tempAppInfo
							.loadLabel(packageManager).toString());
				} else {
					linkListProcessIcon.add(mContext
							.getApplicationContext().getResources()
							.getDrawable(R.drawable.ic_launcher));
					aryListProcessName.add(app.processName);
				}
				intProcessNum++;
			}
		} catch (Exception e) {
			e.printStackTrace();
			VLog.e("ServiceUtil","getProcess-----"+e.getMessage());
		}
	}

	/**
	 * Inner class that snapshots the installed applications once, at construction, and looks them
	 * up by process name.
	 */
	class PackageUtil {
		private List<ApplicationInfo> allAppList;

		public PackageUtil(Context context) {
			try {
				PackageManager pm = context.getApplicationContext().getPackageManager();
				// If this throws, allAppList stays null, so every later lookup fails inside
				// getApplicationInfo's try and returns null.
				allAppList = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
				pm.getInstalledPackages(0);
			} catch (Exception e) {
				e.printStackTrace();
				VLog.e("ServiceUtil","PackageUtil-----"+e.getMessage());
			}
		}

		public ApplicationInfo getApplicationInfo(String packageName) {
			ApplicationInfo appInfo = null;
			try {
				if (packageName == null) {
					appInfo = null;
				} else {
					// Returns the first application whose processName equals the argument; a null
					// argument or no match gives null.
					for (ApplicationInfo app : allAppList) {
						if (packageName.equals(app.processName)) {
							return app;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				VLog.e("ServiceUtil","getApplicationInfo-----"+e.getMessage());
			}
			return appInfo;
		}
	}
}
