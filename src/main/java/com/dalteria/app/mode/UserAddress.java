/*
 * Serializable holder of one shipping address, so it can travel as an Intent extra. It is
 * read-only here, with getters only.
 */
package com.dalteria.app.mode;

import java.io.Serializable;

/**
 * Shipping address, handed to ShoppingAddressModifyActivity as the "userAddress" extra.
 * Field names are the server's JSON keys.
 */
public class UserAddress implements Serializable {

	private int id;

	private String name;

	private String mobile;

	/**
	 * Province, city and area ids are ints here, while UserInfo keeps its ids as Strings.
	 */
	private int provinceid;

	private int cityid;

	private int areaid;

	private String address;

	/**
	 * Held as it arrives; this class does not build it from the parts above.
	 */
	private String fulladdress;

	private String goodstime;

	private int isDefault;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getMobile() {
		return mobile;
	}

	public int getProvinceid() {
		return provinceid;
	}

	public int getCityid() {
		return cityid;
	}

	public int getAreaid() {
		return areaid;
	}

	public String getAddress() {
		return address;
	}

	public String getFulladdress() {
		return fulladdress;
	}

	public String getGoodstime() {
		return goodstime;
	}

	public int getIsDefault() {
		return isDefault;
	}
}
