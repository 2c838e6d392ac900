/*
 * Stand-in for QuickSDK's channel extras: channel types and the real-name check (function 105),
 * answered from the signed-in guest account.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Channel types are fixed at 0 here; only function 105 works, answering the signed-in guest with
 * age 0 and realName false.
 */
public class Extend {
    private static final int FUNC_REAL_NAME = 105;
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    public int getParentChannelType() {
        return 0;
    }

    public int getChannelType() {
        return 0;
    }

    public boolean isFunctionSupported(int function) {
        return function == FUNC_REAL_NAME;
    }

    public void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callBack) {
        UserInfo user = User.getInstance().signedIn();
        if (function != FUNC_REAL_NAME || user == null) {
            callBack.onFailed("not signed in");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("uid", user.getUID());
            json.put("age", 0);
            json.put("realName", false);
            json.put("resumeGame", true);
            json.put("other", "");
            callBack.onSuccess(json);
        } catch (JSONException e) {
            callBack.onFailed(e.getMessage());
        }
    }
}
