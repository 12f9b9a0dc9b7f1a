/*
 * Shows the hot tab: a remote image banner above a two-page pager holding a news list and a video
 * list. onCreateView inflates the binding once and keeps it. onViewCreated obtains HotViewModel
 * and then builds the views. initViewModel must run before initView, because the banner adapter is
 * built over hotViewModel.bannerList. initData fetches the banner and observes isToLogin, and it
 * runs only from the lazyLoad override; when lazyLoad fires is decided by BaseFragment after
 * setEnableLazyMode(true).
 */
package com.zenvolio.diandianfawu.ui.hot;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.adapter.MainPageAdapter;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentHotBinding;
import com.zenvolio.diandianfawu.entity.HotBannerEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.hot.viewmodel.HotViewModel;
import com.zenvolio.diandianfawu.ui.login.LoginActivity;
import com.zenvolio.diandianfawu.utils.ImageLoadUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseFragment {

    private HotViewModel hotViewModel;
    private FragmentHotBinding binding;

    //ViewPager的适配器和碎片集合
    private MainPageAdapter pageAdapter;
    private List<Fragment> fragments;


    public static HotFragment newInstance() {
        return new HotFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the fragment's view, so a recreated view returns the same root
        // instead of inflating a new one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot, container, false);
        }
        Log.e("------","------------222---------------");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Ties binding updates to the view lifecycle so they stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewModel();
        initView();
        setEnableLazyMode(true);
    }


    @Override
    protected void initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        hotViewModel = viewModelProvider.get(HotViewModel.class);
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        binding.titleBar.tvCenterTitle.setText("热点");
        // The adapter wraps hotViewModel.bannerList itself. initData mutates that same list before
        // calling setDatas.
        binding.banner.setAdapter(new BannerImageAdapter<String>(hotViewModel.bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // mActivity is the context for image loading and for the indicator below.
                ImageLoadUtils.loadRemoteImage(mActivity, data, holder.imageView);
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(mActivity));

        binding.banner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {

            }
        });

        // The pages are attached through this fragment's child fragment manager.
        pageAdapter = new MainPageAdapter(getChildFragmentManager());
        binding.hotVp.setAdapter(pageAdapter);
        // Must follow creation of pageAdapter, because initFragment hands the fragment list to it.
        initFragment();
        binding.tabLayout.setupWithViewPager(binding.hotVp);
        // setupWithViewPager builds tabs from the adapter. They are removed and replaced with two
        // fixed labels whose order matches the fragments: news first, then video.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("热点"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("视频"));
    }


    @Override
    protected void initData() {
        hotViewModel.getHotBannerData(new DataResult.Result<HotBannerEntity>() {
            @Override
            public void onResult(DataResult<HotBannerEntity> dataResult) {
                // Clears the list first so the banner holds exactly one image, the single tpurl
                // from the response.
                hotViewModel.bannerList.clear();
                hotViewModel.bannerList.add(dataResult.getResult().getData().getTpurl());
                binding.banner.setDatas(hotViewModel.bannerList);
            }
        });

        // Every emission launches LoginActivity whatever the Boolean value is. Observing with the
        // view lifecycle owner stops delivery when the view is destroyed.
        hotViewModel.isToLogin.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                launchActivity(LoginActivity.class);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Defers the network request and observer setup until BaseFragment triggers lazy loading.
        initData();
    }


    private void initFragment() {
        HotNewsListFragment hotNewsListFragment = HotNewsListFragment.newInstance();
        VideoListFragment videoListFragment = VideoListFragment.newInstance(2);
        fragments.add(hotNewsListFragment);
        fragments.add(videoListFragment);
        // The order of fragments sets the pager order: index 0 is news and index 1 is video.
        pageAdapter.setData(fragments);
    }

}
