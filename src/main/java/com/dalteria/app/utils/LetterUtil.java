/*
 * Wraps pinyin4j to get the pinyin readings of a character and tests whether a character is an
 * ASCII letter.
 */
package com.dalteria.app.utils;

import android.util.Log;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 输入汉字返回对应的拼音
 *
 */
public class LetterUtil {

	public static String[] getFirstPinyin(char input) {
		// An empty array is returned if pinyin4j throws.
		String[] pinyin = {};
		try {
			pinyin = PinyinHelper.toHanyuPinyinStringArray(input);
		} catch (Exception exception) {
			exception.printStackTrace();
			Log.i("info", exception.getMessage());
		}
		return pinyin;
	}
	
	/** 
     * 判断是否为英文 
     */  
    public static boolean isLetter(char c) {  
    	// 65–90 are 'A'–'Z' and 97–122 are 'a'–'z'; other Latin letters are not accepted.
    	if((c >= 65 && c <= 90)||(c >= 97 && c <= 122))  
            return true;  
        return false; 
    } 
}
