/*
 * Holds typed references to the list view and the text view of the open-invoice fragment layout,
 * and builds them either by inflating that layout or by binding a view already inflated from it.
 * Every static factory funnels into the library's inflateInternal or bind with the same layout id,
 * so the layout resource and this class must stay in step.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.R;

public abstract class FragmentOpenInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInvoiceList;

  @NonNull
  public final TextView tvOpenInvoice;

  /**
   * Receives views the binding machinery has already located in the inflated hierarchy and only
   * stores them, so both fields stay fixed for the binding's lifetime.
   */
  protected FragmentOpenInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInvoiceList, TextView tvOpenInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInvoiceList = rvInvoiceList;
    this.tvOpenInvoice = tvOpenInvoice;
  }

  @NonNull
  public static FragmentOpenInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_open_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy that the caller must add
    // to a parent.
    return ViewDataBinding.<FragmentOpenInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_open_invoice_list, null, false, component);
  }

  public static FragmentOpenInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base binding type, and the cast narrows it to this class.
    return (FragmentOpenInvoiceListBinding)bind(component, view, R.layout.fragment_open_invoice_list);
  }
}
