/*
 * Binding for the product-introduction fragment, with a search field, a search icon, a product
 * list and a bindable view-model slot. Callers inflate or bind through the static factories and
 * then hand a ProductIntroViewModel to setModel. The concrete subclass reacts to that call by
 * refreshing the layout, while getModel just reads the stored field.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.me.viewmodel.ProductIntroViewModel;

/**
 * Product introduction
 */
public abstract class FragmentProductIntroBinding extends ViewDataBinding {
  @NonNull
  public final EditText editProduct;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Written by the subclass's setModel and read by the layout's binding logic; it stays null until
   * a model is set.
   */
  @Bindable
  protected ProductIntroViewModel mModel;

  protected FragmentProductIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editProduct, ImageView imgSearch, RecyclerView rvProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProduct = editProduct;
    this.imgSearch = imgSearch;
    this.rvProductList = rvProductList;
  }

  /**
   * Left abstract so the concrete binding can mark the model dirty and schedule a rebind as well
   * as storing it.
   */
  public abstract void setModel(@Nullable ProductIntroViewModel model);

  @Nullable
  public ProductIntroViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds for the inflated views.
    return ViewDataBinding.<FragmentProductIntroBinding>inflateInternal(inflater, R.layout.fragment_product_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductIntroBinding>inflateInternal(inflater, R.layout.fragment_product_intro, null, false, component);
  }

  public static FragmentProductIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductIntroBinding)bind(component, view, R.layout.fragment_product_intro);
  }
}
