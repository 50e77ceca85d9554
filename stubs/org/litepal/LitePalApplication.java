/* Stand-in for LitePal's application base class: a plain Application (the app uses no LitePal database call). */
package org.litepal;

import android.app.Application;

/**
 * Unlike LitePal's own class, this keeps no static context for getContext().
 */
public class LitePalApplication extends Application {
}
