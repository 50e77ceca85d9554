/*
 * Wraps ShareSDK platform sign-in, user-info lookup, following, friend lists and sharing behind
 * one lazily created shared instance. Results reach a single Handler.Callback, set with
 * setCallback, as UIHandler messages whose what is one of the MSG_ codes. authorize first calls
 * auth, which uses a still-valid stored token and user id to post MSG_USERID_FOUND and then
 * MSG_LOGIN. Only when that fails does it install a listener and call showUser, whose success
 * posts MSG_AUTH_COMPLETE and then MSG_LOGIN. setCallback must run before authorize, auth, login
 * or getUserData, because each of these throws NullPointerException while the callback is null.
 * parseKeyValues turns result maps into key=value strings joined by '&'.
 */
package com.dalteria.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;

import com.dalteria.app.R;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;
import java.util.Set;

public class AuthUtil {
	  /**
	   * These codes become Message.what for the callback. MSG_LOGIN and MSG_AUTH_OTHER_LOGIN carry
	   * a platform name in obj, and MSG_AUTH_GET_USER_DATA carries the result map. The other codes
	   * are sent as empty messages.
	   */
	  public static final int MSG_USERID_FOUND = 1;  
	  public static final int MSG_LOGIN = 2;  
	  public static final int MSG_AUTH_CANCEL = 3;  
	  public static final int MSG_AUTH_ERROR= 4;  
	  public static final int MSG_AUTH_COMPLETE = 5;  
	  public static final int MSG_AUTH_GET_USER_DATA = 6;  
	  public static final int MSG_AUTH_OTHER_LOGIN = 7;
	  
    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static AuthUtil instance;  
    /**
     * Every listener below reads this field when its callback fires, not when it is installed.
     * Replacing the callback therefore redirects results of operations that are already in
     * progress.
     */
    private Handler.Callback mCallback;  
    /**
     * The null check is repeated inside the lock. Two threads that both pass the first check then
     * cannot each construct an instance, and later calls skip the lock entirely.
     */
    public static AuthUtil getInstance() {  
        if (instance == null) {  
            synchronized (AuthUtil.class) {  
                if (instance == null) {  
                    instance = new AuthUtil();  
                }  
            }  
        }  
  
        return instance;  
    }  
  
    public void setCallback(Handler.Callback callback) {  
        mCallback = callback;  
    }  
    
