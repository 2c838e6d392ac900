package com.util;

import android.content.Context;
import android.content.Intent;

/**
 * Restarts the app: the given activity starts in a new task that clears the old one, then this
 * process ends.
 */
public class RestartUtil {

    public static void phoenix(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
