/*
 * Abstract binding for the contract-download layout that holds the eight views its concrete
 * subclass maps from the inflated tree, plus a bindable ContractDownloadViewModel that the
 * subclass sets. The static inflate and bind overloads all resolve to
 * R.layout.fragment_contract_download, using the default component unless one is given.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.home.viewmodel.ContractDownloadViewModel;

public abstract class FragmentContractDownloadBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgAllType;

  @NonNull
  public final ImageView imgTimeDownload;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContractList;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvTimeDownload;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ContractDownloadViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register; the view arguments
   * arrive already cast from its mapped array.
   */
  protected FragmentContractDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, ImageView imgAllType, ImageView imgTimeDownload,
      ImageView imgTop, LinearLayout llSearch, RecyclerView rvContractList, TextView tvAllType,
      TextView tvTimeDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgAllType = imgAllType;
    this.imgTimeDownload = imgTimeDownload;
    this.imgTop = imgTop;
    this.llSearch = llSearch;
    this.rvContractList = rvContractList;
    this.tvAllType = tvAllType;
    this.tvTimeDownload = tvTimeDownload;
  }

  public abstract void setViewModel(@Nullable ContractDownloadViewModel viewModel);

  @Nullable
  public ContractDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overloads let a caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContractDownloadBinding>inflateInternal(inflater, R.layout.fragment_contract_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentContractDownloadBinding>inflateInternal(inflater, R.layout.fragment_contract_download, null, false, component);
  }

  public static FragmentContractDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view is of this layout's type.
    return (FragmentContractDownloadBinding)bind(component, view, R.layout.fragment_contract_download);
  }
}
