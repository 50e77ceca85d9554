/*
 * Declares one lookup from an item index to an icon resource id.
 */
package com.dalteria.app.view;

public interface IconAdapter {

    int getIconResId(int index);

}
