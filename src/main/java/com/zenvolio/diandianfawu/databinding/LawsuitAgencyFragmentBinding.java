/*
 * Exposes the views of the lawsuit_agency_fragment layout as typed fields alongside one bindable
 * view model, and provides static factories that inflate or bind that layout through the data
 * binding runtime. The short overloads fill in DataBindingUtil's default component and delegate to
 * the longer ones, which pass the layout id so the runtime builds the matching concrete binding.
 * Setting the model goes through the abstract setViewModel, so the subclass decides how the views
 * refresh.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.home.viewmodel.LawsuitAgencyViewModel;
import com.sendtion.xrichtext.RichTextView;

public abstract class LawsuitAgencyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final FrameLayout frameTopContainer;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final com.sendtion.xrichtext.RichTextView tvNoteContent;

  @NonNull
  public final TextView tvSelectQuestion;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty; getViewModel only
   * returns it.
   */
  @Bindable
  protected LawsuitAgencyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the views come already
   * resolved from its bindings array.
   */
  protected LawsuitAgencyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, EditText editPhone, FrameLayout frameTopContainer, LinearLayout llForm,
      TextView tvCommit, RichTextView tvNoteContent, TextView tvSelectQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editPhone = editPhone;
    this.frameTopContainer = frameTopContainer;
    this.llForm = llForm;
    this.tvCommit = tvCommit;
    this.tvNoteContent = tvNoteContent;
    this.tvSelectQuestion = tvSelectQuestion;
  }

  public abstract void setViewModel(@Nullable LawsuitAgencyViewModel viewModel);

  @Nullable
  public LawsuitAgencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LawsuitAgencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take layout params from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LawsuitAgencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LawsuitAgencyFragmentBinding>inflateInternal(inflater, R.layout.lawsuit_agency_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LawsuitAgencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LawsuitAgencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // container.
    return ViewDataBinding.<LawsuitAgencyFragmentBinding>inflateInternal(inflater, R.layout.lawsuit_agency_fragment, null, false, component);
  }

  public static LawsuitAgencyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LawsuitAgencyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for a view already inflated from this
    // layout.
    return (LawsuitAgencyFragmentBinding)bind(component, view, R.layout.lawsuit_agency_fragment);
  }
}
