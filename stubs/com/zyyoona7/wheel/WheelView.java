package com.zyyoona7.wheel;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for WheelView (com.zyyoona7.wheel), which no registry serves. The app only declares a
 * field of this type and never makes or uses one, so this is just the View type.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }
}
