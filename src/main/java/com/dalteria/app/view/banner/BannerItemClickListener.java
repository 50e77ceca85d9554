package com.dalteria.app.view.banner;

/**
 *　轮播条目点击监听接口
 */
public interface BannerItemClickListener {

	/**
	 * 触发点击事件，返回当前条目的位置
	 * 
	 * @param aPosition
	 */
	public void onBannerItemClickListener(int aPosition);

}
