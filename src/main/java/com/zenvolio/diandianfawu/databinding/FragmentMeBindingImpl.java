/*
 * Binds the "me" fragment's layout to a MeViewModel. setVipInfo stores the model and marks it
 * dirty, observable changes arrive through onFieldChange as bits in mDirtyFlags, and
 * executeBindings later turns those bits into view updates. The model's vipInfoEntity field
 * supplies the nickname, avatar URL, huiyuan and expiredtime values, which drive the name, avatar,
 * deadline text, button text and two setGone calls. An included title bar binding moves along with
 * this one: it is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with it. The dirty bits are 0x1 for vipInfoEntity, 0x2 for the title bar, 0x4 for the
 * view model and 0x8 for a full refresh.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvolio.diandianfawu.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Slot 0 (the root) includes view_titlebar, whose binding lands at index 6 of the 14-entry
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {6},
            new int[] {R.layout.view_titlebar});
        // These views have ids but no expressions; they are mapped to array indices 7 through 13
        // so the base class can still receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 7);
        sViewsWithIds.put(R.id.frage, 8);
        sViewsWithIds.put(R.id.rl_vip, 9);
        sViewsWithIds.put(R.id.img_sign, 10);
        sViewsWithIds.put(R.id.tv_vip_name, 11);
        sViewsWithIds.put(R.id.ll_list, 12);
        sViewsWithIds.put(R.id.rv_me_list, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDeadline;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array in the index order
     * declared above; the private constructor then picks views out of it by index.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenvolio.diandianfawu.widget.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zenvolio.diandianfawu.databinding.ViewTitlebarBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings used the tags to find these views, so they are cleared once the views are in
        // hand.
        this.imgVip.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[4];
        this.tvDeadline.setTag(null);
        this.rimgAvatar.setTag(null);
        this.tvImmediately.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pass sets every view even
        // before setVipInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs: 0x8 alone already falls inside the 0xd mask tested in
        // executeBindings, so other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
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
        // Pending work in the title bar counts as pending here, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (2 == variableId) {
            setVipInfo((com.zenvolio.diandianfawu.ui.me.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipInfo(@Nullable com.zenvolio.diandianfawu.ui.me.viewmodel.MeViewModel VipInfo) {
        // Registers the model as observed local field 2 in place of any previous one, so its
        // changes reach onFieldChange case 2.
        updateRegistration(2, VipInfo);
        this.mVipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own property 2, then schedules a rebind instead of
        // binding at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included title bar binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given at registration to its dirty bit; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVipInfoEntity((androidx.databinding.ObservableField<com.zenvolio.diandianfawu.entity.MeVipInfoEntity.Data>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.zenvolio.diandianfawu.databinding.ViewTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeVipInfo((com.zenvolio.diandianfawu.ui.me.viewmodel.MeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipInfoEntity(androidx.databinding.ObservableField<com.zenvolio.diandianfawu.entity.MeVipInfoEntity.Data> VipInfoEntity, int fieldId) {
        // Only field id 0, the catch-all change notification, sets the bit; a change to a single
        // property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which lies outside the 0xd mask, so a title bar change alone re-runs none of this
     * layout's expressions; only executeBindingsOn at the end acts on it.
     */
    private boolean onChangeTitleBar(com.zenvolio.diandianfawu.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipInfo(com.zenvolio.diandianfawu.ui.me.viewmodel.MeViewModel VipInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets new bits and triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ismVipInfoHuiyuanNull = false;
        java.lang.String vipInfoEntityExpiredtimeJavaLangStringTvDeadlineAndroidStringDeadline = null;
        java.lang.String vipInfoEntityHuiyuanNullTvDeadlineAndroidStringStrNullVipInfoEntityHuiyuan = null;
        java.lang.String vipInfoEntityExpiredtimeJavaLangStringImgVipAndroidStringStrNullVipInfoEntityHuiyuan = null;
        androidx.databinding.ObservableField<com.zenvolio.diandianfawu.entity.MeVipInfoEntity.Data> vipInfoEntity = null;
        boolean ismVipInfoExpiredtimeIsEmpty = false;
        java.lang.String imgVipAndroidStringStrNull = null;
        java.lang.String vipInfoEntityHeadimgurl = null;
        com.zenvolio.diandianfawu.entity.MeVipInfoEntity.Data vipInfoEntityGET = null;
        com.zenvolio.diandianfawu.ui.me.viewmodel.MeViewModel vipInfo = mVipInfo;
        boolean mVipInfoHuiyuanEqualsMine = false;
        java.lang.String vipInfoEntityExpiredtime = null;
        java.lang.String vipInfoEntityNickname = null;
        java.lang.String mVipInfoExpiredtimeIsEmptyTvImmediatelyAndroidStringImmediatelyRenewTvImmediatelyAndroidStringImmediatelyOpen = null;
        java.lang.String vipInfoEntityHuiyuan1 = null;

        // 0xd covers vipInfoEntity (0x1), the view model (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (vipInfo != null) {
                    // read vipInfo.vipInfoEntity
                    vipInfoEntity = vipInfo.vipInfoEntity;
                }
                // Re-registering on each pass moves the observation to whichever ObservableField
                // the current model holds, or clears it when the model is null.
                updateRegistration(0, vipInfoEntity);


                if (vipInfoEntity != null) {
                    // read VipInfoEntity.get()
                    vipInfoEntityGET = vipInfoEntity.get();
                }


                if (vipInfoEntityGET != null) {
                    // read VipInfoEntity.huiyuan
                    vipInfoEntityHuiyuan1 = vipInfoEntityGET.getHuiyuan();
                    // read VipInfoEntity.nickname
                    vipInfoEntityNickname = vipInfoEntityGET.getNickname();
                    // read VipInfoEntity.headimgurl
                    vipInfoEntityHeadimgurl = vipInfoEntityGET.getHeadimgurl();
                    // read VipInfoEntity.expiredtime
                    vipInfoEntityExpiredtime = vipInfoEntityGET.getExpiredtime();
                }


            // Bits 0x10 to 0x800 only record which side of each condition was taken; of these,
            // only 0x10 is read below.
            ismVipInfoHuiyuanNull = (vipInfoEntityHuiyuan1) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(ismVipInfoHuiyuanNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // A null huiyuan leaves the flag false, so the button text falls back to
                // immediately_open; only the text "1" gives immediately_renew.
                if (vipInfoEntityHuiyuan1 != null) {
                    // read VipInfoEntity.huiyuan.equals("1")
                    mVipInfoHuiyuanEqualsMine = vipInfoEntityHuiyuan1.equals("1");
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(mVipInfoHuiyuanEqualsMine) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                // A null expiredtime also leaves the flag false, so it takes the non-empty path
                // and sets 0x10.
                if (vipInfoEntityExpiredtime != null) {
                    // read VipInfoEntity.expiredtime.isEmpty()
                    ismVipInfoExpiredtimeIsEmpty = vipInfoEntityExpiredtime.isEmpty();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(ismVipInfoExpiredtimeIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read VipInfoEntity.huiyuan.equals("1") ? @string/immediately_renew : @string/immediately_open
                mVipInfoExpiredtimeIsEmptyTvImmediatelyAndroidStringImmediatelyRenewTvImmediatelyAndroidStringImmediatelyOpen = ((mVipInfoHuiyuanEqualsMine) ? (tvImmediately.getResources().getString(R.string.immediately_renew)) : (tvImmediately.getResources().getString(R.string.immediately_open)));
        }

        // Builds the deadline text only on the non-empty path. For example, an expiredtime of "X"
        // gives the deadline resource followed by "X", and a null expiredtime is appended as the
        // text "null".
        if ((dirtyFlags & 0x10L) != 0) {



                // read @string/deadline + VipInfoEntity.expiredtime
                vipInfoEntityExpiredtimeJavaLangStringTvDeadlineAndroidStringDeadline = tvDeadline.getResources().getString(R.string.deadline) + vipInfoEntityExpiredtime;
        }
        // The local names here do not match their contents. The two huiyuan-based values hold the
        // str_null resource when huiyuan is null and huiyuan itself otherwise, and
        // imgVipAndroidStringStrNull holds the deadline text.
        if ((dirtyFlags & 0xdL) != 0) {

                if(ismVipInfoHuiyuanNull) {
                        vipInfoEntityHuiyuanNullTvDeadlineAndroidStringStrNullVipInfoEntityHuiyuan = tvDeadline.getResources().getString(R.string.str_null);
                }
                else {
                        vipInfoEntityHuiyuanNullTvDeadlineAndroidStringStrNullVipInfoEntityHuiyuan = vipInfoEntityHuiyuan1;
                }

                if(ismVipInfoHuiyuanNull) {
                        vipInfoEntityExpiredtimeJavaLangStringImgVipAndroidStringStrNullVipInfoEntityHuiyuan = imgVip.getResources().getString(R.string.str_null);
                }
                else {
                        vipInfoEntityExpiredtimeJavaLangStringImgVipAndroidStringStrNullVipInfoEntityHuiyuan = vipInfoEntityHuiyuan1;
                }

                // An empty expiredtime is passed through as is, giving tvDeadline empty text.
                if(ismVipInfoExpiredtimeIsEmpty) {
                        imgVipAndroidStringStrNull = vipInfoEntityExpiredtime;
                }
                else {
                        imgVipAndroidStringStrNull = vipInfoEntityExpiredtimeJavaLangStringTvDeadlineAndroidStringDeadline;
                }
        }

        // All views are written in one block under the 0xd mask, so any change to the model or its
        // entity rewrites each of them.
        if ((dirtyFlags & 0xdL) != 0) {

            // imgVip and tvDeadline receive the same value and the same "1" argument, so setGone
            // decides both alike.
            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.setGone(this.imgVip, vipInfoEntityExpiredtimeJavaLangStringImgVipAndroidStringStrNullVipInfoEntityHuiyuan, "1");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, imgVipAndroidStringStrNull);
            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.setGone(this.tvDeadline, vipInfoEntityHuiyuanNullTvDeadlineAndroidStringStrNullVipInfoEntityHuiyuan, "1");
            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.remoteImg(this.rimgAvatar, vipInfoEntityHeadimgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmediately, mVipInfoExpiredtimeIsEmptyTvImmediatelyAndroidStringImmediatelyRenewTvImmediatelyAndroidStringImmediatelyOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vipInfoEntityNickname);
        }
        // Runs the title bar's pending bindings on every pass, whether or not this layout's own
        // bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
