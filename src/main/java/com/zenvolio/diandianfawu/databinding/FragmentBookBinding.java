/*
 * Abstract data-binding class for the fragment_book layout, holding final references to its list,
 * two images, status bar view, text container and nested title bar binding. A generated subclass
 * supplies the views through the protected constructor. The static inflate and bind factories all
 * funnel into the component-taking variants, and the plain forms fill in DataBindingUtil's default
 * component.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.widget.StatusBarView;

public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookRvList;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final FrameLayout textContainer;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * _localFieldCount sizes the base class's observer slots; the views come already resolved by the
   * subclass.
   */
  protected FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookRvList, ImageView imgBottom, ImageView imgTop, StatusBarView statusBar,
      FrameLayout textContainer, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRvList = bookRvList;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.statusBar = statusBar;
    this.textContainer = textContainer;
    this.titleBar = titleBar;
    // Registers the included title bar binding as contained, so its rebind requests go through
    // this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_book into root and returns the binding, attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached and the caller
    // must add it.
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, null, false, component);
  }

  public static FragmentBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view is the root of fragment_book.
    return (FragmentBookBinding)bind(component, view, R.layout.fragment_book);
  }
}
