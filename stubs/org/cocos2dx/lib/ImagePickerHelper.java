/*
 * Stand-in for the engine's photo picker: it keeps the picked image's Uri until the game's Lua
 * takes it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cry3d.player.ReflectionHelper;

public class ImagePickerHelper {
    private static Uri sPicked;

    public static void handleResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            sPicked = data.getData();
        }
    }

    public static boolean getIsPickerComplete() {
        return sPicked != null;
    }

    public static void callLuaFunction() {
        ReflectionHelper.nativeCallLuaFunctionWithString(0, sPicked.toString());
        sPicked = null;
    }
}
