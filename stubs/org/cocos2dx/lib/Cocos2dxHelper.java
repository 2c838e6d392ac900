/*
 * Stand-in for the cocos2dx lib's helper. The engine is not rebuilt, so there is nothing to set up.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    public static void init(Activity activity) {
    }
}
