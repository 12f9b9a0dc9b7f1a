/*
 * Holds the ImageView and TextView of the item_hot_video_list layout and the bindable
 * HotVideoListEntity.Data.Items they show. Callers get an instance from the static inflate
 * methods, or from bind when the view already exists. The short forms supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call inflateInternal or bind
 * with R.layout.item_hot_video_list. A subclass implements setItems to store the item and refresh
 * imgHotVideo and tvRemains.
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
import com.zenvolio.diandianfawu.entity.HotVideoListEntity;

public abstract class ItemHotVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHotVideo;

  @NonNull
  public final TextView tvRemains;

  /**
   * Holds the last value given to setItems, which getItems returns; it is null before the first
   * call.
   */
  @Bindable
  protected HotVideoListEntity.Data.Items mItems;

  protected ItemHotVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHotVideo, TextView tvRemains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHotVideo = imgHotVideo;
    this.tvRemains = tvRemains;
  }

  public abstract void setItems(@Nullable HotVideoListEntity.Data.Items items);

  @Nullable
  public HotVideoListEntity.Data.Items getItems() {
    return mItems;
  }

  @NonNull
  public static ItemHotVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the root joins the parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHotVideoListBinding>inflateInternal(inflater, R.layout.item_hot_video_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHotVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the root in a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotVideoListBinding>inflateInternal(inflater, R.layout.item_hot_video_list, null, false, component);
  }

  /**
   * Only for a view that is the root of item_hot_video_list; the overload below casts the result
   * to this type.
   */
  public static ItemHotVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotVideoListBinding)bind(component, view, R.layout.item_hot_video_list);
  }
}
