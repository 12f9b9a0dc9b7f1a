/*
 * Copies one video entry into a row: the cover image URL goes to the image view via
 * CommonViewAdapter.remoteImg, the title to a text view held only by this class, and the creation
 * time to tvRemains. setItems, or setVariable with id 5, stores the entry, sets bit 0x1, notifies
 * property 5 and schedules a rebind; invalidateAll sets 0x2. executeBindings clears the flags
 * under the lock and, when either bit is set, reads three fields and writes three views, null for
 * each when no entry is set.
 */
package com.zenvolio.diandianfawu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one video row: cover image, title and publish time.
 */
public class ItemHotVideoListBindingImpl extends ItemHotVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so only the tagged bound views fill the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title view is kept here because the superclass constructor receives only the image and
     * time views.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHotVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, image, title and time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHotVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image is slot 1 and the time view slot 3; slot 2, the title, stays in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imgHotVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRemains.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 refreshes all three views without marking the entry changed.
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
        // Other ids return false; a value of the wrong type for id 5 fails the cast.
        if (5 == variableId) {
            setItems((com.zenvolio.diandianfawu.entity.HotVideoListEntity.Data.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable com.zenvolio.diandianfawu.entity.HotVideoListEntity.Data.Items Items) {
        this.mItems = Items;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so 0x2 becomes 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsImg = null;
        java.lang.String itemsTitle = null;
        java.lang.String itemsCreatetime = null;
        // Reading mItems once keeps the three values from one entry in this pass.
        com.zenvolio.diandianfawu.entity.HotVideoListEntity.Data.Items items = mItems;

        if ((dirtyFlags & 0x3L) != 0) {



                if (items != null) {
                    // read items.img
                    itemsImg = items.getImg();
                    // read items.title
                    itemsTitle = items.getTitle();
                    // read items.createtime
                    itemsCreatetime = items.getCreatetime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.remoteImg(this.imgHotVideo, itemsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemsTitle);
            // createtime is shown as the string the entry holds, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemains, itemsCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
