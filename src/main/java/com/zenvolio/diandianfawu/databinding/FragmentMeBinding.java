/*
 * Gives typed access to the views of the fragment_me layout plus a MeViewModel variable, and
 * creates that binding either by inflating the layout or by attaching to an existing root view.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component on
 * to their deprecated forms, which do the work through inflateInternal or bind with
 * R.layout.fragment_me. A concrete subclass finds the views, hands them to the constructor and
 * implements setVipInfo; getVipInfo only reads the field that subclass fills.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.me.viewmodel.MeViewModel;
import com.zenvolio.diandianfawu.widget.RoundImageView;

/**
 * Binding for fragment_me: the member header bound from the view model, and the menu list.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frage;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final RelativeLayout imgTop;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RoundImageView rimgAvatar;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RecyclerView rvMeList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvImmediately;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipName;

  /**
   * Set through setVipInfo, which also registers the view model as an observable.
   */
  @Bindable
  protected MeViewModel mVipInfo;

  /**
   * Each view argument must already be found in the inflated root; the constructor only stores
   * them, so every field is final and set once per binding.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frage, ImageView imgSign, RelativeLayout imgTop, ImageView imgVip,
      LinearLayout llList, RoundImageView rimgAvatar, RelativeLayout rlVip, RecyclerView rvMeList,
      ViewTitlebarBinding titleBar, TextView tvImmediately, TextView tvName, TextView tvVipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frage = frage;
    this.imgSign = imgSign;
    this.imgTop = imgTop;
    this.imgVip = imgVip;
    this.llList = llList;
    this.rimgAvatar = rimgAvatar;
    this.rlVip = rlVip;
    this.rvMeList = rvMeList;
    this.titleBar = titleBar;
    this.tvImmediately = tvImmediately;
    this.tvName = tvName;
    this.tvVipName = tvVipName;
    // The included title bar rebinds through this binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * Left abstract: the concrete binding stores the model and decides which views to refresh.
   */
  public abstract void setVipInfo(@Nullable MeViewModel vipInfo);

  @Nullable
  public MeViewModel getVipInfo() {
    // Null until a model has been set.
    return mVipInfo;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default component, and that null
    // is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; either way the returned
    // binding belongs to the fragment_me root view.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_me layout.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
