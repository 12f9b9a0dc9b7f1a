package com.zenvolio.diandianfawu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * String values in a named SharedPreferences file of the application; one instance per name.
 */
public final class SPUtils {

    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils instance = INSTANCES.get(spName);
        if (instance == null) {
            instance = new SPUtils(spName);
            INSTANCES.put(spName, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * "" when the key was never stored.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
