/*
 * Stand-in for QuickSDK's billing. No payment can be made here, so every order answers unpaid.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.i("QuickSDK", "pay " + orderInfo + " " + roleInfo);
        QuickSDK.getInstance().payNotifier.onFailed("unpaid", "no billing service", "支付未完成");
    }
}
