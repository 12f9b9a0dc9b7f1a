/*
 * Binds a FinanceViewModel's two observable image strings onto the top and bottom ImageViews of
 * the finance layout, and also holds a RecyclerView reference that has no expressions. State lives
 * in the mDirtyFlags bitmask: the view-model setter and the SingleLiveData change callbacks set
 * bits and request a rebind. executeBindings later takes and clears the flags under the lock,
 * re-registers the observers and pushes the current strings through CommonViewAdapter.remoteImg.
 * The constructor ends with invalidateAll, so the first pass binds both images.
 */
package com.zenvolio.diandianfawu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

public class FinanceFragmentBindingImpl extends FinanceFragmentBinding {

    /**
     * No included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_finance_list has no binding expressions but still needs a field, so it is mapped by
        // id to slot 3 of the bindings array; slots 0 to 2 are the root and the two tagged images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_finance_list, 3);
    }
    /**
     * Root LinearLayout, bindings[0]; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /* dirty flags:
        0x1L: viewModel.topImg
        0x2L: viewModel.bottomImg
        0x4L: viewModel
        0x8L: invalidate all */
    private long mDirtyFlags = -1L;

    public FinanceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, indices 0 to 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FinanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for topImg and slot 1 for bottomImg;
        // bindings[2] and bindings[1] are passed in the superclass parameter order, bottom image
        // before top.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.imgBottom.setTag(null);
        this.imgTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit, which both image masks (0xd and 0xe) include, so the first pass reads
        // both images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already covers every branch in
                // executeBindings.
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
        // Id 3 is the viewModel variable; any other id returns false to tell the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.zenvolio.diandianfawu.ui.home.FinanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvolio.diandianfawu.ui.home.FinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // images.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration; returning true marks
        // a rebind as needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopImg((com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBottomImg((com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopImg(com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> ViewModelTopImg, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the topImg bit; anything else is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomImg(com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> ViewModelBottomImg, int fieldId) {
        // Same rule as topImg, but it sets the bottomImg bit 0x2.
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
        // Snapshot and reset under the lock, so a change that arrives during this pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> viewModelTopImg = null;
        com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> viewModelBottomImg = null;
        java.lang.String viewModelTopImgGetValue = null;
        java.lang.String viewModelBottomImgGetValue = null;
        com.zenvolio.diandianfawu.ui.home.FinanceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8; when only bottomImg changed (0x2), 0x2 & 0xd is 0 and the
            // top image is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.topImg
                    viewModelTopImg = viewModel.topImg;
                }
                // A null viewModelTopImg, from a null view model, drops any earlier observer in
                // slot 0.
                updateLiveDataRegistration(0, viewModelTopImg);

                if (viewModelTopImg != null) {
                    // read viewModel.topImg.getValue()
                    viewModelTopImgGetValue = viewModelTopImg.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: a bottomImg change, a new view model, or invalidate all.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomImg
                    viewModelBottomImg = viewModel.bottomImg;
                }
                updateLiveDataRegistration(1, viewModelBottomImg);

                if (viewModelBottomImg != null) {
                    // read viewModel.bottomImg.getValue()
                    viewModelBottomImgGetValue = viewModelBottomImg.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The value passed may be null when there is no view model or the live data holds
            // nothing; remoteImg receives it as is.
            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.remoteImg(this.imgBottom, viewModelBottomImgGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.remoteImg(this.imgTop, viewModelTopImgGetValue);
        }
    }
}
