/*
 * Abstract data-binding class for the fragment_book_service_content form: five EditText fields,
 * province, city and area selectors each with an icon and text, and a commit TextView. Alongside
 * the views it holds a bindable BookServiceContentViewModel. A generated subclass implements
 * setModel and fills the view fields through the protected constructor. The static inflate and
 * bind methods create or attach the binding, and the plain forms use DataBindingUtil's default
 * component.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel;

public abstract class FragmentBookServiceContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPs;

  @NonNull
  public final ImageView imgArea;

  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final ImageView imgProvince;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvProvince;

  @Bindable
  protected BookServiceContentViewModel mModel;

  /**
   * Only stores the view references; _localFieldCount tells the base class how many observable
   * slots to reserve.
   */
  protected FragmentBookServiceContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editAddress, EditText editEmail, EditText editName,
      EditText editPhone, EditText editPs, ImageView imgArea, ImageView imgCity,
      ImageView imgProvince, TextView tvArea, TextView tvCity, TextView tvCommit,
      TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPs = editPs;
    this.imgArea = imgArea;
    this.imgCity = imgCity;
    this.imgProvince = imgProvince;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvCommit = tvCommit;
    this.tvProvince = tvProvince;
  }

  /**
   * Implemented in the generated subclass, which stores the model in mModel and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable BookServiceContentViewModel model);

  @Nullable
  public BookServiceContentViewModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentBookServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_book_service_content into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentBookServiceContentBinding>inflateInternal(inflater, R.layout.fragment_book_service_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view must be added by the caller.
    return ViewDataBinding.<FragmentBookServiceContentBinding>inflateInternal(inflater, R.layout.fragment_book_service_content, null, false, component);
  }

  public static FragmentBookServiceContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookServiceContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must be the root of fragment_book_service_content for the cast
    // to succeed.
    return (FragmentBookServiceContentBinding)bind(component, view, R.layout.fragment_book_service_content);
  }
}
