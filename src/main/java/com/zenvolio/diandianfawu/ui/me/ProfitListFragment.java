/*
 * Shows the user's earnings records in a swipe-to-refresh list, fetched page by page through
 * getProfitList on OpenInvoiceListViewModel. The fragment tracks paging itself. page is the page
 * to request and lastPage the one to fall back to when a request fails: load more increments page,
 * refresh resets it to 1, and a failure restores lastPage. getData sends each result to
 * requestSuccess or requestFail, which stop the spinner and update the rows, the load-more footer
 * and the empty or error view.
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

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.entity.LawEconomicsEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.me.adapter.RecyclerViewListAdapter;
import com.zenvolio.diandianfawu.ui.me.viewmodel.OpenInvoiceListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益列表
 */
public class ProfitListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Kept so onCreateView inflates the layout once per fragment instance.
     */
    private View mRootView;
    private OpenInvoiceListViewModel mViewModel;
    private RecyclerViewListAdapter<LawEconomicsEntity.Data.Items> mAdapter;
    private List<LawEconomicsEntity.Data.Items> mList;
    private SwipeRefreshLayout refresh;
    private RecyclerView recyclerView;

    private int page = 1;
    /**
     * Starts equal to page, so an early failure leaves page at 1.
     */
    private int lastPage = page;

    public static ProfitListFragment newInstance() {
        return new ProfitListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        recyclerView = mRootView.findViewById(R.id.rv_list);
        mRootView.setBackgroundColor(getResources().getColor(R.color.top_color_f9));
        mList = new ArrayList<>();
        // Each row shows the creation time, customer name, order price, and getJe twice: once
        // labelled as the commission and once as the amount with a yuan sign.
        mAdapter = new RecyclerViewListAdapter<>(R.layout.item_profit_list, (holder, item) -> {
            holder.setText(R.id.tv_time, item.getCreatetime())
                    .setText(R.id.tv_custom_name, "客户名：" + item.getGname())
                    .setText(R.id.tv_sale, "订单金额：" + item.getPrice())
                    .setText(R.id.tv_profit_price, "提点：" + item.getJe())
                    .setText(R.id.tv_price, "￥" + item.getJe());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: on page 2, lastPage becomes 2 and page 3; if page 3 fails, requestFail
                // sets page back to 2.
                lastPage = page;
                page++;
                getData();
            }
        });
        enableErrorView((ViewGroup) recyclerView.getParent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry requests whatever page is current, which requestFail has already rolled
                // back.
                getData();
            }
        });
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onRefresh() {
        // Example: refreshing from page 3 sets lastPage to 3 and page to 1; a failed refresh
        // restores page 3.
        lastPage = page;
        page = 1;
        getData();
    }

    private void getData() {
        // Skips the request when the fragment is not attached, since the callbacks touch its
        // views.
        if (!isAdded()) return;
        mViewModel.getProfitList(page, new DataResult.HasErrorResult<List<LawEconomicsEntity.Data.Items>>() {
            @Override
            public void onResult(DataResult<List<LawEconomicsEntity.Data.Items>> dataResult, boolean hasNextPage) {
                // The flag is inverted, so requestSuccess receives true when no further page
                // follows.
                requestSuccess(dataResult.getResult(), !hasNextPage);
            }

            @Override
            public void onError(String message, int errorCode) {
                requestFail(errorCode);
            }
        });
    }

    /**
     * A -1 code stops the refresh spinner but keeps page, the footer and the empty view unchanged.
     */
    private void requestFail(int errorCode) {
        // Every code stops the refresh spinner; the error view and load-more failure are for codes
        // other than -1.
        if (errorCode != -1) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
            // The error view appears only when the first page failed; a later page's failure keeps
            // the rows already loaded.
            if (page == 1) {
                mAdapter.setEmptyView(errorView);
            }
            page = lastPage;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
        }

    }

    /**
     * end is the inverse of the result's hasNextPage flag; true marks that no further page follows.
     */
    private void requestSuccess(List<LawEconomicsEntity.Data.Items> result, boolean end) {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 replaces the rows, so a refresh discards older pages; later pages append and
        // close the footer's loading state.
        if (page == 1) {
            mAdapter.setNewInstance(result);
        } else {
            mAdapter.addData(result);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The empty view is chosen from the merged data, so an empty later page after earlier rows
        // does not show it.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_view);
        } else {
            if (end) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }


}
