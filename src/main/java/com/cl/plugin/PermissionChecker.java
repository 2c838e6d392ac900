/*
 * Checks a fixed list of runtime permissions against an Activity, requests the ones not yet
 * granted, and reports through a RequestCallback. Callers test with checkPermissions and ask with
 * requestPermissions. They must also forward the Activity's onRequestPermissionsResult here, where
 * results are matched by request code. Only a denied external-storage read or write permission
 * counts as failure. That shows a dialog offering to exit or continue, and continuing either
 * re-requests or opens the app's settings page.
 */
package com.cl.plugin;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class PermissionChecker {

    // 要申请的权限
    private static final String[] permissionArr = new String[]{
    };

    // 申请结果回调
    public interface RequestCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * Set through a constructor or setRequestCallback; onRequestPermissionsResult calls it without
     * a null check, so it must be set before results arrive, or the exception is caught and
     * printed and no callback runs.
     */
    private RequestCallback mRequestCallback;
    private Activity mActivity;
    /**
     * Lets onRequestPermissionsResult ignore results from requests made by other code in the same
     * Activity.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 100;

    public PermissionChecker(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public PermissionChecker(Activity mActivity, RequestCallback mRequestCallback) {
        this.mActivity = mActivity;
        this.mRequestCallback = mRequestCallback;
    }

    public void setRequestCallback(RequestCallback callback) {
        mRequestCallback = callback;
    }

    // check 权限
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Stops at the first permission not granted; an empty array skips the loop and yields
        // true.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    // 获取所有未授权的权限
    private ArrayList<String> getUngrantedPermissions(String[] permissions) {
        System.out.println("M2 getUngrantedPermissions : ");

        ArrayList<String> permissionsList = new ArrayList<>();
        // Unlike the all-granted check, this visits every entry so the request covers all missing
        // permissions at once.
        for (String permission : permissions) {
            int grantResult = ActivityCompat.checkSelfPermission(mActivity, permission);
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                // 没有授权
                permissionsList.add(permission);
            }
        }

        return permissionsList;
    }

    public boolean checkPermissions() {
        try{
            System.out.println("M2 checkPermissions : " +permissionArr);
            boolean isAllGranted = checkPermissionAllGranted(permissionArr);
            System.out.println("M2 checkPermissions isAllGranted: " + isAllGranted);
            if (!isAllGranted) {
                return false;
            } else {
                System.out.println("权限全都拥有");
                return true;
            }
        }catch(Exception e){
            // Any exception during the check is reported as all granted, so callers go on as if
            // nothing is missing.
            e.printStackTrace();
            return true;
        }   
    }

    // 请求权限
    public void requestPermissions() {
        System.out.println("M2 requestPermissions : ");
        ArrayList<String> ungrantedArr = getUngrantedPermissions(permissionArr);

        System.out.println("M2 requestPermissions count: " + ungrantedArr.size());
        // Nothing is missing, so success is reported at once without going through the system
        // permission dialog.
        if (ungrantedArr.size() == 0) {
            if (mRequestCallback != null) {
                mRequestCallback.onSuccess();
            }
            return;
        }

        String[] permissions = ungrantedArr.toArray(new String[ungrantedArr.size()]);
        System.out.println("M2 requestPermissions requestPermissions: ");
        // The answer arrives later through the Activity's onRequestPermissionsResult, which must
        // pass it to this object's method.
        ActivityCompat.requestPermissions(mActivity, permissions, MY_PERMISSION_REQUEST_CODE);
    }

    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode != MY_PERMISSION_REQUEST_CODE) {
            // 不是自己触发的回调
            return;
        }

        try{
            // Walks results and names in step by index; names other than the two storage
            // permissions are ignored even when denied. Example: CAMERA denied with
            // WRITE_EXTERNAL_STORAGE granted still reaches onSuccess.
            for (int i = 0; i < grantResults.length; ++i) {

                String permissionName = permissions[i];
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissionName) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissionName)) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // Selects the dialog's continue action: false re-requests the permissions,
                        // true opens the settings page.
                        boolean isBannedGrant = false;
                        System.out.println("isBannedGrant : " + isBannedGrant + "  : " + i);
                        // 解释原因，并请求用户再次授权
                        System.out.println("弹出对话框告诉用户需要权限的原因");
                        showMissingPermissionDialog(isBannedGrant);
                        mRequestCallback.onFail();
                        // Returning after the first storage denial means onFail fires once and
                        // onSuccess is not also called.
                        return;
                    }
                }
            }
            System.out.println("所有的权限都授予了");
            mRequestCallback.onSuccess();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // 显示提示对话框
    private void showMissingPermissionDialog(boolean isBaned) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("权限获取");

        String str = "为了游戏正常的更新运行，请允许此游戏获取存储权限";
        builder.setMessage(str);
        builder.setNegativeButton("退出游戏", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Ends the whole process at once rather than just closing the dialog.
                System.exit(0);
            }
        });
        builder.setPositiveButton("继续设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (isBaned) {
                    startAppSettings();
                } else {
                    // Starts the cycle again, so a new result comes back through
                    // onRequestPermissionsResult.
                    requestPermissions();
                }

            }
        });

        builder.show();
    }

    // 启动应用的设置
    private static final String PACKAGE_URL_SCHEME = "package:";

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Prefixing the package name gives a package URI, so the settings screen opens on this
        // app's own details page.
        Uri uri = Uri.parse(PACKAGE_URL_SCHEME + mActivity.getPackageName());
        intent.setData(uri);
        mActivity.startActivity(intent);
    }

}
