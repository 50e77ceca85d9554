/*
 * Callback for taps on an ExpandableListView child, giving group and child positions and returning
 * a boolean.
 */
package com.obdaza.listener;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 点击子Item 事件
 */
public interface MyExpandableChildClickListener{

	boolean onChildClick(ExpandableListView parent, View v,  int groupPosition, int childPosition);

}
