/*
 * Gives typed, non-null access to fifteen views of the activity_servicedetail layout: a state
 * icon, three LinearLayout rows, a round avatar image and ten text views. It also offers static
 * factories that inflate that layout or bind a view already inflated from it. The class declares
 * no bindable model field, so the code holding the binding fills these views directly. The
 * non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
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
import com.zenvolio.diandianfawu.widget.RoundImageView;

public abstract class ActivityServicedetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivState;
 @NonNull
    public final LinearLayout line1;
 @NonNull
    public final LinearLayout line2;
 @NonNull
    public final LinearLayout line3;
 /**
  * Typed as the app's RoundImageView rather than ImageView, so its own methods are reachable
  * without a cast.
  */
 @NonNull
    public final RoundImageView rimgAvatar;
 @NonNull
    public final TextView tvBack;
 @NonNull
    public final TextView tvCallphone;
 @NonNull
    public final TextView tvDesc;
 @NonNull
    public final TextView tvId;
 @NonNull
    public final TextView tvJe;
 @NonNull
    public final TextView tvName;
 @NonNull
    public final TextView tvPhone1;
 @NonNull
    public final TextView tvService;
 @NonNull
    public final TextView tvState;
 @NonNull
    public final TextView tvType;
 /**
  * Parameters follow the field order; since ten of them are TextViews in a row, passing two of
  * them in the wrong order would still compile and silently swap the views.
  */
 protected ActivityServicedetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivState, LinearLayout line1, LinearLayout line2,
        LinearLayout line3, RoundImageView rimgAvatar, TextView tvBack, TextView tvCallphone,
        TextView tvDesc, TextView tvId, TextView tvJe, TextView tvName, TextView tvPhone1,
        TextView tvService, TextView tvState, TextView tvType) {
        // The view fields are assigned after the super call, so ViewDataBinding setup is complete
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
  this.line1 = line1;
  this.line2 = line2;
  this.line3 = line3;
  this.rimgAvatar = rimgAvatar;
  this.tvBack = tvBack;
  this.tvCallphone = tvCallphone;
  this.tvDesc = tvDesc;
  this.tvId = tvId;
  this.tvJe = tvJe;
  this.tvName = tvName;
  this.tvPhone1 = tvPhone1;
  this.tvService = tvService;
  this.tvState = tvState;
  this.tvType = tvType;
  }

 @NonNull
    public static ActivityServicedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Uses the process-wide default component so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityServicedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the inflated root to parent; with false, parent only supplies
        // layout params.
        return ViewDataBinding.<ActivityServicedetailBinding>inflateInternal(inflater, R.layout.activity_servicedetail, parent, attachToParent, component);
    }

 @NonNull
    public static ActivityServicedetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityServicedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root has no parent layout params until
        // it is added somewhere.
        return ViewDataBinding.<ActivityServicedetailBinding>inflateInternal(inflater, R.layout.activity_servicedetail, null, false, component);
    }

 public static ActivityServicedetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServicedetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_servicedetail.
        return (ActivityServicedetailBinding)bind(component, view, R.layout.activity_servicedetail);
  }
}
