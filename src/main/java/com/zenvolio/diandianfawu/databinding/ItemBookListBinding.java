/*
 * Binds one row of the book-list layout to a ServiceListEntity.Data item. The class exposes no
 * view fields, so the item variable is the only link between code and layout. Callers inflate or
 * bind the row and then pass the item to setItems, which the concrete subclass implements, while
 * getItems only returns the stored value.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.ServiceListEntity;

public abstract class ItemBookListBinding extends ViewDataBinding {
  /**
   * Null until setItems is called; the subclass's binding logic reads it to fill the row.
   */
  @Bindable
  protected ServiceListEntity.Data mItems;

  /**
   * No views of the row are referenced from code, so only the base arguments are passed on.
   */
  protected ItemBookListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItems(@Nullable ServiceListEntity.Data Items);

  @Nullable
  public ServiceListEntity.Data getItems() {
    return mItems;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds for the inflated row.
    return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, null, false, component);
  }

  public static ItemBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view that was already inflated, and the cast narrows the base result to this
    // class.
    return (ItemBookListBinding)bind(component, view, R.layout.item_book_list);
  }
}
