/*
 * Reads and writes integer notification and startup settings stored as text in the properties file
 * located by CommonUtils.getConfigFilePath. Each getter reloads the whole file, keeps it in the
 * static urlProps and returns the key's parsed value or 1 when unset. Each setter loads the file,
 * changes one key and rewrites the full set, so the other keys survive. Nothing is cached between
 * calls, so every call sees the file's current contents.
 */
package com.obdaza.utils.properties;

import android.content.Context;

import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.StringHelper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

public class CommonPropertiesUtil {
	/**
	 * Overwritten by every getter with its freshly loaded set; no method reads it before assigning
	 * it.
	 */
	private static Properties urlProps;

	
	public static int getNotificationSetting(Context context) {
    	Properties props = new Properties();
        try  
        {    
          FileInputStream in = new FileInputStream(CommonUtils.getConfigFilePath(context)); 	
          props.load(in);
        }  
        catch(Exception   e)   
        {    
          // A missing or unreadable file lands here and leaves props empty, so the getter returns
          // the default.
          e.printStackTrace();   
        }    
        urlProps = props;
        String settingStr = urlProps.getProperty("notification_setting");
        // 1 is the result when nothing usable is stored; StringHelper.isEmpty decides what counts
        // as unset.
        int setting = 1;
        if(!StringHelper.isEmpty(settingStr)){
        	// Parsing sits outside the try, so "0" yields 0 but text such as "abc" makes
        	// Integer.valueOf throw NumberFormatException to the caller.
        	setting = Integer.valueOf(settingStr);
        }
        
        return setting;
    }
	
	public static void setNotificationSetting(Context context, int value){
		Properties properties = new Properties();
		try {
			// The file must already exist: if opening it for reading fails, the catch runs before
			// any write and the value is not saved.
			FileInputStream s = new FileInputStream(CommonUtils.getConfigFilePath(context));  
			properties.load(s); 
			
			// Ints are stored as decimal text, e.g. 0 becomes "0", which the getter parses back.
			properties.setProperty("notification_setting", value + ""); 
			
			// Opening the output truncates the file, so it must follow the load; the whole
			// in-memory set, untouched keys included, is then written back.
			OutputStream fos = new FileOutputStream(CommonUtils.getConfigFilePath(context)); 
			// store also writes this header comment and a timestamp line ahead of the entries.
			properties.store(fos, "author: devuser @ sampleapp");
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 获取通知设置是否开启声音
	 */
	public static int getNotificationSound(Context context) {
    	Properties props = new Properties();
        try  
        {    
          FileInputStream in = new FileInputStream(CommonUtils.getConfigFilePath(context)); 	
          props.load(in);
        }  
        catch(Exception   e)   
        {    
          e.printStackTrace();   
        }    
        urlProps = props;
        String soundSettingStr = urlProps.getProperty("notification_sound");
        int soundSetting = 1;
        if(!StringHelper.isEmpty(soundSettingStr)){
        	soundSetting = Integer.valueOf(soundSettingStr);
        }
        
        return soundSetting;
    }
	
	/**
	 * 保存通知设置是否开启声音
	 */
	public static void setNotificationSound(Context context, int value){
		Properties properties = new Properties();
		try {
			FileInputStream s = new FileInputStream(CommonUtils.getConfigFilePath(context));  
			properties.load(s); 
			
			 
			// The output is opened before setProperty here, which still keeps other keys because
			// they were already read into memory.
			OutputStream fos = new FileOutputStream(CommonUtils.getConfigFilePath(context));  
			properties.setProperty("notification_sound", value + ""); 
			properties.store(fos, "author: devuser @ sampleapp");
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取通知设置是否开启震动
	 */
	public static int getNotificationVibrated(Context context) {
    	Properties props = new Properties();
        try  
        {    
          FileInputStream in = new FileInputStream(CommonUtils.getConfigFilePath(context)); 	
          props.load(in);
        }  
        catch(Exception   e)   
        {    
          e.printStackTrace();   
        }    
        urlProps = props;
        String vibrateSettingStr =  urlProps.getProperty("notification_vibrate");
        int vibrateSetting = 1;
        if(!StringHelper.isEmpty(vibrateSettingStr)){
        	vibrateSetting = Integer.valueOf(vibrateSettingStr);
        }
        
        return vibrateSetting;
    }
	
	/**
	 * 保存通知设置是否开启震动
	 */
	public static void setNotificationVibrate(Context context, int value){
		Properties properties = new Properties();
		try {
			FileInputStream s = new FileInputStream(CommonUtils.getConfigFilePath(context));  
			properties.load(s); 

			OutputStream fos = new FileOutputStream(CommonUtils.getConfigFilePath(context));
			properties.setProperty("notification_vibrate", value + ""); 
			properties.store(fos, "author: devuser @ sampleapp");
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 获取通知设置是否显示wap个性化启动页
	 */
	public static int getPersonalizationWapStartup(Context context) {
    	Properties props = new Properties();
        try  
        {    
          FileInputStream in = new FileInputStream(CommonUtils.getConfigFilePath(context)); 	
          props.load(in);
        }  
        catch(Exception   e)   
        {    
          e.printStackTrace();   
        }    
        urlProps = props;
        // This key follows the same rule as the other getters: 1 when unset, otherwise parsed or
        // thrown.
        String wapSettingStr =  urlProps.getProperty("personalization_wap");
        int wapSetting = 1;
        if(!StringHelper.isEmpty(wapSettingStr)){
        	wapSetting = Integer.valueOf(wapSettingStr);
        }
        
        return wapSetting;
    }
	
	/**
	 * 保存是否显示wap个性化启动页
	 */
	public static void setPersonalizationWapStartup(Context context, int value){
		Properties properties = new Properties();
		try {
			FileInputStream s = new FileInputStream(CommonUtils.getConfigFilePath(context));  
			properties.load(s); 

			OutputStream fos = new FileOutputStream(CommonUtils.getConfigFilePath(context));
			properties.setProperty("personalization_wap", value + ""); 
			properties.store(fos, "author: devuser @ sampleapp");
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
