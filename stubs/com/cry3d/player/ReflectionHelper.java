/*
 * Stand-in for the engine's Lua bridge. There is no Lua here: each call is logged under the tag
 * "Lua", so a run can read what the game would get.
 */
package com.cry3d.player;

import android.util.Log;

public class ReflectionHelper {
    public static final String TAG = "Lua";

    public static void nativeCallLuaFunctionWithString(int handle, String value) {
        Log.i(TAG, handle + " " + value);
    }
}
