/*
 * Shows a white splash screen through the QuickSDK splash base class, then opens MainActivity when
 * the splash ends.
 */
package com.cl.c3d;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {
    @Override
    public int getBackgroundColor() {
        // 返回自己的闪屏背景color
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        // 闪屏结束回调
        System.out.println("M2 onSplashStop enter: ");
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);//跳转主界面
        System.out.println("M2 onSplashStop finish: ");
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
