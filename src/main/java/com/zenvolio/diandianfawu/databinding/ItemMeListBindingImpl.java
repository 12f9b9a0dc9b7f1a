/*
 * Keeps one Me-tab menu row in step with a MeItemEntity. setItem stores the item, sets a dirty bit
 * and asks for a rebind. executeBindings later copies the item's imgUrl into the icon through
 * CommonViewAdapter.localImg, and its text into the label. mDirtyFlags is the only shared state
 * and is always read or written under synchronized(this). Callers set bits there, and
 * executeBindings takes and clears them in one block. The constructor ends with invalidateAll, so
 * the first pass runs even if setItem is never called.
 */
package com.zenvolio.diandianfawu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one menu row of the Me tab: its local icon and its text.
 */
public class ItemMeListBindingImpl extends ItemMeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root. The private constructor casts slot 0 as
        // the LinearLayout root, slot 1 as the icon and slot 2 as the text view. A layout with a
        // different view in any slot fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgHeard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        // This sets the flag that forces a full first pass. With no item set, that pass gives the
        // icon resource id 0 and the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so it replaces any pending item bit. That
                // loses nothing, because 0x2 alone already falls inside the 0x3 mask that
                // executeBindings tests.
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
        // Only the item's variable id is accepted; any other id returns false and changes nothing.
        // A value for this id that is not a MeItemEntity throws ClassCastException.
        if (1 == variableId) {
            setItem((com.zenvolio.diandianfawu.entity.MeItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenvolio.diandianfawu.entity.MeItemEntity Item) {
        // Only the dirty bits are locked; the field itself is written outside the lock.
        // executeBindings reads it once into a local.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching the item property are told first, then the rebind is requested. The
        // request is made even when the same item is set again.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setItem arriving mid-pass sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImgUrl = 0;
        java.lang.String itemText = null;
        com.zenvolio.diandianfawu.entity.MeItemEntity item = mItem;

        // 0x3 covers both the item bit and the invalidateAll bit, so either one refreshes both
        // views at once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults, icon 0 and text null, and these are still
                // pushed to the views. Clearing the item therefore blanks the row rather than
                // keeping its old content.
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.imgUrl;
                    // read item.text
                    itemText = item.text;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.localImg(this.imgHeard, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
