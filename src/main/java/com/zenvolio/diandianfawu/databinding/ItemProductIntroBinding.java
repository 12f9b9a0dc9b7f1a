/*
 * Holds the views of the item_product_intro layout, a CardView, a RoundImageView, two ImageViews
 * and four TextViews, plus the bindable HotVideoListEntity.Data.Items they show. It binds the same
 * item type as the hot video list row but exposes it as item, through setItem and getItem.
 * Instances come from the static inflate methods or from bind on an existing view. The short forms
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * or bind with R.layout.item_product_intro. A subclass supplies setItem and the view updates.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.HotVideoListEntity;
import com.zenvolio.diandianfawu.widget.RoundImageView;

public abstract class ItemProductIntroBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Typed as the app's RoundImageView rather than a plain ImageView, so code that uses this field
   * sees that widget's own API.
   */
  @NonNull
  public final RoundImageView imgHeard;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setItem and returned by getItem; it is null until the first item
   * arrives.
   */
  @Bindable
  protected HotVideoListEntity.Data.Items mItem;

  protected ItemProductIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RoundImageView imgHeard, ImageView imgPraise, ImageView imgVideo,
      TextView tvName, TextView tvPraiseNum, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgHeard = imgHeard;
    this.imgPraise = imgPraise;
    this.imgVideo = imgVideo;
    this.tvName = tvName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the video item and schedules a rebind that fills the card's images
   * and text views.
   */
  public abstract void setItem(@Nullable HotVideoListEntity.Data.Items item);

  @Nullable
  public HotVideoListEntity.Data.Items getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the list's parent so the card gets matching layout params; it is added to the parent
    // only if attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProductIntroBinding>inflateInternal(inflater, R.layout.item_product_intro, parent, attachToParent, component);
  }

  @NonNull
  public static ItemProductIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller must add the card to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductIntroBinding>inflateInternal(inflater, R.layout.item_product_intro, null, false, component);
  }

  /**
   * Wraps a view that is the root of item_product_intro; the overload below casts the result to
   * this type.
   */
  public static ItemProductIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductIntroBinding)bind(component, view, R.layout.item_product_intro);
  }
}
