package com.dalteria.app.mode;

/**
 * Banner of index_getBannerList / index_getCommunityBanner (Gson: field names are the JSON keys).
 */
public class BannerInfo {

	/**
	 * A key missing from the JSON leaves its field null.
	 */
	private String photo;

	private String description;

	public String getPhoto() {
		return photo;
	}

	public String getDescription() {
		return description;
	}
}
