/*
 * Holds the logged-in user's profile and session token as plain fields with getters and setters,
 * filled by Gson from the login and detail responses. UserSettingActivity reads the stored copy
 * through PreferencesUtil and treats a uid above 0 as logged in.
 */
package com.dalteria.app.mode;

/**
 * Logged-in user, parsed by Gson from user_login / user_detail: the field names are the JSON keys.
 */
public class UserInfo {

	/**
	 * Stays 0 when the JSON has no uid, and UserSettingActivity reads 0 or below as not logged in.
	 */
	private int uid;

	private String token;

	private String avatar;

	private String mobile;

	private String uname;

	private String birthday;

	private String gender;

	private String trueName;

	/**
	 * score is a String, so any arithmetic on it needs parsing first.
	 */
	private String score;

	private String cardId;

	/**
	 * fullAddress is stored apart from provinceid, cityid, areaid and address, and no setter here
	 * keeps them in step.
	 */
	private String fullAddress;

	/**
	 * The region ids are Strings here, unlike the int ids of UserAddress, so comparing the two
	 * needs a conversion.
	 */
	private String provinceid;

	private String cityid;

	private String areaid;

	private String address;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getFullAddress() {
		return fullAddress;
	}

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	public String getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(String provinceid) {
		this.provinceid = provinceid;
	}

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * A field added to the class shows up here only if it is added to this string by hand; keep
	 * secret fields out.
	 */
	@Override
	public String toString() {
		// The token is left out, since PreferencesUtil.saveUser prints this.
		return "UserInfo [uid=" + uid + ", avatar=" + avatar + ", mobile="
				+ mobile + ", uname=" + uname + ", birthday=" + birthday + ", gender=" + gender
				+ ", trueName=" + trueName + ", score=" + score + ", cardId=" + cardId
				+ ", fullAddress=" + fullAddress + ", provinceid=" + provinceid + ", cityid=" + cityid
				+ ", areaid=" + areaid + ", address=" + address + "]";
	}
}
