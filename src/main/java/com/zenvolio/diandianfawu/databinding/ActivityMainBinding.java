/*
 * Abstract binding for activity_main that exposes the tab pager and the tab bar, which
 * MainActivity wires together. The inflate overloads all resolve to inflateInternal with
 * R.layout.activity_main and take DataBindingUtil.getDefaultComponent() when no component is
 * passed. bind casts the binding found for an existing root view.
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

import com.zenvolio.diandianfawu.R;

/**
 * Binding for activity_main: the tab pages and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * MainActivity gives this pager its adapter and page limit, and TabLayout.setupWithViewPager
   * builds the tabs from it.
   */
  @NonNull
  public final ViewPager mainVp;

  /**
   * Tabs are created from the pager's pages, so getTabAt(i) only returns a tab once the adapter
   * has its fragments.
   */
  @NonNull
  public final TabLayout tabLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mainVp, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainVp = mainVp;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
