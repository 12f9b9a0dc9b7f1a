/*
 * Lists the user's service records in a paged list under tabs, storing the selected tab position
 * in the view model's tabType before each reload. First-page loads come from initData, tab
 * changes, swipe-to-refresh and the error view's retry, while load-more asks for the next page.
 * The view model reports back through isNewData, with the new list in productList, and through
 * listStatus. The fragment maps listStatus to load-more footer states, the empty or error view and
 * the refresh spinner. Tapping a row opens the detail screen with that record, and tapping its pay
 * button passes the record's id to the view model.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentServiceRecoderBinding;
import com.zenvolio.diandianfawu.databinding.ItemServiceRecodeBinding;
import com.zenvolio.diandianfawu.entity.ServiceRecodeEntity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.ui.me.adapter.ListDataBindingAdapter;
import com.zenvolio.diandianfawu.ui.me.viewmodel.ServiceRecodeViewModel;


public class ServiceRecodeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private ServiceRecodeViewModel mViewModel;
    private FragmentServiceRecoderBinding binding;
    private ListDataBindingAdapter<ServiceRecodeEntity.Data.Items, ItemServiceRecodeBinding> mAdapter;

    public static ServiceRecodeFragment newInstance() {
        return new ServiceRecodeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding is kept when the view is recreated, so the same view hierarchy, including
        // the selected tab, is returned again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_recoder, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Ties layout-bound LiveData to the view lifecycle, so updates stop when the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewModel();
        initView();
        initData();
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so tabType, productList and the status LiveData outlive view
        // recreation.
        mViewModel = new ViewModelProvider(this).get(ServiceRecodeViewModel.class);
    }

    @Override
    protected void initView() {
        // Each row's binding gets its record; a row without a data binding is left unbound.
        mAdapter = new ListDataBindingAdapter<>(R.layout.item_service_recode, (helper, item) -> {
            if (helper.getDataBinding() != null) {
                helper.getDataBinding().setItem(item);
            }

        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), ServiceRecodeDetaiActivity.class);
                    // The detail screen reads the same "items" key.
                    intent.putExtra("items",mAdapter.getData().get(position));
                startActivity(intent);
            }
        });

        // Child clicks fire only for ids registered here, which is why the listener below checks
        // only tv_go_pay.
        mAdapter.addChildClickViewIds(R.id.tv_go_pay);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Log.e("==",  "onItemChildClick: ");
                if(view.getId()==R.id.tv_go_pay){
                    // The record's id is sent to the view model as a string.
                    mViewModel.OpenMemberVip(mAdapter.getData().get(position).getId().toString());

                }
            }
        });
        binding.rvServiceList.setAdapter(mAdapter);
        // Set before the listener is added, so the first load uses the selected tab: 0 at first,
        // the kept tab when the view is recreated. Reselecting the current tab does not reload.
        mViewModel.tabType.setValue(binding.tabLayout.getSelectedTabPosition());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is read from the layout rather than from the tab argument, and
                // tabType must be set before getFirstData so the reload uses the new tab.
                mViewModel.tabType.setValue(binding.tabLayout.getSelectedTabPosition());
                mViewModel.getFirstData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto-load off, the next page is requested only by tapping the load-more footer, not
        // on reaching the list end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.getNextData();
            }
        });

        // The error view is attached to the list's parent, and its retry reloads from the first
        // page.
        enableErrorView((ViewGroup) binding.rvServiceList.getParent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.getFirstData();
            }
        });

        binding.refreshService.setOnRefreshListener(this);


    }

    @Override
    protected void initData() {
        // The load may be started before observing, because LiveData delivers its latest value to
        // an observer when it becomes active.
        mViewModel.getFirstData();
        mViewModel.isNewData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mAdapter.notifyDataSetChanged();
                    // The adapter takes the view model's productList as its data; a false value
                    // leaves the list unchanged.
                    mAdapter.setNewInstance(mViewModel.productList);
                }
            }
        });
        mViewModel.listStatus.observe(getViewLifecycleOwner(), new Observer<AdapterStatus>() {
            @Override
            public void onChanged(AdapterStatus status) {
                switch (status) {
                    case ERROR:
                        requestFail();
                        break;
                    // FINISH only clears the pull-to-refresh spinner; the list itself changes
                    // through isNewData.
                    case FINISH:
                        if (binding.refreshService.isRefreshing()) {
                            binding.refreshService.setRefreshing(false);
                        }
                        break;
                    case MORE:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    case NO_MORE:
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case NONE:
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                        break;
                    case ERROR_MORE:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case LITTER_DATA:
                        // Keeps load-more available even when the loaded page does not fill the
                        // screen.
                        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
                        break;
                }
            }
        });
    }

    /**
     * The error view replaces the list only when the adapter has no header, and the load-more
     * footer is marked failed in either case.
     */
    private void requestFail() {
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.setEmptyView(errorView);
        }
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the first page, and the spinner stops when listStatus
        // reports FINISH.
        mViewModel.getFirstData();
    }


}
