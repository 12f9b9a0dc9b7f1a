/*
 * Copies one question entry into a list row: title and content go to two text views, the lawyer
 * name to a third, and the avatar URL to the round image through CommonViewAdapter.remoteImg.
 * setItem, reached directly or through setVariable with id 1, stores the entry, sets dirty bit
 * 0x1, notifies observers and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads all
 * four fields and writes all four views.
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
 * Binds one question row: title, content, and the answering lawyer's name and avatar.
 */
public class ItemHomeListBindingImpl extends ItemHomeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so they follow the four bound views at
        // slots 1 to 4.
        sViewsWithIds.put(R.id.img_question, 5);
        sViewsWithIds.put(R.id.line1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is question image (5), line (6), avatar (3), lawyer name (4),
        // content (2), title (1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the bound views removes the markers mapBindings used to find them.
        this.roundImg.setTag(null);
        this.tvLawyerName.setTag(null);
        this.tvQueContent.setTag(null);
        this.tvQueTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full pass without claiming the item changed; the 0x3 mask in
                // executeBindings treats both bits alike.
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
        // Other ids return false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setItem((com.zenvolio.diandianfawu.entity.HomeQuestionEntity.Data.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenvolio.diandianfawu.entity.HomeQuestionEntity.Data.Items Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending bit: flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it, so several setItem calls
        // before the next frame give one pass.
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
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.String itemLawyerAvatar = null;
        java.lang.String itemLawyerName = null;
        // Reading mItem once keeps all four fields from the same entry in this pass.
        com.zenvolio.diandianfawu.entity.HomeQuestionEntity.Data.Items item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, and null is then written to each view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.lawyerAvatar
                    itemLawyerAvatar = item.getLawyerAvatar();
                    // read item.lawyerName
                    itemLawyerName = item.getLawyerName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.remoteImg(this.roundImg, itemLawyerAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLawyerName, itemLawyerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
