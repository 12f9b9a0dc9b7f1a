/*
 * Shows a horizontal strip of news categories above a vertical news list, and reloads the list
 * whenever another category is picked. Category taps, the retry button and the first load all go
 * through getSubList to fetch page one for a category type. The load-more footer appends further
 * pages for the category at lastPosition. listStatus from the view model sets the footer, empty
 * and error states. Data is not requested in onViewCreated but in lazyLoad, which calls initData.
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
import com.zenvolio.diandianfawu.ui.hot.adapter.HotNewsListAdapter;
import com.zenvolio.diandianfawu.ui.hot.viewmodel.HotNewsListViewModel;
import com.zenvolio.diandianfawu.utils.ConvertUtils;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;
import com.zenvolio.diandianfawu.widget.RecycleViewDivider;

import org.jetbrains.annotations.NotNull;

public class HotNewsListFragment extends BaseFragment {
    /**
     * Kept across view recreation, because onCreateView only inflates when this is still null.
     */
    private FragmentVideoListBinding binding;
    private HotNewsListViewModel viewModel;
    private HotNewsListAdapter newsListAdapter;
    private BaseQuickAdapter<CategoryEntity.Data, BaseDataBindingHolder<ItemHotClassicBinding>> newsCateAdapter;
    /**
     * Index of the selected category. It starts at 0 to match the first category loaded in
     * initData, and is read by load-more, retry and the category click handler.
     */
    private int lastPosition = 0;
    private View errorView;

    public static HotNewsListFragment newInstance() {
        return new HotNewsListFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the binding keeps the same views and adapters if the fragment's view is created
        // again.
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
        // initData is not called here; the first request waits for lazyLoad.
        setEnableLazyMode(true);
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so the model and its lists outlive view recreation.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(HotNewsListViewModel.class);
    }

    @Override
    protected void initView() {
        // Each category item is bound and its select flag copied to the tv's selected state, which
        // lets the layout style the chosen category.
        newsCateAdapter = new BaseQuickAdapter<CategoryEntity.Data, BaseDataBindingHolder<ItemHotClassicBinding>>(R.layout.item_hot_classic) {
            @Override
            protected void convert(@NotNull BaseDataBindingHolder<ItemHotClassicBinding> baseViewHolder, CategoryEntity.Data item) {
                if (baseViewHolder.getDataBinding() != null) {
                    baseViewHolder.getDataBinding().setItem(item);
                    baseViewHolder.getDataBinding().tv.setSelected(item.isSelect());
                }
            }

        };
        newsListAdapter = new HotNewsListAdapter(R.layout.item_hot_news_list);
        binding.classicRv.setAdapter(newsCateAdapter);
        binding.classicRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideoList.setAdapter(newsListAdapter);

        // The kept binding's list already has its divider when the view is created again.
        if (binding.rvVideoList.getItemDecorationCount() == 0) {
            binding.rvVideoList.addItemDecoration(new RecycleViewDivider(
                    mActivity, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(1.0F), ContextCompat.getColor(mActivity, R.color.me_divider_color)));
        }
        newsCateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the category that is already selected does nothing, so the list is not
                // reloaded.
                if (lastPosition == position) {
                    return;
                }
                CategoryEntity.Data category = newsCateAdapter.getItem(position);
                if (category == null) return;
                // Example: with lastPosition 0 and a tap on position 2, item 2 is selected, item 0
                // is cleared and the whole strip is redrawn. Page one of item 2's type is then
                // requested and lastPosition becomes 2.
                category.setSelect(true);
                newsCateAdapter.getItem(lastPosition).setSelect(false);
                newsCateAdapter.notifyDataSetChanged();
                viewModel.videoList.clear();

                newsListAdapter.setNewInstance(viewModel.newsList);
                getSubList(category);
                // Updated last, so getItem(lastPosition) above still pointed at the previously
                // selected item.
                lastPosition = position;
            }
        });


        newsListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto loading off, the next page is fetched only when the footer is triggered, not
        // just by reaching the end of the list.
        newsListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        newsListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Pages come from the category at lastPosition, and the returned items are
                // appended to what the list already shows.
                viewModel.getNextData(newsCateAdapter.getData().get(lastPosition).getType(), dataResult -> newsListAdapter.addData(dataResult.getResult().getData().getItems()));
            }
        });
        newsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment", FragmentConstants.HOT_NEWS_DETAIL);
                bundle.putString("title", "详情");
                // The detail screen receives the screen constant, a title and the id of the tapped
                // news item.
                bundle.putInt("id", newsListAdapter.getItem(position).getId());
                launchActivity(CommonFragmentActivity.class, bundle);
            }
        });
        // Inflated once against the list's parent so it gets matching layout params, but not
        // attached; it becomes the empty view only in requestFail. Retry reloads page one of the
        // current category.
        errorView = mActivity.getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) binding.rvVideoList.getParent(), false);
        errorView.findViewById(R.id.btn_retry).setOnClickListener(view -> getSubList(newsCateAdapter.getItem(lastPosition)));
    }

    @Override
    protected void initData() {

        // Categories arrive first. Page one is then loaded for the first category, which is the
        // one lastPosition 0 refers to.
        viewModel.getNewSCate(dataResult -> {
            newsCateAdapter.setNewInstance(dataResult.getResult());
            getSubList(dataResult.getResult().get(0));
        });


        viewModel.listStatus.observe(getViewLifecycleOwner(), new Observer<AdapterStatus>() {
            @Override
            public void onChanged(AdapterStatus baseAdapterStatus) {
                switch (baseAdapterStatus) {

                    case NO_MORE:
                        // No more pages: the footer switches to its end state.
                        newsListAdapter.getLoadMoreModule().loadMoreEnd();
                        break;

                    case MORE:
                    case FINISH:
                        // MORE and FINISH reset the footer, and load-more is turned off when the
                        // loaded items do not fill the screen.
                        newsListAdapter.getLoadMoreModule().loadMoreComplete();
                        newsListAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        break;
                    case NONE:
                        // NONE means page one came back empty, so the empty layout replaces the
                        // list.
                        newsListAdapter.setEmptyView(R.layout.layout_empty_view);
                        break;
                    case ERROR_MORE:
                        //上拉的错误处理，添加重试
                        newsListAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case ERROR:
                        requestFail();
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The footer is marked failed either way, so its own retry stays available even when the error
     * view is not shown.
     */
    private void requestFail() {
        //只有当header size为 0 的时候，adapter 才算没有任何数据。
        if (newsListAdapter.getHeaderLayoutCount() == 0) {
            newsListAdapter.setEmptyView(errorView);
        }
        newsListAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        initData();
    }


    /**
     * Replaces the whole list with page one of the given category's type. Used by category taps,
     * retry and the initial load.
     */
    private void getSubList(CategoryEntity.Data category) {
        viewModel.getNewsFirstData(category.getType(), dataResult ->
                newsListAdapter.setNewInstance(dataResult.getResult().getData().getItems())
        );
    }

}
