/*
 * Gives typed access to the web view of the fragment_hot_news_detail layout, its only named view.
 * The inflate overloads without a component argument add the default component and delegate to
 * ViewDataBinding.inflateInternal with this layout id. bind attaches a binding to a view already
 * inflated. The constructor only stores the web view, because this layout includes no other
 * bindings to register.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

/**
 * Binding for fragment_hot_news_detail: the web view that shows the article body.
 */
public abstract class FragmentHotNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The subclass passes zero here, since this layout has no observed fields.
   */
  protected FragmentHotNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentHotNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_hot_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent. The caller must place the returned root view and apply
    // any layout params itself.
    return ViewDataBinding.<FragmentHotNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_hot_news_detail, null, false, component);
  }

  public static FragmentHotNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_hot_news_detail layout.
    return (FragmentHotNewsDetailBinding)bind(component, view, R.layout.fragment_hot_news_detail);
  }
}
