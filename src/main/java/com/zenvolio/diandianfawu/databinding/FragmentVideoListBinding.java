/*
 * Gives typed access to the two recycler views of the video-list fragment layout, classicRv and
 * rvVideoList. Every inflate and bind factory uses that layout's resource id, and the shorter
 * factories fill in the default component before delegating.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.R;

/**
 * VideoList
 */
public abstract class FragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classicRv;

  @NonNull
  public final RecyclerView rvVideoList;

  /**
   * Both lists share one type, so their position in the argument list alone decides which field
   * receives which view.
   */
  protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classicRv, RecyclerView rvVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicRv = classicRv;
    this.rvVideoList = rvVideoList;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers pass only the inflater and parent details.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a view that the caller must attach.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout, and the cast narrows the library's
    // base result to this class.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
