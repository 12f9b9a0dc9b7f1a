/*
 * Lists video items in pages and lets the user open one or like it. getFirstData and getNextData
 * fill productList in the view model, isNewData pushes that list into the adapter, and listStatus
 * sets the load-more footer or the empty view. Tapping a row opens a detail screen in
 * CommonFragmentActivity with the item's id, getZansl value, title and path. Tapping the praise
 * icon posts a like; the callback copies the returned value into the item and redraws that row.
 * The search box and its icon in the layout are hidden each time the view is created.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentProductIntroBinding;
import com.zenvolio.diandianfawu.entity.HotVideoListEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.ui.me.adapter.ProductIntroAdapter;
import com.zenvolio.diandianfawu.ui.me.viewmodel.ProductIntroViewModel;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;

public class ProductIntroFragment extends BaseFragment {

    /**
     * Inflated once and reused while the fragment instance lives.
     */
    private FragmentProductIntroBinding binding;
    private ProductIntroViewModel mViewModel;
    private ProductIntroAdapter mAdapter;

    public static ProductIntroFragment newInstance() {
        return new ProductIntroFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_intro, container, false);
        }
        // Runs on every onCreateView, including when the binding is reused, so the search box and
        // icon stay hidden.
        binding.editProduct.setVisibility(View.GONE);
        binding.imgSearch.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewModel();
        initView();
        initData();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ProductIntroViewModel.class);
    }

    @Override
    protected void initView() {
        mAdapter = new ProductIntroAdapter(R.layout.item_product_intro);
        // The retry action on the error view reloads from the first page.
        enableErrorView((ViewGroup) binding.rvProductList.getParent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.getFirstData();
            }
        });

        //设置item中控件的点击事件，点赞
        mAdapter.addChildClickViewIds(R.id.img_praise);

        // The next page is requested through the load-more footer, not automatically on reaching
        // the end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.getNextData();
            }
        });

        //item点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A fresh bundle on each tap keeps extras from an earlier item out of this launch.
                Bundle bundle = new Bundle();
                bundle.putInt("fragment", FragmentConstants.HOT_VIDEO_DETAIL);
                bundle.putString("title", "详情");
                bundle.putInt("id", mAdapter.getItem(position).getId());
                bundle.putInt("num", mAdapter.getItem(position).getZansl());
                bundle.putString("name", mAdapter.getItem(position).getTitle());
                bundle.putString("path", mAdapter.getItem(position).getPath());
                launchActivity(CommonFragmentActivity.class, bundle);
            }
        });

        //子类点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Captured before the request so the callback updates this same item object.
                HotVideoListEntity.Data.Items items = mAdapter.getItem(position);
                //请求点赞，成功后用返回的点赞数刷新该项
                mViewModel.postVideoPraise(items.getId(), position,
                        new DataResult.Result<Integer>() {
                            @Override
                            public void onResult(DataResult<Integer> dataResult) {
                                // The returned value overwrites the item's getZansl value, and the
                                // praise flag is set before the row is redrawn.
                                items.setZansl(dataResult.getResult());
                                items.setPraise(true);
                                // Only the tapped row is rebound, not the whole list.
                                mAdapter.notifyItemChanged(position);
                            }
                        });
            }
        });

        binding.rvProductList.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        mViewModel.getFirstData();
        // Set after initViewModel has created mViewModel, so the layout's bindings read the live
        // view model.
        binding.setModel(mViewModel);

        mViewModel.isNewData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // On an empty result the current rows are only redrawn; the NONE status is
                    // what shows the empty view.
                    if (mViewModel.productList.size() != 0) {
                        mAdapter.setNewInstance(mViewModel.productList);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mViewModel.listStatus.observe(getViewLifecycleOwner(), new Observer<AdapterStatus>() {
            @Override
            public void onChanged(AdapterStatus adapterStatus) {
                switch (adapterStatus) {
                    case MORE:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    case ERROR_MORE:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case ERROR:
                        requestFail();
                        break;
                    case NO_MORE:
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case NONE:
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                        break;
                    case LITTER_DATA:
                        // For a short first page, load more stays enabled even though the list
                        // does not fill the screen.
                        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
                        break;
                }
            }
        });
    }

    /**
     * The error view replaces the empty view only when the adapter has no header; the footer is
     * marked failed in every case.
     */
    private void requestFail() {
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.setEmptyView(errorView);
        }
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

}
