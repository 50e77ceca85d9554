package com.obdaza.utils;

public class HostConstants {
	/**
	 * HOST_URL and every URL built from it derive from this host over plain HTTP.
	 * The system property dalteria.host (host[:port]) replaces it; every server URL of the app uses it.
	 */
	public static final String HOST = System.getProperty("dalteria.host", "www.appserver.example");
	
	public static final String HOST_URL = "http://"+HOST+"/";
	
	public static final String APP_HOST_URL=HOST_URL+"api.php";
	public static final String APP_UPLOAD_UPFACE= HOST_URL+"index.php?ac=uploadimg_upface";
	
	public static final String UPDATE_URL = HOST_URL+"index.php?ac=index_getVersion";
	public static final String ABOUT_US= HOST_URL+"index.php?ac=about_show&id=5";
	/**
	 * Page length used for paged requests.
	 */
	public static final int PAGE_SIZE=10;
	
	public static final String SMALL_PHOTO_SIZE = "60x60x90";
}
