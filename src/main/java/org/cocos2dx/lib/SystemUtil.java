/*
 * Collects device facts and tracks live battery and network state, exposing them through static
 * getters. Constructing an instance stores the activity in a static field and fills static caches:
 * screen size, device IDs, CPU, memory, storage, build info and the emulator flag. Most getters
 * just return those caches, and several read the stored activity, so construction must come first.
 * Two broadcast receivers, registered and unregistered together, update the battery and network
 * fields as system intents arrive. The network receiver can also forward the new network type to a
 * script callback on the GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.cl.plugin.Sdkmy;
import com.cry3d.player.CryPlayerNativeActivity;
import com.cry3d.player.ReflectionHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemUtil {
	/**
	 * Static, so the last constructed instance's activity is shared by every static method.
	 * getRamInfo, getScreenSize, getEmulatorStatus, getScreenRound and the network callback all
	 * dereference it.
	 */
	private static CryPlayerNativeActivity mActivity;
	private static int netType, netLevel, batteryLevel;
	private static boolean batteryCharging, isEmulator;

	/**
	 * These defaults are what getSystemInfo reports before construction: empty strings, "1" core
	 * and "0" for both screen dimensions.
	 */
	private static String _imei = "", cpuName = "", cpuAmount = "1", ramInfo = "", romInfo = "", packageName = "", phoneBrand = "", sdkVersion = "", osVersion = "", phoneName = "",
			screenHeight = "0", screenWidth = "0", hardware = "", deviceUniqueId = "";
	/**
	 * Script function handle set by setNetCallback; any value at or below 0 disables the
	 * network-change callback.
	 */
	private static int _netCallback;
	//notch
	public static int notchHeight;
	/**
	 * notchHeight and notchRects are public and never assigned in this class, so
	 * getStatusBarHeight and getNotchRects return 0 and "{}" until something sets them.
	 */
	public static List<Rect> notchRects;

	public SystemUtil(CryPlayerNativeActivity activity) {
		// Must be assigned before the calls below, because getScreenSize, getImeiOrMeid and
		// getRamInfo read mActivity.
		mActivity = activity;
		//获取屏幕尺寸
		getScreenSize();
		//获取唯一ID
		_imei = getImeiOrMeid(activity);
		//获取CPU名字
		cpuName = initGetCpuName();
		//获取CPU核心数
		cpuAmount = "" + getNumCpuCores();
		//获取内存信息
		ramInfo = getRamInfo();
		//获取rom信息
		romInfo = getRomInfo();
		//程序包名
		packageName = getPackageName(activity);
		//手机信息
		phoneBrand = getBrandModel();
		//sdk版本
		sdkVersion = getSDKINT();
		//安卓版本
		osVersion = getOSRelease();
		//手机名称
		phoneName = getPhoneName();
		//硬件信息
		hardware = getHareware();
		//unique id
		deviceUniqueId=DeviceIdUtil.getDeviceId(activity);
		//检测是否在模拟器上运行
		isEmulator=EmulatorCheckUtil.getSingleInstance().isEmulator(activity);
	}

	public static String getDeviceUniqueId(Context context){
		// Returns the cached ID when it is non-empty; otherwise it computes one on each call
		// without storing it.
		if(deviceUniqueId!=null&&!"".equals(deviceUniqueId)){
			return deviceUniqueId;
		}
		return DeviceIdUtil.getDeviceId(context);
	}

	public static String getPhoneName() {
		try {
			return android.os.Build.MODEL;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getHareware() {
		try {
			String result="",tempstr = "";
			FileReader fr = new FileReader("/proc/cpuinfo");
			BufferedReader br = new BufferedReader(fr);
			// Reads to the end of /proc/cpuinfo, keeping only the last non-null line. The Hardware
			// branch applies only when that final line names it, e.g. "Hardware\t: Qualcomm
			// Technologies" splits on the colon and whitespace into "Qualcomm Technologies";
			// otherwise Build.HARDWARE is returned.
			while (tempstr != null) {
				tempstr = br.readLine();
				if (tempstr != null)
					result= tempstr;
			}
			br.close();
			if (result.contains("Hardware")) {
				return result.split(":\\s+", 2)[1];
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Build.HARDWARE;
	}

	public static String getManufacturer() {
		try {
			return android.os.Build.MANUFACTURER;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getPackageName(Activity activity) {
		try {
			return activity.getPackageName();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getSDKINT() {
		try {
			return "" + android.os.Build.VERSION.SDK_INT;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getOSRelease() {
		try {
			return android.os.Build.VERSION.RELEASE;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Seventeen values, each followed by "|", so the string ends with a trailing pipe. netType,
	 * netLevel and batteryLevel are live receiver values; the rest come from the constructor
	 * caches.
	 */
	public static String getSystemInfo() {
		StringBuilder sB = new StringBuilder();
		sB.append(netType + "|");
		sB.append(netLevel + "|");
		sB.append(batteryLevel + "|");
		sB.append(screenWidth + "|");
		sB.append(screenHeight + "|");
		sB.append(_imei + "|");
		sB.append(cpuName + "|");
		sB.append(cpuAmount + "|");
		sB.append(ramInfo + "|");
		sB.append(romInfo + "|");
		sB.append(packageName + "|");
		sB.append(phoneBrand + "|");
		sB.append(sdkVersion + "|");
		sB.append(osVersion + "|");
		sB.append(phoneName + "|");
		sB.append(hardware + "|");
		sB.append(deviceUniqueId + "|");
		System.out.println(sB.toString());
		return sB.toString();
	}

	public static String initGetCpuName() {
		try {
			String result;
			FileReader fr = new FileReader("/proc/cpuinfo");
			BufferedReader br = new BufferedReader(fr);
			// Only the first line of /proc/cpuinfo is read, and its text after the first colon and
			// whitespace becomes cpuName, e.g. "Processor\t: AArch64 Processor" gives "AArch64
			// Processor". A line without a colon, or an IO failure, leaves the previous cpuName.
			result = br.readLine();
			br.close();
			String[] resultArr = result.split(":\\s+", 2);
			if (resultArr.length > 1) {
				cpuName = resultArr[1];
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cpuName;
	}

	public static int getNumCpuCores() {
		try {
			File dir = new File("/sys/devices/system/cpu/");
			// Counts only entries named "cpu" plus digits, so cpu0..cpu7 give 8 while cpufreq and
			// cpuidle are excluded. Any exception, including a null listing, yields 1.
			File[] files = dir.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					// Check if filename is "cpu", followed by one or more digits
					return Pattern.matches("cpu[0-9]+", pathname.getName());
				}
			});
			// Return the number of cores (virtual CPU devices)
			return files.length;
		} catch (Exception e) {
			// Default to return 1 core
			return 1;
		}
	}

	// 此类通过正则表达式验证该字符串是否是数字。
	public static boolean isNumeric(String str) {
		if (str == null)
			return false;
		if ("".equals(str))
			return false;
		// matches() requires the whole string to be digits, so "-1" or "12a" fail. Empty input was
		// rejected above because "[0-9]*" alone would accept it.
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	// 获取IMEI，失败时依次回退到序列号和设备ID
	public String getImeiOrMeid(Context context) {
		TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = "";
		if(tm!=null){
			try {
				deviceId = tm.getDeviceId();
				// A non-numeric first ID triggers a retry with slot index 1. If that overload
				// throws anything but SecurityException, the no-argument call is repeated. A
				// SecurityException at any point returns whatever deviceId held then.
				boolean validImei= isNumeric(deviceId);
				if (validImei == false) {
					try {
						try {
							deviceId = tm.getDeviceId(1);
						} catch (Exception e2) {
							deviceId = tm.getDeviceId();
						}
					} catch (SecurityException ex) {
						return deviceId;
					}
				}
			} catch (SecurityException ex) {
				return deviceId;
			}
		}

		// Fallback chain: null or empty goes to Build.SERIAL, then null or "unknown" goes to
		// DeviceIdUtil. A SecurityException in the last step keeps the previous value.
		if (deviceId == null || "".equals(deviceId)) {
			try {
				deviceId = android.os.Build.SERIAL;
			} catch (SecurityException ex) {
				return deviceId;
			}
		}

		if (deviceId == null || "unknown".equals(deviceId)) {
			try {
				deviceId = DeviceIdUtil.getDeviceId(context);
			} catch (SecurityException ex) {

			}
		}

		return deviceId;
	}

	public static void registerBatteryReceiver(Context context) {

		IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the last battery
		// state at once. unregisterBatteryReceiver removes both receivers, so the two calls should
		// be paired on the same context.
		context.registerReceiver(batteryReceiver, batteryLevelFilter, null, null);

		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		localIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		localIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		context.registerReceiver(networkReceiver, localIntentFilter, null, null);

	}

	static public void setNetCallback(int val){
		_netCallback=val;
	}

	/**
	 * Android throws IllegalArgumentException when unregistering a receiver that is not registered
	 * on that context, so calling this without a prior register fails.
	 */
	public static void unregisterBatteryReceiver(Context context) {
		context.unregisterReceiver(batteryReceiver);
		context.unregisterReceiver(networkReceiver);
	}

	/**
	 * "level" is stored raw, not divided by the "scale" extra, so it is a percentage only where
	 * scale is 100; a missing extra gives 0.
	 */
	private static BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
		// android special Action and the reaction to it
		@Override
		public void onReceive(Context context, Intent intent) {

			// 当前电量，intent包含的电池当前的充满电量的值
			batteryLevel = intent.getIntExtra("level", 0);

			// 设备当前电池状态
			int status = intent.getIntExtra("status", -1);

			// 电池状态为charging时值为2
			batteryCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING);

			System.out.print("Current battery level:" + batteryLevel);
			System.out.print("Current battery status:" + batteryCharging);

		}

	};

	/**
	 * All three actions share this receiver, and each branch tests its action. Only
	 * CONNECTIVITY_ACTION can reset netType to 0, so Wi-Fi events alone never lower it.
	 */
	private static BroadcastReceiver networkReceiver = new BroadcastReceiver() {
		public void onReceive(Context ctx, Intent intent) {

			if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
				int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
				WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				int rssi = wifiInfo.getRssi();
				// netType becomes 1 only when Wi-Fi turns enabled; other states leave netType and
				// netLevel unchanged. calculateSignalLevel with 100 levels maps RSSI to 0..99.
				if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
					netType = 1;
					netLevel = WifiManager.calculateSignalLevel(rssi, 100);
				}
			}

			if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
				Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
				if (null != parcelableExtra) {
					NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
					NetworkInfo.State state = networkInfo.getState();
					if (state == NetworkInfo.State.CONNECTED) {
						netType = 1;
					}
				}

			}

			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
				ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
				Log.d("systemutil", "CONNECTIVITY_ACTION");
				NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

				WifiManager wm = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
				int rssi = wm.getConnectionInfo().getRssi();
				// netLevel is taken from the Wi-Fi RSSI even when the active network is mobile or
				// absent.
				netLevel = WifiManager.calculateSignalLevel(rssi, 100);

				if (activeNetInfo != null) {
					if (activeNetInfo.isConnected()) {

						if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
							netType = 1;
						} else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
							int netSubType = activeNetInfo.getSubtype();
							TelephonyManager telephonyService = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
							// Mobile subtypes map to 4 for LTE when not roaming, 3 for UMTS, HSDPA
							// or non-roaming EVDO_0, and otherwise 2; e.g. LTE while roaming fails
							// the first test and ends at 2. Active types other than Wi-Fi and
							// mobile leave netType unchanged.
							if (netSubType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyService.isNetworkRoaming()) {
								netType = 4;
							} else if (netSubType == TelephonyManager.NETWORK_TYPE_UMTS || netSubType == TelephonyManager.NETWORK_TYPE_HSDPA
									|| (netSubType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyService.isNetworkRoaming())) {
								netType = 3;
							} else if (netSubType == TelephonyManager.NETWORK_TYPE_GPRS || netSubType == TelephonyManager.NETWORK_TYPE_EDGE
									|| (netSubType == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyService.isNetworkRoaming())) {
								netType = 2;
							} else {
								netType = 2;
							}
						}
					} else {
						netType = 0;
					}
				} else {
					netType = 0;
				}
			}


			//侦听到网络变化
			if(_netCallback>0){
				// Fires after every handled broadcast, even when netType is unchanged. The
				// runnable reads netType when it runs on the GL thread, so a later broadcast may
				// change the value first.
				mActivity.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						ReflectionHelper.nativeCallLuaFunctionWithString(_netCallback,Integer.toString(netType));
					}
				});
			}

		}

	};

	/**
	 * Returns a ConnectivityManager type constant such as TYPE_WIFI for an available active
	 * network. It returns -1 for a null context, no network or any exception, which differs from
	 * netType's own 0..4 scale.
	 */
	public static int getConnectedType(Context context) {
		if (context != null) {
			try {
				ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
				if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
					return mNetworkInfo.getType();
				}
			} catch (Exception e) {

			}
		}
		return -1;
	}

	public static int getBatteryNum() {
		return batteryLevel;
	}

	public static int getBatteryCharging() {
		// Returns 1 while the last battery broadcast reported charging, and 0 otherwise, including
		// before any broadcast arrives.
		return batteryCharging ? 1 : 0;
	}

	public static int getNetLevel() {
		return netLevel;
	}

	public static int getNetType() {
		return netType;
	}

	public static String getDeviceId() {
		// Returns the value from the constructor's IMEI fallback chain, not the ID cached in
		// deviceUniqueId.
		return _imei;
	}

	public static String getCpuName() {
		return cpuName;
	}

	public static String getAndroidVersion() {
		try {
			return android.os.Build.VERSION.RELEASE;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getSupportList() {
		// Pipe-joined names of eight getters, with no trailing pipe, unlike getSystemInfo.
		return "getDeviceId" + "|" + "getBatteryNum" + "|" + "getNetLevel" + "|" + "getSystemInfo" + "|" + "getConnectedType" + "|" + "getBrandModel" + "|" + "getRamInfo" + "|"
				+ "getRomInfo";
	}

	public static String getBrandModel() {
		try {
			// isEmulator is assigned at the end of the constructor, after phoneBrand is cached.
			// The cached phoneBrand is therefore computed with isEmulator false, and only later
			// calls see the detected value.
			if (isEmulator){
				return "Emulator";
			}
			return android.os.Build.BRAND + " " + android.os.Build.MODEL;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getRamInfo() {
		try {
			ActivityManager am = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(outInfo);
			// Formats as available/total, each passed through fileSize; any failure gives "0/0".
			return fileSize(outInfo.availMem) + "/" + fileSize(outInfo.totalMem);
		} catch (Exception e) {
			return "0/0";
		}
	}

	public static String getRomInfo() {
		try {
			String path = Environment.getDataDirectory().getPath();
			StatFs stat = new StatFs(path);
			// Measures the data partition, with available first like getRamInfo. Example:
			// 4096-byte blocks times 15,000,000 gives 61,440,000,000 bytes, which fileSize turns
			// into "61440MB".
			long blockSize = stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			long availableBlocks = stat.getAvailableBlocks();
			String tl = fileSize(blockSize * totalBlocks);
			String av = fileSize(blockSize * availableBlocks);
			return av + "/" + tl;
		} catch (Exception e) {
			return "0/0";
		}
	}

	/**
	 * Uses decimal units with truncating division and stops at MB. For example, 3,500,000,000
	 * becomes 3,500,000 KB and then "3500MB"; 1,500 gives "1KB", and 999 gives "999" with no unit.
	 */
	private static String fileSize(long size) {
		String str = "";
		if (size >= 1000) {
			str = "KB";
			size /= 1000;
			if (size >= 1000) {
				str = "MB";
				size /= 1000;

			}
		}
		return size + str;
	}

	public static String getPackageTime(){
	    return "1546672058";
	}

	public static void restartApp(){
		Sdkmy.doRestart();
	}

	public static void getScreenSize(){
		try {
			Display mDisplay = ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			// Both values are pixel sizes from the default display; if the lookup throws, both are
			// reset to "0".
			screenWidth = "" + mDisplay.getWidth();
			screenHeight = "" + mDisplay.getHeight();
		}catch (Exception e){
			screenWidth = "0";
			screenHeight = "0";
		}
	}

	public static String getEmulatorStatus(){
		// Returns "{}" when the property read throws, and otherwise whatever readSysProperty
		// returns.
		String emulatorStatus="{}";
			try {
				emulatorStatus=EmulatorCheckUtil.getSingleInstance().readSysProperty(mActivity);
			}catch (Exception e){
				e.printStackTrace();
			}
		return emulatorStatus;
	}

	/**
	 * Returns -1 when no chip pattern matches or the match contains no digits. Otherwise it
	 * returns 0 or 1, chosen by chip family and model number.
	 */
	public static int getPhoneLevel(){
		String hardware;

		int model=-1;
		int level = 0;

		String cpu="";
		String result= null;
		String[] keychip = new String[7];
		keychip [0] = "kirin.+";
		keychip [1] = "msm.+";
		keychip [2] = "sdm.+";
		keychip [3] = "mt.+";
		keychip [4] = "exynos.+";
		keychip [5] = "dimensity";
		keychip [6] = "helio.+";
		Pattern pat;
		Matcher matcher;

		hardware = getHareware();
		hardware = hardware.toLowerCase();

		// Patterns are tried in order and the first match wins, so its index becomes level. Index
		// 5, "dimensity", has no case below and so returns -1.
		for(int i=0; i<keychip.length;i++){
			pat = Pattern.compile(keychip[i]);
			matcher = pat.matcher(hardware);

			if(matcher.find()){
				cpu = matcher.group();
				// The first digit run of the matched text becomes the model. Example: "qualcomm
				// technologies, inc msm8953" matches "msm.+", giving "msm8953", model 8953 and
				// level 1; since 8953 < 8976, the method returns 0.
				Pattern pat1= Pattern.compile("(\\d+)");
				Matcher m = pat1.matcher(cpu);
				if (m.find() && isNumeric(m.group(1))) {
					result = m.group(1);
					model = Integer.parseInt(result);
				}

				level = i;
				break;
			}

		}

		if(-1 == model){
			return -1;
		}

		System.out.println("cpu model : " + model);

		// Rules by family: kirin 901–955 gives 0, else 1 (kirin 980 gives 1). msm below 8976 gives
		// 0, sdm is always 1, mt and helio are always 0, and exynos 4001–8889 gives 0, else 1.
		switch(level){
			//kirin
			case 0:
				if(model > 900 && model <= 955){
					return 0;
				}else{
					return 1;
				}
			//msm
			case 1:
				if(model < 8976){
					return 0;
				}else{
					return 1;
				}
			//sdm
			case 2:
				return 1;
			//mtk
			case 3:
				return  0 ;
			//exynos
			case 4:
				if(model > 4000 && model < 8890){
					return 0;
				}else{
					return 1;
				}
			//helio
			case 6:
				return 0;
			default:
				return -1 ;
		}

	}

	public static boolean isPad(Context context) {
		// True for SCREENLAYOUT_SIZE_LARGE and XLARGE, since the masked size constants grow with
		// screen size.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}


	public static boolean isEmulator(){
		return isEmulator;
	}

	public static int isEmulatorInt(){
		return isEmulator?1:0;
	}

	public static int getStatusBarHeight(){
		return notchHeight;
	}

	public static int getScreenRound(){
		int isRound = 0;

		// Any RuntimeException from the configuration lookup is logged and leaves the result at 0.
		try {
			Configuration config = mActivity.getResources().getConfiguration();
			isRound = config.isScreenRound()?1:0;
		}catch (RuntimeException e){
			Log.d("sdk", e.toString());
		}
		return isRound;
	}

	public static String getNotchRects(){
		// Builds Lua source text with 1-based keys and a trailing comma. Two rects give "return {
		// [1]={bottom = ..,left=..,right=..,top=..},[2]={...},} "; an empty list gives "return { }
		// ", while null gives "{}".
		if(notchRects == null){
			return "{}";
		}
		String lua_data = "return { ";
		int index = 0;
		for(Rect rc:notchRects){
			lua_data += String.format("[%d]={bottom = %d,left=%d,right=%d,top=%d},",++index,rc.bottom,rc.left,rc.right,rc.top);
		}
		lua_data+="} ";
		return lua_data;

	}


	public void destroy(){

	}

	}
