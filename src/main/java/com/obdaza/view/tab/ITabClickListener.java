/*
 * Callback that receives the tab bar view and the index-based id of the clicked tab.
 */
package com.obdaza.view.tab;

import android.view.View;

public interface ITabClickListener
{
	public void onClick(View parent, int id);
}
