package com.zenvolio.diandianfawu.base;

import android.app.Application;
import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.nirvana.tools.core.ComponentSdkCore;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.Utils;

/**
 * Sets up what every screen relies on: Utils.getApp(), the stored login, the customer-service
 * chat SDK and the one-key sign-in SDK.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        // Loads the stored token and user, so a restart keeps the login.
        LoginManager.init(this);
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_APP_KEY");
        options.setTenantId("YOUR_TENANT_ID");
        ChatClient.getInstance().init(this, options);
        UIProvider.getInstance().init(this);
        ComponentSdkCore.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
