/*
 * Binds one ServiceListEntity.Data to a row made of a LinearLayout, two TextViews and an
 * ImageView, showing the goods name, a price line and a remote image. Two dirty bits drive the
 * work: setItems raises 0x1 and invalidateAll raises 0x2, and each then asks for a rebind.
 * executeBindings takes and clears the bits under the object lock, then, if either bit was set,
 * reads the item's fields and writes all three views together. A null item still produces a bind,
 * with empty text, a price of zero and a null image source.
 */
package com.zenvolio.diandianfawu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

public class ItemBookListBindingImpl extends ItemBookListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the four bound views into an array indexed 0 to
        // 3; with sIncludes and sViewsWithIds both null, only views tagged for binding are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been looked up, so later lookups do not mistake
        // it for a binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is filled, even with empty values, before any
        // setItems call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this replaces the initial all-ones value; the 0x3
                // mask in executeBindings still treats this single bit as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, and setItems reports that same id, so any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setItems((com.zenvolio.diandianfawu.entity.ServiceListEntity.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable com.zenvolio.diandianfawu.entity.ServiceListEntity.Data Items) {
        // The field is stored before the dirty bit is raised, so a rebind that sees the bit also
        // sees the new item.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copying and clearing together means a setItems that arrives mid-bind raises a fresh
            // bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsGoodsName = null;
        float itemsPrice = 0f;
        java.lang.String stringValueOfMboundView2 = null;
        java.lang.String itemsImg = null;
        com.zenvolio.diandianfawu.entity.ServiceListEntity.Data items = mItems;

        // 0x3 covers both the item bit and the invalidate bit, so either one triggers a full read
        // of the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name and image stay null and the price stays 0f, so the
                // price text becomes the resource string followed by "0.0"; a price of 12.5f gives
                // the resource string followed by "12.5".
                if (items != null) {
                    // read items.goodsName
                    itemsGoodsName = items.getGoodsName();
                    // read items.price
                    itemsPrice = items.getPrice();
                    // read items.img
                    itemsImg = items.getImg();
                }


                // read @{@string/price}
                stringValueOfMboundView2 = mboundView2.getResources().getString(R.string.price) + itemsPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfMboundView2);
            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.remoteImg(this.mboundView3, itemsImg);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
