/*
 * Holds the ImageView and TextView of the item_me_list layout and the bindable MeItemEntity they
 * show. Instances are made through the static inflate methods, or by bind around an already
 * inflated view. The short forms pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.item_me_list. A subclass implements
 * setItem, storing the entity in mItem and updating imgHeard and tvItemName from it.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.MeItemEntity;

public abstract class ItemMeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeard;

  @NonNull
  public final TextView tvItemName;

  /**
   * Written by the subclass's setItem and returned by getItem; it is null until an entity is set.
   */
  @Bindable
  protected MeItemEntity mItem;

  protected ItemMeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeard, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeard = imgHeard;
    this.tvItemName = tvItemName;
  }

  public abstract void setItem(@Nullable MeItemEntity item);

  @Nullable
  public MeItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachToParent decides whether the root is
    // added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMeListBinding>inflateInternal(inflater, R.layout.item_me_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, for a root that is placed into a container
    // afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeListBinding>inflateInternal(inflater, R.layout.item_me_list, null, false, component);
  }

  /**
   * The view must be the root of item_me_list, because the overload below casts the result to this
   * type.
   */
  public static ItemMeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeListBinding)bind(component, view, R.layout.item_me_list);
  }
}
