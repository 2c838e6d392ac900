/*
 * Robolectric tests of MainActivity, driven through LaunchTest's launch helpers: the splash over
 * the player before consent, what agreeing or refusing the privacy prompt does, the loading
 * dialog, the float view, restarts, lifecycle forwarding to the SDK, a picked image reaching Lua,
 * teardown in onDestroy and a few static helpers. Results are read from Robolectric shadows (shown
 * dialogs, registered receivers, started intents, recorded process kills) and from log items under
 * the SDK tag and the tag luaCalls reads.
 */
package com.cl.c3d;

import static com.cl.c3d.LaunchTest.launch;
import static com.cl.c3d.LaunchTest.launchAgreed;
import static com.cl.c3d.LaunchTest.luaCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cl.plugin.Sdkmy;

import org.cocos2dx.lib.SystemUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Counts broadcast receivers on the application; agreeing is expected to leave two registered,
     * and onDestroy to remove exactly those two again.
     */
    private static int registeredReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
    }

    @Test
    public void gameStartLaysTheSplashOverThePlayerAndKeepsTheScreenOn() {
        MainActivity main = launch();
        // Before consent the player holds a single child, an ImageView with a drawable: the splash
        // laid over it.
        assertEquals(1, main.mCryPlayer.getChildCount());
        assertNotNull(((ImageView) main.mCryPlayer.getChildAt(0)).getDrawable());
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The activity is expected to publish its package name statically and to hand itself to
        // Sdkmy as its context.
        assertEquals("com.cl.c3d", MainActivity.packageName);
        assertSame(main, Sdkmy.getContext());
    }

    @Test
    public void agreeingStoresConsentAndEntersTheGame() {
        MainActivity main = launchAgreed();
        // Agreeing stores hasAgreedPrivacy in the PrivacyPrefs file and takes the splash out of
        // the player.
        assertTrue(main.getSharedPreferences("PrivacyPrefs", Context.MODE_PRIVATE).getBoolean("hasAgreedPrivacy", false));
        assertEquals(0, main.mCryPlayer.getChildCount());
        assertEquals(2, registeredReceivers());
        // The limit of -1 keeps trailing empty fields, so the count of 18 holds even when the last
        // values are empty; field 16 must still be filled.
        String[] info = SystemUtil.getSystemInfo().split("\\|", -1);
        assertEquals(18, info.length);
        assertFalse(info[16].isEmpty());

        // isInited answers through Lua; luaCalls idles the main looper first, so the queued answer
        // is the first entry.
        Sdkmy.isInited();
        assertEquals("{\"CALLBACK_TYPE\":\"CALLBACK_IS_INITED\",\"resultCode\":1}", luaCalls().get(0));

        // With consent already stored, a second MainActivity must show no new dialog and lay no
        // splash over its player.
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(0, later.mCryPlayer.getChildCount());
    }

    @Test
    public void refusingPrivacyFinishesAndKillsTheProcess() {
        MainActivity main = launch();
        // Declining finishes the activity, has the process recorded as killed and writes no
        // consent flag.
        LaunchTest.clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(main.getSharedPreferences("PrivacyPrefs", Context.MODE_PRIVATE).getBoolean("hasAgreedPrivacy", false));
    }

    @Test
    public void showPrivacyShowsThePromptAgain() {
        launchAgreed();
        Sdkmy.showPrivacy();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loadingDialogShowsTheRotatingImageAndClosesAfter200Ms() {
        MainActivity main = launchAgreed();
        // The loading dialog's img view carries an animation, and after 200 ms of looper time the
        // dialog has closed itself.
        main.showFixDialog1();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.img).getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showTestViewAddsAFloatView() {
        MainActivity main = launchAgreed();
        // showTestView posts its work, so the looper is idled before the decor view is checked;
        // the FloatView must be its last child.
        Sdkmy.showTestView();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof FloatView);
    }

    @Test
    public void doRestartAndRestartAppStartTheSplashInANewTaskAndEndTheProcess() {
        MainActivity main = launchAgreed();
        // doRestart starts SplashActivity with exactly NEW_TASK and CLEAR_TASK, the same flags
        // RestartUtil.phoenix sets, and ends the process.
        Sdkmy.doRestart();
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // The kill is only recorded by ShadowProcess, so the test keeps running and checks that
        // restartApp starts the same component.
        SystemUtil.restartApp();
        assertEquals(restart.getComponent(), shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        launchAgreed();
        // A second activity built after consent lets the controller drive every lifecycle step on
        // a game that has been entered.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // In ActivityInfo, 1 is portrait; the cycle below is expected to leave 6, sensor
        // landscape, in its place.
        main.setRequestedOrientation(1);
        controller.pause().saveInstanceState(new Bundle()).stop().restart().start().resume()
                .newIntent(new Intent()).configurationChange(new Configuration()).windowFocusChanged(true);
        List<String> sdk = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDK")) {
            sdk.add(item.msg);
        }
        // Each callback name must appear at least once under the SDK tag; their order is not
        // checked.
        for (String call : new String[]{"onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onNewIntent", "onSaveInstanceState", "onConfigurationChanged", "onWindowFocusChanged"}) {
            assertTrue(call, sdk.contains(call));
        }
        assertEquals(6, main.getRequestedOrientation());
        // The activity is also expected to set sticky immersive mode and to lay out into the
        // short-edge display cutout.
        assertTrue((main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                main.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void pickedImageReachesLuaOnTheNextResume() {
        // No consent is given here; the result with request code 7 arrives while the activity is
        // paused.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause();
        controller.get().onActivityResult(7, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        // While paused the Uri does not reach Lua, though the SDK still logs onActivityResult; it
        // is handed to Lua on the following resume.
        assertTrue(luaCalls().isEmpty());
        assertTrue(ShadowLog.getLogsForTag("SDK").stream().anyMatch(item -> item.msg.equals("onActivityResult")));
        controller.resume();
        assertEquals("content://media/1", luaCalls().get(0));
    }

    @Test
    public void onDestroyUnregistersReceiversQuitsThePlayerAndEndsTheProcess() {
        MainActivity main = launchAgreed();
        main.mCryPlayer.addView(new View(main));
        int before = registeredReceivers();
        // onDestroy ends with System.exit(0); a SecurityManager that throws on checkExit turns
        // that exit into an exception carrying the status, so the JVM survives and the status can
        // be checked.
        SecurityManager original = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission lets every permission through, which also allows the
            // original manager to be put back.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            main.onDestroy();
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            // Restored in finally so the throwing manager cannot reach later tests.
            System.setSecurityManager(original);
        }
        assertEquals("exit 0", exit);
        // onDestroy must unregister the two receivers added on agreeing, empty the player and
        // forward onDestroy to the SDK.
        assertEquals(before - 2, registeredReceivers());
        assertEquals(0, main.mCryPlayer.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("SDK").stream().anyMatch(item -> item.msg.equals("onDestroy")));
    }

    @Test
    public void helpers() {
        MainActivity main = launch();
        // A missing asset gives null rather than an exception; the process name equals the package
        // name, and no vivo notch is reported.
        assertNull(MainActivity.getImageFromAssetsFile(main, "assets/icon/login/missing.png"));
        assertNotNull(MainActivity.getImageFromAssetsFile(main, "assets/icon/login/enterBg.png"));
        assertEquals(main.getPackageName(), MainActivity.getProcessName(main));
        assertFalse(MainActivity.hasNotchAtVivo(main));
    }
}
