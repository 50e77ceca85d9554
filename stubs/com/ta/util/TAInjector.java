/* Stand-in for the ThinkAndroid SDK's injector: fills @TAInjectView fields of activities and support fragments. */
package com.ta.util;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ta.annotation.TAInjectView;

import java.lang.reflect.Field;

public class TAInjector {

	private static TAInjector instance;

	private TAInjector() {
	}

	public static synchronized TAInjector getInstance() {
		if (instance == null) {
			instance = new TAInjector();
		}
		return instance;
	}

	/**
	 * The app uses no injection annotation other than @TAInjectView, whose views only exist
	 * after setContentView, so there is nothing to inject at this point.
	 */
	public void inject(Activity activity) {
	}

	public void inject(Fragment fragment) {
	}

	/** No resource annotation is used by the app. */
	public void injectResource(Activity activity) {
	}

	public void injectResource(Fragment fragment) {
	}

	/** Looks each @TAInjectView id up in the activity's window. */
	public void injectView(Activity activity) {
		injectViews(activity, Activity.class, activity.getWindow().getDecorView());
	}

	/** Looks each @TAInjectView id up in the fragment's root view. */
	public void injectView(Fragment fragment, View root) {
		injectViews(fragment, Fragment.class, root);
	}

	/**
	 * Walks the class and its superclasses up to (not including) stopClass. A field whose id is
	 * not in the tree keeps its value.
	 */
	private void injectViews(Object target, Class<?> stopClass, View root) {
		if (root == null) {
			return;
		}
		for (Class<?> clazz = target.getClass(); clazz != null && clazz != stopClass
				&& clazz != Object.class; clazz = clazz.getSuperclass()) {
			for (Field field : clazz.getDeclaredFields()) {
				TAInjectView inject = field.getAnnotation(TAInjectView.class);
				if (inject == null) {
					continue;
				}
				View view = root.findViewById(inject.id());
				if (view == null) {
					continue;
				}
				try {
					field.setAccessible(true);
					field.set(target, view);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException("cannot inject " + clazz.getName() + "." + field.getName(), e);
				} catch (IllegalArgumentException e) {
					throw new IllegalStateException("view " + view.getClass().getName() + " does not fit "
							+ clazz.getName() + "." + field.getName(), e);
				}
			}
		}
	}
}
