/*
 * Builds request strings from lists or object fields. getDictionary sorts entries and joins them
 * with every = removed, and getParams(List) joins entries with &. getParams(Object) reads an
 * object's declared fields by reflection, sorts them by name and joins them as name=value pairs
 * with &.
 */
package com.obdaza.utils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * 签名参数相关处理
 */
public class ParamsUtil {
	
	/** 
	 * 返回签名参数字符 
	 * @param list 输入请求参数
	 * @return 排序拼接后去掉"="的字符串
	 */
	public static String getDictionary(List<String> list){
		String result = "";
		// The caller's list is sorted in place, so ["b=2","a=1"] becomes "a1b2" and the caller
		// sees the new order.
		Collections.sort(list);
		for(int i=0;i<list.size();i++){
			result += list.get(i);
		}
		return result.replaceAll("=", "");
	}
	
	/** 
	 * 返回服务器请求文本参数 
	 * @param list
	 * @return 以"&"连接的参数字符串
	 */
	public static String getParams(List<String> list){
		String result = "";
		for(int i=0;i<list.size();i++){
			// Only the last entry gets no trailing &, so [a=1, b=2] gives a=1&b=2, and an empty
			// list gives an empty string.
			if(i==list.size()-1){
				result += list.get(i) ;
			}
			if(i != list.size() - 1){
				result += list.get(i) +"&";
			}
		}
		return result;
	}
	
	/**
	 * 获取属性对应键值对[]
	 * 
	 * @param o 实体
	 * @return
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 */
	public static String getParams(Object o) throws IllegalArgumentException,
			IllegalAccessException, ClassNotFoundException {
		String result = "";
		// getDeclaredFields covers private and static fields of this class only, not inherited
		// ones. A null field value makes toString throw NullPointerException.
		Class<?> info = Class.forName(o.getClass().getName());
		Field[] fileds = info.getDeclaredFields();
		fileds = sort(fileds);
		for (int i = 0; i < fileds.length; i++) {
			fileds[i].setAccessible(true);
			if (i == fileds.length - 1) {
				result += fileds[i].getName() + "="
						+ fileds[i].get(o).toString();
			}
			if (i != fileds.length - 1) {
				result += fileds[i].getName() + "="
						+ fileds[i].get(o).toString() + "&";
			}
		}
		return result;
	}
	
	/**
	 * 按照参数名排序
	 * 
	 * @param fileds
	 * @return
	 */
	private static Field[] sort(Field[] fileds) {
		int size = fileds.length; 
		// This is an in-place exchange sort with O(n²) comparisons. compareTo orders by UTF-16
		// code unit, so uppercase names sort before lowercase ones.
		for(int i=0;i<size;i++){
			for(int j=i;j<size;j++){
				if(fileds[i].getName().compareTo(fileds[j].getName())>0){
					Field t = fileds[i];
					fileds[i]=fileds[j];
					fileds[j]=t;
				}
			}
		}
		return fileds;
	}
}
