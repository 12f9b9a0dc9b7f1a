/*
 * Holds the views of the item_hot_news_list layout, an ImageView and two TextViews, plus the
 * bindable HotNewsListEntity.Data.Items they show. Instances come from the static inflate methods
 * or from bind on an existing view. The short forms pass DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal or bind with R.layout.item_hot_news_list.
 * Unlike most item bindings here, the variable and its accessors are named items rather than item,
 * so callers must use setItems and getItems.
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
import com.zenvolio.diandianfawu.entity.HotNewsListEntity;

public abstract class ItemHotNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHotVideo;

  @NonNull
  public final TextView tvHotVideoTime;

  @NonNull
  public final TextView tvHotVideoTitle;

  /**
   * Written by the subclass's setItems and read back by getItems; it is null until the first call.
   */
  @Bindable
  protected HotNewsListEntity.Data.Items mItems;

  protected ItemHotNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHotVideo, TextView tvHotVideoTime, TextView tvHotVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHotVideo = imgHotVideo;
    this.tvHotVideoTime = tvHotVideoTime;
    this.tvHotVideoTitle = tvHotVideoTitle;
  }

  /**
   * The implementation stores the news item and schedules a rebind that updates the image and both
   * text views.
   */
  public abstract void setItems(@Nullable HotNewsListEntity.Data.Items items);

  @Nullable
  public HotNewsListEntity.Data.Items getItems() {
    return mItems;
  }

  @NonNull
  public static ItemHotNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list's parent lets the root take proper layout params; attachToParent controls
    // whether it is added right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHotNewsListBinding>inflateInternal(inflater, R.layout.item_hot_news_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHotNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotNewsListBinding>inflateInternal(inflater, R.layout.item_hot_news_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_hot_news_list; the overload below casts the result to
   * this type.
   */
  public static ItemHotNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotNewsListBinding)bind(component, view, R.layout.item_hot_news_list);
  }
}
