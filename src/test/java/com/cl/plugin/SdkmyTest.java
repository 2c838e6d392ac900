/*
 * Robolectric tests of the Sdkmy bridge between the game and QuickSDK. Each test launches the app
 * through LaunchTest, calls a Sdkmy static, then reads two outputs: the JSON handed to Lua,
 * through luaCalls, and what was passed to QuickSDK, from log items under the QuickSDK tag. They
 * cover login, logout, pay, role reports, the real-name check, exit, constant queries, string
 * lookup, notifications and the guard that blocks calls before init.
 */
package com.cl.plugin;

import static com.cl.c3d.LaunchTest.launch;
import static com.cl.c3d.LaunchTest.launchAgreed;
import static com.cl.c3d.LaunchTest.luaCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.service.notification.StatusBarNotification;

import com.cl.c3d.LaunchTest;
import com.cl.c3d.MainActivity;
import com.cl.c3d.R;
import com.quicksdk.QuickSDK;
import com.quicksdk.notifier.LogoutNotifier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkmyTest {

    /**
     * Parses the latest value handed to Lua; luaCalls idles the main looper first, so answers
     * queued by the SDK are included. Fails with an index error when nothing was sent.
     */
    private static JSONObject lastLua() throws Exception {
        List<String> calls = luaCalls();
        return new JSONObject(calls.get(calls.size() - 1));
    }

    /** What the QuickSDK stand-in was handed, as it logged it. */
    private static List<ShadowLog.LogItem> sdkReports() {
        return ShadowLog.getLogsForTag("QuickSDK");
    }

    @Test
    public void loginSendsTheGuestAccountToLua() throws Exception {
        launchAgreed();
        // Callback handle 9: the first item under the Lua tag must start with 9 and a space, the
        // prefix luaCalls strips.
        Sdkmy.setCallback(9);
        Sdkmy.login();
        JSONObject json = lastLua();
        assertEquals("CALLBACK_LOGIN", json.getString("CALLBACK_TYPE"));
        assertEquals(1, json.getInt("resultCode"));
        assertFalse(json.getString("uid").isEmpty());
        assertFalse(json.getString("userName").isEmpty());
        assertFalse(json.getString("token").isEmpty());
        // The guest login carries a fixed product code and channel types of 0, alongside non-empty
        // uid, name and token.
        assertEquals("c3d_local_product", json.getString("productCode"));
        assertEquals(0, json.getInt("ParentChannelType"));
        assertEquals(0, json.getInt("ChannelType"));
        assertTrue(ShadowLog.getLogsForTag("Lua").get(0).msg.startsWith("9 "));
    }

    @Test
    public void beforeInitLoginToastsAndNothingReachesTheSdkOrLua() {
        launch();
        // launch() without agreeing, with INIT_FLAG then forced false; every call below must only
        // toast the not-initialised text and reach neither Lua nor QuickSDK.
        ReflectionHelpers.setStaticField(Sdkmy.class, "INIT_FLAG", false);
        Sdkmy.login();
        Sdkmy.logout();
        Sdkmy.pay("{\"realPayMoney\":6}");
        Sdkmy.uploadUserInfo("{\"type\":1}");
        assertTrue(luaCalls().isEmpty());
        assertTrue(sdkReports().isEmpty());
        assertEquals("游戏尚未初始化", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutSendsCallbackLogout() throws Exception {
        launchAgreed();
        Sdkmy.logout();
        assertEquals("{\"CALLBACK_TYPE\":\"CALLBACK_LOGOUT\",\"resultCode\":1}", lastLua().toString());
    }

    @Test
    public void aFailedLogoutSignsInAgainAndLeavesTheSdkUsable() throws Exception {
        launchAgreed();
        // The logout notifier registered with QuickSDK is read by reflection and fired with a
        // failure; the bridge answers with a login callback, and a logout afterwards must still
        // work.
        LogoutNotifier notifier = ReflectionHelpers.getField(QuickSDK.getInstance(), "logoutNotifier");
        notifier.onFailed("failed", "");
        assertEquals("CALLBACK_LOGIN", lastLua().getString("CALLBACK_TYPE"));
        Sdkmy.logout();
        assertEquals("CALLBACK_LOGOUT", lastLua().getString("CALLBACK_TYPE"));
    }

    @Test
    public void payMapsTheOrderAndTheUnpaidAnswerReachesLua() throws Exception {
        launchAgreed();
        // Field mapping as logged: orderId to cpOrderID, GameGold (not productName) to goodsName,
        // productCount to count, realPayMoney 6 to amount and price as 6.0, GoodsID to goodsID,
        // custom to extrasParams, roleUid to gameRoleID.
        Sdkmy.pay("{\"orderId\":\"o1\",\"productName\":\"p\",\"GameGold\":\"元宝\",\"GoodsID\":\"g1\","
                + "\"productCount\":1,\"realPayMoney\":6,\"custom\":\"c\",\"roleUid\":\"r1\"}");
        // The order goes unpaid, so Lua gets CALLBACK_PAY with resultCode 0.
        assertEquals("{\"CALLBACK_TYPE\":\"CALLBACK_PAY\",\"resultCode\":0}", lastLua().toString());
        String order = sdkReports().get(0).msg;
        assertTrue(order, order.contains("cpOrderID=o1, goodsName=元宝, count=1, amount=6.0, goodsID=g1"));
        assertTrue(order, order.contains("price=6.0, extrasParams=c"));
        assertTrue(order, order.contains("gameRoleID=r1"));
    }

    @Test
    public void uploadUserInfoReportsTypesOneToThreeAndOnlyTypeTwoAsCreate() {
        launchAgreed();
        // Types 1 to 4 are sent but only three reports appear, so type 4 is dropped; only type 2
        // is flagged isCreate=true, and role_level becomes gameUserLevel.
        for (int type = 1; type <= 4; type++) {
            Sdkmy.uploadUserInfo("{\"type\":" + type + ",\"role_id\":\"r" + type + "\",\"role_level\":5}");
        }
        List<ShadowLog.LogItem> reports = sdkReports();
        assertEquals(3, reports.size());
        assertTrue(reports.get(0).msg.startsWith("setGameRoleInfo isCreate=false {"));
        assertTrue(reports.get(0).msg.contains("gameRoleID=r1"));
        assertTrue(reports.get(0).msg.contains("gameUserLevel=5"));
        assertTrue(reports.get(1).msg.startsWith("setGameRoleInfo isCreate=true"));
        assertTrue(reports.get(1).msg.contains("gameRoleID=r2"));
        assertTrue(reports.get(2).msg.startsWith("setGameRoleInfo isCreate=false"));
        assertTrue(reports.get(2).msg.contains("gameRoleID=r3"));
    }

    @Test
    public void verifyRealNameAnswersForTheSignedInGuestOnly() throws Exception {
        launchAgreed();
        // The real-name answer reuses the uid from the login just made, with age 0, realName false
        // and resumeGame true.
        Sdkmy.login();
        String uid = lastLua().getString("uid");
        Sdkmy.verifyRealName();
        JSONObject json = lastLua();
        assertEquals("CALLBACK_TYPE_RealName", json.getString("CALLBACK_TYPE"));
        assertEquals(1, json.getInt("resultCode"));
        assertEquals(uid, json.getString("uid"));
        assertEquals(0, json.getInt("age"));
        assertFalse(json.getBoolean("realName"));
        assertTrue(json.getBoolean("resumeGame"));

        // After logout there is no signed-in guest, so the answer is only the type with resultCode
        // 0.
        Sdkmy.logout();
        Sdkmy.verifyRealName();
        assertEquals("{\"CALLBACK_TYPE\":\"CALLBACK_TYPE_RealName\",\"resultCode\":0}", lastLua().toString());
    }

    @Test
    public void exitGameConfirmsThenSendsCallbackExitAndFinishes() throws Exception {
        MainActivity main = launchAgreed();
        // exitGame first shows a confirm dialog without finishing; only its positive button sends
        // CALLBACK_EXIT and finishes the activity.
        Sdkmy.exitGame();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("退出", dialog.getTitle());
        assertFalse(main.isFinishing());
        LaunchTest.clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("{\"CALLBACK_TYPE\":\"CALLBACK_EXIT\",\"resultCode\":1}", lastLua().toString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void queriesAnswerFromConstantsResourcesAndTheManifest() throws Exception {
        MainActivity main = launch();
        assertEquals("android_01", Sdkmy.getSdkType());
        assertTrue(Sdkmy.getSupportList().startsWith("initSdk|login|pay|"));
        assertEquals("2", Sdkmy.getSdkChannelId());
        // The game id is empty, and asking getApiInfor for gameChannelID gives the same 1001 as
        // getSdkGameChannelId.
        assertEquals("", Sdkmy.getSdkGameId());
        assertEquals("1001", Sdkmy.getSdkGameChannelId());
        assertEquals("1001", Sdkmy.getApiInfor("gameChannelID"));
        assertEquals("C3D", Sdkmy.getAppName(main));
        assertSame(main, Sdkmy.getContext());
        Sdkmy.getSdkPlayerInfo();
        assertEquals("{\"CALLBACK_TYPE\":\"CALLBACK_PLAYER_INFO\",\"resultCode\":1}", lastLua().toString());
    }

    @Test
    public void getStringResIDByNameFallsBackToTheDefaultString() {
        // launch returns the MainActivity, used here as the Context.
        Context context = launch();
        assertEquals(R.string.ProductKey, Sdkmy.getStringResIDByName(context, "ProductKey"));
        // An unknown name falls back to the id of pgame_sdk_error_default rather than 0.
        assertEquals(R.string.pgame_sdk_error_default, Sdkmy.getStringResIDByName(context, "noSuchString"));
    }

    @Test
    public void pushNotificationPostsTheGivenIdOnChannelDemo666() {
        MainActivity main = launch();
        // The given id 5 is posted as is, on channel demo666, with title and text in the standard
        // android.title and android.text extras.
        Sdkmy.pushNotification(5, "t", "m");
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] posted = shadowOf(manager).getActiveNotifications();
        assertEquals(1, posted.length);
        assertEquals(5, posted[0].getId());
        assertEquals("demo666", posted[0].getNotification().getChannelId());
        assertEquals("t", posted[0].getNotification().extras.getString("android.title"));
        assertEquals("m", posted[0].getNotification().extras.getString("android.text"));
    }
}
