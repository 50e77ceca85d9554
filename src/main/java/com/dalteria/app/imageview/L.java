/*
 * Writes Android log lines whose tag and text describe the caller. Each public v, d, i, w and e
 * overload passes its level, an optional Throwable and an optional format with arguments to one
 * private log method. That method reads the current thread's stack and builds a tag of the form
 * [thread id]ClassName<line>, plus a prefix naming the calling method. It then formats the message
 * with String.format and sends it to the matching android.util.Log call.
 */
package com.dalteria.app.imageview;

import android.util.Log;

public final class L
{
	/**
	 * The private constructor keeps this a static-only utility.
	 */
	private L()
	{
	}
	
	public static void v(Throwable tr)
	{
		log(Log.VERBOSE, tr, null);
	}
	
	public static void v(Object format, Object... args)
	{
		log(Log.VERBOSE, null, format, args);
	}
	
	public static void v(Throwable tr, Object format, Object... args)
	{
		log(Log.VERBOSE, tr, format, args);
	}
	
	public static void d(Throwable tr)
	{
		log(Log.DEBUG, tr, null);
	}
	
	public static void d(Object format, Object... args)
	{
		log(Log.DEBUG, null, format, args);
	}
	
	public static void d(Throwable tr, Object format, Object... args)
	{
		log(Log.DEBUG, tr, format, args);
	}
	
	public static void i(Throwable tr)
	{
		log(Log.INFO, tr, null);
	}
	
	public static void i(Object format, Object... args)
	{
		log(Log.INFO, null, format, args);
	}
	
	public static void i(Throwable tr, Object format, Object... args)
	{
		log(Log.INFO, tr, format, args);
	}
	
	public static void w(Throwable tr)
	{
		log(Log.WARN, tr, null);
	}
	
	public static void w(Object format, Object... args)
	{
		log(Log.WARN, null, format, args);
	}
	
	public static void w(Throwable tr, Object format, Object... args)
	{
		log(Log.WARN, tr, format, args);
	}
	
	public static void e(Throwable tr)
	{
		log(Log.ERROR, tr, null);
	}
	
	public static void e(Object format, Object... args)
	{
		log(Log.ERROR, null, format, args);
	}
	
	public static void e(Throwable tr, Object format, Object... args)
	{
		log(Log.ERROR, tr, format, args);
	}
	
	private static void log(int level, Throwable tr, Object format, Object... args)
	{
		
		StackTraceElement[] arrSTElem = Thread.currentThread().getStackTrace();
		StackTraceElement elemTrace;
		String classname, method, line, tag, text;
		int iPos;
		
		// Fixed depth 4 skips the stack-trace frames, log itself and the public overload, reaching
		// the code that called L. It holds only while each public method calls log directly; an
		// extra wrapper layer would report the wrong class and line.
		elemTrace = arrSTElem[4];
		classname = elemTrace.getClassName();
		iPos = classname.lastIndexOf(".");
		// Keeps the text after the last dot, so com.example.ui.MainActivity becomes MainActivity;
		// with no dot, lastIndexOf gives -1 and the whole name is kept.
		classname = classname.substring(iPos + 1);
		line = String.valueOf(elemTrace.getLineNumber());
		method = elemTrace.getMethodName();
		tag = "[" + Thread.currentThread().getId() + "]" + classname + "<" + line + ">";
		text = method + "(): ";
		
		if (format != null)
		{
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(text);
			try
			{
				// Varargs arrive as an empty array, not null, when none are passed, so
				// String.format is normally used; a non-String format or a bad pattern throws and
				// lands in the catch below.
				String msg = args == null ? format.toString() : String.format((String) format,
						args);
				stringBuilder.append(msg);
			} catch (Exception e)
			{
				// On a formatting failure the raw format is logged after a fixed prefix, so the
				// line is still written.
				stringBuilder.append("日志格式化异常：");
    			stringBuilder.append(format.toString());
				e.printStackTrace();
			}
			
			text = stringBuilder.toString();
		}
		
		// Only the five levels passed by the public overloads have a branch; any other value logs
		// nothing.
		switch (level)
		{
			case Log.VERBOSE:
				if (tr != null)
				{
					Log.v(tag, text, tr);
				} else
				{
					Log.v(tag, text);
				}
				break;
			case Log.DEBUG:
				if (tr != null)
				{
					Log.d(tag, text, tr);
				} else
				{
					Log.d(tag, text);
				}
				break;
			case Log.INFO:
				if (tr != null)
				{
					Log.i(tag, text, tr);
				} else
				{
					Log.i(tag, text);
				}
				break;
			case Log.WARN:
				if (tr != null)
				{
					Log.w(tag, text, tr);
				} else
				{
					Log.w(tag, text);
				}
				break;
			case Log.ERROR:
				if (tr != null)
				{
					Log.e(tag, text, tr);
				} else
				{
					Log.e(tag, text);
				}
				break;
		}
	}
}
