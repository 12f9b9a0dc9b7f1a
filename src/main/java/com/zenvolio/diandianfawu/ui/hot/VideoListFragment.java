/*
 * Shows a horizontal row of video categories above a paged list of the selected category's videos.
 * The binding is kept across view re-creation, initViewModel and initView run in that order, and
 * loading waits for lazyLoad, which calls initData. Category taps, the load-more footer and the
 * retry button call HotVideoListViewModel with the id of the category at lastPosition. Results
 * return through callbacks that replace or append adapter data. Paging state arrives separately
 * through the view model's listStatus, which drives the footer, the empty view and the error view.
 */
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
import com.zenvolio.diandianfawu.ui.hot.adapter.HotVideoListAdapter;
import com.zenvolio.diandianfawu.ui.hot.viewmodel.HotVideoListViewModel;
import com.zenvolio.diandianfawu.utils.ConvertUtils;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;
import com.zenvolio.diandianfawu.widget.RecycleViewDivider;

import org.jetbrains.annotations.NotNull;

public class VideoListFragment extends BaseFragment {
    private HotVideoListViewModel viewModel;
    private FragmentVideoListBinding binding;
    private BaseQuickAdapter<CategoryEntity.Data, BaseDataBindingHolder<ItemHotClassicBinding>> videoCateAdapter;
    /**
     * Index of the selected category. Its start value of 0 matches the view model marking the
     * first category selected, and every load for the current category reads the category id at
     * this index.
     */
    private int lastPosition = 0;
    /**
     * Used as the list's empty view after a first-page failure; its retry button reloads the
     * selected category.
     */
    private View errorView;
    private int type;
    private HotVideoListAdapter videoListAdapter;

    public static VideoListFragment newInstance(int type) {
        return new VideoListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the fragment's view, so when the view is created again the same
        // hierarchy is returned instead of being inflated anew.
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
        viewModel = viewModelProvider.get(HotVideoListViewModel.class);
    }

    @Override
    protected void initView() {
        videoCateAdapter = new BaseQuickAdapter<CategoryEntity.Data, BaseDataBindingHolder<ItemHotClassicBinding>>(R.layout.item_hot_classic) {
            @Override
            protected void convert(@NotNull BaseDataBindingHolder<ItemHotClassicBinding> holder, CategoryEntity.Data items) {
                if (holder.getDataBinding() != null) {
                    holder.getDataBinding().setItem(items);
                    // The chip's selected state is read from the entity, so the click handler only
                    // has to flip the flags and redraw.
                    holder.getDataBinding().tv.setSelected(items.isSelect());
                }
            }
        };
        videoListAdapter = new HotVideoListAdapter(R.layout.item_hot_video_list);
        binding.classicRv.setAdapter(videoCateAdapter);
        binding.classicRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideoList.setAdapter(videoListAdapter);
        // The kept binding's list already has its divider when the view is created again.
        if (binding.rvVideoList.getItemDecorationCount() == 0) {
            binding.rvVideoList.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(1), ContextCompat.getColor(mActivity, R.color.me_divider_color)));
        }
        videoCateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the chip that is already selected does nothing, so the list is not
                // reloaded.
                if (lastPosition == position) return;
                CategoryEntity.Data item = videoCateAdapter.getItem(position);
                if (item == null) return;
                item.setSelect(true);
                CategoryEntity.Data lastItem = videoCateAdapter.getItem(lastPosition);
                lastItem.setSelect(false);
                // Redraws every chip, so both the newly selected chip and the previously selected
                // one change state.
                videoCateAdapter.notifyDataSetChanged();
                // Empties the shown list at once, so the old category's videos are gone while the
                // new first page loads.
                viewModel.videoList.clear();
                videoListAdapter.setNewInstance(viewModel.videoList);
                getSubList(item);
                // Set last, because the old index was needed above to clear the previous
                // selection.
                lastPosition = position;
            }
        });
        videoListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto load off, the next page is requested only when the user taps the load-more
        // footer.
        videoListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        videoListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after the current one for the selected category and appends
                // its items. A category switch in between restarts paging through
                // getVideoFirstData.
                viewModel.getVideoData(videoCateAdapter.getData().get(lastPosition).getId(), dataResult -> videoListAdapter.addData(dataResult.getResult().getData().getItems()));
            }
        });
        videoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment", FragmentConstants.HOT_VIDEO_DETAIL);
                bundle.putString("title", "详情");
                bundle.putInt("id", videoListAdapter.getItem(position).getId());
                // getZansl can be null; in that case 0 is sent instead of unboxing null.
                bundle.putInt("num", (videoListAdapter.getItem(position).getZansl() == null ? 0 : videoListAdapter.getItem(position).getZansl()));
                bundle.putString("name", videoListAdapter.getItem(position).getTitle());
                bundle.putString("path", videoListAdapter.getItem(position).getPath());
                launchActivity(CommonFragmentActivity.class, bundle);
            }
        });
        // Inflated against the list's parent to get layout params, but not attached; the adapter
        // shows it only as its empty view.
        errorView = mActivity.getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) binding.rvVideoList.getParent(), false);
        errorView.findViewById(R.id.btn_retry).setOnClickListener(view -> {
            getSubList(videoCateAdapter.getItem(lastPosition));
        });
    }

    @Override
    protected void initData() {
        // Loads the first category's list as soon as categories arrive; an empty category response
        // leaves the list empty.
        viewModel.getVideoListCate(dataResult -> {
            videoCateAdapter.setNewInstance(dataResult.getResult());
            if (dataResult.getResult().isEmpty()) {
                return;
            }
            CategoryEntity.Data firstItem = dataResult.getResult().get(0);
            getSubList(firstItem);
        });
        // Maps each paging status to the load-more footer's state or to the list's placeholder
        // views.
        viewModel.listStatus.observe(getViewLifecycleOwner(), new Observer<AdapterStatus>() {
            @Override
            public void onChanged(AdapterStatus adapterStatus) {
                switch (adapterStatus) {
                    case NO_MORE:
                        videoListAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case ERROR:
                        requestFail();
                        break;
                    case FINISH:
                    case MORE:
                        videoListAdapter.getLoadMoreModule().loadMoreComplete();
                        // Turns load-more off when the loaded rows do not fill the screen, so a
                        // short list shows no footer.
                        videoListAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        break;
                    case NONE:
                        videoListAdapter.setEmptyView(R.layout.layout_empty_view);
                        break;
                    case ERROR_MORE:
                        videoListAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                }
            }
        });
    }

    private void requestFail() {
        // The error view replaces the list only when the adapter has no headers. In every case the
        // footer is put into its failed state.
        if (videoListAdapter.getHeaderLayoutCount() == 0) {
            videoListAdapter.setEmptyView(errorView);
        }
        videoListAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // initData writes into both adapters, so it relies on initView having run first.
        initData();
    }

    private void getSubList(CategoryEntity.Data item) {
        // Resets the view model to page 1 and replaces the adapter's data with that page's items.
        viewModel.getVideoFirstData(item.getId(), dataResult -> {
            videoListAdapter.setNewInstance(dataResult.getResult().getData().getItems());
        });
    }
}
