/*
 * Binds the contract download page to a ContractDownloadViewModel. The two filter labels show the
 * categoryName of firstItem and secondItem, and a tap on a filter row calls onClickCate with
 * either the category list and 1 or the rank list and 2. Both LiveData fields are registered as
 * local fields 0 and 1, so a new value sets its dirty bit and executeBindings refreshes just that
 * label. setViewModel sets bit 0x4, which refreshes both labels and re-registers both fields; bit
 * 0x8 attaches the click listeners.
 */
package com.zenvolio.diandianfawu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

/**
 * Binds the two filter labels to the view model's selected category and sort order, and sends taps
 * on the filters to onClickCate.
 */
public class FragmentContractDownloadBindingImpl extends FragmentContractDownloadBinding implements com.zenvolio.diandianfawu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are left out of this map because the views there carry bindings;
        // mapBindings matches them by tag instead.
        sViewsWithIds.put(R.id.img_top, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.edit_search, 7);
        sViewsWithIds.put(R.id.img_all_type, 8);
        sViewsWithIds.put(R.id.img_time_download, 9);
        sViewsWithIds.put(R.id.rv_contract_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentContractDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four bound views and six plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentContractDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, viewModel.firstItem and viewModel.secondItem, watched as LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Each bound view has its layout tag cleared once it is found.
        this.tvAllType.setTag(null);
        this.tvTimeDownload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvolio.diandianfawu.generated.callback.OnClickListener(this, 1);
        // The number passed is the sourceId that _internalCallbackOnClick switches on: 1 for the
        // category row and 2 for the rank row.
        mCallback2 = new com.zenvolio.diandianfawu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x8, so the click listeners are attached on the first
                // rebind after construction and again only after another invalidateAll.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id for viewModel; any other id returns false so the caller can report
        // an unknown variable.
        if (3 == variableId) {
            setViewModel((com.zenvolio.diandianfawu.ui.home.viewmodel.ContractDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvolio.diandianfawu.ui.home.viewmodel.ContractDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both masks, 0xd and 0xe, so both labels are recomputed and both
            // LiveData fields are re-registered against the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstItem((androidx.lifecycle.MutableLiveData<com.zenvolio.diandianfawu.entity.CategoryEntity.Data>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondItem((androidx.lifecycle.MutableLiveData<com.zenvolio.diandianfawu.entity.CategoryEntity.Data>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstItem(androidx.lifecycle.MutableLiveData<com.zenvolio.diandianfawu.entity.CategoryEntity.Data> ViewModelFirstItem, int fieldId) {
        // Only fieldId 0, a whole-value change, marks 0x1; anything else returns false and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondItem(androidx.lifecycle.MutableLiveData<com.zenvolio.diandianfawu.entity.CategoryEntity.Data> ViewModelSecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.zenvolio.diandianfawu.entity.CategoryEntity.Data> viewModelFirstItem = null;
        com.zenvolio.diandianfawu.entity.CategoryEntity.Data viewModelFirstItemGetValue = null;
        java.lang.String viewModelFirstItemCategoryName = null;
        androidx.lifecycle.MutableLiveData<com.zenvolio.diandianfawu.entity.CategoryEntity.Data> viewModelSecondItem = null;
        com.zenvolio.diandianfawu.entity.CategoryEntity.Data viewModelSecondItemGetValue = null;
        java.lang.String viewModelSecondItemCategoryName = null;
        com.zenvolio.diandianfawu.ui.home.viewmodel.ContractDownloadViewModel viewModel = mViewModel;

        // 0xf covers all four bits; when none is set, the label work is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8: a new firstItem value, a new view model or full
            // invalidation. For example, if only secondItem changes the flags are 0x2, and 0x2 &
            // 0xd = 0, so the first label is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstItem
                        viewModelFirstItem = viewModel.firstItem;
                    }
                    // Registers local field 0 even when it is null, which drops the observer on
                    // any earlier firstItem; with a lifecycle owner set, a later value on
                    // firstItem leads to onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelFirstItem);


                    if (viewModelFirstItem != null) {
                        // read viewModel.firstItem.getValue()
                        viewModelFirstItemGetValue = viewModelFirstItem.getValue();
                    }


                    // A null view model, LiveData or value leaves the name null, and the label is
                    // then set to that null.
                    if (viewModelFirstItemGetValue != null) {
                        // read viewModel.firstItem.getValue().categoryName
                        viewModelFirstItemCategoryName = viewModelFirstItemGetValue.getCategoryName();
                    }
            }
            // 0xe is bits 0x2, 0x4 and 0x8, the mirror of the first label's mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondItem
                        viewModelSecondItem = viewModel.secondItem;
                    }
                    updateLiveDataRegistration(1, viewModelSecondItem);


                    if (viewModelSecondItem != null) {
                        // read viewModel.secondItem.getValue()
                        viewModelSecondItemGetValue = viewModelSecondItem.getValue();
                    }


                    if (viewModelSecondItemGetValue != null) {
                        // read viewModel.secondItem.getValue().categoryName
                        viewModelSecondItemCategoryName = viewModelSecondItemGetValue.getCategoryName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Texts go through TextViewBindingAdapter.setText, which leaves the view untouched when
        // the text is unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllType, viewModelFirstItemCategoryName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeDownload, viewModelSecondItemCategoryName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When no view model is set, a tap on either row does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenvolio.diandianfawu.ui.home.viewmodel.ContractDownloadViewModel viewModel = mViewModel;
                // viewModel.categoryLists
                java.util.List<com.zenvolio.diandianfawu.entity.CategoryEntity.Data> viewModelCategoryLists = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCategoryLists = viewModel.categoryLists;

                    // The list is read from the view model at tap time, so the current
                    // categoryLists is passed, paired with 1 for the first filter.
                    viewModel.onClickCate(viewModelCategoryLists, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenvolio.diandianfawu.ui.home.viewmodel.ContractDownloadViewModel viewModel = mViewModel;
                // viewModel.rankLists
                java.util.List<com.zenvolio.diandianfawu.entity.CategoryEntity.Data> viewModelRankLists = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRankLists = viewModel.rankLists;

                    // The second filter passes the current rankLists, paired with 2.
                    viewModel.onClickCate(viewModelRankLists, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstItem
        flag 1 (0x2L): viewModel.secondItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
