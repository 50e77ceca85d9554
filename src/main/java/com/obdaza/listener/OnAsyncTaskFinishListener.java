/*
 * Callbacks that receive a finished task's result as a single object, a list or an object, each
 * tagged with an action type.
 */
package com.obdaza.listener;

import java.util.List;

public interface OnAsyncTaskFinishListener {
	
	public void onAsyncTaskFinished(Object o);
	
	public void getListData(int actionType,List<Object> list,Object... params);
	
	public void getObjectData(int actionType,Object o,Object... params);

	

}
