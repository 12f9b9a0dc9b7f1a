package com.nirvana.tools.core;

import android.content.Context;

/**
 * Stand-in for ComponentSdkCore of the one-key sign-in SDK (com.nirvana.tools.core), which no
 * registry serves: it holds the application context that the SDK was set up with.
 */
public final class ComponentSdkCore {

    private static Context applicationContext;

    private ComponentSdkCore() {
    }

    /** Sets the SDK up; AuthHelper.getLoginToken does this too. */
    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The application context given to init, or null before it. */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
