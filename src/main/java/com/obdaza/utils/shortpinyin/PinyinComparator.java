package com.obdaza.utils.shortpinyin;

import com.obdaza.utils.StringHelper;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * 用于拼音A-Z排序
 */
public class PinyinComparator implements Comparator{

	Class mClazz;
	String mFiledName;
	
	public PinyinComparator(Class clazz, String filedName) {
		mClazz = clazz;
		mFiledName = filedName;
	}
	@Override
	public int compare(Object lhs, Object rhs) {
		// Stays 0 (equal) if a reflection error is caught.
		int result = 0;
		try {
			Field field1 = mClazz.getDeclaredField(mFiledName);
			field1.setAccessible(true);
			// An empty or null field on either side counts as "", so such objects sort first.
			String str1 = StringHelper.isEmpty((String)field1.get(lhs)) ? "" : PinyinUtils.getPingYin(((String)field1.get(lhs)).toLowerCase());
			
			Field field2 = mClazz.getDeclaredField(mFiledName);
			field2.setAccessible(true);
			String str2 = StringHelper.isEmpty((String)field2.get(rhs)) ? "" : PinyinUtils.getPingYin(((String)field2.get(rhs)).toLowerCase());
			result = str1.compareTo(str2);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result;
	}
}
