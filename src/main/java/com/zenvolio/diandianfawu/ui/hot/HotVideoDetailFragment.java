/*
 * Shows one video as a web page inside a WebView, with its title, its praise count and a praise
 * button. newInstance stores the arguments, initView reads them and configures the WebView, and
 * initData then loads the page and wires the praise flow through HotVideoDetailViewModel. The
 * WebView is resumed, paused and destroyed along with the fragment, since the binding is kept
 * across view recreation.
 */
package com.zenvolio.diandianfawu.ui.hot;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentHotVideoDetailBinding;
import com.zenvolio.diandianfawu.utils.JsInterface;
import com.zenvolio.diandianfawu.utils.WebViewChromeClient;

public class HotVideoDetailFragment extends BaseFragment {

    /**
     * The video path is appended to this base, and its host is the only one
     * shouldOverrideUrlLoading lets load.
     */
    private static final String VIDEO_PAGE = "https://www.lawvideo.example/vd.html?vid=";

    private HotVideoDetailViewModel mViewModel;
    private FragmentHotVideoDetailBinding binding;
    private String title, path;
    private int id, num;

    /**
     * These keys must match the ones initView reads back.
     */
    public static HotVideoDetailFragment newInstance(String path, int id, String title, int num) {
        HotVideoDetailFragment fm = new HotVideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("name", title);
        bundle.putString("path", path);
        bundle.putInt("num", num);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_video_detail, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewModel();
        initView();
        // initView must run before initData, which needs path, title, id and num from the
        // arguments.
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so page activity stops while the fragment is not in front.
        binding.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed here rather than when the view goes, because the binding and its WebView are
        // reused until the fragment itself ends.
        binding.webView.destroy();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(HotVideoDetailViewModel.class);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id");
            title = arguments.getString("name");
            path = arguments.getString("path");
            num = arguments.getInt("num");
        }
        // When not attached, the arguments are still read but the WebView is left unconfigured.
        if (!isAdded()) {
            return;
        }
        binding.webView.setWebChromeClient(new WebViewChromeClient(getActivity(), binding.webView));
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setWebViewClient(new WebViewClient() {
            // Returning true cancels the navigation. A link to any other host does not load at
            // all, while a link on the video host loads in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the video site opens here, so no other page reaches jsInter.
                return !Uri.parse(VIDEO_PAGE).getHost().equals(Uri.parse(url).getHost());
            }
        });


        // From API 22 up, http content is not allowed inside an https page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webView.getSettings().setBlockNetworkImage(false);
        CookieManager.getInstance().setAcceptCookie(true);
        webSettings.setJavaScriptEnabled(true);
        //通过addJavascriptInterface()将Java对象映射到JS对象
        JsInterface jsInterface = new JsInterface(getActivity());
        // Page scripts reach this object under the name jsInter.
        binding.webView.addJavascriptInterface(jsInterface, "jsInter");
    }

    @Override
    protected void initData() {
        //加载需要显示的网页
        binding.webView.loadUrl(VIDEO_PAGE + path);
        binding.tvTitle.setText(title);
        binding.tvPraiseNum.setText(String.valueOf(num));
        // A tap posts a praise for this video. The count and the selected icon change only when
        // the view model publishes a new number.
        binding.imgPraise.setOnClickListener(view -> mViewModel.postVideoPraise(id));
        mViewModel.number.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvPraiseNum.setText(String.valueOf(integer));
                binding.imgPraise.setSelected(true);
            }
        });

    }


}
