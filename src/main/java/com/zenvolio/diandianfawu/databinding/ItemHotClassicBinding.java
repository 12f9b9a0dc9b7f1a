/*
 * Holds the single TextView of the item_hot_classic layout and the bindable CategoryEntity.Data
 * shown in it. Callers create an instance through the static inflate methods, or wrap an inflated
 * view with bind, and each route ends in inflateInternal or bind with R.layout.item_hot_classic.
 * The short forms pass DataBindingUtil's default component to the deprecated overloads. A subclass
 * provides setItem, which stores the category and updates tv.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.CategoryEntity;

public abstract class ItemHotClassicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Returned by getItem and written only through the subclass's setItem, so it stays null until a
   * category is set.
   */
  @Bindable
  protected CategoryEntity.Data mItem;

  protected ItemHotClassicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setItem(@Nullable CategoryEntity.Data item);

  @Nullable
  public CategoryEntity.Data getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHotClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root; it is added to the parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHotClassicBinding>inflateInternal(inflater, R.layout.item_hot_classic, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHotClassicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, which suits a view that is added to a container
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotClassicBinding>inflateInternal(inflater, R.layout.item_hot_classic, null, false, component);
  }

  /**
   * The view passed in must be the root of item_hot_classic, since the overload below casts the
   * result to this type.
   */
  public static ItemHotClassicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotClassicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotClassicBinding)bind(component, view, R.layout.item_hot_classic);
  }
}
