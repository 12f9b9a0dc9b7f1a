/*
 * Exposes the search box, its container row, the tools list and two text views of the
 * optimal-management fragment layout as final fields. Instances come only from the inflate and
 * bind factories, which all resolve to the same layout resource. The plain variants reach the
 * component-taking ones by supplying the default component.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.R;

/**
 * Optimal administration
 */
public abstract class FragmentOptimalManagementBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvToolsList;

  @NonNull
  public final TextView tvChin;

  @NonNull
  public final TextView tvEn;

  /**
   * Stores the five views in the order they are passed. Swapping two arguments of the same type,
   * such as the two text views, still compiles but wires each field to the wrong view.
   */
  protected FragmentOptimalManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, LinearLayout llSearch, RecyclerView rvToolsList,
      TextView tvChin, TextView tvEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.llSearch = llSearch;
    this.rvToolsList = rvToolsList;
    this.tvChin = tvChin;
    this.tvEn = tvEn;
  }

  @NonNull
  public static FragmentOptimalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptimalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptimalManagementBinding>inflateInternal(inflater, R.layout.fragment_optimal_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptimalManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved here, so the returned root view is not yet attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptimalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptimalManagementBinding>inflateInternal(inflater, R.layout.fragment_optimal_management, null, false, component);
  }

  public static FragmentOptimalManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptimalManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from the same layout instead of inflating a new one.
    return (FragmentOptimalManagementBinding)bind(component, view, R.layout.fragment_optimal_management);
  }
}
