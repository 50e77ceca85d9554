/*
 * Column-name constants for a users table; implementing BaseColumns also brings in the standard
 * _ID and _COUNT names.
 */
package com.dalteria.app.db.table;

import android.provider.BaseColumns;

/**
 * 用户信息表
 */
public class UsersTable implements BaseColumns {
	public static final String TABLE_NAME = "UsersTable";
	public static final String USERID = "userId"; // 用户id
	public static final String TRUE_NAME="true_name";//用户名
	public static final String MOBILE = "mobile";
	public static final String DEPARTMENT="department";//部门
	public static final String WORKNUM="workNum";
}
