/*
 * Exposes the fragment-hosting frame layout and the included title-bar binding of the
 * activity_common_fragment layout, with static factories that inflate that layout or attach to an
 * existing view. The simpler factories supply DataBindingUtil's default component and defer to
 * deprecated overloads that pass the layout id to ViewDataBinding. Because the title bar is itself
 * a binding, the constructor links it to this one.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

public abstract class ActivityCommonFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
 @NonNull
    public final ViewTitlebarBinding titleBar;
 /**
  * titleBar is a binding, not a view, which is why the subclass counts it as an observed local
  * field.
  */
 protected ActivityCommonFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout fragmentContainer, ViewTitlebarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
  this.titleBar = titleBar;
        // Makes this binding the container of the title bar, so the title bar's rebind requests go
        // through this binding's pass; it must follow the assignment because it takes the field's
        // value.
        setContainedBinding(this.titleBar);
 }

 @NonNull
    public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout params and the caller adds the
        // root later.
        return ViewDataBinding.<ActivityCommonFragmentBinding>inflateInternal(inflater, R.layout.activity_common_fragment, parent, attachToParent, component);
    }

 @NonNull
    public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonFragmentBinding>inflateInternal(inflater, R.layout.activity_common_fragment, null, false, component);
    }

 public static ActivityCommonFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_common_fragment.
        return (ActivityCommonFragmentBinding)bind(component, view, R.layout.activity_common_fragment);
  }
}
