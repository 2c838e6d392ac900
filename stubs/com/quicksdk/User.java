/*
 * Stand-in for QuickSDK's sign-in. There is no account server: login signs in a guest account
 * made once on this device and kept in its preferences.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

/**
 * login answers onSuccess with the stored uid, a name of guest_ plus its first six characters, and
 * a new random token each call.
 */
public class User {
    private static final String TAG = "QuickSDK";
    private static final User INSTANCE = new User();

    private UserInfo signedIn;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("QuickSdkGuest", Activity.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("uid", uid).apply();
        }
        signedIn = new UserInfo(uid, "guest_" + uid.substring(0, 6), UUID.randomUUID().toString());
        QuickSDK.getInstance().loginNotifier.onSuccess(signedIn);
    }

    public void logout(Activity activity) {
        signedIn = null;
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreate) {
        Log.i(TAG, "setGameRoleInfo isCreate=" + isCreate + " " + info);
    }

    UserInfo signedIn() {
        return signedIn;
    }
}
