/*
 * Shows one hot news item's HTML in a WebView. newInstance stores the id in the arguments.
 * onViewCreated gets the view model, starts watching its html LiveData and only then asks it to
 * load the content for that id, so each html value is rendered as it arrives.
 */
package com.zenvolio.diandianfawu.ui.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentHotNewsDetailBinding;

/**
 * Shows the HTML body of the hot news item "id".
 */
public class HotNewsDetailFragment extends BaseFragment {

    private HotNewsDetailViewModel mViewModel;
    private FragmentHotNewsDetailBinding binding;

    public static HotNewsDetailFragment newInstance(int id) {
        HotNewsDetailFragment fm = new HotNewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field across view recreations, so the layout is inflated once
        // per fragment instance and the same root is returned later.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_news_detail, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view lifecycle owner changes each time the view is recreated, so it is set again on
        // every onViewCreated.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewModel();
        initView();
        initData();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(HotNewsDetailViewModel.class);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The observer is in place before getContent runs, so even a quick result reaches the
        // WebView; the text is rendered as UTF-8 HTML with no base URL.
        mViewModel.html.observe(getViewLifecycleOwner(), text ->
                binding.webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null));
        // Only newInstance sets the arguments, so the fragment has to be built through it.
        mViewModel.getContent(getArguments().getInt("id"));
    }
}
