/*
 * Stand-in for QuickSDK's lifecycle and privacy entry points. Init and exit answer at once; the
 * privacy prompt is a plain dialog.
 */
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

/**
 * init and exit need their QuickSDK notifier set beforehand; product code and key are ignored, and
 * every lifecycle hook is empty here.
 */
public class Sdk {
    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String productCode, String productKey) {
        QuickSDK.getInstance().initNotifier.onSuccess();
    }

    public void showPrivace(Activity activity, final BaseCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意用户协议与隐私政策后开始游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> callBack.onSuccess())
                .setNegativeButton("拒绝", (dialog, which) -> callBack.onFailed())
                .show();
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    public void onCreate(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
