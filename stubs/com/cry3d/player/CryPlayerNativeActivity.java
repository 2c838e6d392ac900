/*
 * Stand-in for the cry3d engine's player activity. The engine is not rebuilt here: the player is
 * a plain FrameLayout, and the GL thread is the main looper.
 */
package com.cry3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class CryPlayerNativeActivity extends Activity {

    /** The player view that the game draws in; the activity shows it as its content. */
    public static class CryPlayer extends FrameLayout {
        public CryPlayer(Context context) {
            super(context);
        }

        /** Stops the player: nothing draws in it any more. */
        public void quit() {
            removeAllViews();
        }
    }

    public CryPlayer mCryPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCryPlayer = new CryPlayer(this);
        setContentView(mCryPlayer);
    }

    /** There is no GL thread here, so the work goes to the main looper. */
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The game tells the player whether its permissions are settled; no player here waits on it. */
    public void setPermissionState(boolean granted) {
    }
}
