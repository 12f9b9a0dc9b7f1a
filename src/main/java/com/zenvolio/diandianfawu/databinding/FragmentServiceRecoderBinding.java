/*
 * Holds the swipe-refresh container, the service list and the tab strip of the service-record
 * fragment layout as final fields, so a fragment can wire tabs, adapter and refresh handling
 * without looking views up. The static factories either inflate that layout or attach to a view
 * already inflated from it, and all of them resolve to the same layout id. The shorter ones fill
 * in the default component.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zenvolio.diandianfawu.R;

/**
 * Service recording
 */
public abstract class FragmentServiceRecoderBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshService;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the three views handed over once the layout has been mapped; they stay the same for the
   * life of the binding.
   */
  protected FragmentServiceRecoderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshService, RecyclerView rvServiceList,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshService = refreshService;
    this.rvServiceList = rvServiceList;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentServiceRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceRecoderBinding>inflateInternal(inflater, R.layout.fragment_service_recoder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, since no parent is given.
    return ViewDataBinding.<FragmentServiceRecoderBinding>inflateInternal(inflater, R.layout.fragment_service_recoder, null, false, component);
  }

  public static FragmentServiceRecoderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceRecoderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base binding type, so the cast narrows it to this class.
    return (FragmentServiceRecoderBinding)bind(component, view, R.layout.fragment_service_recoder);
  }
}
