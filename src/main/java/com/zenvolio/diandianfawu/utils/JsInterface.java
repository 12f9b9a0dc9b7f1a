/*
 * Bridge object that a WebView exposes to page JavaScript; toastMessage receives a JSON string
 * from the page. It refuses to go on while LoginActivity.agreementChecked reads "false". Otherwise
 * it shows msg for status -1, or for status 1 stores data as the login token in both preferences
 * and memory and opens MainActivity through launchActivity.
 */
package com.zenvolio.diandianfawu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.ui.login.LoginActivity;

import org.json.JSONObject;

public class JsInterface {

    Context context;
    public JsInterface(Context ctx) {
        this.context = ctx;
    }
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void toastMessage(String message) {
        try {
            String agreementChecked = LoginActivity.agreementChecked;
            // String.valueOf turns null into "null", so only the exact text "false" blocks and a
            // null value goes on.
            if(String.valueOf(agreementChecked).equals("false")){
                ToastUtils.makeText( context," 请先阅读下方协议并勾选同意后继续");
                return;
            }

            String msg = "";
            // Malformed JSON, or a status 1 without data, throws and ends in the catch below,
            // which only prints it.
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }
            if (jsonObject.has("status")) {
                int status = jsonObject.getInt("status");
                // Status values other than -1 and 1 do nothing.
                if(status == -1){
                    ToastUtils.makeText( Utils.getApp(), msg );
                } else if (status == 1){
                    String data = jsonObject.getString("data");
                    LoginManager.saveToken(context,data);
                    LoginManager.setToken(data);
                    launchActivity(MainActivity.class,null);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     *  启动activity
     * @param pClass 目标activity
     * @param pBundle 参数
     */
    protected void launchActivity(Class<?> pClass, Bundle pBundle) {
        // Extras are copied only when pBundle is non-null; the activity is started from the
        // context given to the constructor.
        Intent intent = new Intent(context, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        context.startActivity(intent);
    }
}
