/*
 * Declares the binding for the finance_fragment layout. It holds the two ImageViews and the
 * RecyclerView of that layout plus a FinanceViewModel, and its static inflate and bind methods
 * create or attach an instance through ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.home.FinanceViewModel;

public abstract class FinanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView rvFinanceList;

  /**
   * Read by getViewModel; only a subclass assigns it, through setViewModel.
   */
  @Bindable
  protected FinanceViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register.
   */
  protected FinanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBottom, ImageView imgTop, RecyclerView rvFinanceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.rvFinanceList = rvFinanceList;
  }

  public abstract void setViewModel(@Nullable FinanceViewModel viewModel);

  @Nullable
  public FinanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FinanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view gets layout params from root but is not added to
    // it.
    return ViewDataBinding.<FinanceFragmentBinding>inflateInternal(inflater, R.layout.finance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view comes back unattached.
    return ViewDataBinding.<FinanceFragmentBinding>inflateInternal(inflater, R.layout.finance_fragment, null, false, component);
  }

  public static FinanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for this view and layout id.
    return (FinanceFragmentBinding)bind(component, view, R.layout.finance_fragment);
  }
}
