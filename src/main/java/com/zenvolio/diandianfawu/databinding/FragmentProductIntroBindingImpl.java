/*
 * Binds the product-introduction layout to a ProductIntroViewModel in both directions. The model's
 * editStr value is shown in the search field, typing writes back into editStr, and tapping the
 * search icon calls getFirstData. Changes are kept as bits in mDirtyFlags: 0x1 for an editStr
 * change, 0x2 for a replaced model and 0x4 for a full invalidate. Setters and observers set bits
 * and request a rebind, and executeBindings later takes and clears them under the same lock.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvolio.diandianfawu.BR;
import com.zenvolio.diandianfawu.R;

public class FragmentProductIntroBindingImpl extends FragmentProductIntroBinding implements com.zenvolio.diandianfawu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    /**
     * Runs on each user edit. Edits are dropped while there is no model or no editStr; otherwise
     * the text goes into editStr through setValue, whose observer turns it back into a 0x1 rebind.
     */
    private androidx.databinding.InverseBindingListener editProductandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.editStr.getValue()
            //         is model.editStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProduct);
            // localize variables for thread safety
            // model.editStr
            com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> modelEditStr = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.editStr != null
            boolean modelEditStrJavaLangObjectNull = false;
            // model
            com.zenvolio.diandianfawu.ui.me.viewmodel.ProductIntroViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelEditStr = model.editStr;

                modelEditStrJavaLangObjectNull = (modelEditStr) != (null);
                if (modelEditStrJavaLangObjectNull) {

                    modelEditStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The recycler view has no binding expression, so it is found by id and placed in slot 3.
        // Slots 0 to 2 hold the root and the two tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_product_list, 3);
    }

    public FragmentProductIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because editStr, registered at id 0, is the only observable
        // this binding watches.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.editProduct.setTag(null);
        this.imgSearch.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.searchClickListener = new com.zenvolio.diandianfawu.generated.callback.OnClickListener(this, 1);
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
        // Only the model variable is known here, and any other id returns false so the caller can
        // tell it was ignored.
        if (BR.model == variableId) {
            setModel((com.zenvolio.diandianfawu.ui.me.viewmodel.ProductIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenvolio.diandianfawu.ui.me.viewmodel.ProductIntroViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read model.editStr and move the LiveData registration
            // to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEditStr((com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEditStr(com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> ModelEditStr, int fieldId) {
        // Only BR._all is handled, which is the id a LiveData change reports. Returning true lets
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags in one locked step means changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEditStrGetValue = null;
        com.zenvolio.diandianfawu.ui.me.viewmodel.ProductIntroViewModel model = mModel;
        com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> modelEditStr = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.editStr
                    modelEditStr = model.editStr;
                }
                // Moves observation for slot 0 to the current editStr, or drops it when the model
                // or field is null, so a previous model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, modelEditStr);

                if (modelEditStr != null) {
                    // read model.editStr.getValue()
                    modelEditStrGetValue = modelEditStr.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setModel right after construction leaves the flags at 0x6, so the text is
            // set and, because 0x4 is present, the watcher and click listener are attached. A
            // later editStr change leaves only 0x1, so only the text is refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProduct, modelEditStrGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the invalidate pass, so the watcher and click listener are installed
            // once rather than on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProductandroidTextAttrChanged);
            this.imgSearch.setOnClickListener(this.searchClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.zenvolio.diandianfawu.ui.me.viewmodel.ProductIntroViewModel model = mModel;
        // model != null
        boolean modelGetFirstData1 = false;

        // sourceId goes unchecked because the icon is the only click source, and a tap before any
        // model is set does nothing.
        modelGetFirstData1 = (model) != (null);
        if (modelGetFirstData1) {

            model.getFirstData();
        }
    }
}
