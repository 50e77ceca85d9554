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
		// Stays 0 (equal) if the right-hand field is empty or a reflection error is caught, so
		// such objects never sort after the left one.
		int result = 0;
		try {
			Field field1 = mClazz.getDeclaredField(mFiledName);
			field1.setAccessible(true);
			// Throws NullPointerException if the left object's field is null; only the right side
			// is checked for emptiness.
			String str1 = PinyinUtils.getPingYin(((String)field1.get(lhs)).toLowerCase());
			
			Field field2 = mClazz.getDeclaredField(mFiledName);
			field2.setAccessible(true);
			if (!StringHelper.isEmpty((String)field2.get(rhs))){
				String str2 = PinyinUtils.getPingYin(((String)field2.get(rhs)).toLowerCase());
				result = str1.compareTo(str2);
			}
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
