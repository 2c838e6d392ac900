/*
 * Game activity on top of Cocos2dxActivity that shows a splash image while Sdkmy starts up, then
 * enters the game. The game starts only after Sdkmy reports success and, when isCheckPermission is
 * set, after PermissionChecker confirms or obtains permissions. Permission results come back
 * through onRequestPermissionsResult to mCheck, whose onRequestCallback calls enterGame. enterGame
 * creates the SystemUtil helper and removes the overlay images that were added to mCryPlayer. Each
 * lifecycle, result, intent and configuration callback is forwarded to Sdkmy, and window focus
 * handling keeps the screen immersive and lets it use display cutouts.
 */
package com.cl.c3d;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cl.plugin.CLResourceUtil;
import com.cl.plugin.PermissionChecker;
import com.cl.plugin.Sdkmy;
import com.quicksdk.Sdk;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.ImagePickerHelper;
import org.cocos2dx.lib.SystemUtil;

public class MainActivity extends Cocos2dxActivity {

	/**
	 * Request code that onRequestPermissionsResult acts on; results with any other code are
	 * ignored here.
	 */
	private final static int REQUESTCODE = 1;  
	/**
	 * Static copy of the package name, filled in by entry() during onCreate.
	 */
	static String packageName = "";
	private SystemUtil mSystemUtil = null;
	PermissionChecker mCheck = null;

	/**
	 * When true, the Sdkmy success callback checks permissions before entering the game; when
	 * false, it enters at once.
	 */
	private boolean isCheckPermission = true;

	/**
	 * Bit flag passed to FtFeature.isFeatureSupport in hasNotchAtVivo to ask whether the screen
	 * has a notch.
	 */
	public static final int VIVO_NOTCH = 0x00000020;//是否有刘海屏  
	public static final int VIVO_FILLET = 0x00000008;//是否有圆角

	/**
	 * Full-screen overlays added to mCryPlayer: mBg for the permission background and sBg for the
	 * splash. Each is null while it is not shown, so the remove methods can be called more than
	 * once.
	 */
	ImageView mBg = null;
	ImageView sBg = null;

	/**
	 * Reached from the Sdkmy success callback when permissions are already held or not checked, or
	 * from onRequestCallback.onSuccess after a grant. The overlay removals check for null, so
	 * calling this when an overlay is absent does nothing.
	 */
	protected void enterGame(){
		System.out.println("enterGame :enter ");
        mSystemUtil = new SystemUtil(this);
        SystemUtil.registerBatteryReceiver(this);
        System.out.println("enterGame :Sdk init");

		setPermissionState(true);
		removePermissionBg();
		removeSplashScreen();
        System.out.println("enterGame :Sdk finish");
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The splash goes up before Sdkmy starts so it covers the screen while the SDK
		// initializes.
		addSplashScreen();

		Sdkmy.init(this);

		// mCheck must exist before Sdkmy.onCreate, because the success callback reads it.
		mCheck = new PermissionChecker(this, new onRequestCallback());
		
		Sdkmy.onCreate(this,new Sdkmy.OnSdkInited(){

			@Override
			public void onSuccess() {

				if(isCheckPermission) {
					System.out.println("M2 Sdk.onCreate : ");
					// If permissions are missing, the request result later arrives in
					// onRequestPermissionsResult, which forwards it to mCheck. On success,
					// onRequestCallback then calls enterGame.
					if (!mCheck.checkPermissions()) {
						System.out.println("M2 Sdk.onCreate need requestPermissions: ");
						mCheck.requestPermissions();

					}else {
						System.out.println("M2 Sdk.onCreate enter: ");
						enterGame();
					}
				}else{
					enterGame();
				}
			}
		});
		
		entry();

		// 保持屏幕长亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Installs a VM policy built from a fresh builder, so no detections or penalties are set.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        builder.detectFileUriExposure();
	}

