/*
 * Shows one invoice candidate row and keeps its check box in two-way sync with the item.
 * executeBindings pushes the type, creation time, price text and checked state into the views,
 * while checkListener copies a user's toggle back into the item's check field. Bit 0x1 (from
 * setItem) and bit 0x2 (from invalidateAll) both refresh the view values. Only 0x2 installs the
 * listener, so the constructor's invalidateAll attaches it once and setItem does not attach it
 * again.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

public class ItemUninvoiceBindingImpl extends ItemUninvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUninvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the check box, 2 the time, 3 the type and 4 the price,
        // matching the superclass parameters after the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUninvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2, which both fills the views and installs
        // checkListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setItem((com.zenvolio.diandianfawu.entity.OpenInvoiceListEntity.Data.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenvolio.diandianfawu.entity.OpenInvoiceListEntity.Data.Items Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raising the bit under the lock pairs with the read-and-clear in executeBindings;
            // requestRebind schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so a setCheck made elsewhere on the item is not reflected
        // until setItem runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under one lock keeps bits raised during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFtype = null;
        java.lang.String tvPriceResourcesGetStringR_string_price = null;
        java.lang.Double itemJe = null;
        // Defaults to false, so a null item leaves the box unchecked.
        boolean itemCheck = false;

        com.zenvolio.diandianfawu.entity.OpenInvoiceListEntity.Data.Items item = mItem;
        java.lang.String itemCreatetime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getFtype()
                    itemFtype = item.getFtype();
                    // read item.getJe()
                    itemJe = item.getJe();
                    // read item.isCheck()
                    itemCheck = item.isCheck();
                    // read item.getCreatetime()
                    itemCreatetime = item.getCreatetime();
                }


                // read @string/price + item.getJe()
                tvPriceResourcesGetStringR_string_price = tvPrice.getResources().getString(R.string.price) + itemJe;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the box when its state differs,
            // so rebinding an unchanged value does not fire checkListener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, itemCheck);
            // The price text is the price string followed by the Double, so 12.5 appends "12.5",
            // 30.0 appends "30.0" and a null amount appends "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceResourcesGetStringR_string_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemFtype);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The first listener argument is the plain change listener (none here); the second
            // runs after every check change and here is checkListener, which stores the new state
            // in the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.check, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkListener);
        }
    }
    private InverseBindingListener checkListener = new InverseBindingListener() {
        // Runs after the user toggles the box and copies check.isChecked() into the current item.
        @Override
        public void onChange() {
            // Inverse of item.check
            //         is item.setCheck(callbackArg_0 )
            boolean callbackArg_0 = check.isChecked();
            com.zenvolio.diandianfawu.entity.OpenInvoiceListEntity.Data.Items item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            // With no item bound the toggle is stored nowhere, and the next pass sets the box back
            // to false.
            if (itemJavaLangObjectNull) {


                item.setCheck(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
