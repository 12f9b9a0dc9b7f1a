/*
 * Exposes the views of the view_titlebar layout as typed fields and offers static factories that
 * inflate or bind that layout through the data binding runtime. The overloads without a component
 * use DataBindingUtil's default one and delegate to the versions that pass R.layout.view_titlebar,
 * so the runtime builds the matching binding. No binding variables are declared, so the binding
 * only gives direct access to the views.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

public abstract class ViewTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCustomMiddle;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightSecondIcon;

  /**
   * A view of the layout named root, filled from its own constructor argument rather than from
   * _root, which the superclass keeps as the binding's root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRight;

  protected ViewTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCustomMiddle, ImageView leftImg, ImageView rightSecondIcon,
      LinearLayout root, TextView tvCenterTitle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCustomMiddle = layoutCustomMiddle;
    this.leftImg = leftImg;
    this.rightSecondIcon = rightSecondIcon;
    this.root = root;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent lets the inflated root take layout params even when not attached; the layout id
    // selects which binding the runtime builds.
    return ViewDataBinding.<ViewTitlebarBinding>inflateInternal(inflater, R.layout.view_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root gets no layout params from a container.
    return ViewDataBinding.<ViewTitlebarBinding>inflateInternal(inflater, R.layout.view_titlebar, null, false, component);
  }

  public static ViewTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitlebarBinding)bind(component, view, R.layout.view_titlebar);
  }
}
