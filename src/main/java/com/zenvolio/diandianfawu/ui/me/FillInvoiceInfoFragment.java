/*
 * Invoice form for the orders whose ids come in the arguments. initViewModel seeds the defaults
 * and binds the model. initView adds the tabs and the radio group and copies the user's choices
 * into invoiceType and orgType. initData asks for the price of those orders and watches loading
 * and commit. Commit hands the work to the view model, and when its commit LiveData fires the
 * activity closes.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FilloutInvoiceInfoFragmentBinding;
import com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel;

/**
 * 填写发票内容: the invoice form for the orders in ids. The tabs pick the invoice type (0
 * electronic, 1 paper) and the radio group the holder (0 enterprise, 1 personal).
 */
public class FillInvoiceInfoFragment extends BaseFragment {

    private FilloutInvoiceInfoFragmentBinding binding;
    private FillInvoiceInfoViewModel mViewModel;

    public static FillInvoiceInfoFragment newInstance(String ids) {
        FillInvoiceInfoFragment fm = new FillInvoiceInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept across view recreations, so the layout is inflated once per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fillout_invoice_info_fragment, container, false);
        }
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
        mViewModel = new ViewModelProvider(this).get(FillInvoiceInfoViewModel.class);
        // invoiceType must be set before the first binding pass, which compares it.
        mViewModel.invoiceType.set("0");
        // Starts at "0" to match rbEnterprise, which initView checks.
        mViewModel.orgType.setValue("0");
        // ids must come from newInstance; initData reads it back from here for the price request.
        mViewModel.ids.setValue(getArguments().getString("ids"));
        binding.setModel(mViewModel);
    }

    @Override
    protected void initView() {
        // The tab position becomes the invoiceType value, so the tabs must stay in this order: 0
        // electronic, 1 paper.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电子发票"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("纸质发票"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, the paper tab at position 1 sets invoiceType to "1".
                mViewModel.invoiceType.set(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The box is checked before the listener is attached, so orgType is not written here; it
        // already holds the matching "0".
        binding.rbEnterprise.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                mViewModel.orgType.setValue(checkedId == R.id.rb_personal ? "1" : "0"));
        binding.tvCommit.setOnClickListener(v -> mViewModel.commitInvoiceInfo());
    }

    @Override
    protected void initData() {
        mViewModel.getInvoicePrice(mViewModel.ids.getValue());
        // The base class's progress dialog shows while the view model reports loading true and
        // hides on false.
        mViewModel.loading.observe(getViewLifecycleOwner(), loading -> {
            if (loading) {
                showDialog();
            } else {
                dismissDialog();
            }
        });
        // Any value posted to commit closes the host activity, whatever it holds.
        mViewModel.commit.observe(getViewLifecycleOwner(), commit -> mActivity.finish());
    }
}
