/*
 * Binds the fillout_invoice_info_fragment layout: a radio group holding enterprise and personal
 * buttons, a tab layout, a commit text view, and a FillInvoiceInfoViewModel kept as the bindable
 * model. setModel is abstract and left to the concrete subclass, while getModel only reads the
 * stored field. The factories inflate the layout or bind an existing view, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel;

public abstract class FilloutInvoiceInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
 @NonNull
    public final RadioButton rbEnterprise;
 @NonNull
    public final RadioButton rbPersonal;
 @NonNull
    public final TabLayout tabLayout;
 @NonNull
    public final TextView tvCommit;
 /**
  * Null until setModel runs; getModel returns whatever is stored, including null.
  */
 @Bindable
    protected FillInvoiceInfoViewModel mModel;
 /**
  * The model is not a constructor parameter; it is supplied later through setModel.
  */
 protected FilloutInvoiceInfoFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioGroup radioGroup, RadioButton rbEnterprise,
        RadioButton rbPersonal, TabLayout tabLayout, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
  this.rbEnterprise = rbEnterprise;
  this.rbPersonal = rbPersonal;
  this.tabLayout = tabLayout;
  this.tvCommit = tvCommit;
  }

 /**
  * The only entry point for giving the layout its model; null is accepted.
  */
 public abstract void setModel(@Nullable FillInvoiceInfoViewModel model);
    @Nullable
    public FillInvoiceInfoViewModel getModel() {
        return mModel;
    }

 @NonNull
    public static FilloutInvoiceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilloutInvoiceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent during inflation; with false, parent only
        // supplies layout params.
        return ViewDataBinding.<FilloutInvoiceInfoFragmentBinding>inflateInternal(inflater, R.layout.fillout_invoice_info_fragment, parent, attachToParent, component);
    }

 @NonNull
    public static FilloutInvoiceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilloutInvoiceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FilloutInvoiceInfoFragmentBinding>inflateInternal(inflater, R.layout.fillout_invoice_info_fragment, null, false, component);
    }

 public static FilloutInvoiceInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilloutInvoiceInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fillout_invoice_info_fragment.
        return (FilloutInvoiceInfoFragmentBinding)bind(component, view, R.layout.fillout_invoice_info_fragment);
  }
}
