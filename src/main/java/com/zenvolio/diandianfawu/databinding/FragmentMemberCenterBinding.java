/*
 * Declares the member center screen's binding type: the two id'd views, the bindable model field,
 * and static inflate and bind entry points that all resolve to the fragment_member_center layout.
 * Storing the model and rebinding are left to the subclass through setModel.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.me.viewmodel.MemberCenterViewModel;

public abstract class FragmentMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvOpen;

  @Bindable
  protected MemberCenterViewModel mModel;

  /**
   * Receives views the subclass has already located in the inflated tree and keeps them as public
   * fields.
   */
  protected FragmentMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.tvOpen = tvOpen;
  }

  /**
   * The implementation stores the model and schedules a rebind; getModel returns whatever was last
   * stored.
   */
  public abstract void setModel(@Nullable MemberCenterViewModel model);

  @Nullable
  public MemberCenterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, null, false, component);
  }

  public static FragmentMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which has to come from fragment_member_center for the cast
    // to hold.
    return (FragmentMemberCenterBinding)bind(component, view, R.layout.fragment_member_center);
  }
}
