/*
 * Gives typed access to the fragment_hot_video_detail layout's web view, title text, praise image
 * and praise count text. The inflate overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. Their partners pass this layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view inflated elsewhere. The constructor just
 * stores the four views found by the concrete subclass. There is no included binding to register.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

/**
 * Binding for fragment_hot_video_detail: the video page, its title and the praise control.
 */
public abstract class FragmentHotVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The parameter order here differs from the slot order in the subclass, so each argument must be
   * matched by name when the layout changes.
   */
  protected FragmentHotVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPraise, TextView tvPraiseNum, TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPraise = imgPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHotVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_hot_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The returned root has no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<FragmentHotVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_hot_video_detail, null, false, component);
  }

  public static FragmentHotVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_hot_video_detail layout.
    return (FragmentHotVideoDetailBinding)bind(component, view, R.layout.fragment_hot_video_detail);
  }
}
