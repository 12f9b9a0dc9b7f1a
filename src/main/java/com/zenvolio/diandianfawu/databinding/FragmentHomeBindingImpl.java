/*
 * Finds the home tab's views in an inflated fragment_home tree and tracks whether its one child
 * binding, the included title bar, needs rebinding. Construction maps the tree into an eleven-slot
 * array using the two static tables, casts each slot into the base-class fields, tags the root and
 * then invalidates. The layout declares no variables. The dirty-flag long, guarded by this,
 * therefore only records a full invalidation or a title bar change, and executeBindings just
 * clears it and runs the title bar's pending bindings.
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
 * Binding for the home tab: the included title bar, the banner, the shortcuts and the question
 * list.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. Slot 0 is the root LinearLayout, whose include of view_titlebar
        // lands in slot 1, and the id table below fills slots 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_top, 2);
        sViewsWithIds.put(R.id.img_contract, 3);
        sViewsWithIds.put(R.id.img_manage, 4);
        sViewsWithIds.put(R.id.img_suit, 5);
        sViewsWithIds.put(R.id.img_city, 6);
        sViewsWithIds.put(R.id.img_book, 7);
        sViewsWithIds.put(R.id.img_consult, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rv_consult_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11, placing each view or
        // included binding at the slot the tables give it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the title bar, which onFieldChange sees as id 0.
        // Slots follow the id table, not the parameter order, so imgBook reads slot 7 although it
        // is the second view parameter.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zenvolio.diandianfawu.databinding.ViewTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation. Assigning instead of OR-ing discards a
                // pending title bar flag, which is covered because the title bar is invalidated
                // itself on the next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.zenvolio.diandianfawu.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.zenvolio.diandianfawu.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Field id 0 means the title bar reported a change to all of its data. Setting flag 0 and
        // returning true tells the base class a rebind is needed.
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
