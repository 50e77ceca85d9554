/*
 * Turns a URL into a file name by removing every "&" and appending ".txt".
 */
package com.obdaza.utils.uploadimg;

public class StringUtils {
	
	public static String replaceUrlWithPlus(Object url){
		if (url.toString().contains("&")){
			return url.toString().replaceAll("&", "")+".txt";
		}
		else{
			return url.toString()+".txt";
		}
	}
}
