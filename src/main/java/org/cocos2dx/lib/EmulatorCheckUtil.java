package org.cocos2dx.lib;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells an emulator from a phone by the device's build properties.
 */
public class EmulatorCheckUtil {
    private static final EmulatorCheckUtil INSTANCE = new EmulatorCheckUtil();

    public static EmulatorCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /**
     * True for emulator hardware (goldfish, ranchu, vbox), a generic or emulator fingerprint, or a
     * set ro.kernel.qemu.
     */
    public boolean isEmulator(Context context) {
        String hardware = Build.HARDWARE.toLowerCase();
        String fingerprint = Build.FINGERPRINT.toLowerCase();
        return hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")
                || fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || fingerprint.contains("vbox") || "1".equals(getSystemProperty("ro.kernel.qemu"));
    }

    /**
     * Returns the build properties that isEmulator reads, as a JSON object string.
     */
    public String readSysProperty(Context context) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("hardware", Build.HARDWARE);
        json.put("fingerprint", Build.FINGERPRINT);
        json.put("model", Build.MODEL);
        json.put("product", Build.PRODUCT);
        json.put("qemu", getSystemProperty("ro.kernel.qemu"));
        return json.toString();
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }
}
