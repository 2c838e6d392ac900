package com.cl.c3d;

import android.content.Intent;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {
    /**
     * -1 is the ARGB int 0xFFFFFFFF, opaque white.
     */
    @Override
    public int getBackgroundColor() {
        // 返回自己的闪屏背景color
        return -1;
    }

    @Override
    public void onSplashStop() {
        // 闪屏结束回调
        System.out.println("M2 onSplashStop enter: ");
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);//跳转主界面
        System.out.println("M2 onSplashStop finish: ");
        // Finishing drops the splash from the back stack, so Back won't return to it.
        finish();
    }
}
