/*
 * Paged invoice history. getData asks OpenInvoiceListViewModel for the current page, and showPage
 * either replaces the list on page 1 or appends to it. page is the page being fetched and lastPage
 * the value it had before the last refresh or load-more, so a failure can restore it.
 * Pull-to-refresh goes back to page 1. Load-more is triggered by hand, and the error view retries
 * the same page.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.entity.InvoiceHistoryEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.me.adapter.RecyclerViewListAdapter;
import com.zenvolio.diandianfawu.ui.me.viewmodel.OpenInvoiceListViewModel;

import java.util.List;

/**
 * 发票历史: the invoices applied for, paged, with pull-to-refresh, load-more and retry.
 */
public class InvoiceHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private View mRootView;
    private OpenInvoiceListViewModel mViewModel;
    private RecyclerViewListAdapter<InvoiceHistoryEntity.Data.Items> mAdapter;
    private SwipeRefreshLayout refresh;
    /**
     * The page to request, starting at 1; lastPage keeps its value from before the latest change
     * so an error can undo it.
     */
    private int page = 1;
    private int lastPage = page;

    public static InvoiceHistoryFragment newInstance() {
        return new InvoiceHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreations, so the layout is inflated only once per
        // fragment.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViewModel();
        initView();
        initData();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(OpenInvoiceListViewModel.class);
    }

    @Override
    protected void initView() {
        refresh = mRootView.findViewById(R.id.refresh);
        RecyclerView recyclerView = mRootView.findViewById(R.id.rv_list);
        // Each row shows the item's fields as given; lx "0" is shown as electronic, any other
        // value as paper, and the amount gets a ￥ prefix.
        mAdapter = new RecyclerViewListAdapter<>(R.layout.item_invoice_history, (holder, item) ->
                holder.setText(R.id.tv_time, item.getCreatetime())
                        .setText(R.id.tv_title, item.getTaitou())
                        .setText(R.id.tv_type, "0".equals(item.getLx()) ? "电子发票" : "纸质发票")
                        .setText(R.id.tv_price, "￥" + item.getJe())
                        .setText(R.id.tv_status, item.getZt()));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto load-more off, reaching the end of the list loads nothing until the footer is
        // triggered.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // For example, on page 2 this records 2 and fetches 3; if that fails, page goes back
            // to 2.
            lastPage = page;
            page++;
            getData();
        });
        // A retry from the error view fetches page as it stands, which after a failure is the
        // restored value.
        enableErrorView((ViewGroup) recyclerView.getParent(), v -> getData());
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onRefresh() {
        // Recorded so a failed refresh puts page back where the list had reached, and a later
        // load-more goes on from there.
        lastPage = page;
        page = 1;
        getData();
    }

    private void getData() {
        // Results are dropped once the fragment is detached, since the callbacks work on its
        // views.
        if (!isAdded()) return;
        mViewModel.getInvoiceHistoryList(page, new DataResult.HasErrorResult<List<InvoiceHistoryEntity.Data.Items>>() {
            @Override
            public void onResult(DataResult<List<InvoiceHistoryEntity.Data.Items>> result, boolean hasNextPage) {
                showPage(result.getResult(), hasNextPage);
            }

            @Override
            public void onError(String msg, int code) {
                // -1 only means the request has ended.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                }
                // page is tested before it is restored, so it checks the page that failed: a
                // failed first load or refresh sets the error view, then load-more is marked
                // failed.
                if (code != -1) {
                    if (page == 1) {
                        mAdapter.setEmptyView(errorView);
                    }
                    page = lastPage;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void showPage(List<InvoiceHistoryEntity.Data.Items> items, boolean hasNextPage) {
        // Page 1 replaces the whole list, so a refresh drops the rows of later pages.
        if (page == 1) {
            mAdapter.setNewInstance(items);
        } else {
            mAdapter.addData(items);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // With no rows at all the empty layout shows; otherwise, when the server reports no next
        // page, the footer shows the end.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_view);
        } else if (!hasNextPage) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