	// Shows the loading dialog and dismisses it after a short delay
    public void showFixDialog1() {
        // Layout, view ids, animation and style are looked up by name through CLResourceUtil. The
        // dialog cannot be cancelled by the user and closes itself 200 ms after show().
        LayoutInflater inflater = LayoutInflater.from(this);
        View loadingView = inflater.inflate(CLResourceUtil.getLayoutId(this,"cl_loading_dialog"), null);
        int dialog_id = CLResourceUtil.getId(this,"dialog_view");
        int img_id = CLResourceUtil.getId(this,"img");
        LinearLayout layout = loadingView.findViewById(dialog_id);
        ImageView imgLoading = loadingView.findViewById(img_id);
        Animation animation = AnimationUtils.loadAnimation(this, CLResourceUtil.getAnimId(this, "load_animation"));
        imgLoading.startAnimation(animation);
        int style_id = CLResourceUtil.getStyleId(this,"cl_loading_dialog");
        final Dialog loadingDialog = new Dialog(this, style_id);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
            }
        }, 200);

    }

	/**
	 * Paths are relative to the APK assets root. The method returns null if the file cannot be
	 * opened (the IOException is only printed) or if BitmapFactory cannot decode the stream.
	 */
	public static Bitmap getImageFromAssetsFile(Context context, String fileName)
	{
		Bitmap image = null;
		AssetManager am = context.getResources().getAssets();
		try
		{
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return image;
	}

	public void removePermissionBg(){
		if(mBg!= null) {
			mCryPlayer.removeView(mBg);
			mBg = null;
		}
	}

	/**
	 * The splash image is stretched with FIT_XY to fill mCryPlayer. If the asset fails to load, an
	 * empty ImageView is still added and still covers the screen.
	 */
	public void addSplashScreen(){
		System.out.println("addSplashScreen1");
		sBg = new ImageView(this);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		sBg.setLayoutParams(lp);
		sBg.setScaleType(ImageView.ScaleType.FIT_XY);

		Bitmap bpEnterbg = getImageFromAssetsFile(this,"assets/icon/login/splash1.png");
		sBg.setImageBitmap(bpEnterbg);

		mCryPlayer.addView(sBg);
		System.out.println("addSplashScreen2");
	}

	public void removeSplashScreen(){
		if(sBg!= null) {
			mCryPlayer.removeView(sBg);
			sBg = null;
		}
	}
	/**
	 * Same overlay as the splash but with a different asset. Tapping it asks for permissions again
	 * through mCheck.
	 */
	public void addPermissionBg(){
		mBg = new ImageView(this);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		mBg.setLayoutParams(lp);
		mBg.setScaleType(ImageView.ScaleType.FIT_XY);

		Bitmap bpEnterbg = getImageFromAssetsFile(this,"assets/icon/login/enterBg.png");
		mBg.setImageBitmap(bpEnterbg);

		mCryPlayer.addView(mBg);
		mBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(mCheck!= null) {
					mCheck.requestPermissions();
				}
			}
		});
	}
	
	/**
	 * Records the package name and initializes Cocos2dxHelper with this activity; called from
	 * onCreate after the Sdkmy callbacks are registered.
	 */
	private void entry(){
		packageName = getPackageName();
		getProcessName(this); 
		Cocos2dxHelper.init(this);
	}
		
    /**
     * Finds this process's name by matching its pid against the running app processes. It returns
     * null if the list is null or holds no matching entry.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo app : runningApps) {
            if (app.pid == pid) {
                return app.processName;
            }
        }
        return null;
    }
	    
	@Override
    protected void onDestroy() {
        super.onDestroy();
        Sdkmy.onDestroy(this);
        SystemUtil.unregisterBatteryReceiver(this);
        if (mSystemUtil != null) {
            mSystemUtil.destroy();
        }
		mCryPlayer.quit();
		System.exit(0);
        Log.d("cl", "onDestroy!!!!!!!");
    }

	@Override    
	public void onStart() {
		super.onStart();
		Sdkmy.onStart(this);
	} 
	
    @Override
    public void onStop() {
        super.onStop();
        Sdkmy.onStop(this);
        Log.d("cl", "onStop!!!!!!!");
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        Sdkmy.onResume(this);
        // When the activity resumes after the image picker has finished, the result is passed to
        // the Lua side.
        if (ImagePickerHelper.getIsPickerComplete()) {
            ImagePickerHelper.callLuaFunction();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Sdkmy.onPause(this);
    }
    private void delayEntry(){
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Sdkmy.onRestart(this);
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is given to both Sdkmy and ImagePickerHelper with its request code
        // unchanged.
        Sdkmy.onActivityResult(this, requestCode, resultCode, data);
        ImagePickerHelper.handleResult(requestCode, resultCode, data);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdkmy.onNewIntent(this, intent);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Sdkmy.onSaveInstanceState(this, outState);
    }

    /**
     * Callback that PermissionChecker uses to report the permission outcome. onFail does nothing,
     * so the splash stays and enterGame is not called.
     */
    class onRequestCallback implements PermissionChecker.RequestCallback {

        public onRequestCallback() {
        }

		@Override
		public void onSuccess() {
			enterGame();
		}

		@Override
		public void onFail() {
		}
    }
    
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Only REQUESTCODE is handled. Results for any other code reach neither the SDK, mCheck nor
		// Sdkmy.
		if(requestCode == REQUESTCODE){
			// Only grantResults[0] is checked, and Sdk init runs with the same arguments in either
			// branch.
			if(grantResults != null && grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
				Sdk.getInstance().init(this, "Product_Code", "Product_Key");//有权限
			} // 无权限
			else {
				Sdk.getInstance().init(this, "Product_Code", "Product_Key");
			}

			// The result is forwarded to mCheck and Sdkmy only when both arrays are non-null.
			// mCheck's forward is what can lead to onRequestCallback and enterGame.
			if(permissions != null && grantResults != null) {
				if(mCheck != null) {
					mCheck.onRequestPermissionsResult(requestCode, permissions, grantResults);
				}

				Sdkmy.onRequestPermissionsResult(this,requestCode, permissions, grantResults);
			}
		}
	}
	
	/**
	 * Bit 4 of the argument decides the flags. For example, 6 (binary 110) has the bit set, so no
	 * flags are applied; 2 (binary 010) has it clear, so immersive full-screen is applied. On API
	 * 28 and above, content may extend into the cutout along the short edges.
	 */
	protected void setHideVirtualKey(int statusBarHeight)
	{ 
        //will be hide the virtual key , and the bottom virtual icons will not show
		if((statusBarHeight & 4) == 0){
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
		            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
		}

		if(Build.VERSION.SDK_INT >= 28) {
			WindowManager.LayoutParams attributes = getWindow().getAttributes();
			attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(attributes);
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The same immersive flags are set again each time the window regains focus, so bars shown
		// while focus was away are hidden again.
		if(hasFocus)
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE	
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					        | View.SYSTEM_UI_FLAG_FULLSCREEN);
		Sdkmy.onWindowFocusChanged(this, hasFocus);

		if(Build.VERSION.SDK_INT >= 28) {
			if (hasFocus) {
				WindowManager.LayoutParams attributes = getWindow().getAttributes();
				attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
				getWindow().setAttributes(attributes);
			}
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Sdkmy.onConfigurationChanged(this,newConfig);
	}
	
	/**
	 * Calls the static FtFeature.isFeatureSupport(int) through reflection with VIVO_NOTCH. Any
	 * failure, including a missing class or method, is logged and the result is false; the return
	 * in finally also discards any exception.
	 */
	public static boolean hasNotchAtVivo(Context context) {
		boolean ret = false;

		try {
			Class FtFeature = context.getClassLoader().loadClass("android.util.FtFeature");
			Method method = FtFeature.getMethod("isFeatureSupport", new Class[]{int.class});
			ret = (boolean) method.invoke(FtFeature, new Object[]{VIVO_NOTCH}); //0x00000020  是否有刘海屏
		} catch (ClassNotFoundException e) {
			Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
		} catch (NoSuchMethodException e) {
			Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
		} catch (Exception e) {
			Log.e("Notch", "hasNotchAtVivo Exception");
		} finally {
			return ret;
		}
	}
	
}
