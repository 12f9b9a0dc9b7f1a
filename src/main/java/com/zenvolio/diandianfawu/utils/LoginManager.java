package com.zenvolio.diandianfawu.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvolio.diandianfawu.entity.MeVipInfoEntity;
import com.youth.banner.util.LogUtils;

/**
 * Keeps mToken and User in memory alongside the "login" preferences. The set methods change memory
 * only. saveToken and saveUser change both.
 */
public class LoginManager {

    /**
     * 是否登录属性
     */
    public static boolean isLogin = false;

    /**
     * 登录与用户信息存储sp key
     */
    private final static  String LOGIN = "login";

    /**
     * 登录token存储key
     */
    private final static String TOKEN = "token";

    /**
     * 用户信息存储key
     */
    private final static String KEY_USER = "user";

    /**
     * auth
     */
    private  final static String AUTH = "auth";

    /**
     * 登录token
     */
    private static String mToken;

    /**
     *用户信息
     */
    private static MeVipInfoEntity.Data User;
    /**
     * 初始化登录与用户信息
     * @param context
     */
    public static void init(Context context){
        // Run this before getToken() or getUser() without arguments, which return only what memory
        // holds.
        mToken = getToken(context);//获取用户token
        User = getUser(context);//获取用户信息
        setUser(User);
    }

    /**
     * 存储token
     * @param context
     * @param token
     */
    public static void saveToken(Context context,String token){
        mToken = token;
        // Null and empty tokens are both stored as "", while mToken keeps the value exactly as
        // passed.
        if(token != null && token.length() > 0) {
            SPUtils.getInstance(LoginManager.LOGIN).put(LoginManager.TOKEN, token);
        } else {
            SPUtils.getInstance(LoginManager.LOGIN).put(LoginManager.TOKEN, "");
        }
    }

    /**
     * 存储用户信息
     * @param user
     */
    public static void saveUser(Context context,MeVipInfoEntity.Data user){
        if(user != null) {
            User = user;
           Gson gson = new Gson();
            String userStr = gson.toJson(user);
            SPUtils.getInstance(LoginManager.LOGIN).put(LoginManager.KEY_USER, userStr);
        } else {
            User = null;
            SPUtils.getInstance(LoginManager.LOGIN).put(LoginManager.KEY_USER, "");
        }
    }

    /**
     * 获取用户
     * @param context
     * @return
     */
    public static MeVipInfoEntity.Data getUser(Context context){
        MeVipInfoEntity.Data user = null;
        String userStr = SPUtils.getInstance(LoginManager.LOGIN).getString(LoginManager.KEY_USER);
        // An empty or missing stored string means no user, and null is returned.
        if(!StringUtils.isEmptyOrNull(userStr)){
            Gson gson = new Gson();
            user = gson.fromJson(userStr, MeVipInfoEntity.Data.class);
            LogUtils.i(userStr);
        }
        return user;
    }

    /**
     * 获取用户信息
     * @return
     */
    public static MeVipInfoEntity.Data getUser(){
        return User;
    }

    /**
     * 设置用户信息
     * @param user
     */
    public static void setUser(MeVipInfoEntity.Data user){
        User = user;
    }

    /**
     * 获取登录TOKEN
     * @param context
     * @return
     */
    public static String getToken(Context context){
        // Reads from preferences on every call and leaves mToken unchanged.
        return  SPUtils.getInstance(LoginManager.LOGIN).getString(LoginManager.TOKEN);
    }

    /**
     * 设置登录TOKEN
     * @param token
     */
    public static void setToken(String token){
        mToken = token;
    }

    /**
     * 获取登录TOKEN
     * @return
     */
    public static String getToken(){
        return  mToken;
    }

}
