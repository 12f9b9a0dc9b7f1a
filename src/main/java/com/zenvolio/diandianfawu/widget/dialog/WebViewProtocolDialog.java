/*
 * Shows a protocol web page in a dialog that is 70% of screen width and 50% of screen height. A
 * WebView sits between a title, an optional special line, and cancel and OK buttons. The
 * constructor fixes the size and binds the views. setTvContent configures the WebView and loads
 * the given URL, so the web area stays empty until it is called with a non-empty string. Cancel
 * dismisses by default unless setNoOnClickListener replaces that behavior.
 */
package com.zenvolio.diandianfawu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.utils.StringUtils;

/**
 * 协议网页对话框
 */
public class WebViewProtocolDialog extends Dialog {

    /**
     * title 主标题
     */
    private TextView tvTitle,  tvCancel, tvOk, tvSpecial;

    private WebView web_content;
    public WebViewProtocolDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        init(context);
    }

    private void init(Context context) {

        setContentView(R.layout.dialog_web_protocal);
        web_content =  findViewById(R.id.web_content);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.7);
        // The height is fixed as well as the width. For example, a 2340 px tall screen gives a
        // 1170 px tall dialog whatever the page length.
        lp.height= (int) (dm.heightPixels * 0.5);
        dialogWindow.setAttributes(lp);


        tvTitle = findViewById(R.id.tv_modifydialog_title);
        tvCancel = findViewById(R.id.tv_modifydialog_cancel);
        tvOk = findViewById(R.id.tv_modifydialog_ok);
        tvSpecial = findViewById(R.id.tv_special);


        // This is only the default; setNoOnClickListener overwrites it.
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });


    }

    /**
     * Null or empty titles are ignored and the layout's title stays.
     */
    public void setTittle(String tittle) {
        if (!StringUtils.isEmpty(tittle)) {
            tvTitle.setText(tittle);
        }
    }

    /**
     * Settings are reapplied on every call, just before loading. A null or empty url is ignored,
     * so the previously loaded page stays.
     */
    public void setTvContent(String url) {
        if (!StringUtils.isEmpty(url)) {
            WebSettings mWebSettings = web_content.getSettings();
            mWebSettings.setJavaScriptEnabled(true);  //支持js
            mWebSettings.setUseWideViewPort(true);  //使用宽视口
            mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            mWebSettings.setSupportZoom(false);  //不支持缩放
            mWebSettings.setBuiltInZoomControls(false);  //不使用内置的缩放控件
            mWebSettings.setBlockNetworkImage(true); // 不加载网络图片
            mWebSettings.setAllowFileAccess(true);  //设置可以访问文件
            mWebSettings.setSaveFormData(true);
            mWebSettings.setGeolocationEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  //支持内容重新布局
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 排版适应屏幕
            web_content.loadUrl(url);
        }
    }


    public void setSpecialColor(int colors){
        tvSpecial.setTextColor(colors);
    }

    public void setSpecialVisible(boolean visible){
        if (visible){
            tvSpecial.setVisibility(View.VISIBLE);
        }else{
            tvSpecial.setVisibility(View.GONE);
        }
    }

    /**
     * Setting text also makes the line visible, so hiding it afterwards needs
     * setSpecialVisible(false).
     */
    public void setTvSpecialText(String content) {
        tvSpecial.setVisibility(View.VISIBLE);
        tvSpecial.setText(content);
    }

    public void setTvCancelVisible(boolean visible) {
        tvCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * The OK button gets only the caller's listener, with no dismiss added.
     */
    public void setOKOnClickListener(View.OnClickListener onClickListener) {
        tvOk.setOnClickListener(onClickListener);
    }


    /**
     * Replaces the default dismiss-on-cancel listener, so the passed listener must call dismiss
     * itself if the dialog should close.
     */
    public void setNoOnClickListener(View.OnClickListener onClickListener) {
        tvCancel.setOnClickListener(onClickListener);
    }

}
