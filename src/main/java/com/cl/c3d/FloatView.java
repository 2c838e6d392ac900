package com.cl.c3d;

import android.content.Context;
import android.widget.ImageView;

/**
 * The small view that floats over the game window: the app icon.
 */
public class FloatView extends ImageView {

    public FloatView(Context context) {
        super(context);
        setImageResource(R.drawable.icon);
    }
}