    /** 授权 */
    public void authorize(Context context, Platform plat) {  
          if (mCallback == null) {  
              throw new NullPointerException(  
                      "Handler the callback is null,please call AuthUtil.getInstance().setCallback mothod!");  
          }  
          // When auth returns true it has already posted MSG_USERID_FOUND and MSG_LOGIN, so no
          // network lookup is started.
          if (auth(context,plat)) {  
              return;  
          }  
          // action 8 是 showUser 的回调
          plat.setPlatformActionListener(new PlatformActionListener() {  
              public void onError(Platform palt, int action, Throwable t) {  
                  // Only user-info actions are reported to the callback. Errors from any other
                  // action are just printed.
                  if (action == Platform.ACTION_USER_INFOR) {  
                      if (mCallback != null) {  
                          UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, mCallback);  
                      }  
                  }  
                  t.printStackTrace();  
              }  
              public void onComplete(Platform plat, int action, HashMap<String, Object> res) {  
                  if (action == Platform.ACTION_USER_INFOR) {  
                      if (mCallback != null) {  
                          UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, mCallback);  
                      }  
                      // The map res is passed on, but login only prints it. The MSG_LOGIN message
                      // itself carries nothing beyond the platform name.
                      login(plat.getName(), plat.getDb().getUserId(), res);  
                  }  
                  System.out.println(res);  
                  System.out.println("------User Name ---------"+plat.getDb().getUserName());  
                  System.out.println("------User ID ---------"+plat.getDb().getUserId());  
              }  
              public void onCancel(Platform plat, int action) {  
                  if (action == Platform.ACTION_USER_INFOR) {  
                      if (mCallback != null) {  
                          UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, mCallback);  
                      }  
                  }  
              }  
          });  
          // The listener and setting are applied before showUser starts, so its completion is
          // delivered to the listener above.
          plat.SSOSetting(true);  
          plat.showUser(null);
      }  
  
      /**
       * Returns true only when the stored authorization is valid and a non-empty user id is saved;
       * in that case it posts MSG_USERID_FOUND and then, through login, MSG_LOGIN. For example, a
       * valid token with an empty stored id returns false and posts nothing, so authorize goes on
       * to showUser.
       */
      public boolean auth(Context context, Platform plat) {  
          if (mCallback == null) {  
              throw new NullPointerException(  
                      "Handler the callback is null,please call AuthUtil.getInstance().setCallback mothod!");  
          }  
          		if (plat.isAuthValid()) {
				String userId = plat.getDb().getUserId();
				if (!TextUtils.isEmpty(userId)) {
					if (mCallback != null) {  
						UIHandler.sendEmptyMessage(MSG_USERID_FOUND, mCallback);  
					}
					login(plat.getName(), userId, null);
					return true;
				}
			}
          return false;
  
      }  
  
      /**
       * Posts MSG_LOGIN with the platform name as obj. userId and userInfo are only written to
       * standard output and never reach the callback.
       */
      public void login(String plat, String userId, HashMap<String, Object> userInfo) {  
          if (mCallback == null) {  
              throw new NullPointerException(  
                      "Handler the callback is null,please call AuthUtil.getInstance().setCallback mothod!");  
          }  
          Message msg = new Message();  
          msg.what = MSG_LOGIN;  
          msg.obj = plat;  
          if (mCallback != null) {  
              UIHandler.sendMessage(msg, mCallback);  
          }  
  
          try {
			System.out.println("userId="+userId);
			System.out.println("msg="+msg.toString());
			if(userInfo!=null){
				System.out.println("userInfo="+userInfo.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
      }  
      
      // 显示注册dialog
		public void showDialog(Context context, String message) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("注册");
			builder.setMessage(message);
			builder.setPositiveButton(R.string.sure, null);
			builder.create().show();
		}
		// 数据来自数据库
		public void searchDataForDB(Context context,String platformName) {
			// 获取平台对象
			Platform pt = ShareSDK.getPlatform(context,platformName);
			// 获取平台数据DB操作类 PlatformDb
			String accessToken = pt.getDb().getToken();// 获取授权token
			String openId = pt.getDb().getUserId();//获取用户在此平台的ID
			String nickName = pt.getDb().get("nickname");// 获取用户昵称
			System.out.println("accessToken="+accessToken);
			System.out.println("openId="+openId);
			System.out.println("nickname="+nickName);
		}
		// 登陆授权
		public void SOSLogin(final String name) {
			// This lookup passes no Context. name is final so that onComplete can send it back as
			// obj.
			Platform pt = ShareSDK.getPlatform(name);// 要登陆的平台
			// SSO is switched off and the listener installed before authorize starts the flow.
			pt.SSOSetting(false);
			pt.setPlatformActionListener(new PlatformActionListener() {

				@Override
				public void onError(Platform arg0, int arg1, Throwable arg2) {
					System.out.println("onError");
					if(mCallback!=null){
						UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, mCallback);
					}
				}

				@Override
				public void onComplete(Platform platform, int action, HashMap<String, Object> hash) {
					try {
						System.out.println("action="+action);
						if(platform!=null){
							System.out.println("platform="+platform.getName());
						}
						if(hash!=null){
							System.out.println("hash="+hash.toString());
						}
						System.out.println("onComplete");
						// On success the callback receives MSG_AUTH_OTHER_LOGIN carrying the
						// requested platform name, not the returned user data. Errors and cancels
						// send MSG_AUTH_ERROR and MSG_AUTH_CANCEL.
						if(mCallback!=null){
							// Message.obtain takes a recycled message from the pool rather than
							// allocating a new one.
							Message msg=Message.obtain();
							msg.what=MSG_AUTH_OTHER_LOGIN;
							msg.obj=name;

							UIHandler.sendMessage(msg,mCallback);
						}
					} catch (Exception e) {
						e.printStackTrace();
					} 
				}
				
				@Override
				public void onCancel(Platform arg0, int arg1) {
					System.out.println("onCancel");
					if(mCallback!=null){
						UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, mCallback);
					}
				}
			});
			// 基本授权
			pt.authorize();
		}

		// 清除授权
		public void clearData(Context context,String platformName) {

			// 获取平台对象
			Platform pt = ShareSDK.getPlatform(context,platformName);// 要登陆的平台

			// 判断用户是否授权
			if (pt.isValid()) {
				// 移除授权
				pt.removeAccount();
			}

			// 获取平台授权信息
			pt.setPlatformActionListener(new PlatformActionListener() {

				@Override
				public void onError(Platform arg0, int arg1, Throwable arg2) {

				}

				@Override
				public void onComplete(Platform arg0, int arg1,
						HashMap<String, Object> arg2) {

				}

				@Override
				public void onCancel(Platform arg0, int arg1) {

				}
			});
		}

		// 授权后获取用户信息
		public void getUserData(Context context,String platformName) {
			// onComplete posts the raw result map as msg.obj, which may be null. Errors and cancels
			// post MSG_AUTH_ERROR and MSG_AUTH_CANCEL.
			if (mCallback == null) {
				throw new NullPointerException(
						"Handler the callback is null,please call AuthUtil.getInstance().setCallback mothod!");
			}
			// The Context-taking lookup is used here, whereas SOSLogin and otherLogin use the
			// name-only overload.
			Platform pt = ShareSDK.getPlatform(context, platformName);
			pt.setPlatformActionListener(new PlatformActionListener() {
				
				@Override
				public void onError(Platform arg0, int arg1, Throwable arg2) {
					System.out.println("----------onError");
					if(mCallback!=null){
						UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, mCallback);
					}
				}
				
				@Override
				public void onComplete(Platform arg0, int arg1, HashMap<String, Object> hash) {
					if(hash!=null){
						System.out.println("----------平台的键值对="+hash.toString());
					}
					if(mCallback!=null){
						Message msg=Message.obtain();
						msg.obj=hash;
						msg.what=MSG_AUTH_GET_USER_DATA;
						UIHandler.sendMessage(msg, mCallback);
					}
				}
				
				@Override
				public void onCancel(Platform arg0, int arg1) {
					if(mCallback!=null){
						UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, mCallback);
					}
				}
			});
			// The listener above must already be set when this runs, so that its result is posted
			// as MSG_AUTH_GET_USER_DATA.
			pt.showUser(null);
		}

		// 其他用户登陆
		public void otherLogin(String platformName) {
			try {
				Platform pt = ShareSDK.getPlatform(platformName);// 要登陆的平台
				pt.setPlatformActionListener(new PlatformActionListener() {

					@Override
					public void onError(Platform arg0, int arg1, Throwable arg2) {
						System.out.println("onError");
					}

					@Override
					public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
						System.out.println("action="+action);
						System.out.println("platform="+platform.getName());
						System.out.println("res="+res);
						System.out.println("onComplete");
					}

					@Override
					public void onCancel(Platform arg0, int arg1) {
						System.out.println("onCancel");
					}
				});
				pt.authorize();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 分享功能
		public void showShare(Context context,String title, String titleUrl, String text,
				String imgPath, String url) {
			try {
				OnekeyShare oks = new OnekeyShare();
				// 关闭sso授权
				oks.disableSSOWhenAuthorize();

				// title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
				if (title != null) {
					oks.setTitle(title);
				}
				// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
				if (titleUrl != null) {
					oks.setTitleUrl(titleUrl);
				}
				// text是分享文本，所有平台都需要这个字段
				if (text != null) {
					oks.setText(text);
				}
				// imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
				if (imgPath != null) {
					oks.setImagePath(imgPath);// 确保SDcard下面存在此张图片
				}
				// url仅在微信（包括好友和朋友圈）中使用
				if (url != null) {
					oks.setUrl(url);
				}
				// site是分享此内容的网站名称，仅在QQ空间使用
				oks.setSite(context.getString(R.string.app_name));
				// siteUrl是分享此内容的网站地址，仅在QQ空间使用
				oks.setSiteUrl("http://share-site.example");

				// 启动分享GUI
				oks.show(context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Builds "key=value" pairs joined by '&' in HashMap key order, which is not fixed, and
		 * removes the trailing '&'. For example, {a=1, b=x} gives "a=1&b=x" or "b=x&a=1", and an
		 * empty map gives an empty builder. A null map or any null value throws inside the try,
		 * and the method then returns null. The separator is always '&', whatever splitString
		 * holds.
		 */
		public StringBuilder parseKeyValues(HashMap<String, Object> hash, String splitString) {
			StringBuilder sb = new StringBuilder();
			try {
				Set<String> key = hash.keySet();
				for (String string : key) {
					sb.append(string + "=" + hash.get(string).toString() + "&");
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			if (sb.toString().endsWith("&")) {
				sb.deleteCharAt(sb.length() - 1);
			}
			return sb;
		}

		/**
		 * Keeps only the keys that appear in strs, still in map order. For example, strs {"id"}
		 * with map {id=5, name=z} gives "id=5". A key listed twice in strs is appended twice. A
		 * null strs or null map, or a null value for a kept key, makes the method return null.
		 */
		public static StringBuilder parseKeyValues(String[] strs, HashMap<String, Object> hash, String splitString) {
			StringBuilder sb = new StringBuilder();

			try {
				Set<String> key = hash.keySet();
				for (String k : key) {
					for (String k2 : strs) {
						if (k.equals(k2)) {
							sb.append(k + "=" + hash.get(k).toString() + "&");
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			if (sb.toString().endsWith("&")) {
				sb.deleteCharAt(sb.length() - 1);
			}
			return sb;
		}

		/**
		 * Returns the platform's local data store as is; its fields are printed only when the
		 * store is not null.
		 */
		public PlatformDb allOtherUserData(Context context, String platform) {

			Platform pt = ShareSDK.getPlatform(context, platform);
			PlatformDb pdb = pt.getDb();
			if (pdb != null) {
				System.out.println("-----token=" + pdb.getToken() + "--userIcon="+ pdb.getUserIcon() + "--gender=" + pdb.getUserGender()+ "--userId=" + pdb.getUserId() + "--userName="+ pdb.getUserName());
			}
			return pdb;
		}

		public void attentionUser(Context context, String name,
				String userName, PlatformActionListener platformActionListener) {

			// When userName is empty, the fixed id "shareSDK" is followed instead.
			String idstring = "shareSDK";
			if (!TextUtils.isEmpty(userName)) {
				idstring = userName;
			}
			// An empty platform name falls back to TencentWeibo.NAME.
			if (TextUtils.isEmpty(name)) {
				name = TencentWeibo.NAME;
			}

			Platform weibo = ShareSDK.getPlatform(context, name);// 选择关注的平台
			// Results go to the caller's listener, not to mCallback.
			weibo.setPlatformActionListener(platformActionListener);// 设置回调
			weibo.followFriend(idstring);// 要关注的ID
		}

		public void getAttentionUserList(Context context,Platform platform) {
			platform.setPlatformActionListener(new PlatformActionListener() {

				@Override
				public void onError(Platform pt, int arg1, Throwable t) {
					t.printStackTrace();
				}

				@Override
				public void onComplete(Platform pt, int arg1, HashMap<String, Object> res) {
				}

				@Override
				public void onCancel(Platform paramPlatform, int paramInt) {

				}
			});
			
			// Asks for 50 entries at page 0. The listener drops the result and only prints errors.
			platform.listFriend(50, 0, null);
		}

		/**********************************************************************************************************************************************************************
		 * 获取用户关注列表
		 * 
		 * @param context
		 * @param platform
		 * @param page
		 *            页码
		 ***********************************************************************************************************************************************************************/
		public void getAttentionUserListPage(Context context, Platform platform, int page) {
			platform.setPlatformActionListener(new PlatformActionListener() {

				@Override
				public void onError(Platform pt, int arg1, Throwable t) {
					t.printStackTrace();
					
				}

				@Override
				public void onComplete(Platform pt, int arg1, HashMap<String, Object> res) {
					
				}

				@Override
				public void onCancel(Platform paramPlatform, int paramInt) {
					
				}
			});
			
			// Pages are 30 entries each, and page is passed through unchanged. The result is
			// discarded, as in getAttentionUserList.
			platform.listFriend(30, page, null);// 获得用户关注列表

		}/**********************************************************************************************************************************************************************
		 * 分享到新浪微博
		 * 
		 * @param msg
		 * @param imgPaht
		 * @param typeName
		 * @param platFormActionListener
		 *            PlatformActionListener 对象回调
		 ***********************************************************************************************************************************************************************/
		public void shareToSinaWeibo(String msg, String imgPaht, String typeName, PlatformActionListener platFormActionListener) {
			// 设置分享微博的参数
			SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();

			sp.setText(msg);//设置分享的文本
			sp.setImagePath(imgPaht);

			// The platform is chosen by typeName, while the parameters are always built as
			// SinaWeibo.ShareParams.
			Platform weibo = ShareSDK.getPlatform(typeName);
			weibo.setPlatformActionListener(platFormActionListener);
			weibo.share(sp);

		}
		
		public void shareToQZone(String msg, String imgPaht, String typeName, PlatformActionListener platFormActionListener) {
			
			QZone.ShareParams sp = new QZone.ShareParams();
			// Title and text come from msg; the links name the app's share site.
			sp.setTitle(msg);
			//仅限QQ平台分享时有效，点击分享内容后会跳转到该URL链接
			sp.setTitleUrl("http://share-site.example");
			//文本内容
			sp.setText(msg);
			//本地图片路径
			sp.setImagePath(imgPaht);
			//设置分享内容的网站名称或者应用的名称
			sp.setSite("发布分享的网站名称");
			//设置分享内容的网站地址或者应用的地址.给QQ空间用
			sp.setSiteUrl("http://share-site.example");
			// The target platform again comes from typeName. The outcome goes only to the caller's
			// listener.
			Platform qzone = ShareSDK.getPlatform(typeName);
			qzone.setPlatformActionListener(platFormActionListener);
			qzone.share(sp);
			
		}
		
		/**********************************************************************************************************************************************************************
		 * 自定义授权
		 ***********************************************************************************************************************************************************************/
		public void customAuth(Context context,String typeName){
			// On completion the result map is only printed, and nothing is posted to mCallback.
			Platform weibo = ShareSDK.getPlatform(typeName);
			weibo.setPlatformActionListener(new PlatformActionListener() {
				
				@Override
				public void onError(Platform pt, int arg1, Throwable arg2) {
					
				}
				
				@Override
				public void onComplete(Platform arg0, int arg1, HashMap<String, Object> hash) {
					if(hash!=null){
						System.out.println("----------平台的键值对="+hash.toString());
					}
				}
				
				@Override
				public void onCancel(Platform arg0, int arg1) {
				}
			});
			weibo.authorize();
		}

		/**********************************************************************************************************************************************************************
		 * 自动授权
		 ***********************************************************************************************************************************************************************/
		public void autoAuth(Context context,String typeName){
			Platform weibo = ShareSDK.getPlatform(typeName);
			// SSO is turned off before authorize. Every callback on this listener is empty, so the
			// outcome is not reported anywhere.
			weibo.SSOSetting(false);
			weibo.setPlatformActionListener(new PlatformActionListener() {
				@Override
				public void onError(Platform pt, int arg1, Throwable arg2) {
				}
				@Override
				public void onComplete(Platform pt, int arg1, HashMap<String, Object> hash) {
				}
				@Override
				public void onCancel(Platform arg0, int arg1) {
				}
			});
			weibo.authorize();
		}

		//显示分享面板
		public void showShare(Context context , boolean silent, String platform, boolean captureView, String imgPath,
				String imgUrl, String url, String siteUrl, String titleUrl, String title) {
			OnekeyShare oks = new OnekeyShare();
			oks.setAddress("Example Inc.");
			oks.setTitle(title);
			oks.setTitleUrl(titleUrl);
			// With captureView true, neither image is set. imgPath is still used below as the file
			// attachment.
			if (!captureView) {
				oks.setImagePath(imgPath);
				oks.setImageUrl(imgUrl);
			}
			oks.setUrl(url);
			//filePath是邮件的附件
			oks.setFilePath(imgPath);
			oks.setSite(context.getString(R.string.app_name));
			oks.setSiteUrl(siteUrl);
			oks.setSilent(silent);
			//指定分享的平台，如果为空，还是会弹出九宫格的平台列表界面
			if (platform != null) {
				oks.setPlatform(platform);
			}
			//关闭sso授权
			oks.disableSSOWhenAuthorize();
			// 启动分享GUI
			oks.show(context);
		}
	
}
