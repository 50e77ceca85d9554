package com.dalteria.app.notification;

/**
 * 
 * Description:消息通知的种类
 */
public class NotificationType {
	
	/**
	 * 下班通知
	 */
	   public static final int TYPE_CHECK_OUT = 1;
	   /**
	    * 领班查收通知
	    */
	   public static final int TYPE_MAKE_ROOM_CHECK = 2;
	   /**
	    * 客房服务提醒
	    */
	   public static final int TYPE_ROOM_SERVICE = 3;
	   /**
	    * 接收故障申报消息提醒
	    */
	   public static final int TYPE_BREAK_DOWN = 4;
	   /**
	    * 工程结果通知消息提醒
	    */
	   public static final int TYPE_BREAK_DOWN_RESULT = 5;
	   /**
	    * 系统消息推送
	    */
	   public static final int TYPE_SYSTEM_MSG = 6;
	   
	   /**
	    * 经理分拣房间Msg
	    */
	   public static final int TYPE_MANAGER_SORT_ROOM_MSG = 7;
	   
	   /**
	    * 经理接收到订单即将到达的通知Msg
	    */
	   public static final int TYPE_MANAGER_ORDER_ARRIVE_TIME_MSG = 8;
	   
	   /**
	    * 经理呼叫车辆的Msg
	    */
	   public static final int TYPE_CALL_CAR_MSG = 9;
	   
	   /**
	    * 经理检查住户房间Msg
	    */
	   public static final int TYPE_MANAGER_CHECK_ROOM_MSG = 10;
	   
	   
}
