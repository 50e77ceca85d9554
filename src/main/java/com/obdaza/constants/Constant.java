/*
 * Holds one mutable static int, shared app-wide and starting at zero, that records the selected
 * left-menu position.
 */
package com.obdaza.constants;

public class Constant {

	/**
	 * 当前选中的菜单Item
	 */
	public static int SELECTED_POSITION_OF_LEFT_MENU = 0;

}
