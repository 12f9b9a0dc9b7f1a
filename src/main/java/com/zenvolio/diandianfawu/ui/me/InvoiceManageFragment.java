/*
 * Menu screen with two entries: orders to invoice and invoice history. Each entry opens
 * CommonFragmentActivity with a fragment id and a title in its extras. setEntry does the wiring
 * for one entry, so the label the user taps and the title bar of the opened screen share one
 * string.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;

/**
 * 发票管理: leads to the orders to invoice (12) and to the invoice history (14).
 */
public class InvoiceManageFragment extends BaseFragment {

    private View mRootView;

    public static InvoiceManageFragment newInstance() {
        return new InvoiceManageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept and reused when the view is recreated, so the layout is inflated
        // once per fragment.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_invoice_manage, container, false);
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

    }

    @Override
    protected void initView() {
        setEntry(R.id.tv_open_invoice, FragmentConstants.OPEN_INVOICE_LIST, "开发票");
        setEntry(R.id.tv_invoice_history, FragmentConstants.INVOICE_HISTORY, "发票历史");
    }

    /**
     * Looks viewId up in the root view, so it can only run after onCreateView; fragmentId is the
     * value CommonFragmentActivity receives under "fragment".
     */
    private void setEntry(int viewId, int fragmentId, String title) {
        TextView entry = mRootView.findViewById(viewId);
        entry.setText(title);
        entry.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment", fragmentId);
            // The same string labels the entry and titles the opened screen, for example 开发票 for
            // both.
            bundle.putString("title", title);
            launchActivity(CommonFragmentActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {

    }
}
