/*
 * Carries an action code and its arguments from a caller through BaseExecutor to the listener
 * callbacks.
 */
package com.obdaza.connection;

import java.io.Serializable;

public class BaseTask implements Serializable {
	private static final long serialVersionUID = -1821695588127535534L;
	public int action;
	public Object[] params;
	
	public BaseTask(int action, Object[] params){
		this.action = action;
		this.params = params;
	}
	
	public BaseTask(int action){
		this.action = action;
		this.params = null;
	}
}
