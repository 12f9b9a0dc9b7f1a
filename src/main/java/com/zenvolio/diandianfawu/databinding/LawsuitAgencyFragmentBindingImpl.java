/*
 * Binds the lawsuit agency layout: it resolves the layout's views, keeps the view model, and
 * writes the value of the model's type LiveData into tvSelectQuestion. setViewModel and LiveData
 * updates only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers the observer for the current model's LiveData and
 * pushes its value to the text view.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvolio.diandianfawu.R;

public class LawsuitAgencyFragmentBindingImpl extends LawsuitAgencyFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1,
        // tvSelectQuestion, has no entry because mapBindings finds it by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_top_container, 2);
        sViewsWithIds.put(R.id.tv_note_content, 3);
        sViewsWithIds.put(R.id.ll_form, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.tv_commit, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LawsuitAgencyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LawsuitAgencyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, only viewModel.type as field 0; the caller's 8
        // slots match indices 0 to 7 used here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.sendtion.xrichtext.RichTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectQuestion.setTag(null);
        setRootTag(root);
        // Forces a first bind so the text is set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 3 is the id used for viewModel here and in notifyPropertyChanged; any other id returns
        // false so the caller knows the variable was not taken.
        if (3 == variableId) {
            setViewModel((com.zenvolio.diandianfawu.ui.home.viewmodel.LawsuitAgencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvolio.diandianfawu.ui.home.viewmodel.LawsuitAgencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x7 is nonzero, so the next executeBindings reads the new model's type.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelType((com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> ViewModelType, int fieldId) {
        // A LiveData update reports fieldId 0, meaning the whole value changed; bit 0x1 then
        // drives the rebind that the true return asks for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means flags set during this pass start a new
            // one instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTypeAndroidXDatabindingViewDataBindingSafeUnboxViewModelType = null;
        com.zenvolio.diandianfawu.ui.home.viewmodel.LawsuitAgencyViewModel viewModel = mViewModel;
        com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> viewModelType = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                // Runs even when the LiveData is null, so an observer on a previous model is
                // dropped; updates are only observed once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.getValue()
                    viewModelTypeAndroidXDatabindingViewDataBindingSafeUnboxViewModelType = viewModelType.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, null LiveData or null value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectQuestion, viewModelTypeAndroidXDatabindingViewDataBindingSafeUnboxViewModelType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
