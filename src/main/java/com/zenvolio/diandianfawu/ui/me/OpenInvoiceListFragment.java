/*
 * Shows a paged list of purchase records that the user can tick, and sends the ticked ones on to
 * invoice submission. The view model supplies pages through getFirstData and getNextData. Its
 * isNewData LiveData swaps the view model's invoiceList into the adapter, and its listStatus
 * LiveData sets the load-more footer or the empty view. Each item's check flag holds its tick
 * state, and the open-invoice button joins the ids of checked items into one comma-separated
 * string for CommonFragmentActivity. onViewCreated runs initViewModel before initView and initData
 * because both of those use mViewModel.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentOpenInvoiceListBinding;
import com.zenvolio.diandianfawu.entity.OpenInvoiceListEntity;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.ui.me.adapter.InvoiceListAdapter;
import com.zenvolio.diandianfawu.ui.me.viewmodel.OpenInvoiceListViewModel;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;

public class OpenInvoiceListFragment extends BaseFragment {

    /**
     * The binding outlives the view: onCreateView inflates only while this is null, so a recreated
     * view reuses the same tree.
     */
    FragmentOpenInvoiceListBinding binding;
    private OpenInvoiceListViewModel mViewModel;
    private InvoiceListAdapter mAdapter;
    /**
     * Rebuilt from an empty string on each press of the open-invoice button.
     */
    private String ids;

    public static OpenInvoiceListFragment newInstance() {
        return new OpenInvoiceListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_invoice_list, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Lets binding expressions observe LiveData only while this fragment's view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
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
        mAdapter = new InvoiceListAdapter(R.layout.item_uninvoice);
        // One bundle serves every press of the button; each press overwrites the same three keys
        // before launching.
        Bundle bundle = new Bundle();
        // The retry action on the error view reloads from the first page.
        enableErrorView((ViewGroup) binding.rvInvoiceList.getParent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.getFirstData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item's flag is the source of truth: the box is set to its inverse, then the
                // box's resulting state is written back, so the flag the button reads matches what
                // is shown.
                boolean check = mAdapter.getItem(position).isCheck();

                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position, R.id.check);
                checkBox.setChecked(!check);

                mAdapter.getItem(position).setCheck(checkBox.isChecked());


            }
        });
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto load off, the next page is requested through the load-more footer rather than
        // on reaching the end of the list.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.getNextData();
            }
        });

        binding.rvInvoiceList.setAdapter(mAdapter);

        binding.tvOpenInvoice.setOnClickListener(view -> {
            // An empty adapter gives the no-purchase-records toast instead of a selection check.
            if (mAdapter.getData().size() != 0) {
                ids = "";
                for (OpenInvoiceListEntity.Data.Items items : mAdapter.getData()) {
                    if (items.isCheck()){
                        // Example: items 3 and 7 checked gives "3,7,"; the trailing comma is cut
                        // below.
                        ids = ids.concat(items.getId() + ",");
                    }
                }
                // If nothing is checked, ids stays empty and the user is asked to select records.
                if (!StringUtils.isEmptyOrNull(ids)){
                    // Drops the final comma, e.g. "3,7," becomes "3,7".
                    ids = ids.substring(0, ids.length() - 1);
                    bundle.putInt("fragment", FragmentConstants.COMMIT_INVOICE_INFO);
                    bundle.putString("title", "发票管理");
                    bundle.putString("ids", ids);
                    launchActivity(CommonFragmentActivity.class, bundle);
                } else {
                    ToastUtils.makeText(mActivity, "请选择需要开票的记录");
                }
            } else {
                ToastUtils.makeText(mActivity, "当前没有购买记录");
            }
        });
    }

    @Override
    protected void initData() {
        // The request starts before the observers are attached; LiveData hands its latest value to
        // an observer once it becomes active, so an early result still reaches the adapter.
        mViewModel.getFirstData();

        mViewModel.isNewData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // On an empty result the current rows are only redrawn, not replaced; the NONE
                    // status is what shows the empty view.
                    if (mViewModel.invoiceList.size() != 0) {
                        mAdapter.setNewInstance(mViewModel.invoiceList);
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
