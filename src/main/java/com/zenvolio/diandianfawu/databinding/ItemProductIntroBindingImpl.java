/*
 * Binds one hot-video list item to its row: setItem stores the item, raises dirty bit 0x1 and asks
 * for a rebind, and executeBindings later copies the item's image URL, title, creation time and
 * praise count into the row's views. mDirtyFlags is the state the two share. Bit 0x1 means the
 * item changed and 0x2 means everything must be redrawn, and either bit triggers the same full
 * copy. The constructor resolves the views from the inflated root, then calls invalidateAll so
 * that the first pass runs even if no item is ever set.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

public class ItemProductIntroBindingImpl extends ItemProductIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag and are mapped to slots 5 to 8 of
        // the bindings array; they get no item data and are only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_heard, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.img_praise, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the root view: slot 0 is the root layout, slots
        // 1 to 4 are the views that show item data, and slots 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProductIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.zenvolio.diandianfawu.widget.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the views that show item data, and of the root, once they have been
        // located in the bindings array.
        this.imgVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPraiseNum.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2; if setItem has not run by then, every view gets the
        // null-item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending item bit, which changes nothing because
                // 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // the value was not applied.
        if (1 == variableId) {
            setItem((com.zenvolio.diandianfawu.entity.HotVideoListEntity.Data.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenvolio.diandianfawu.entity.HotVideoListEntity.Data.Items Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the item changed, and requestRebind schedules
        // executeBindings instead of updating the views here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so edits made inside the item
        // after setItem stay off screen until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under one lock, so a bit raised by setItem while this pass
        // runs is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemCreatetime = null;
        java.lang.String itemImg = null;
        com.zenvolio.diandianfawu.entity.HotVideoListEntity.Data.Items item = mItem;
        java.lang.Integer itemZansl = null;
        java.lang.String StringValueOfItemZansl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four values stay null, so the image gets a null URL and the
                // texts are set to null.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getCreatetime()
                    itemCreatetime = item.getCreatetime();
                    // read item.getImg()
                    itemImg = item.getImg();
                    // read item.getZansl()
                    itemZansl = item.getZansl();
                }


                // read String.valueOf(item.getZansl())
                StringValueOfItemZansl = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemZansl));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.remoteImg(this.imgVideo, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle);
            // safeUnbox turns a null praise count into 0, so a missing count shows "0" and a count
            // of 42 shows "42".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraiseNum, StringValueOfItemZansl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
