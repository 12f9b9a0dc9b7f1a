/*
 * Declares the views of the item_home_list layout, two ImageViews, a LinearLayout and three
 * TextViews, plus the bindable HomeQuestionEntity.Data.Items shown in them. The static inflate and
 * bind methods are the entry points: the two-argument and three-argument forms pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.item_home_list. The concrete subclass supplies setItem and the actual view
 * updates.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.HomeQuestionEntity;

public abstract class ItemHomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final ImageView roundImg;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvQueContent;

  @NonNull
  public final TextView tvQueTitle;

  /**
   * Written by the subclass's setItem; getItem returns it, so it is null until an item has been
   * set.
   */
  @Bindable
  protected HomeQuestionEntity.Data.Items mItem;

  protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQuestion, LinearLayout line1, ImageView roundImg, TextView tvLawyerName,
      TextView tvQueContent, TextView tvQueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestion = imgQuestion;
    this.line1 = line1;
    this.roundImg = roundImg;
    this.tvLawyerName = tvLawyerName;
    this.tvQueContent = tvQueContent;
    this.tvQueTitle = tvQueTitle;
  }

  /**
   * The implementation stores the item and schedules a rebind that pushes its fields into the
   * views above.
   */
  public abstract void setItem(@Nullable HomeQuestionEntity.Data.Items item);

  @Nullable
  public HomeQuestionEntity.Data.Items getItem() {
    return mItem;
  }

  /**
   * Use this form inside a list adapter so the parent's layout params apply; attachToParent
   * decides whether the new root is added to the parent.
   */
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root has no layout params from a
   * container.
   */
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view is the
   * root of item_home_list.
   */
  public static ItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeListBinding)bind(component, view, R.layout.item_home_list);
  }
}
