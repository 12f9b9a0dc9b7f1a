/*
 * Fills a service-record row from one order item: order number with a prefix, total with a
 * currency suffix, service name, status text, the lawyer's avatar and name, and whether the lawyer
 * block and the pay button show. setItem raises bit 0x1 and invalidateAll raises bit 0x2. Either
 * one queues executeBindings, which reads every field once, derives the display values and pushes
 * all of them into the views. All views are located by binding tag, so sViewsWithIds is null. The
 * item is not observed, so edits to its fields appear only after setItem is called again.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;

public class ItemServiceRecodeBindingImpl extends ItemServiceRecodeBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemServiceRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout and 7 is the price text, both kept only in this class;
        // the rest go to the superclass in its parameter order: avatar 4, lawyer block 3, pay
        // button 8, name 5, order id 1, status 6, service type 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemServiceRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenvolio.diandianfawu.widget.RoundImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.imgLawAvatar.setTag(null);
        this.llLawInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoPay.setTag(null);
        this.tvLawerName.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvPayStatus.setTag(null);
        this.tvServiceType.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2, so until setItem runs the views show the null-item
        // fallbacks described in executeBindings.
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
        // Variable id 1 is the only one accepted; any other id leaves the item unchanged and
        // returns false.
        if (1 == variableId) {
            setItem((com.zenvolio.diandianfawu.entity.ServiceRecodeEntity.Data.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenvolio.diandianfawu.entity.ServiceRecodeEntity.Data.Items Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raising the bit under the lock pairs with the read-and-clear in executeBindings;
            // requestRebind then schedules that pass instead of running it here.
            mDirtyFlags |= 0x1L;
        }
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
        // Read-and-clear under one lock keeps any bit raised during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickname = null;
        java.lang.String itemDdh = null;
        // This value is only tested against null and never shown, so it is typed as Object.
        java.lang.Object itemYewuid = null;
        java.lang.String itemStrDDZT = null;
        java.lang.String itemDdze = null;
        java.lang.String itemSpname = null;
        java.lang.String itemHeadimgurl = null;
        java.lang.Integer itemDdzt = null;
        com.zenvolio.diandianfawu.entity.ServiceRecodeEntity.Data.Items item = mItem;
        java.lang.String javaLangStringMboundView7ResourcesGetStringR_string_china_price = null;
        boolean itemYewuidNotNull = false;
        int itemYewuidNotNullViewVISIBLEViewGONE = 0;
        int TvGoPayAndroidVisibilityVISIBLEViewGONE = 0;
        boolean ItemDdzt0 = false;
        java.lang.String tvOrderIdResourcesGetStringR_string_order_id = null;
        boolean itemNicknameNull = false;
        java.lang.String TvLawerNameAndroidStringStr_null = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value read here stays null, which leads to the fallbacks
                // below: lawyer block hidden, pay button shown, name replaced by the str_null
                // text.
                if (item != null) {
                    // read item.getNickname()
                    itemNickname = item.getNickname();
                    // read item.getDdh()
                    itemDdh = item.getDdh();
                    // read item.getYewuid()
                    itemYewuid = item.getYewuid();
                    // read item.getStrDDZT()
                    itemStrDDZT = item.getStrDDZT();
                    // read item.getDdze()
                    itemDdze = item.getDdze();
                    // read item.getSpname()
                    itemSpname = item.getSpname();
                    // read item.getHeadimgurl()
                    itemHeadimgurl = item.getHeadimgurl();
                    // read item.getDdzt()
                    itemDdzt = item.getDdzt();
                }


                // read item.getYewuid() != null
                itemYewuidNotNull = (itemYewuid) != (null);
                // read item.getDdzt() == 0
                ItemDdzt0 = (androidx.databinding.ViewDataBinding.safeUnbox(itemDdzt) == (0));




                // read item.getNickname() == null
                itemNicknameNull = (itemNickname) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemYewuidNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNicknameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.getYewuid() != null ? View.VISIBLE : View.GONE
                itemYewuidNotNullViewVISIBLEViewGONE = ((itemYewuidNotNull) ? (0) : (8));
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemDdzt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.getDdzt() == 0 ? View.VISIBLE : View.GONE
                TvGoPayAndroidVisibilityVISIBLEViewGONE = ((ItemDdzt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.getNickname() == null ? @string/str_null : item.getNickname()
                TvLawerNameAndroidStringStr_null = ((itemNicknameNull) ? (tvLawerName.getResources().getString(R.string.str_null)) : (itemNickname));
                // read @string/str_order_id + item.getDdh()
                tvOrderIdResourcesGetStringR_string_order_id = tvOrderId.getResources().getString(R.string.str_order_id) + itemDdh;
                // read item.getDdze() + @string/china_price
                javaLangStringMboundView7ResourcesGetStringR_string_china_price = itemDdze + mboundView7.getResources().getString(R.string.china_price);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.remoteImg(this.imgLawAvatar, itemHeadimgurl);
            // The lawyer block is VISIBLE when the item's yewuid is non-null and GONE otherwise;
            // GONE also removes its space from the layout.
            this.llLawInfo.setVisibility(itemYewuidNotNullViewVISIBLEViewGONE);
            // The text is the total followed by the china_price string; a total of "99.00" gives
            // "99.00" then that string, and a null total gives "null" then that string, through
            // Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringMboundView7ResourcesGetStringR_string_china_price);
            // safeUnbox turns a null ddzt into 0, so the pay button shows for ddzt 0 or a missing
            // ddzt, and for any other value, such as 1, it is GONE.
            this.tvGoPay.setVisibility(TvGoPayAndroidVisibilityVISIBLEViewGONE);
            // The str_null resource text is used only when the nickname is null; an empty nickname
            // is not null and shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLawerName, TvLawerNameAndroidStringStr_null);
            // The order-id text is the str_order_id string followed by ddh; order number "1001" is
            // appended directly, and a null ddh is appended as "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, tvOrderIdResourcesGetStringR_string_order_id);
            // The status text goes straight to TextView.setText, which sets it on every pass; the
            // other texts go through TextViewBindingAdapter, which skips unchanged text.
            this.tvPayStatus.setText(itemStrDDZT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, itemSpname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getDdzt() == 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.getDdzt() == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.getNickname() == null ? @string/str_null : item.getNickname()
        flag 5 (0x20L): item.getNickname() == null ? @string/str_null : item.getNickname()
        flag 6 (0x40L): item.getYewuid() != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.getYewuid() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
