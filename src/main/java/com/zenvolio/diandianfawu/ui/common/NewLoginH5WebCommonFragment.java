/*
 * Shows the page from the "url" argument in the WebView declared in newlayout_container, with the
 * same settings and "jsInter" bridge as H5WebCommonFragment. The root layout is inflated once and
 * kept. onViewCreated calls initView each time the view is created, so each time the same WebView
 * is looked up, set up again and reloads the URL. Pause, resume and destroy are forwarded to the
 * WebView.
 */
package com.zenvolio.diandianfawu.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.utils.JsInterface;
import com.zenvolio.diandianfawu.utils.WebViewChromeClient;

public class NewLoginH5WebCommonFragment extends BaseFragment {

    private WebView mWebView;
    private String mUrl;
    View mRootView;

    public static NewLoginH5WebCommonFragment newInstance(String url) {
        NewLoginH5WebCommonFragment fm = new NewLoginH5WebCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fm.setArguments(bundle);
        return fm;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept across view recreations, so the WebView inside keeps its page state
        // between them.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.newlayout_container, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // There is no null check, unlike H5WebCommonFragment, so the setup and the loadUrl run on
        // every onViewCreated.
        initView();
        setEnableLazyMode(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initView having found the WebView; mWebView stays null if the fragment was not
        // added at that point.
        mWebView.onResume();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    protected void initView() {
        // The fragment must be attached, because getArguments and getActivity are used below.
        if (!isAdded()) {
            return;
        }
        // The WebView comes from the inflated layout, so it is created with the inflater's
        // context.
        mWebView = mRootView.findViewById(R.id.web_view);
        mUrl = getArguments().getString("url");
        mWebView.setWebChromeClient(new WebViewChromeClient(getActivity(), mWebView));
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(false);//禁用文件访问
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        webSettings.setPluginState(WebSettings.PluginState.ON);//开启插件支持
        webSettings.setDatabaseEnabled(true);//开启数据库存储
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        // Disables both forms of file-URL access, matching setAllowFileAccess(false) above.
        setAllowAccessFromFileUrls(webSettings, false);
        webSettings.setSupportZoom(false);//设置是否支持变焦
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 通过 js 代码能够打开新的窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setGeolocationEnabled(true);
        // Geolocation data is kept in the app's private "database" directory.
        String dir = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        // 不允许https页面加载http资源,页面可调用jsInter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        JsInterface jsInterface = new JsInterface(getActivity());
        // Registered before loadUrl so the page's scripts can reach jsInter from the first load.
        mWebView.addJavascriptInterface(jsInterface, "jsInter");

        mWebView.loadUrl(mUrl);

    }

    @Override
    protected void lazyLoad() {
        initData();
    }

    @Override
    protected void initData() {

    }

    public boolean onBackPressed() {
        // Only tells the caller whether the page has history; it does not go back itself.
        return mWebView.canGoBack();
    }

    @SuppressLint("NewApi")
    protected void setAllowAccessFromFileUrls(WebSettings webSettings, boolean allowed) {
        webSettings.setAllowFileAccessFromFileURLs(allowed);
        webSettings.setAllowUniversalAccessFromFileURLs(allowed);
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from stopLoading is caught, so it cannot keep destroy from running.
        try {
            mWebView.stopLoading();
        } catch (Exception e) {
        }
        mWebView.destroy();
    }
}
