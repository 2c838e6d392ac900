/*
 * Bridges a Cocos2d-x game's Lua layer to QuickSDK through static methods. Lua first registers a
 * function handle with setCallback. It then calls entry points such as initSdk, login, pay and
 * uploadUserInfo, most of which post their SDK call to the UI thread. SDK results come back
 * through the notifiers registered in initQkNotifiers, which build a JSON object keyed by
 * CALLBACK_TYPE and resultCode and hand it to callbackLua for delivery on the GL thread.
 * Everything shares the activity stored by init, so init must run before any method that touches
 * it; onCreate starts the privacy check and SDK initialisation, and the on* methods forward
 * activity events to the SDK.
 */
package com.cl.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cl.c3d.FloatView;
import com.cl.c3d.SplashActivity;
import com.cry3d.player.CryPlayerNativeActivity;
import com.cry3d.player.ReflectionHelper;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.util.RestartUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

// 游戏与 QuickSDK 之间的桥接：初始化、登录、支付、角色上报及生命周期转发，结果以 JSON 回调给 Lua
public class Sdkmy {
    public static NotificationManager notificationManager;
    /**
     * Fixed channel id that getSdkChannelId returns to Lua; unlike getSdkGameChannelId, it is not
     * read from resources.
     */
    private static final String channelID = "2";
    /**
     * Constant that getSdkType hands back to Lua unchanged.
     */
    private static final String sdkType = "android_01";

    private static final String TAG = "SDK";
    /**
     * Pipe-separated names of the entry points offered to Lua, returned verbatim by
     * getSupportList; a caller splitting on '|' gets 15 names.
     */
    private static final String SUPPORT_LIST =
            "initSdk" + "|" + "login" + "|" + "pay" + "|" +
                    "getSdkType" + "|" + "userCenter" + "|" +
                    "share" + "|" + "logout" + "|" + "exitGame" + "|" +
                    "getSdkPlayerInfo" + "|" + "uploadUserInfo" + "|" +
                    "getApiInfor" + "|" + "getSdkGameId" + "|" +
                    "getSdkChannelId" + "|" + "getSdkGameChannelId" + "|" +
                    "showPrivacy";

    /**
     * Every JSON message sent to Lua carries this key, and its value names the operation the
     * result belongs to. Alongside it, resultCode is 1 for success and 0 for failure or cancel.
     */
    private static final String CALLBACK_TYPE_KEY = "CALLBACK_TYPE";
    private static final String CALLBACK_TYPE_INIT = "CALLBACK_INIT";
    private static final String CALLBACK_TYPE_LOGIN = "CALLBACK_LOGIN";
    /**
     * Switch-account results are also sent under this type, so Lua receives the same message for a
     * switch as for a logout.
     */
    private static final String CALLBACK_TYPE_LOGOUT = "CALLBACK_LOGOUT";
    private static final String CALLBACK_TYPE_PAY = "CALLBACK_PAY";
    private static final String CALLBACK_TYPE_EXIT = "CALLBACK_EXIT";
    private static final String CALLBACK_TYPE_ON_KEY_BACK = "CALLBACK_TYPE_ON_KEY_BACK";
    private static final String CALLBACK_TYPE_PLAYER_INFO = "CALLBACK_PLAYER_INFO";
    private static final String CALLBACK_TYPE_CHECK_PERMISSION = "CALLBACK_CHECK_PERMISSION";
    private static final String CALLBACK_TYPE_REAL_NAME = "CALLBACK_TYPE_RealName";
    private static final String CALLBACK_TYPE_IS_INITED = "CALLBACK_IS_INITED";

    /**
     * Set by init and used as context, UI-thread runner and GL-thread runner by nearly every
     * method, so calls made before init throw NullPointerException.
     */
    private static Cocos2dxActivity mContext;
    /**
     * Lua function handle set by setCallback and passed to the native side on every callbackLua;
     * results sent before setCallback carry the default value 0.
     */
    private static int mLuaCallback;
    /**
     * Only the init notifier's onSuccess sets this. Init failure clears it.
     * Login, logout, pay and uploadUserInfo check it on the calling thread before posting to the
     * UI thread.
     */
    private static boolean INIT_FLAG = false;
    public static String CHANNEL_1 = "channel1";

    /**
     * Hook stored by onCreate and invoked from the init notifier's onSuccess; it stays null if
     * onCreate never ran, and the success path checks for that.
     */
    private static OnSdkInited mOnSdkInited;

