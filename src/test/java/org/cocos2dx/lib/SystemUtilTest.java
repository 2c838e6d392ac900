/*
 * Robolectric tests of SystemUtil's device queries for the game: ids, brand and model, emulator
 * status, RAM and ROM strings, chip level, network type and battery state taken from broadcasts,
 * notch rectangles as Lua source, and pad detection. Shadows set the inputs (Build fields, memory
 * info, StatFs, the active network, resource qualifiers); broadcasts are sent and the main looper
 * drained before SystemUtil's static getters are read.
 */
package org.cocos2dx.lib;

import static com.cl.c3d.LaunchTest.launchAgreed;
import static com.cl.c3d.LaunchTest.luaCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.cl.c3d.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilTest {

    /**
     * Sets the active network, broadcasts CONNECTIVITY_ACTION, then idles the looper through
     * luaCalls so the receiver and any Lua call have run; a null info means no active network.
     */
    private static void connect(MainActivity main, NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(info);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        luaCalls();
    }

    /**
     * A connected mobile network whose subtype is a TelephonyManager network type.
     */
    private static NetworkInfo mobile(int subType) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, subType, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void deviceInfoForLua() throws Exception {
        MainActivity main = launchAgreed();
        // The unique id must be non-empty and equal DeviceIdUtil's id.
        String id = SystemUtil.getDeviceUniqueId(main);
        assertFalse(id.isEmpty());
        assertEquals(id, DeviceIdUtil.getDeviceId(main));
        assertEquals(Build.BRAND + " " + Build.MODEL, SystemUtil.getBrandModel());
        assertFalse(SystemUtil.isEmulator());
        assertEquals(Build.HARDWARE, new JSONObject(SystemUtil.getEmulatorStatus()).getString("hardware"));
        assertEquals(0, SystemUtil.getScreenRound());
        assertEquals(Build.VERSION.RELEASE, SystemUtil.getAndroidVersion());
        assertTrue(SystemUtil.getRamInfo().matches("\\d+\\w*/\\d+\\w*"));

        // After setting a generic fingerprint the test builds a new SystemUtil before checking
        // again; it then counts as an emulator and brand-model reads Emulator.
        ShadowBuild.setFingerprint("generic/sdk_phone/emu:15");
        new SystemUtil(main);
        assertTrue(SystemUtil.isEmulator());
        assertEquals("Emulator", SystemUtil.getBrandModel());
    }

    @Test
    public void isNumericTakesOnlyAsciiDigits() {
        assertTrue(SystemUtil.isNumeric("0123"));
        // null, empty, a sign, a decimal point and a trailing letter must all fail; only strings
        // of ASCII digits pass.
        for (String notNumeric : new String[]{null, "", "-1", "1.5", "12a"}) {
            assertFalse(notNumeric, SystemUtil.isNumeric(notNumeric));
        }
    }

    @Test
    public void phoneLevelFollowsTheChipRules() {
        // Expected levels per hardware string: kirin950, msm8953, mt6765, exynos7885 and helio p60
        // give 0; kirin980, msm8998, sdm845 and exynos9810 give 1; dimensity and unknown names
        // give -1.
        String[][] cases = {
                {"kirin950", "0"}, {"kirin980", "1"}, {"msm8953", "0"}, {"msm8998", "1"}, {"sdm845", "1"},
                {"mt6765", "0"}, {"exynos7885", "0"}, {"exynos9810", "1"}, {"helio p60", "0"},
                {"dimensity", "-1"}, {"unknownchip", "-1"}};
        for (String[] chip : cases) {
            ShadowBuild.setHardware(chip[0]);
            assertEquals(chip[0], Integer.parseInt(chip[1]), SystemUtil.getPhoneLevel());
        }
    }

    @Test
    public void ramAndRomSizesAreDecimalAndTruncated() {
        MainActivity main = launchAgreed();
        // availMem 999 and totalMem 64,000,000,000 bytes give 999/64000MB: the total is divided by
        // 1,000,000, not 1,048,576, and the available part prints as 999 with no unit.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 999;
        memory.totalMem = 64_000_000_000L;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals("999/64000MB", SystemUtil.getRamInfo());

        // 1000 total blocks with 10 free and 10 available: available bytes divided by 1000 as KB,
        // total bytes divided by 1,000,000 as MB, both truncated by integer division.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 10, 10);
        assertEquals((10 * ShadowStatFs.BLOCK_SIZE / 1000) + "KB/" + (1000 * ShadowStatFs.BLOCK_SIZE / 1_000_000) + "MB",
                SystemUtil.getRomInfo());
    }

    @Test
    public void networkBroadcastsSetNetTypeAndCallLuaWhenAsked() {
        MainActivity main = launchAgreed();
        // Handle 0 means no Lua call on a change, so the wifi change below sets net type 1 but
        // sends nothing.
        SystemUtil.setNetCallback(0);
        connect(main, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(1, SystemUtil.getNetType());
        assertTrue(luaCalls().isEmpty());

        // With handle 7, Lua gets the new type as a string; mobile subtypes map to LTE 4, UMTS 3
        // and EDGE 2.
        SystemUtil.setNetCallback(7);
        connect(main, mobile(TelephonyManager.NETWORK_TYPE_LTE));
        assertEquals(4, SystemUtil.getNetType());
        assertEquals(Collections.singletonList("4"), luaCalls());
        connect(main, mobile(TelephonyManager.NETWORK_TYPE_UMTS));
        assertEquals(3, SystemUtil.getNetType());
        connect(main, mobile(TelephonyManager.NETWORK_TYPE_EDGE));
        assertEquals(2, SystemUtil.getNetType());
        // A disconnected network and no network both give 0, and getConnectedType gives -1 without
        // an active network.
        connect(main, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(0, SystemUtil.getNetType());
        connect(main, null);
        assertEquals(0, SystemUtil.getNetType());
        assertEquals(-1, SystemUtil.getConnectedType(main));
        // Handle put back to 0 so the static setting does not carry into other tests.
        SystemUtil.setNetCallback(0);
    }

    @Test
    public void batteryBroadcastSetsLevelAndCharging() {
        MainActivity main = launchAgreed();
        // Level 42 with CHARGING gives 42 and 1; an intent without a level reads as 0, and FULL
        // counts as not charging.
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42)
                .putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING));
        luaCalls();
        assertEquals(42, SystemUtil.getBatteryNum());
        assertEquals(1, SystemUtil.getBatteryCharging());
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", BatteryManager.BATTERY_STATUS_FULL));
        luaCalls();
        assertEquals(0, SystemUtil.getBatteryNum());
        assertEquals(0, SystemUtil.getBatteryCharging());
    }

    @Test
    public void notchRectsAreLuaSource() {
        // null gives {}; each Rect becomes a 1-based Lua table entry, with a space before the =
        // after bottom, and the field is cleared afterwards.
        SystemUtil.notchRects = null;
        assertEquals("{}", SystemUtil.getNotchRects());
        SystemUtil.notchRects = Arrays.asList(new Rect(0, 0, 300, 80), new Rect(900, 0, 1000, 40));
        assertEquals("return { [1]={bottom = 80,left=0,right=300,top=0},[2]={bottom = 40,left=900,right=1000,top=0},} ",
                SystemUtil.getNotchRects());
        SystemUtil.notchRects = null;
    }

    @Test
    public void largeScreensArePads() {
        // The default qualifiers are not a pad; adding the xlarge size qualifier makes isPad true.
        assertFalse(SystemUtil.isPad(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("+xlarge");
        assertTrue(SystemUtil.isPad(RuntimeEnvironment.getApplication()));
    }
}
