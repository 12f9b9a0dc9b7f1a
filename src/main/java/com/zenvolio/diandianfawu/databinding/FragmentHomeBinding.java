/*
 * Holds typed, non-null references to the views of the fragment_home layout and the static entry
 * points that produce them. Each inflate overload without a component argument forwards to its
 * partner with DataBindingUtil.getDefaultComponent(). That partner hands R.layout.fragment_home to
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated. The
 * constructor only stores the views it receives and registers the included title bar binding. All
 * lookup of views by id is done by the concrete subclass that calls it.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;

import com.zenvolio.diandianfawu.R;

/**
 * Binding for fragment_home: the banner, the shortcut images, and the question list in its refresh
 * layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final ImageView imgConsult;

  @NonNull
  public final ImageView imgContract;

  @NonNull
  public final ImageView imgManage;

  @NonNull
  public final ImageView imgSuit;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvConsultList;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * The subclass passes every view in already cast. _localFieldCount tells the base class how many
   * observed fields it tracks. titleBar must be assigned before setContainedBinding reads it
   * below.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerTop, ImageView imgBook, ImageView imgCity, ImageView imgConsult,
      ImageView imgContract, ImageView imgManage, ImageView imgSuit, SwipeRefreshLayout refresh,
      RecyclerView rvConsultList, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTop = bannerTop;
    this.imgBook = imgBook;
    this.imgCity = imgCity;
    this.imgConsult = imgConsult;
    this.imgContract = imgContract;
    this.imgManage = imgManage;
    this.imgSuit = imgSuit;
    this.refresh = refresh;
    this.rvConsultList = rvConsultList;
    this.titleBar = titleBar;
    // The included title bar rebinds through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding the library builds. If the layout's views change, the
    // fields above and the subclass that fills them must change with it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and does not attach, so parent layout params are not
    // applied and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Reuses the library's default component, so a component set globally also reaches bindings
    // made from already-inflated views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
