package com.hyphenate.helpdesk.easeui;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for UIProvider of the Hyphenate customer-service UI kit (com.hyphenate.helpdesk.easeui),
 * which no registry serves. The real one keeps a stack of chat screens to decide when to notify;
 * this stand-in shows no notifications, so it keeps no stack and popActivity has nothing to do.
 */
public class UIProvider {

    private static final UIProvider INSTANCE = new UIProvider();

    private Context appContext;

    public static UIProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public void popActivity(Activity activity) {
    }
}
