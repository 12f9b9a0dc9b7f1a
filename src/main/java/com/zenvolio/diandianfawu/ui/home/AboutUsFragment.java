/*
 * Shows the about-us screen. AboutUsViewModel fetches HTML when it is created, and initData
 * observes it and passes it to showEditData. showEditData sets up the WebView and loads the second
 * entry parsed from that HTML if the entry is an http or https address. Tapping the banner image
 * calls getvideId, which fetches member setting 21 from the repository; on code 20000 it opens
 * WebContainerActivity with a title and a video page url. onCreateView inflates the binding only
 * once, so a recreated view reuses the same view tree.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.databinding.AboutUsFragmentBinding;
import com.zenvolio.diandianfawu.entity.MemberSettingEntity;
import com.zenvolio.diandianfawu.ui.common.WebContainerActivity;
import com.zenvolio.diandianfawu.utils.DisplayUtils;
import com.zenvolio.diandianfawu.utils.MyImageGetter;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.youth.banner.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * - 关于我们
 */
public class AboutUsFragment extends BaseFragment {

    private AboutUsViewModel mViewModel;
    private AboutUsFragmentBinding binding;
    DisplayUtils displayUtils;
    /**
     * Singleton source, set in initView and handed to DataRepository by each getvideId call.
     */
    private HttpDataSourceImpl httpDataSource;
    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding lives in a field, so when the fragment's view is destroyed and created again
        // the existing root is returned instead of inflating a new one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.about_us_fragment, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view lifecycle owner is used rather than the fragment because the binding outlives
        // each view instance.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model must be set before initData, which observes mViewModel.html.
        initViewModel();
        initView();
        initData();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(AboutUsViewModel.class);
    }

    @Override
    protected void initView() {

        httpDataSource = HttpDataSourceImpl.getInstance();
        displayUtils = new DisplayUtils();
        DisplayUtils.init(mActivity);
        // The image spans the screen width less 20dp, and its height is 40% of that width. On a
        // 1080 px wide screen at density 3, 20dp is 60 px, giving 1020 by 408 px, and the 10dp
        // left margin below leaves 10dp free on each side.
        int  imgLeftRightMargin = DisplayUtils.dp2px(20);
        //自定义布局参数
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams( DisplayUtils.getScreenWidth() - imgLeftRightMargin,
                (int) (( DisplayUtils.getScreenWidth() - imgLeftRightMargin) * 0.4));
        params.leftMargin = DisplayUtils.dp2px(10);
        binding.iv.setLayoutParams(params);
        // The video id is not cached, so every tap sends a new request.
        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //请求视频ID

                getvideId();

            }
        });

    }

    @Override
    protected void initData() {
        // Each HTML string the view model publishes is rendered by showEditData while this view is
        // alive.
        mViewModel.html.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showEditData(s);
            }
        });
    }

    protected void showHtml(String data) {
        Log.e("== ", "showHtml: " + data);

    }

    /**
     * Images are fetched through MyImageGetter against tvNoteContent. The result is copied into a
     * builder so every URLSpan can get a ClickableSpan over the same range.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, new MyImageGetter(binding.tvNoteContent, mActivity), null);

        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * The ClickableSpan reuses the URLSpan's start, end and flags and sits alongside it; its empty
     * updateDrawState means it adds no styling of its own.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
            }

            public void updateDrawState(TextPaint ds) {

            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    //显示通知文本数据
    protected void showEditData(String value) {
        // The entries returned by StringUtils.getFromHtml drive the loop; with an empty list the
        // WebView is neither configured nor loaded.
        List<String> listImages = StringUtils.getFromHtml(value);

        String url;
        for (int i = 0; i < listImages.size();
             i++) {

            url = listImages.get(i);

            // The same settings are applied on every pass, so passes after the first change
            // nothing.
            WebSettings settings = binding.webView.getSettings();

            settings.setJavaScriptEnabled(true);

            //任意比例缩放

            settings.setUseWideViewPort(true);

            //缩放至屏幕的大小

            settings.setLoadWithOverviewMode(true);

            //设置是否支持变焦

            settings.setSupportZoom(false);

            //设置内置的缩放控件，若为false，则该WebView不可缩放

            settings.setBuiltInZoomControls(false);

            // Network images are blocked, so the loaded page shows none fetched over the network.
            settings.setBlockNetworkImage(true);

            //设置可以访问文件

            settings.setAllowFileAccess(true);

            //保存表单数据

            settings.setSaveFormData(true);

            // 启动地理定位

            settings.setGeolocationEnabled(true);

            //开启 DOM storage API 功能

            settings.setDomStorageEnabled(true);

            //允许 JavaScript 自动打开窗口

            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            //自适应屏幕

            //如果整钟页面就是【自适应当前屏幕】，应该做以下前两行设置

            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

            // This call replaces NARROW_COLUMNS, so SINGLE_COLUMN is the layout algorithm in
            // effect.
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            //加载内容中的第二项

            String pageUrl = listImages.get(1);
            // Only an http or https entry is loaded. Because this sits inside the loop, the same
            // url is loaded once per entry.
            if (isWebUrl(pageUrl)) {
                binding.webView.loadUrl(pageUrl);
            }

            // measure(0, 0) passes two UNSPECIFIED specs, so tvNoteContent sizes itself to its
            // content.
            if (url.contains("<img") && url.contains("src=")) {
                StringUtils.getImgSrc(listImages.get(i));

                binding.tvNoteContent.measure(0, 0);
            }
        }
    }

    private static boolean isWebUrl(String value) {
        if (value == null) {
            return false;
        }
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void getvideId() {

        // The request runs on the io scheduler and results arrive on the main thread, where onNext
        // can start an activity.
        DataRepository.getInstance(httpDataSource).getMemberSetting(21)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<MemberSettingEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull MemberSettingEntity mainResult) {
                        LogUtils.i("请求下一步");
                        // Only code 20000 opens the page. Other codes, and failures reaching
                        // onError, are only logged, so the tap shows nothing.
                        if (mainResult.getCode() == 20000) {

                            Bundle bundle = new Bundle();
                            bundle.putString("title", "关于我们");
                            // The response's fvalue is appended as the vid query parameter to a
                            // fixed page address; the title and that url travel to
                            // WebContainerActivity in the bundle.
                            bundle.putString("url","http://www.lawapp.example/vd.html?vid=" +  mainResult.getData().getFvalue());

                            Log.e("==", "onNext: http://www.lawapp.example/vd.html?vid=" +  mainResult.getData().getFvalue());
                            launchActivity(WebContainerActivity.class,bundle);
                        }

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.i("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }
}
