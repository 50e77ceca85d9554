/*
 * Six integer codes for where BannerView places its page indicator: the top or bottom edge, each
 * with left, center or right alignment.
 */
package com.dalteria.app.view.banner;

/**
 * banner指示器位置
 */
public class BannerPageIndicatorPosition {

	public final static int K_PARENT_TOP_LEFT = 90000;
	public final static int K_PARENT_TOP_CENTER = 90001;
	public final static int K_PARENT_TOP_RIGHT = 90002;
	public final static int K_PARENT_BUTTOM_LEFT = 90003;
	public final static int K_PARENT_BUTTOM_CENTER = 90004;
	public final static int K_PARENT_BUTTOM_RIGHT = 90005;

}
