/*
 * Holds typed references to the views of the fragment_hot layout: a banner, a tab layout, a view
 * pager and the included title bar binding. The inflate overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. The others pass R.layout.fragment_hot to
 * ViewDataBinding.inflateInternal, and bind attaches a binding to a view inflated elsewhere. The
 * constructor stores what the subclass found and registers the title bar as a child binding.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import com.zenvolio.diandianfawu.R;

/**
 * Binding for fragment_hot: the banner and the news and video pages with their tabs.
 */
public abstract class FragmentHotBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewPager hotVp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * The title bar is assigned before it is registered, because setContainedBinding reads the
   * field.
   */
  protected FragmentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ViewPager hotVp, TabLayout tabLayout, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hotVp = hotVp;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    // The included title bar rebinds through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no parent
    // layout params. The caller must add it to a container.
    return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, null, false, component);
  }

  public static FragmentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_hot layout.
    return (FragmentHotBinding)bind(component, view, R.layout.fragment_hot);
  }
}