    /**
     * Writes to logcat at info level under the SDK tag, while most other traces in this class go
     * to System.out.
     */
    private static void log(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static String getSdkType() {
        return sdkType;
    }

    /**
     * Both runners ignore a null Runnable and only queue work, so the caller returns before the
     * Runnable executes.
     */
    private static void runOnUI(Runnable r) {
        if (r != null) {
            mContext.runOnUiThread(r);
        }
    }

    /**
     * Queues work on the Cocos2d-x GL thread, which callbackLua uses for every native call into
     * Lua.
     */
    private static void runOnGL(Runnable r) {
        if (r != null) {
            mContext.runOnGLThread(r);
        }
    }

    /**
     * Queues the JSON for the Lua function registered through setCallback; because each result is
     * queued, Lua receives results in the order they were posted.
     */
    private static void callbackLua(final String jsonStr) {
        runOnGL(new Runnable() {
            @Override
            public void run() {
                ReflectionHelper.nativeCallLuaFunctionWithString(mLuaCallback, jsonStr);
            }
        });
    }

    /**
     * Long toast posted to the UI thread so it can be raised from any thread; login uses it to
     * report that init has not succeeded.
     */
    private static void showToast(final String msg) {
        runOnUI(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Must be the first call, because it stores the activity every other method depends on; it
     * always returns true.
     */
    public static boolean init(Cocos2dxActivity context) {
        mContext = context;
        return true;
    }

    /**
     * Returns the activity stored by init, or null before init; returning it without a cast
     * implies Cocos2dxActivity is a subtype of CryPlayerNativeActivity.
     */
    public static CryPlayerNativeActivity getContext() {
        return mContext;
    }

    /**
     * Looks the key up in the manifest meta-data Bundle and returns its string form, so an integer
     * meta-data value 10 comes back as "10". A NameNotFoundException is logged and yields null.
     */
    public static String getApiInfor(String key) {
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.get(key).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSupportList() {
        return SUPPORT_LIST;
    }

    /**
     * Stores the single Lua handle used by every later callbackLua; calling it again replaces the
     * handle, so only the last listener receives results.
     */
    public static void setCallback(int callback) {
        mLuaCallback = callback;
    }

    public static String getSdkGameId() {
        return "";
    }

    public static String getSdkChannelId() {
        return channelID;
    }

    /**
     * Reads the string resource named gameChannelID. If that resource is missing,
     * getStringResIDByName falls back to the default error string, and that text is returned
     * instead of a channel id.
     */
    public static String getSdkGameChannelId() {
        return mContext.getString(getStringResIDByName(mContext, "gameChannelID"));
    }

    /**
     * Reports the init state through callbackLua instead of returning it, so Lua must handle a
     * CALLBACK_IS_INITED message. resultCode is 1 after init has succeeded and 0 otherwise,
     * including while init is still pending.
     */
    public static void isInited() {
        try {
            JSONObject json = new JSONObject();
            json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_IS_INITED);
            json.put("resultCode", INIT_FLAG ? 1 : 0);
            callbackLua(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chains one notifier per SDK event onto the QuickSDK singleton. initSdk calls this right
     * before Sdk.init, so the notifiers are in place when init, login, pay and exit results
     * arrive.
     */
    public static void initQkNotifiers() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
                    // sdk初始化成功
                    @Override
                    public void onSuccess() {
                        System.out.println("M2 sdk init onSuccess");
                        INIT_FLAG = true;
                        // mOnSdkInited is stored in onCreate before initSdk runs; the null check
                        // covers an initSdk call made without onCreate.
                        if (mOnSdkInited != null) {
                            mOnSdkInited.onSuccess();
                        }
                    }

                    // sdk初始化失败，重新初始化
                    @Override
                    public void onFailed(String message, String extraMessage) {
                        System.out.println("M2 sdk init fail :" + message);
                        // Each failure immediately re-runs Sdk.init with ProductCode and
                        // ProductKey read again from resources, with no counter or delay between
                        // attempts.
                        INIT_FLAG = false;
                        String productCode = mContext.getString(getStringResIDByName(mContext, "ProductCode"));
                        String productKey  = mContext.getString(getStringResIDByName(mContext, "ProductKey"));

                        System.out.println("M2 initSdk ===onFailed ProductCode="+productCode);
                        // Only the product code is printed; the key is masked in the log.
                        System.out.println("M2 initSdk ===onFailed ProductKey=***");

                        Sdk.getInstance().init(mContext, productCode, productKey);
                    }
                })
                .setLoginNotifier(new LoginNotifier() {
                    // 登录成功
                    @Override
                    public void onSuccess(UserInfo info) {
                        System.out.println("M2 Login Success ");
                        // A null UserInfo sends nothing to Lua, so in that case the login gets no
                        // callback at all.
                        if (null != info) {
                            final String uid = info.getUID();// 获取渠道用户ID

                            final String userName = info.getUserName();// 玩家昵称
                            final String token = info.getToken();// session信息
                            // Top-level and sub-channel numbers are read from Extend at login time
                            // and sent to Lua as ParentChannelType and ChannelType alongside uid
                            // and token.
                            int parentChannelType = Extend.getInstance().getParentChannelType(); // 获取顶级渠道编号
                            int channelType = Extend.getInstance().getChannelType(); // 获取子渠道编号
                            String productCode = mContext.getString(getStringResIDByName(mContext, "ProductCode"));
                            System.out.println("M2 initSdk ===onFailed ProductCode="+productCode);
                            JSONObject json = new JSONObject();
                            try {
                                json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_LOGIN);
                                json.put("resultCode", 1);
                                json.put("uid", uid);
                                json.put("userName", userName);
                                json.put("token", token);
                                json.put("productCode", productCode);
                                json.put("ParentChannelType", parentChannelType);
                                json.put("ChannelType", channelType);
                                callbackLua(json.toString());
                            } catch (JSONException e) {
                                // A JSONException here is rethrown unchecked, whereas the other
                                // notifiers log or drop the exception and continue.
                                throw new RuntimeException(e);
                            }
                        }
                    }

                    // 取消登录
                    @Override
                    public void onCancel() {
                        System.out.println("M2 Login onCancel");
                        try {
                            JSONObject json = new JSONObject();
                            json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_LOGIN);
                            // Cancel and failure both send resultCode 0 with no message, so Lua
                            // cannot tell them apart.
                            json.put("resultCode", 0);
                            callbackLua(json.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 登录失败
                    @Override
                    public void onFailed(String message, String extraMessage) {
                        System.out.println("M2 Login onFailed ");
                        try {
                            JSONObject json = new JSONObject();
                            json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_LOGIN);
                            json.put("resultCode", 0);
                            callbackLua(json.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    // 游戏登出成功
                    @Override
                    public void onSuccess() {
                        System.out.println("M2 loginOutSuccess ");
                        try {
                            JSONObject json = new JSONObject();
                            json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_LOGOUT);
                            json.put("resultCode", 1);
                            callbackLua(json.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 游戏登出失败
                    @Override
                    public void onFailed(String message, String extraMessage) {
                        // A failed logout starts a fresh login, which returns early with a toast
                        // if INIT_FLAG is false.
                        System.out.println("M2 loginOutFail ");
                        //失败 则重登
                        login();
                    }
                })
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {

                    // 游戏切换账号成功
                    @Override
                    public void onSuccess(UserInfo info) {
                        // A successful switch is sent under CALLBACK_LOGOUT with resultCode 1, the
                        // same message as a real logout; a null UserInfo sends nothing.
                        if (null != info) {
                            System.out.println("M2 SwitchAccount Success ");
                            try {
                                JSONObject json = new JSONObject();
                                json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_LOGOUT);
                                json.put("resultCode", 1);
                                callbackLua(json.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // 切换账号失败
                    @Override
                    public void onFailed(String message, String extraMessage) {
                        System.out.println("M2 SwitchAccount onFailed ");
                        try {
                            JSONObject json = new JSONObject();
                            json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_LOGOUT);
                            json.put("resultCode", 0);
                            callbackLua(json.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 取消切换账号
                    @Override
                    public void onCancel() {
                        // Cancelling a switch sends nothing to Lua.
                        System.out.println("M2 SwitchAccount onCancel ");
                    }
                })
                .setPayNotifier(new PayNotifier() {
                    // 支付成功
                    @Override
                    public void onSuccess(String orderID, String extrasParams, String message) {
                    	// Only resultCode reaches Lua: the order id, extras and message are
                    	// dropped, and cancel and failure both report 0.
                    	System.out.println("M2 Pay Success");
                        try {
                            JSONObject json = new JSONObject();
                            json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_PAY);
                            json.put("resultCode", 1);
                            callbackLua(json.toString());
                        } catch (Exception e) {
                        }
                    }

                    // 取消支付
                    @Override
                    public void onCancel(String message) {
                        System.out.println("M2 Pay onCancel");
                        try {
                            JSONObject json = new JSONObject();
                            json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_PAY);
                            json.put("resultCode", 0);
                            callbackLua(json.toString());
                        } catch (Exception e) {
                        }
                    }

                    // 支付失败
                    @Override
                    public void onFailed(String message, String extraMessage, String uiMsg) {
                        System.out.println("M2 Pay onFailed");
                        try {
                            JSONObject json = new JSONObject();
                            json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_PAY);
                            json.put("resultCode", 0);
                            callbackLua(json.toString());
                        } catch (Exception e) {
                        }
                    }

                })
                .setExitNotifier(new ExitNotifier() {
                    // 退出成功
                    @Override
                    public void onSuccess() {
                        System.out.println("M2 onExit onSuccess ");
                        try {
                            JSONObject json = new JSONObject();
                            json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_EXIT);
                            json.put("resultCode", 1);
                            callbackLua(json.toString());
                        } catch (Exception e) {
                        }

                        // finish runs right after callbackLua queues the exit message, without
                        // waiting for Lua to handle it.
                        mContext.finish();
                    }

                    // 退出失败
                    @Override
                    public void onFailed(String message, String extraMessage) {
                        // Exit failure leaves the game running and sends nothing to Lua.
                        System.out.println("M2 onExit fail ");
                    }
                });
    }

    /**
     * Consent to the privacy policy is kept in this private preferences file, so initSdk shows the
     * privacy dialog only until the user accepts once.
     */
    private static final String PREF_NAME = "PrivacyPrefs";
    private static final String KEY_HAS_AGREED = "hasAgreedPrivacy";

    private static SharedPreferences getSharedPrefs() {
        return mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static boolean hasAgreedPrivacy() {
        return getSharedPrefs().getBoolean(KEY_HAS_AGREED, false);
    }

    /**
     * apply updates the in-memory preferences at once and writes them to disk in the background.
     */
    private static void setAgreedPrivacy(boolean agreed) {
        getSharedPrefs().edit().putBoolean(KEY_HAS_AGREED, agreed).apply();
    }

    /**
     * Runs on the UI thread. With consent already stored, it registers the notifiers and calls
     * Sdk.init at once. Otherwise it shows the SDK privacy dialog: acceptance stores consent and
     * then initialises the same way, and refusal finishes the activity and kills the process. Both
     * branches read ProductCode, ProductKey and gameChannelID from string resources, and
     * gameChannelID is only logged.
     */
    public static void initSdk() {
        runOnUI(new Runnable() {
            @Override
            public void run() {
                if (hasAgreedPrivacy()) {
                    System.out.println("M2 initSdk ===enter=");
                    initQkNotifiers();
                    String productCode = mContext.getString(getStringResIDByName(mContext, "ProductCode"));
                    String productKey = mContext.getString(getStringResIDByName(mContext, "ProductKey"));
                    String gameChannelId = mContext.getString(getStringResIDByName(mContext, "gameChannelID"));
                    System.out.println("M2 ===enter ProductCode=" + productCode);
                    System.out.println("M2 ===enter ProductKey=***");
                    System.out.println("M2 ===enter gameChannelID=" + gameChannelId);

                    Sdk.getInstance().init(mContext, productCode, productKey);

                    System.out.println("M2 initSdk ==finish==");
                } else {
                    // 未同意隐私协议时先弹出协议，拒绝则退出
                    Sdk.getInstance().showPrivace(mContext, new BaseCallBack() {
                        @Override
                        public void onSuccess(Object... params) {
                            setAgreedPrivacy(true);

                            System.out.println("M2 initSdk ===enter=");
                            initQkNotifiers();
                            String productCode = mContext.getString(getStringResIDByName(mContext, "ProductCode"));
                            String productKey = mContext.getString(getStringResIDByName(mContext, "ProductKey"));
                            String gameChannelId = mContext.getString(getStringResIDByName(mContext, "gameChannelID"));
                            System.out.println("M2 ===enter ProductCode=" + productCode);
                            System.out.println("M2 ===enter ProductKey=***");
                            System.out.println("M2 ===enter gameChannelID=" + gameChannelId);

                            Sdk.getInstance().init(mContext, productCode, productKey);

                            System.out.println("M2 initSdk ==finish==");
                        }

                        @Override
                        public void onFailed(Object... args) {
                            mContext.finish();
                            // killProcess follows finish so that a refusal ends the whole process,
                            // not just this activity.
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
                }
            }
        });
    }

    public static String getAppName(Context context) {
        System.out.println("getAppName ");
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            ApplicationInfo aInfo = pi.applicationInfo;
            if (aInfo.nonLocalizedLabel != null && aInfo.nonLocalizedLabel.length() > 0) {
                System.out.println("getAppName 1");
                return aInfo.nonLocalizedLabel.toString();
            }
            int labelRes = aInfo.labelRes;
            if (labelRes == 0) {
                return "";
            }
            System.out.println("getAppName 2");
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void showTestView() {
        System.out.println("M2 TEST showTestView 1");
        runOnUI(new Runnable() {
            @Override
            public void run() {
                // The FloatView is added to the window's decor view, so it sits above all content;
                // each call adds another instance.
                final ViewGroup contentview=(ViewGroup)mContext.getWindow().getDecorView();
                // Posting to the decor view delays the add until the view's next message-loop
                // turn, after the current UI work ends.
                contentview.post(new Runnable() {
                    @Override
                    public void run() {
                        final FloatView floatView=new FloatView(mContext);

                        contentview.addView(floatView);
                        System.out.println("M2 TEST showTestView 2");
                    }
                });
            }
        });
    }

    /**
     * The INIT_FLAG check runs on the calling thread and shows a toast instead of calling Lua, so
     * no CALLBACK_LOGIN is sent while init is incomplete. Otherwise the result arrives through the
     * login notifier.
     */
    public static void login() {
        System.out.println("login : ");
        if (!INIT_FLAG) {
            showToast("游戏尚未初始化");
            return;
        }
        runOnUI(new Runnable() {
            @Override
            public void run() {
                System.out.println("M2 login : ");
                User.getInstance().login(mContext);
            }
        });
    }

    public static void loginRsp(final String jsonStr) {
        try {
        	
            runOnUI(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns silently if init has not succeeded. Otherwise the result comes through the logout
     * notifier, where a failure triggers login.
     */
    public static void logout() {
        System.out.println("logout : ");
        try {
            if (!INIT_FLAG) {
                return;
            }
            runOnUI(new Runnable() {
                public void run() {
                    User.getInstance().logout(mContext);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the channel does not support the function, nothing is sent to Lua. On success, the first
     * callback item is cast to JSONObject, and its uid, age, realName, resumeGame and other fields
     * are copied into a CALLBACK_TYPE_RealName message with resultCode 1.
     */
    public static void verifyRealName() {
        runOnUI(new Runnable() {
            @Override
            public void run() {
                /**
                 * 判断当前渠道是否支持实名认证功能（105）
                 */
                if (Extend.getInstance().isFunctionSupported(105)) {
                    Extend.getInstance().callFunctionWithParamsCallBack(mContext,
                            105, new BaseCallBack() {

                                @Override
                                public void onSuccess(Object... items) {
                                    // Null or empty items send nothing to Lua.
                                    if (items != null && items.length > 0) {
                                        JSONObject json = (JSONObject) items[0];
                                        Log.d("json", "==========" + json.toString());
                                        try {
                                            // getString, getInt and getBoolean throw JSONException
                                            // on a missing key, and the outer catch drops it, so a
                                            // single missing field suppresses the whole message.
                                            String uid = json.getString("uid"); // 渠道uid
                                            int age = json.getInt("age"); // 玩家年龄
                                            boolean isRealName = json.getBoolean("realName"); // 是否进行了实名认证
                                            boolean isResumeGame = json.getBoolean("resumeGame"); // 是否需要恢复游戏
                                            String message = json.getString("other"); // 其他信息


                                            try {
                                                JSONObject json2 = new JSONObject();
                                                json2.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_REAL_NAME);
                                                json2.put("resultCode", 1);
                                                json2.put("uid", uid);
                                                json2.put("age", age);
                                                json2.put("realName", isRealName);
                                                json2.put("resumeGame", isResumeGame);
                                                json2.put("other", message);
                                                callbackLua(json2.toString());
                                            } catch (Exception e) {
                                            }
                                        } catch (JSONException e) {
                                        }

                                    }
                                }

                                @Override
                                public void onFailed(Object... items) {
                                    /**失败处理**/

                                    try {
                                        // Failure sends resultCode 0 with no details.
                                        JSONObject json = new JSONObject();
                                        json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_REAL_NAME);
                                        json.put("resultCode", 0);
                                        callbackLua(json.toString());
                                    } catch (Exception e) {
                                    }
                                }
                            });
                }
            }
        });
    }

    public static void userCenter() {
        runOnUI(new Runnable() {
            @Override
            public void run() {
                try {
                    String sdkName = "ysdk";
                    System.out.println("userCenter = " + sdkName);
                    switch (sdkName) {
                        case "":
                        case "oppo":
                        case "vivo":
                        case "ysdk":
                        case "9377juhe":
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a player-info message with resultCode 1 and no player fields; it is built on the UI
     * thread and then queued for the GL thread.
     */
    public static void getSdkPlayerInfo() {
        System.out.println("getSdkPlayerInfo");
        runOnUI(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                try {

                    json.put(CALLBACK_TYPE_KEY, CALLBACK_TYPE_PLAYER_INFO);
                    json.put("resultCode", 1);
                    callbackLua(json.toString());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public static void showToolBar() {
        mContext.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public static void enterPlatform() {
        mContext.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * Parses the order JSON from Lua on the UI thread and maps it onto GameRoleInfo and OrderInfo.
     * Missing keys become empty strings or 0 through optString and optInt, so an absent field
     * reaches the SDK blank instead of failing. Malformed JSON is caught and only logged, so Lua
     * then gets no CALLBACK_PAY; in every other case the result comes through the pay notifier.
     */
    public static void pay(final String jsonStr) {
        log("pay");
        System.out.println("pay : " +jsonStr);
        try {
            if (!INIT_FLAG) {
                return;
            }
            runOnUI(new Runnable() {
                public void run() {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        String orderID = json.optString("orderId"); // 订单号
                        String roleID = json.optString("roleUid");//角色ID
                        String roleName = json.optString("roleName"); //

                        String serverID = json.optString("serverId");//服务器ID
                        String productName = json.optString("productName");//商品名称
                        String productID = json.optString("productID");//商品itemID
                        String productDesc = json.optString("payInfo");//商品详情

                        int productCount = json.optInt("productCount");//购买数量
                        // optInt truncates a fractional amount such as 6.5 to 6 and turns a
                        // non-numeric value into 0.
                        int realPayMoney = json.optInt("realPayMoney");//实际支付金额
                        String notifyUrl = json.optString("notifyUrl"); //支付回调地址

                        // Keys are case-sensitive and mixed: GameGold, GoodsID and VipLevel start
                        // with capitals, while roleLevel and custom are lower case, so Lua must
                        // send them exactly.
                        String GameGold= json.optString("GameGold");
                        String GoodsID= json.optString("GoodsID");
                        String VipLevel= json.optString("VipLevel");
                        String PartyName= json.optString("PartyName");
                        String Balance= json.optString("Balance");
                        String RoleCreateTime= json.optString("RoleCreateTime");
                        String RoleLevel= json.optString("roleLevel");
                        String product_custom= json.optString("custom");
                        String serverName= json.optString("serverName");

                        System.out.println("M2 pay orderId: " + orderID);
                        System.out.println("M2 pay roleID: " + roleID);
                        System.out.println("M2 pay roleName: " + roleName);
                        System.out.println("M2 pay serverId: " + serverID);
                        System.out.println("M2 pay productName: " + productName);
                        System.out.println("M2 pay productID: " + productID);
                        System.out.println("M2 pay payInfo: " + productDesc);
                        System.out.println("M2 pay productCount: " + productCount);
                        System.out.println("M2 pay realPayMoney: " + realPayMoney);
                        System.out.println("M2 pay roleLevel: " + RoleLevel);
                        System.out.println("M2 pay custom: " + product_custom);
                        System.out.println("M2 pay serverName: " + serverName);

                        // 游戏角色信息
                        GameRoleInfo info = new GameRoleInfo();
                        info.setServerID(serverID);
                        info.setServerName(serverName);
                        info.setGameRoleName(roleName);
                        info.setGameRoleID(roleID);
                        info.setRoleCreateTime(RoleCreateTime);
                        info.setGameUserLevel(RoleLevel);
                        info.setVipLevel(VipLevel);
                        info.setGameBalance(Balance);
                        info.setPartyName(PartyName);

                        OrderInfo orderInfo = new OrderInfo();
                        orderInfo.setCpOrderID(orderID);//CP订单号
                        // The goods name sent to the SDK comes from GameGold, not productName;
                        // productName and productID are only logged.
                        orderInfo.setGoodsName(GameGold);//游戏币名称
                        orderInfo.setCount(productCount);//购买数量
                        // Amount and price both take realPayMoney, so with realPayMoney 60 and
                        // productCount 10 both fields are 60.
                        orderInfo.setAmount(realPayMoney);//支付金额
                        orderInfo.setGoodsID(GoodsID);//游戏道具编码
                        orderInfo.setGoodsDesc(productDesc);//商品详情
                        orderInfo.setPrice(realPayMoney);
                        orderInfo.setExtrasParams(product_custom);//透传参数
                        Payment.getInstance().pay(mContext,orderInfo,info);

                        System.out.println("M2 pay finish: ");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The type field selects the report: 1 (enter game) and 3 (level-up) call setGameRoleInfo with
     * isCreate false, and 2 (role creation) calls it with true. Any other value, including 0 from
     * a missing type, builds the info and reports nothing.
     */
    public static void uploadUserInfo(final String jsonStr) {
        System.out.println("M2 uploadUserInfo : "+jsonStr);

        try {
            if (!INIT_FLAG) {
                return;
            }
            runOnUI(new Runnable() {
                public void run() {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        int submitType = json.optInt("type");
                        String  server_id = json.optString("server_id");//服务器ID
                        String  server_name = json.optString("server_name");//服务器名
                        String  role_id = json.optString("role_id");//角色id
                        String  role_name = json.optString("role_name");//角色名
                        // Numeric fields are read with optInt and converted back to strings for
                        // GameRoleInfo, so role_level 35 is sent as "35" and a missing level as
                        // "0".
                        int  role_level = json.optInt("role_level");//角色等级
                        int  role_vip = json.optInt("role_vip");//角色vip等级
                        int  role_diamond = json.optInt("role_diamond");//角色钻石/元宝
                        String  role_guild = json.optString("role_guild");//角色工会
                        int  create_time = json.optInt("create_time");//角色创建时间
                        int  update_time = json.optInt("update_time");//角色信息变化时间
                        String  cbp = json.optString("cbp");//战斗力

                        String PartyName= json.optString("PartyName");
                        String Balance= json.optString("Balance");
                        String PartyRoleId= json.optString("PartyRoleId");
                        String PartyRoleName= json.optString("PartyRoleName");
                        String ProfessionId= json.optString("ProfessionId");
                        String Profession= json.optString("Profession");
                        String Friendlist= json.optString("Friendlist");
                        String RoleGender= json.optString("RoleGender");
                        String PartyId= json.optString("PartyId");
                        // 角色信息
                        GameRoleInfo info = new GameRoleInfo();
                        info.setServerID(server_id);
                        info.setServerName(server_name);
                        info.setGameRoleName(role_name);
                        info.setGameRoleID(role_id);
                        // The balance comes from the Balance key, not from role_diamond.
                        info.setGameBalance(Balance);
                        info.setVipLevel(String.valueOf(role_vip));
                        info.setGameUserLevel(String.valueOf(role_level));
                        info.setPartyName(PartyName);
                        info.setRoleCreateTime(String.valueOf(create_time));// 创建角色的时间

                        info.setPartyId(PartyId);// 帮派Id
                        info.setGameRoleGender(RoleGender);// 角色性别
                        info.setGameRolePower(cbp);// 角色战力
                        info.setPartyRoleId(PartyRoleId);
                        info.setPartyRoleName(PartyRoleName);
                        info.setProfessionId(ProfessionId);// 角色职业Id
                        info.setProfession(Profession);// 角色职业名称
                        info.setFriendlist(Friendlist);// 角色好友列表

                        System.out.println("M2 uploadUserInfo enter: "+submitType);
                        switch (submitType) {
                            case 1: //进入游戏
                                System.out.println("M2 uploadUserInfo REPORT_ENTER_GAME: 1");
                                // isCreate是否角色创建
                                User.getInstance().setGameRoleInfo(mContext, info, false);
                                break;
                            case 2://角色创建
                                System.out.println("M2 uploadUserInfo REPORT_CREATE_ROLE: 2");
                                // isCreate是否角色创建
                                User.getInstance().setGameRoleInfo(mContext, info, true);
                                break;
                            case 3://角色升级
                                System.out.println("M2 uploadUserInfo REPORT_UPDATE_ROLE: 3");
                                // isCreate是否角色创建
                                User.getInstance().setGameRoleInfo(mContext, info, false);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the SDK privacy dialog with empty callbacks, so unlike initSdk, neither acceptance nor
     * refusal is stored or reported.
     */
    public static void showPrivacy() {
        System.out.println("M2 showPrivacy");
        runOnUI(new Runnable() {
            @Override
            public void run() {
                Sdk.getInstance().showPrivace(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object... args) {

                    }

                    @Override
                    public void onFailed(Object... args) {

                    }
                });
        }
        });
    }
    public static void showPrivacy2() {
        System.out.println("M2 showPrivacy2");
        runOnUI(new Runnable() {
            @Override
            public void run() {
                System.out.println("M2 showPrivacy 11112 ");

                System.out.println("M2 showPrivacy 222222 ");
            }
        });
    }

    /**
     * When the SDK provides its own exit dialog, exit is called directly. Otherwise the game shows
     * its own confirm dialog and calls exit only on confirm, while cancel just dismisses it. In
     * both cases the outcome arrives in the exit notifier, whose success finishes the activity.
     */
    public static void exitGame() {
        runOnUI(new Runnable() {
            @Override
            public void run() {
                try {
                	System.out.println("M2 exitGame ");
                    if (QuickSDK.getInstance().isShowExitDialog()) {
                        // SDK退出框
                        Sdk.getInstance().exit(mContext);
                    } else {
                        // 游戏退出框
                        new AlertDialog.Builder(mContext).setTitle("退出")
                                .setMessage("是否退出游戏?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // 退出SDK
                                        Sdk.getInstance().exit(mContext);
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void checkPermission(int requestCode, String permission) {
        System.out.println("checkPermission");
        try {
            runOnUI(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Hook run from the init notifier's onSuccess each time SDK init succeeds.
     */
    public interface OnSdkInited {
        void onSuccess();
    }

    /**
     * Order matters: Sdk.onCreate receives the activity first, then the init hook is stored before
     * initSdk so that a success can find it. init must already have stored mContext, because
     * initSdk posts through it.
     */
    public static void onCreate(Activity act, OnSdkInited onSdkInited) {
        log("onCreate");
        Sdk.getInstance().onCreate(act);
        mOnSdkInited = onSdkInited;

        initSdk();
    }

    /**
     * Looks the name up among the app package's resources of the given type, returning 0 when no
     * match exists.
     */
    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * Returns 0 only when neither the requested name nor "pgame_sdk_error_default" exists.
     * Passing 0 to getString throws Resources.NotFoundException.
     */
    public static int getStringResIDByName(Context context, String name) {
        // For example, a missing ProductCode resolves to the id of pgame_sdk_error_default, so
        // getString returns that default text instead of throwing.
        int i = getId(context, name, "string");
        if (i == 0) {
            int j = getId(context, "pgame_sdk_error_default", "string");
            log("string资源缺失");
            return j;
        } else {
            return i;
        }
    }

    public static void onResume(Activity act) {
        log("onResume");
        // Sensor landscape is only set when it differs, so a resume that is already landscape does
        // not re-request orientation.
        if (mContext.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        Sdk.getInstance().onResume(act);
    }

    /**
     * Mirrors Activity.onPause; this and the other on* forwarders pass the same event on to the
     * SDK singleton.
     */
    public static void onPause(Activity act) {
        log("onPause");
        Sdk.getInstance().onPause(act);
    }

    public static void onStop(Activity act) {
        log("onStop");
        Sdk.getInstance().onStop(act);
    }

    public static void onRestart(Activity act) {
        log("onRestart");
        Sdk.getInstance().onRestart(act);
    }

    public static void onDestroy(Activity act) {
        log("onDestroy");
        Sdk.getInstance().onDestroy(act);
    }

    public static void onStart(Activity act) {
        log("onStart");
        Sdk.getInstance().onStart(act);
    }

    public static void onNewIntent(Activity act, Intent intent) {
        log("onNewIntent");
        // Only the intent is handed to the SDK, without the activity.
        Sdk.getInstance().onNewIntent(intent);
    }

    /**
     * Every result is forwarded to the SDK, whatever its request code.
     */
    public static void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
        log("onActivityResult");
        Sdk.getInstance().onActivityResult(act, requestCode, resultCode, data);
    }

    /**
     * This and the three following callbacks only log; nothing is forwarded to the SDK.
     */
    public static void onWindowFocusChanged(Activity act, boolean hasFocus) {
        log("onWindowFocusChanged");
    }
    public static void onSaveInstanceState(Activity act, Bundle outState) {
        log("onSaveInstanceState");
    }

    public static void onConfigurationChanged(Activity act, Configuration newConfig) {
        log("onConfigurationChanged");
    }
    public static void onRequestPermissionsResult(Activity act, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult");
    }

    public static void pushNotification(final int dt_id, final String title, final String message) {
        // The notification is built and sent on the UI thread, so this can be called from the GL
        // thread; a new NotificationUtils is created for each call.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new NotificationUtils(mContext).sendNotification(dt_id, title, message);
            }
        });
    }

    private static int mShareCallback;

    public static void share(String title, String desc, String link, String imgUrl, String channel, int callback) {
        mShareCallback = callback;

    }

    public static void doRestart() {
        log("=====doRestart====enter===");
        // RestartUtil.phoenix receives the activity and SplashActivity as its target class; the
        // two log lines bracket the call.
        RestartUtil.phoenix(mContext, SplashActivity.class);

        log("=====doRestart====finish===");
    }

    public static void loadLibrary() {
    }
}
