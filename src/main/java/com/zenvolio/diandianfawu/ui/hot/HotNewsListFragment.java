package com.zenvolio.diandianfawu.ui.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentVideoListBinding;
import com.zenvolio.diandianfawu.databinding.ItemHotClassicBinding;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.ui.hot.adapter.HotNewsListAdapter;
import com.zenvolio.diandianfawu.ui.hot.viewmodel.HotNewsListViewModel;
import com.zenvolio.diandianfawu.utils.ConvertUtils;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;
import com.zenvolio.diandianfawu.widget.RecycleViewDivider;

import org.jetbrains.annotations.NotNull;

public class HotNewsListFragment extends BaseFragment {
    private FragmentVideoListBinding binding;
    private HotNewsListViewModel viewModel;
    private HotNewsListAdapter videoListAdapter;
    private BaseQuickAdapter<CategoryEntity.Data, BaseDataBindingHolder<ItemHotClassicBinding>> videoCateAdapter;
    private int lastPosition = 0;
    private View errorView;

    public static HotNewsListFragment newInstance() {
        return new HotNewsListFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewModel();
        initView();
        setEnableLazyMode(true);
    }

    @Override
    protected void initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(HotNewsListViewModel.class);
    }

    @Override
    protected void initView() {
        videoCateAdapter = new BaseQuickAdapter<CategoryEntity.Data, BaseDataBindingHolder<ItemHotClassicBinding>>(R.layout.item_hot_classic) {
            @Override
            protected void convert(@NotNull BaseDataBindingHolder<ItemHotClassicBinding> baseViewHolder, CategoryEntity.Data stringBaseBean) {
                if (baseViewHolder.getDataBinding() != null) {
                    baseViewHolder.getDataBinding().setItem(stringBaseBean);
                    baseViewHolder.getDataBinding().tv.setSelected(stringBaseBean.isSelect());
                }
            }

        };
        videoListAdapter = new HotNewsListAdapter(R.layout.item_hot_news_list);
        binding.classicRv.setAdapter(videoCateAdapter);
        binding.classicRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideoList.setAdapter(videoListAdapter);

        // The kept binding's list already has its divider when the view is created again.
        if (binding.rvVideoList.getItemDecorationCount() == 0) {
            binding.rvVideoList.addItemDecoration(new RecycleViewDivider(
                    mActivity, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(1.0F), ContextCompat.getColor(mActivity, R.color.me_divider_color)));
        }
        videoCateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (lastPosition == position) {
                    return;
                }
                CategoryEntity.Data videoChild = videoCateAdapter.getItem(position);
                if (videoChild == null) return;
                videoChild.setSelect(true);
                videoCateAdapter.getItem(lastPosition).setSelect(false);
                videoCateAdapter.notifyDataSetChanged();
                viewModel.videoList.clear();

                videoListAdapter.setNewInstance(viewModel.newsList);
                getSubList(videoChild);
                lastPosition = position;
            }
        });


        videoListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        videoListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        videoListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                viewModel.getNextData(videoCateAdapter.getData().get(lastPosition).getType(), dataResult -> videoListAdapter.addData(dataResult.getResult().getData().getItems()));
            }
        });
        videoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment", FragmentConstants.HOT_NEWS_DETAIL);
                bundle.putString("title", "详情");
                bundle.putInt("id", videoListAdapter.getItem(position).getId());
                launchActivity(CommonFragmentActivity.class, bundle);
            }
        });
        errorView = mActivity.getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) binding.rvVideoList.getParent(), false);
        errorView.findViewById(R.id.btn_retry).setOnClickListener(view -> getSubList(videoCateAdapter.getItem(lastPosition)));
    }

    @Override
    protected void initData() {

        viewModel.getNewSCate(dataResult -> {
            videoCateAdapter.setNewInstance(dataResult.getResult());
            getSubList(dataResult.getResult().get(0));
        });


        viewModel.listStatus.observe(getViewLifecycleOwner(), new Observer<AdapterStatus>() {
            @Override
            public void onChanged(AdapterStatus baseAdapterStatus) {
                switch (baseAdapterStatus) {

                    case NO_MORE:
                        videoListAdapter.getLoadMoreModule().loadMoreEnd();
                        break;

                    case MORE:
                    case FINISH:
                        videoListAdapter.getLoadMoreModule().loadMoreComplete();
                        videoListAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        break;
                    case NONE:
                        videoListAdapter.setEmptyView(R.layout.layout_empty_view);
                        break;
                    case ERROR_MORE:
                        //上拉的错误处理，添加重试
                        videoListAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case ERROR:
                        requestFail();
                    default:
                        break;
                }
            }
        });
    }

    private void requestFail() {
        //只有当header size为 0 的时候，adapter 才算没有任何数据。
        if (videoListAdapter.getHeaderLayoutCount() == 0) {
            videoListAdapter.setEmptyView(errorView);
        }
        videoListAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        initData();
    }


    private void getSubList(CategoryEntity.Data videoChild) {
        viewModel.getNewsFirstData(videoChild.getType(), dataResult ->
                videoListAdapter.setNewInstance(dataResult.getResult().getData().getItems())
        );
    }

}
