package com.obdaza.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CommonUtils {
	public static int screenWidth;
	public static int screenHeight;
	/** 是否检查安装包版本 */
	public static boolean IF_CHECK_VERSION = false;

	private static final String CONFIG_FILE_NAME = "config.properties";

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static boolean notNull(Object obj) {
		return obj != null;
	}

	/**
	 * 应用私有文件目录
	 */
	public static String getFileDir(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	/**
	 * 应用私有文件目录下的子目录，不存在则创建
	 */
	public static String getFileDir(Context context, String dirName) {
		File dir = new File(context.getFilesDir(), dirName);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}

	/**
	 * 配置文件 config.properties 的路径；文件不存在时创建空文件，读取后再写入的调用方才能保存
	 */
	public static String getConfigFilePath(Context context) {
		File file = new File(context.getFilesDir(), CONFIG_FILE_NAME);
		if (!file.exists()) {
			try {
				file.getParentFile().mkdirs();
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file.getAbsolutePath();
	}

	/**
	 * 反射调用 target(Activity、Context 或 Fragment)的 public 方法。
	 *
	 * @param target     为 null 时不调用
	 * @param methodName 方法名
	 * @param paramTypes 参数类型；为 null 时按 args 匹配(args 也为 null 则调用无参方法)
	 * @param args       参数
	 */
	public static void invokeActivityMethod(Object target, String methodName,
			Class[] paramTypes, Object... args) {
		if (target == null) {
			return;
		}
		try {
			Method method;
			if (paramTypes != null) {
				method = target.getClass().getMethod(methodName, paramTypes);
			} else if (args == null || args.length == 0) {
				method = target.getClass().getMethod(methodName);
				args = null;
			} else {
				method = findMethod(target.getClass(), methodName, args);
			}
			method.invoke(target, args);
		} catch (InvocationTargetException e) {
			VLog.e(CommonUtils.class, "invoke " + methodName + " failed: " + e.getTargetException());
			e.getTargetException().printStackTrace();
		} catch (NoSuchMethodException e) {
			VLog.e(CommonUtils.class, "no method " + methodName + " in " + target.getClass().getName());
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	private static Method findMethod(Class<?> cls, String methodName, Object[] args)
			throws NoSuchMethodException {
		for (Method m : cls.getMethods()) {
			if (!m.getName().equals(methodName)) {
				continue;
			}
			Class<?>[] types = m.getParameterTypes();
			if (types.length != args.length) {
				continue;
			}
			boolean match = true;
			for (int i = 0; i < types.length && match; i++) {
				match = args[i] == null ? !types[i].isPrimitive() : types[i].isInstance(args[i]);
			}
			if (match) {
				return m;
			}
		}
		throw new NoSuchMethodException(cls.getName() + "." + methodName);
	}
}
