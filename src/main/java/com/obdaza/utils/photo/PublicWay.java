/*
 * Shared static state reachable from any class: a mutable Activity list and an int limit starting
 * at 9.
 */
package com.obdaza.utils.photo;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {
	/* 已打开的Activity列表 */
	public static List<Activity> activityList = new ArrayList<Activity>();
	/* 选择图片的最大限制数量 */
	public static int num = 9;
}
