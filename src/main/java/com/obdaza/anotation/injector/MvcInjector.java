/*
 * Fills each field marked with MyMvc on an activity or fragment with a new instance of the field's
 * declared type, made through its no-argument constructor. The injectAll overloads scan only the
 * fields declared by the object's own class, not inherited ones, and pass each marked field to
 * injectMvc. A failed creation or assignment is logged and skipped, leaving that field unchanged
 * while later fields are still filled.
 */
package com.obdaza.anotation.injector;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.VLog;

import java.lang.reflect.Field;

public class MvcInjector {
	private static MvcInjector mvcInjector;
	private MvcInjector() {
		
	}
	/**
	 * Creates the shared instance on the first call.
	 */
	public static MvcInjector getInstance(){
		if(mvcInjector == null){
			mvcInjector = new MvcInjector();
		}
		return mvcInjector;
	}
	
	public void injectAll(Activity activity){
		Field []fileds = activity.getClass().getDeclaredFields();
		VLog.i(this, "====mvc inject all");
		if(fileds != null && fileds.length > 0){
			VLog.i(this, "====mvc inject all fileds.size: " + fileds.length);
			for(Field field : fileds){
				if(field.getAnnotations().length>0)
					VLog.i(this, "====anotation type: " + field.getAnnotations()[0].getClass().toString());
				if(field.isAnnotationPresent(MyMvc.class)){
					VLog.i(this, "====mvc inject do");
					injectMvc(activity, field);
				}
			}
		}
	}
	
	private void injectMvc(Activity activity, Field field){
		try {
			VLog.i(this, "====do mvc inject...");
			// Lets set reach private fields, which would otherwise throw IllegalAccessException.
			field.setAccessible(true);
			// The declared type must be a concrete class with an accessible no-argument
			// constructor, or newInstance throws and the field stays unset.
			field.set(activity, field.getType().newInstance());
		} catch (Exception e) {
			VLog.e(this, "====do mvc inject exception...");
			e.printStackTrace();
		}
	}
	
	public void injectAll(Fragment fragment){
		Field []fileds = fragment.getClass().getDeclaredFields();
		VLog.i(this, "====mvc inject all");
		if(fileds != null && fileds.length > 0){
			VLog.i(this, "====mvc inject all fileds.size: " + fileds.length);
			for(Field field : fileds){
				if(field.getAnnotations().length>0)
					VLog.i(this, "====anotation type: " + field.getAnnotations()[0].getClass().toString());
				if(field.isAnnotationPresent(MyMvc.class)){
					VLog.i(this, "====mvc inject do");
					injectMvc(fragment, field);
				}
			}
		}
	}
	
	private void injectMvc(Fragment fragment, Field field) {
		try {
			VLog.i(this, "====do mvc inject...");
			field.setAccessible(true);
			field.set(fragment, field.getType().newInstance());
		} catch (Exception e) {
			VLog.e(this, "====do mvc inject exception...");
			e.printStackTrace();
		}		
	}
}
