/*
 * Returns an id for the device: the platform ANDROID_ID when it is set and non-empty, otherwise a
 * random UUID made on the first such call and kept in private preferences, so later calls return
 * that same value.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * A stable id for this device: ANDROID_ID, or else an id made once and kept in the preferences.
 */
public class DeviceIdUtil {
    private static final String PREF_NAME = "DeviceIdPrefs";
    private static final String KEY_DEVICE_ID = "deviceId";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the stored id is in place before this call returns
            // and the next call reads it instead of making a new one.
            prefs.edit().putString(KEY_DEVICE_ID, id).commit();
        }
        return id;
    }
}
