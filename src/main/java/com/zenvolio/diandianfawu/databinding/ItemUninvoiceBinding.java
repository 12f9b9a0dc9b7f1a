/*
 * Declares the check box, price, time and type views and the bindable invoice item for one row of
 * the item_uninvoice layout, plus static helpers that inflate that layout or attach to an existing
 * view. The overloads without a component forward to the deprecated ones with DataBindingUtil's
 * default component, and those call ViewDataBinding's inflateInternal or bind.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.OpenInvoiceListEntity;

public abstract class ItemUninvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * getItem returns this field as it is; it stays null until the subclass's setItem stores a
   * value, and the subclass writes the check box state back into this item.
   */
  @Bindable
  protected OpenInvoiceListEntity.Data.Items mItem;

  protected ItemUninvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView tvPrice, TextView tvTime, TextView tvType) {
    // _localFieldCount is the number of observable fields the subclass listens to;
    // ItemUninvoiceBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable OpenInvoiceListEntity.Data.Items item);

  @Nullable
  public OpenInvoiceListEntity.Data.Items getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUninvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUninvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUninvoiceBinding>inflateInternal(inflater, R.layout.item_uninvoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUninvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUninvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemUninvoiceBinding>inflateInternal(inflater, R.layout.item_uninvoice, null, false, component);
  }

  public static ItemUninvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUninvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast expects that view to come from
    // item_uninvoice.
    return (ItemUninvoiceBinding)bind(component, view, R.layout.item_uninvoice);
  }
}
