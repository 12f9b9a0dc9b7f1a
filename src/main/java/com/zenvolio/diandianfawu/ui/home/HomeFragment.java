/*
 * Shows the home page: a top banner, shortcut images that open feature pages in
 * CommonFragmentActivity, a consult entry gated on the stored user, and a paged question list
 * backed by HomeViewModel. onCreateView inflates or reuses the static binding, onViewCreated wires
 * the view model and every listener, and initData, reached through lazyLoad, starts the requests
 * and registers the LiveData observers. Paging is driven by listStatus: the view model reports an
 * AdapterStatus and the observer maps it onto the adapter's load-more module, empty view or error
 * view. onResume separately checks for an app update while SplashActivity.isShowUpdate is set,
 * which can lead to a version dialog, a storage permission request and an APK download through
 * VersionHelper.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.databinding.FragmentHomeBinding;
import com.zenvolio.diandianfawu.entity.HomeQuestionEntity;
import com.zenvolio.diandianfawu.entity.MeVipInfoEntity;
import com.zenvolio.diandianfawu.entity.VersionInfo;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.SplashActivity;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.common.WebContainerActivity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.ui.home.adapter.HomeListAdapter;
import com.zenvolio.diandianfawu.ui.home.viewmodel.HomeViewModel;
import com.zenvolio.diandianfawu.utils.ConvertUtils;
import com.zenvolio.diandianfawu.utils.FileUtils;
import com.zenvolio.diandianfawu.utils.ImageLoadUtils;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.StyleUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.utils.VersionHelper;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;
import com.zenvolio.diandianfawu.widget.RecycleViewDivider;
import com.zenvolio.diandianfawu.widget.dialog.CustomDialog;
import com.zenvolio.diandianfawu.widget.dialog.TextDialog;
import com.zenvolio.diandianfawu.widget.dialog.VersionDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {
    /**
     * Static, so setImage reaches the Home view that is shown. onDestroyView clears it, so a
     * destroyed view and its activity are not kept; setImage does nothing while it is null.
     */
    private static FragmentHomeBinding binding;
    private HomeViewModel viewModel;
    private HomeListAdapter mAdapter;
    private View errorView;
    private RxPermissions rxPermissions;
    /**
     * Latest version answer read from viewModel.versionInfo; the update dialog, its listeners and
     * the download all read this field when they run.
     */
    VersionInfo info;
    private HttpDataSourceImpl httpDataSource;
    /**
     * Built on the first showDownloadDialog call and reused after that; setContent runs only when
     * it is built.
     */
    VersionDialog versionDialog = null;
    /**
     * Rationale dialog, built once on the first permanent denial and shown again on later ones.
     */
    private CustomDialog dialog;
    private int permissionCount = 0;

    /**
     * Static, so code without a fragment reference can swap the consult image to ic_home_consult1;
     * clicking the image as a member sets it back to ic_home_consult.
     */
    public static void setImage() {
        if (binding != null)
            binding.imgConsult.setImageResource(R.drawable.ic_home_consult1);
    }

    public HomeFragment() {
        httpDataSource = HttpDataSourceImpl.getInstance();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Fetches the user's member data on the IO thread; only a code 20000 answer calls result and
     * then saves and sets the user in LoginManager, while other codes and errors are only logged
     * and result is never called.
     */
    public void getIsVip(DataResult.Result<MeVipInfoEntity.Data> result) {
        DataRepository.getInstance(httpDataSource).getIsVipAndState().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MeVipInfoEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogUtils.i("qingqiuchengg");
            }

            @Override
            public void onNext(@NonNull MeVipInfoEntity mainResult) {
                LogUtils.i("请求下一步");
                if (mainResult.getCode() == 20000) {
                    result.onResult(new DataResult<>(mainResult.getData()));
                    LoginManager.saveUser(mActivity, mainResult.getData());
                    LoginManager.setUser(mainResult.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.i("请求失败");
            }

            @Override
            public void onComplete() {
                LogUtils.i("请求完成");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates a new view unless another live Home view of this activity is held; onDestroyView
        // clears the binding, so a recreated view is set up afresh.
        if (binding == null || binding.getRoot().getContext() != inflater.getContext()) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        }
        Log.e("------", "-----------111----------------");

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Ties the binding to the view's lifecycle, not the fragment's, so it stops updating once
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewModel();
        initView();
        // 启用懒加载功能
        setEnableLazyMode(true);
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so initView, initData and onResume all use the same
        // HomeViewModel, and it outlives configuration changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    protected void initView() {
        mAdapter = new HomeListAdapter(R.layout.item_home_list);
        binding.titleBar.tvCenterTitle.setText("首页");
        binding.rvConsultList.setAdapter(mAdapter);
        binding.rvConsultList.addItemDecoration(new RecycleViewDivider(mActivity, DividerItemDecoration.VERTICAL, ConvertUtils.dp2px(11), ContextCompat.getColor(mActivity, R.color.me_divider_color)));
        binding.executePendingBindings();
        // The banner starts from viewModel.bannerList; the bannerData observer in initData later
        // replaces its items with setDatas.
        binding.bannerTop.setAdapter(new BannerImageAdapter<String>(viewModel.bannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        // FIT_XY stretches each image to fill the holder, ignoring its aspect
                        // ratio.
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoadUtils.loadRemoteImage(mActivity, data, holder.imageView);
                    }
                })
                //添加生命周期观察者
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(mActivity));
        // Every banner click opens the about-us page, whatever data or position was tapped.
        binding.bannerTop.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment", FragmentConstants.ABOUT_US);
                bundle.putString("title", "关于我们");
                launchActivity(CommonFragmentActivity.class, bundle);
            }
        });
        //设置加载更多的监听
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto load-more off, reaching the load-more view does not start the next page by
        // itself; onLoadMore then calls nextPage.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.nextPage();
            }
        });
        // Inflated with the list's parent only for layout params and not attached; requestFail
        // later sets it as the adapter's empty view, and its retry button calls resetData.
        errorView = mActivity.getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) binding.rvConsultList.getParent(), false);
        errorView.findViewById(R.id.btn_retry).setOnClickListener(v -> viewModel.resetData());
        StyleUtils.setColorSchemeResources(binding.refresh);
        // Pull-to-refresh reloads the banner and calls resetData; the spinner is stopped by the
        // listStatus observer, not here.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getHomeBannerData();
                viewModel.resetData();
            }
        });

        binding.rvConsultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                // The top of the first attached child is negative once the list is scrolled down,
                // so refresh is turned off then; for example, a top of -40 disables it and a top
                // of 0 enables it, keeping the pull gesture from fighting the list scroll.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                binding.refresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
        // Each of the four shortcut images opens CommonFragmentActivity with a FragmentConstants
        // page id under "fragment" and a page title under "title".
        binding.imgContract.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment", FragmentConstants.CONTRACT_DOWNLOAD);
            bundle.putString("title", "合同文档下载");
            launchActivity(CommonFragmentActivity.class, bundle);
        });

        binding.imgManage.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment", FragmentConstants.OPTIMAL_MANAGEMENT);
            bundle.putString("title", "优化管理");
            launchActivity(CommonFragmentActivity.class, bundle);
        });

        binding.imgSuit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment", FragmentConstants.LAWSUIT_AGENCY);
            bundle.putString("title", "诉讼代理");
            launchActivity(CommonFragmentActivity.class, bundle);
        });
        binding.imgCity.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment", FragmentConstants.FINANCE_SERVICE);
            bundle.putString("title", "融资服务");
            launchActivity(CommonFragmentActivity.class, bundle);
        });
        // Only a stored user whose getHuiyuan() equals "1" gets the chat screen; a null user or
        // any other value gets a dialog whose OK button opens the member center page.
        binding.imgConsult.setOnClickListener(view -> {
            MeVipInfoEntity.Data entity = LoginManager.getUser();
            if (entity != null && "1".equals(entity.getHuiyuan())) {
                binding.imgConsult.setImageResource(R.drawable.ic_home_consult);
                launchActivity(HuanXinChatActivity.class);
            } else {
                TextDialog textDialog = new TextDialog(mActivity);
                textDialog.setTittle("提示");
                textDialog.setTvContent("请购买企业服务体验完整功能");
                textDialog.setOKOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("fragment", FragmentConstants.MEMBER_CENTER);
                        bundle.putString("title", "会员中心");
                        launchActivity(CommonFragmentActivity.class, bundle);
                    }
                });
                textDialog.setOKText("前去购买");
                textDialog.setTvCancelVisible(true);
                textDialog.show();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // The item id goes into the detail URL as the id query parameter.
                HomeQuestionEntity.Data.Items items = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("title", "问答详情");
                bundle.putString("url", "https://www.legalqa.example/wenda/index.html?id=" + items.getId());
                launchActivity(WebContainerActivity.class, bundle);
            }
        });

        binding.imgBook.setOnClickListener(view -> {
            Log.e("===", "initView: ");
            // Calls MainActivity's static onMenuItemClick with index 2 instead of launching an
            // activity.
            MainActivity.onMenuItemClick(2);
            Log.e("=== 11", "initView: ");
        });

    }

    @Override
    protected void lazyLoad() {
        // initData runs from here instead of from onViewCreated, so the requests and observers
        // start on the lazy load.
        super.lazyLoad();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume while the flag is set asks for the version again; the flag is checked once
        // more inside the observer because it can change before the answer arrives.
        if (SplashActivity.isShowUpdate) {
            viewModel.getVerSion(FileUtils.getVerName(mActivity));
            // One observer at a time: the one added by an earlier resume goes first.
            viewModel.versionInfo.removeObservers(this);
            // Observed with the fragment itself as owner, so the observer is tied to the
            // fragment's lifecycle rather than the view's.
            viewModel.versionInfo.observe(this, versionInfo -> {
                info = viewModel.versionInfo.getValue();
                if (SplashActivity.isShowUpdate) {
                    // The dialog opens only when there is an answer carrying a non-null download
                    // URL.
                    if (info != null && info.getData().getUrl() != null) {
                        showDownloadDialog();
                    }
                } else {
                    return;
                }
            });
        }
    }

    /**
     * Shows the update dialog for the current info; when getMust() is 1 the dialog cannot be
     * dismissed by an outside touch, its cancel button is hidden, and a cancel by back press
     * closes the app.
     */
    private void showDownloadDialog() {
        // 尚未显示更新对话框
        if (versionDialog == null) {
            versionDialog = new VersionDialog(getActivity());
            versionDialog.setContent(info);
        }
        if (info.getData().getMust() == 1) {
            versionDialog.setCanceledOnTouchOutside(false);
            versionDialog.setCancelGone();
        } else {
            versionDialog.setCanceledOnTouchOutside(true);
        }

        // 更新
        versionDialog.setOKOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only for a non-empty URL, and dismisses the dialog before asking for
                // storage permission.
                if (info != null && !StringUtils.isEmpty(info.getData().getUrl())) {
                    versionDialog.dismiss();
                    getStoragePermission();
                }
            }
        });
        // 网址
        versionDialog.setUrlOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the URL to whichever app handles ACTION_VIEW for it.
                Uri uri = Uri.parse(info.getData().getUrl());
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
        versionDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                versionDialog.dismiss();
            }
        });
        versionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // When the update is required, a cancel ends the activity and then the whole
                // process with System.exit(0), so no part of the app stays open without updating.
                if (info.getData().getMust() == 1) {
                    mActivity.finish();
                    System.exit(0);
                }
            }
        });
        versionDialog.show();
    }

    private void getStoragePermission() {
        // Created on first use and reused for later requests.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // granted starts the APK download; a denial that can still show a
                        // rationale only toasts, and a denial that cannot (for example after the
                        // user chose not to be asked again) opens the dialog that leads to
                        // settings.
                        if (permission.granted) {
                            VersionHelper versionHelper = VersionHelper.gethelper();
                            versionHelper.init(getActivity(), info);
                            versionHelper.downloadApk();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.makeText(mActivity, "您拒绝了该权限");
                        } else {
                            showRationaleDialog();
                        }
                    }


                });
    }

    /**
     * The OK button opens this app's details page in system settings, built from the package name,
     * so the user can grant the permission there.
     */
    private void showRationaleDialog() {
        if (dialog == null) {
            dialog = new CustomDialog(mActivity);
            dialog.setDialogTitle("提示");
            dialog.setContent("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            dialog.setOkContent("前往设置");
            dialog.setCancelContent("拒绝");
            dialog.setOKOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                    startActivity(intent);
                }
            });
        }
        dialog.show();
    }

    @Override
    protected void initData() {
        // Starts all requests first, then registers the observers; LiveData delivers the latest
        // value when an observer becomes active, so an answer that arrives before registration
        // still reaches it.
        viewModel.initData();
        viewModel.getVerSion(FileUtils.getVerName(mActivity));
        viewModel.resetData();
        viewModel.getHomeBannerData();
        // The callback is empty; the call matters only for storing the user in LoginManager, which
        // the consult click reads.
        getIsVip(new DataResult.Result<MeVipInfoEntity.Data>() {
            @Override
            public void onResult(DataResult<MeVipInfoEntity.Data> dataResult) {

            }
        });

        viewModel.data.observe(getViewLifecycleOwner(), homeQuestionEntity -> {
            // Only when currentPage is 1 does the adapter get questionLists as its new list; an
            // update for any other page changes nothing here.
            if (viewModel.currentPage == 1) {
                mAdapter.setNewInstance(viewModel.questionLists);
            }
        });

        viewModel.bannerData.observe(getViewLifecycleOwner(), homeBannerEntity -> {
            // Replaces the banner's items with the data list from the latest answer.
            binding.bannerTop.setDatas(homeBannerEntity.getData());
            binding.bannerTop.getAdapter();
        });

        // true shows the progress dialog and false dismisses it.
        viewModel.isLoading.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showDialog();
            } else {
                dismissDialog();
            }
        });

        viewModel.listStatus.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<AdapterStatus>() {
            @Override
            public void onChanged(AdapterStatus adapterStatus) {
                // Every answer stops the refresh spinner.
                binding.refresh.setRefreshing(false);
                switch (adapterStatus) {
                    // MORE and FINISH end load-more and disable it when the page does not fill the
                    // screen.
                    case MORE:
                    case FINISH:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        break;
                    // ERROR_MORE marks load-more as failed, NONE shows the empty layout, NO_MORE
                    // shows the end of the list, and ERROR goes to requestFail.
                    case ERROR_MORE:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case NONE:
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                        break;
                    case NO_MORE:
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case ERROR:
                        requestFail();
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the static field only when it still holds this fragment's own view, so a binding
        // that another Home view has since taken is kept.
        if (binding != null && binding.getRoot() == getView()) {
            binding = null;
        }
        super.onDestroyView();
    }

    private void requestFail() {
        // The error view replaces the list only while the adapter has no header; load-more is
        // marked failed in either case.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.setEmptyView(errorView);
        }
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
}
