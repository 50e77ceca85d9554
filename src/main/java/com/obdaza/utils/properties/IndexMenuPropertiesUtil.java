/*
 * Works like CommonPropertiesUtil: the same notification keys, default of 1 and load-modify-store
 * steps over the file from CommonUtils.getConfigFilePath. Given the same context both classes read
 * and write the same entries, so a value saved by one is returned by the other. It keeps its own
 * static urlProps, separate from CommonPropertiesUtil's.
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

public class IndexMenuPropertiesUtil {
	/**
	 * Replaced by each getter with the set it just loaded.
	 */
	private static Properties urlProps;

	/**
	 * 获取通知设置
	 */
	public static int getNotificationSetting(Context context) {
    	Properties props = new Properties();
        try  
        {    
          FileInputStream in = new FileInputStream(CommonUtils.getConfigFilePath(context)); 	
          props.load(in);
        }  
        catch(Exception   e)   
        {    
          // A missing config file is reported here and the empty props fall through to the default
          // 1.
          e.printStackTrace();   
        }    
        urlProps = props;
        String settingStr = urlProps.getProperty("notification_setting");
        int setting = 1;
        if(!StringHelper.isEmpty(settingStr)){
        	// Parsing is outside the try, so non-numeric text such as "on" throws
        	// NumberFormatException to the caller.
        	setting = Integer.valueOf(settingStr);
        }
        
        return setting;
    }
	
	/**
	 * 保存通知设置
	 */
	public static void setNotificationSetting(Context context, int value){
		Properties properties = new Properties();
		
		try {
			// If the file cannot be opened, FileNotFoundException skips the whole write and the
			// setting is not saved.
			FileInputStream s = new FileInputStream(CommonUtils.getConfigFilePath(context));  
			properties.load(s); 
			// The key is set before the output stream truncates the file; loaded keys stay in
			// memory and are rewritten by store.
			properties.setProperty("notification_setting", value + ""); 
			
			OutputStream fos = new FileOutputStream(CommonUtils.getConfigFilePath(context));  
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

			// Opening for write empties the file on disk, but the values loaded just above are
			// still held and stored back in full.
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
        // 1 stays when nothing usable is stored, e.g. a fresh file without this key.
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
	
	
}
