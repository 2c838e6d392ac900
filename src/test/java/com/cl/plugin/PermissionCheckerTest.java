/*
 * Tests PermissionChecker against a bare Robolectric Activity, recording each onSuccess and onFail
 * in outcomes in call order. They cover a request with nothing missing, results for request code
 * 100 where only a storage denial counts as failure, and other request codes being ignored.
 */
package com.cl.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {
    /**
     * JUnit makes a new instance per test method, so each test starts with a new checker and an
     * empty list.
     */
    private final List<String> outcomes = new ArrayList<>();
    private final PermissionChecker checker = new PermissionChecker(
            Robolectric.setupActivity(Activity.class), new PermissionChecker.RequestCallback() {
        @Override
        public void onSuccess() {
            outcomes.add("success");
        }

        @Override
        public void onFail() {
            outcomes.add("fail");
        }
    });

    @Test
    public void nothingMissingSucceedsWithoutAPrompt() {
        // Nothing is reported missing, so requestPermissions succeeds straight away and shows no
        // dialog.
        assertTrue(checker.checkPermissions());
        checker.requestPermissions();
        assertEquals(List.of("success"), outcomes);
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void onlyAStorageDenialFailsWithTheQuitOrRetryDialog() {
        // A camera denial alone still counts as success.
        checker.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("success"), outcomes);

        // With storage denied, fail is reported and a dialog appears with the permission title and
        // a quit button on the negative side.
        checker.onRequestPermissionsResult(100,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("success", "fail"), outcomes);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限获取", shadowOf(dialog).getTitle());
        assertEquals("退出游戏", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

        // The positive button retries; with nothing missing the retry succeeds, adding a third
        // outcome once the looper has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success", "fail", "success"), outcomes);
    }

    @Test
    public void otherRequestCodesAreIgnored() {
        // Request code 1 is not 100, so even a storage denial reports nothing.
        checker.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(outcomes.isEmpty());
    }
}
