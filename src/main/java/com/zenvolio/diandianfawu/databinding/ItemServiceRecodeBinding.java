/*
 * Declares the view references and the bindable item for a service-record row, plus the factory
 * methods that inflate such a row or attach to one. Every inflate and bind overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload calls ViewDataBinding's inflateInternal or bind with the item_service_recode layout.
 * The concrete subclass supplies setItem and the code that fills these views.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.ServiceRecodeEntity;
import com.zenvolio.diandianfawu.widget.RoundImageView;

public abstract class ItemServiceRecodeBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imgLawAvatar;

  @NonNull
  public final LinearLayout llLawInfo;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvLawerName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvServiceType;

  /**
   * getItem returns this field as it is; it stays null until the subclass's setItem stores a
   * value.
   */
  @Bindable
  protected ServiceRecodeEntity.Data.Items mItem;

  protected ItemServiceRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imgLawAvatar, LinearLayout llLawInfo, TextView tvGoPay, TextView tvLawerName,
      TextView tvOrderId, TextView tvPayStatus, TextView tvServiceType) {
    // _localFieldCount is the number of observable fields the subclass listens to;
    // ItemServiceRecodeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLawAvatar = imgLawAvatar;
    this.llLawInfo = llLawInfo;
    this.tvGoPay = tvGoPay;
    this.tvLawerName = tvLawerName;
    this.tvOrderId = tvOrderId;
    this.tvPayStatus = tvPayStatus;
    this.tvServiceType = tvServiceType;
  }

  public abstract void setItem(@Nullable ServiceRecodeEntity.Data.Items item);

  @Nullable
  public ServiceRecodeEntity.Data.Items getItem() {
    return mItem;
  }

  @NonNull
  public static ItemServiceRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceRecodeBinding>inflateInternal(inflater, R.layout.item_service_recode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemServiceRecodeBinding>inflateInternal(inflater, R.layout.item_service_recode, null, false, component);
  }

  public static ItemServiceRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of creating one; the cast expects that
    // view to come from item_service_recode.
    return (ItemServiceRecodeBinding)bind(component, view, R.layout.item_service_recode);
  }
}
