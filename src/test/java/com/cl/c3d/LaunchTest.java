package com.cl.c3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.cry3d.player.ReflectionHelper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the app from its launcher activity under Robolectric, as a phone would, and
 * prints what shows. Also the test that the launch reaches MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchTest.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric leaves its main thread running, so the JVM is ended here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts SplashActivity, lets the splash run out and starts the MainActivity it asked for. */
    public static MainActivity launch() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        System.out.println("Showing: " + splash.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Showing: " + main.getClass().getSimpleName());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle()
                    + " [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()
                    + "] [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");
        }
        return main;
    }

    /** Launches the app and agrees to the privacy prompt. */
    public static MainActivity launchAgreed() {
        MainActivity main = launch();
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        return main;
    }

    public static void clickLatestDialog(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the game's Lua was handed, one value a call, after the queued calls have run. */
    public static List<String> luaCalls() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ReflectionHelper.TAG)) {
            calls.add(item.msg.substring(item.msg.indexOf(' ') + 1));
        }
        return calls;
    }

    @Test
    public void launchReachesMainActivityWithThePrivacyPrompt() {
        MainActivity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
