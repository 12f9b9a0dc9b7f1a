/*
 * Handles a WebView's full-screen and location requests. onShowCustomView puts the page's view
 * over the whole window and hides the WebView, and onHideCustomView reverses that; the two share
 * the current view and its callback.
 */
package com.zenvolio.diandianfawu.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Shows a page's full-screen video over the activity (hiding the WebView meanwhile) and grants the
 * page's location requests.
 */
public class WebViewChromeClient extends WebChromeClient {

    private final Activity activity;
    private final WebView webView;
    private View customView;
    private CustomViewCallback customViewCallback;

    public WebViewChromeClient(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while one view is showing is turned down at once.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        webView.setVisibility(View.VISIBLE);
        // Told only after the view is gone and the WebView is visible again.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Grants every origin; retain false means the grant is not remembered, so each later
        // request comes here again.
        callback.invoke(origin, true, false);
    }
}
