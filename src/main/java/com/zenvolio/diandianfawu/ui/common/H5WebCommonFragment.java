/*
 * Shows a web page from the "url" argument in a WebView that it creates in code and adds to the
 * fragment_container of a kept root layout. newInstance stores the URL, and onCreateView inflates
 * the root once and then reuses it. onViewCreated builds and configures the WebView on the first
 * pass only and loads the page. Pause, resume and destroy are forwarded to the WebView, and a
 * JsInterface bridge is exposed to page scripts as "jsInter".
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.utils.JsInterface;
import com.zenvolio.diandianfawu.utils.Utils;
import com.zenvolio.diandianfawu.utils.WebViewChromeClient;

public class H5WebCommonFragment extends BaseFragment {

    private WebView mWebView;
    private String mUrl;
    View mRootView;
    FrameLayout webLayout;

    /**
     * The URL is stored as a fragment argument, so it survives the system recreating the fragment.
     */
    public static H5WebCommonFragment newInstance(String url) {
        H5WebCommonFragment fm = new H5WebCommonFragment();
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
        // Inflated only once; later calls return the same root, which still holds the WebView
        // added earlier.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.layout_container, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The kept root view already holds the web view when the view is created again.
        if (mWebView == null) {
            initView();
        }
        // The page does not wait for lazyLoad: loadUrl already ran in initView, and lazyLoad only
        // calls the empty initData.
        setEnableLazyMode(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initView having created the WebView; mWebView is still null if the fragment
        // was not added when initView ran.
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
        webLayout = mRootView.findViewById(R.id.fragment_container);
        // Built with the application context from Utils.getApp() rather than the activity's
        // context, then added to the container in code.
        mWebView = new WebView(Utils.getApp());
        webLayout.addView(mWebView);
        mUrl = getArguments().getString("url");
        mWebView.setWebChromeClient(new WebViewChromeClient(getActivity(), mWebView));
        WebSettings webSettings = mWebView.getSettings();
        //setUseWideViewPort  方法设置webview推荐使用的窗口，使html界面自适应屏幕
        //setLoadWithOverviewMode   方法是设置webview加载的页面的模式，也设置为true
        //setLoadWithOverviewMode  当页面宽度大于WebView宽度时，缩小使页面宽度等于WebView宽度
        //setLoadWithOverviewMode  当页面宽度小于WebView宽度时，使用WebView的宽度
        //setUseWideViewPort 当且仅当website含有虚拟窗口(viewport) HTML Meta tag（标记）的时候才有效果
        //这两个方法通常同时使用
        webSettings.setAllowFileAccess(false);//禁用文件访问
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        webSettings.setPluginState(WebSettings.PluginState.ON);//开启插件支持
        webSettings.setDatabaseEnabled(true);//开启数据库存储
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        // Turns off both file-URL access settings, alongside setAllowFileAccess(false) above.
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
        // Geolocation data goes in the app's private "database" directory, which getDir creates if
        // it is absent.
        String dir = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        //webview从5.0开始默认不允许混合模式,https中不能加载http资源,页面可调用jsInter,保持不允许。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        JsInterface jsInterface = new JsInterface(getActivity());
        // Registered before loadUrl so the page's scripts can call jsInter from the first load.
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
        // Only reports whether the page has history; it does not navigate, so going back is left
        // to the caller.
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
