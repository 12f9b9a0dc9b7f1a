/*
 * Abstract binding for activity_about_us: it holds the version text, the four entry rows and the
 * included title bar's own binding, and offers static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_about_us, so the concrete
 * class returned comes from the data binding mapper for that layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

/**
 * Binding for activity_about_us: the version text and the four entry rows below the included title
 * bar.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAboutService;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llPrivateService;

  @NonNull
  public final LinearLayout llPrivateUs;

  /**
   * This is a nested binding, not a view: the title bar's views are reached through its fields.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAboutService, LinearLayout llCallPhone, LinearLayout llPrivateService,
      LinearLayout llPrivateUs, ViewTitlebarBinding titleBar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAboutService = llAboutService;
    this.llCallPhone = llCallPhone;
    this.llPrivateService = llPrivateService;
    this.llPrivateUs = llPrivateUs;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
    // The included title bar rebinds through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and the caller
    // attaches it.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_about_us layout.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
