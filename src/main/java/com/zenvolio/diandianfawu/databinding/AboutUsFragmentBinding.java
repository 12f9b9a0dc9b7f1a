/*
 * Holds typed references to the image, note text and web view of the about_us_fragment layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The public non-deprecated factories fill in DataBindingUtil's default binding component
 * and pass it to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind, which return the concrete subclass as this abstract type.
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

public abstract class AboutUsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
 @NonNull
    public final TextView tvNoteContent;
 @NonNull
    public final WebView webView;
 /**
  * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
  * it. The three views are final, so they stay fixed for the life of the binding.
  */
 protected AboutUsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView iv, TextView tvNoteContent, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
  this.tvNoteContent = tvNoteContent;
  this.webView = webView;
  }

 @NonNull
    public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; with false, parent only supplies
        // layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, parent, attachToParent, component);
    }

 @NonNull
    public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, null, false, component);
    }

 /**
  * Expects a view inflated from about_us_fragment, because the result is cast to this layout's
  * binding type.
  */
 public static AboutUsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AboutUsFragmentBinding)bind(component, view, R.layout.about_us_fragment);
  }
}
