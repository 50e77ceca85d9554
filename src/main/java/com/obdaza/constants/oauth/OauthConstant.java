/*
 * Holds static OAuth settings for WeChat and Weibo, with the IDs, keys and secret as fixed text.
 */
package com.obdaza.constants.oauth;

public class OauthConstant {

	/**微信登陆 appId*/
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";

	/**微信缩略图*/
	public static class ShowMsgActivity {
		/**
		 * These three strings are key names, not values to display.
		 */
		public static final String STitle = "showmsg_title";
		public static final String SMessage = "showmsg_message";
		public static final String BAThumbData = "showmsg_thumb_data";
	}
	
	/**微博登陆*/
	public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
	public static final String WEIBO_APP_SECRET = "YOUR_WEIBO_APP_SECRET"; //appSecret
	public static final String WEIBO_REDIRECT_URL = "https://open.weibo.cn/oauth2/authorize";  //应用的回调页
	/**
	 * The scope is one comma-separated string built from joined literals, so every literal except
	 * the last must end with a comma.
	 */
	public static final String WEIBO_SCOPE = "email,direct_messages_read,direct_messages_write," +
			"friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
			"follow_app_official_microblog," + "invitation_write";//应用申请的高级权限
	
}
